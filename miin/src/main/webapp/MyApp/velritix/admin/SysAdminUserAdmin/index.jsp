<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Admin users</title></head>
<body>
<h1>Admin users</h1>
<p>${info}${mapRequest.info}</p>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/SysAdminUserAdmin/controller.jsp?act=addInit">Add</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/SysAdminUserAdmin/controller.jsp?act=list">List</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/SystemManage/superUserHome/index.jsp">Admin home</a></p>
<table border="1">
<tr><th>ID</th><th>User name</th><th>Last login</th><th>Login IP</th><th></th></tr>
<c:forEach var="u" items="${mapRequest.objectList}">
<tr><td>${u.userId}</td><td>${u.userName}</td><td>${u.lastLoginTime}</td><td>${u.loginIp}</td>
<td><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/SysAdminUserAdmin/controller.jsp?act=view&amp;id=${u.userId}">View</a>
<a href="${pageContext.request.contextPath}/MyApp/velritix/admin/SysAdminUserAdmin/controller.jsp?act=updateInit&amp;id=${u.userId}">Edit</a>
<a href="${pageContext.request.contextPath}/MyApp/velritix/admin/SysAdminUserAdmin/controller.jsp?act=delete&amp;id=${u.userId}">Delete</a></td></tr>
</c:forEach>
</table>
</body>
</html>

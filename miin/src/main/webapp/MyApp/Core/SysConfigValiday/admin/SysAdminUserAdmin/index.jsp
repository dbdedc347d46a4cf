<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Admin users</title></head>
<body>
<h1>Admin users</h1>
<p>${info}${mapRequest.info}</p>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/controller.jsp?act=addInit">Add user</a> | <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/controller.jsp?act=admin">Refresh</a> | <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/controller.jsp?act=list">List</a> | <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp">Admin home</a></p>
<table border="1">
<tr><th>ID</th><th>User name</th><th>Last login</th><th>IP</th><th></th></tr>
<c:forEach var="o" items="${mapRequest.objectList}">
<tr><td>${o.userId}</td><td><c:out value="${o.userName}"/></td><td>${o.lastLoginTime}</td><td><c:out value="${o.loginIp}"/></td>
<td><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/controller.jsp?act=view&id=${o.userId}">View</a> <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/controller.jsp?act=updateInit&id=${o.userId}">Edit</a> <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/controller.jsp?act=delete&id=${o.userId}">Delete</a></td></tr>
</c:forEach>
</table>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Admin users</title></head>
<body>
<h1>Admin users</h1>
<table border="1">
<tr><th>ID</th><th>User name</th></tr>
<c:forEach var="o" items="${mapRequest.objectList}">
<tr><td>${o.userId}</td><td><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/controller.jsp?act=view&id=${o.userId}"><c:out value="${o.userName}"/></a></td></tr>
</c:forEach>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/controller.jsp">Back</a></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Admin user</title></head>
<body>
<h1>Admin user</h1>
<table border="1">
<tr><th>ID</th><td>${mapRequest.SysAdminUser.userId}</td></tr>
<tr><th>User name</th><td><c:out value="${mapRequest.SysAdminUser.userName}"/></td></tr>
<tr><th>Last login</th><td>${mapRequest.SysAdminUser.lastLoginTime}</td></tr>
<tr><th>IP</th><td><c:out value="${mapRequest.SysAdminUser.loginIp}"/></td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/controller.jsp">Back</a></p>
</body>
</html>

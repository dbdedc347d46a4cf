<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Edit admin user</title></head>
<body>
<h1>Edit admin user</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/controller.jsp">
<input type="hidden" name="act" value="update">
<input type="hidden" name="userId" value="${sessionScope.mapSession.SysAdminUser.userId}">
User name <input type="text" name="userName" value="<c:out value="${sessionScope.mapSession.SysAdminUser.userName}"/>"><br>
Password <input type="password" name="pwd" value="<c:out value="${sessionScope.mapSession.SysAdminUser.pwd}"/>"><br>
<input type="submit" value="Save">
</form>
</body>
</html>

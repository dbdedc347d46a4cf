<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Edit admin user</title></head>
<body>
<h1>Edit admin user</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/velritix/admin/SysAdminUserAdmin/controller.jsp">
<input type="hidden" name="act" value="update">
<input type="hidden" name="userId" value="${sessionScope.mapSession.SysAdminUser.userId}">
<p>User name <input type="text" name="userName" value="<c:out value="${sessionScope.mapSession.SysAdminUser.userName}"/>"></p>
<p>Password <input type="password" name="pwd" value="<c:out value="${sessionScope.mapSession.SysAdminUser.pwd}"/>"></p>
<p><input type="submit" value="Save"></p>
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Add admin user</title></head>
<body>
<h1>Add admin user</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/quatevia/admin/SysAdminUserAdmin/controller.jsp">
<input type="hidden" name="act" value="add">
User name <input type="text" name="userName"><br>
Password <input type="password" name="pwd"><br>
<input type="submit" value="Add">
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Login</title></head>
<body>
<h1>Login</h1>
<p>${info}${mapRequest.info}</p>
<form method="post" action="${pageContext.request.contextPath}/MyApp/velritix/admin/SystemManage/superUserHome/controller.jsp">
<input type="hidden" name="act" value="login">
User <input type="text" name="userName"><br>
Password <input type="password" name="pwd"><br>
<input type="submit" value="Login">
</form>
</body>
</html>

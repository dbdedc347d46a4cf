<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Database</title></head>
<body>
<h1>Database</h1>
<p>${Msg}</p>
<form method="post" action="${pageContext.request.contextPath}/install/controller.jsp">
<input type="hidden" name="act" value="addDbConfig">
Type <select name="dbserverType"><option value="Mysql">Mysql</option></select><br>
Host <input type="text" name="dbHost" value="127.0.0.1"><br>
Port <input type="text" name="dbport" value="3306"><br>
Database <input type="text" name="databaseName" value="miin"><br>
User <input type="text" name="dbUser" value="root"><br>
Password <input type="password" name="dbpwd"><br>
Encoding <input type="text" name="dbencode" value="utf-8"><br>
<input type="submit" value="Next">
</form>
</body>
</html>

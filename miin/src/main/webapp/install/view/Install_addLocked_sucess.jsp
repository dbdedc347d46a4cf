<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Installed</title></head>
<body>
<h1>Installed</h1>
<p>${Msg}</p>
<p>The installation is complete. Restart the server so that it reads the new database settings.</p>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/login.jsp">Shop admin</a></p>
<p><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/login.jsp">CMS admin</a></p>
</body>
</html>

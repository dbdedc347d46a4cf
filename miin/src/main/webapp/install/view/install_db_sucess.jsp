<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Tables created</title></head>
<body>
<h1>Tables created</h1>
<p>${Msg}</p>
<p><a href="${pageContext.request.contextPath}/install/controller.jsp?act=Install_unzip">Next: unpack the application</a></p>
</body>
</html>

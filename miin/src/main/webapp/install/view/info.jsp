<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Info</title></head>
<body>
<h1>Info</h1>
<p>${Msg}</p>
<p><a href="${pageContext.request.contextPath}/install/controller.jsp?act=Install_config_appfile">Next: write the database settings</a></p>
<p><a href="${pageContext.request.contextPath}/install/controller.jsp?act=startInstall">All steps</a></p>
</body>
</html>

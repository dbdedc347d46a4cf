<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Install</title></head>
<body>
<h1>Install</h1>
<p><a href="${pageContext.request.contextPath}/install/controller.jsp?act=init">Start the installation</a></p>
</body>
</html>

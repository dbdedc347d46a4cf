<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Settings written</title></head>
<body>
<h1>Settings written</h1>
<pre>${Msg}</pre>
<p><a href="${pageContext.request.contextPath}/install/controller.jsp?act=Install_copyAppInitFIle">Next: copy the first-install files</a></p>
</body>
</html>

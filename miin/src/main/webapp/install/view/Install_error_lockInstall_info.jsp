<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Installed</title></head>
<body>
<h1>Installed</h1>
<p>${Msg}</p>
</body>
</html>

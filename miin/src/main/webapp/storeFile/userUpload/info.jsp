<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Info</title></head>
<body>
<p>${info}${mapRequest.info}</p>
<p><a href="${pageContext.request.contextPath}/storeFile/userUpload/index.jsp">Upload a file</a></p>
</body>
</html>

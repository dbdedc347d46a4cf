<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Info</title></head>
<body>
<p>${info}${mapRequest.info}</p>
<p><a href="${pageContext.request.contextPath}/MyApp/quatevia/controller.jsp?act=index">Home</a></p>
</body>
</html>

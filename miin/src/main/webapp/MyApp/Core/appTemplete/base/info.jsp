<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Info</title></head>
<body>
<p>${info}</p>
<p><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleAdmin/controller.jsp">Articles</a></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Choose a category</title></head>
<body>
<h1>Choose the article's category</h1>
<table border="1">
<tr><th>ID</th><th>Category</th></tr>
<c:forEach var="c" items="${CmsArticleCatList}">
<tr><td>${c.catid}</td><td><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleAdmin/controller.jsp?act=addInit&catid=${c.catid}">${c.catName}</a></td></tr>
</c:forEach>
</table>
</body>
</html>

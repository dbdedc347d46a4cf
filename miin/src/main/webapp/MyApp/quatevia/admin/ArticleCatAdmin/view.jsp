<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Article category</title></head>
<body>
<h1>Article category</h1>
<table border="1">
<tr><th>ID</th><td>${CmsArticleCat.catid}</td></tr>
<tr><th>Name</th><td>${CmsArticleCat.catName}</td></tr>
<tr><th>HTML title</th><td>${CmsArticleCat.htmlTitle}</td></tr>
<tr><th>Keywords</th><td>${CmsArticleCat.htmlKeyWord}</td></tr>
<tr><th>Description</th><td>${CmsArticleCat.htmlDescription}</td></tr>
<tr><th>Template</th><td>${CmsArticleCat.templetePath}</td></tr>
<tr><th>Own template</th><td>${CmsArticleCat.buseSelfTemplete}</td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleCatAdmin/controller.jsp?act=admin">Back</a></p>
</body>
</html>

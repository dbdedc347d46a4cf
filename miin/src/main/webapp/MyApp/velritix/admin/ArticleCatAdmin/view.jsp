<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Product categories</title></head>
<body>
<h1>Product categories</h1>
<table border="1">
<tr><th>ID</th><td>${CmsArticleCat.catid}</td></tr>
<tr><th>Name</th><td>${CmsArticleCat.catName}</td></tr>
<tr><th>HTML title</th><td>${CmsArticleCat.htmlTitle}</td></tr>
<tr><th>HTML keywords</th><td>${CmsArticleCat.htmlKeyWord}</td></tr>
<tr><th>HTML description</th><td>${CmsArticleCat.htmlDescription}</td></tr>
<tr><th>Template path</th><td>${CmsArticleCat.templetePath}</td></tr>
<tr><th>Own template</th><td>${CmsArticleCat.buseSelfTemplete}</td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleCatAdmin/controller.jsp?act=updateInit&amp;id=${CmsArticleCat.catid}">Edit</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleCatAdmin/controller.jsp">Product categories</a></p>
</body>
</html>

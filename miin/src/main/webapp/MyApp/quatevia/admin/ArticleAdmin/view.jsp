<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Article</title></head>
<body>
<h1>${CmsArticle.title}</h1>
<table border="1">
<tr><th>ID</th><td>${CmsArticle.aid}</td></tr>
<tr><th>Category</th><td>${CmsArticle.catid} ${CmsArticle.catName}</td></tr>
<tr><th>HTML title</th><td>${CmsArticle.htmlTitle}</td></tr>
<tr><th>Keywords</th><td>${CmsArticle.htmlKeyWord}</td></tr>
<tr><th>Description</th><td>${CmsArticle.htmlDescription}</td></tr>
<tr><th>Template</th><td>${CmsArticle.templetePath} (own: ${CmsArticle.buseSelfTemplete})</td></tr>
<tr><th>Author</th><td>${CmsArticle.authorName}</td></tr>
<tr><th>Tags</th><td>${CmsArticle.tagsName}</td></tr>
<tr><th>Views</th><td>${CmsArticle.viewCount}</td></tr>
<tr><th>Checked / passed / home / category</th><td>${CmsArticle.bcheck} / ${CmsArticle.bpassed} / ${CmsArticle.bcmdIndex} / ${CmsArticle.bcmsCat}</td></tr>
<tr><th>Added / updated</th><td>${CmsArticle.addTime} / ${CmsArticle.updateTime}</td></tr>
<tr><th>By</th><td>${CmsArticle.inputUserName}</td></tr>
<tr><th>Body file</th><td>${CmsArticle.contentfilePath}</td></tr>
<tr><th>Body</th><td>${contentEditor}</td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleAdmin/controller.jsp?act=admin&catid=${CmsArticle.catid}">Back</a></p>
</body>
</html>

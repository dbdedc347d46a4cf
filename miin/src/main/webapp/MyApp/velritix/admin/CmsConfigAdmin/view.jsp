<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Category settings</title></head>
<body>
<h1>Category settings</h1>
<table border="1">
<tr><th>ID</th><td>${mapRequest.CmsArticleCat.catid}</td></tr>
<tr><th>Name</th><td>${mapRequest.CmsArticleCat.catName}</td></tr>
<tr><th>HTML title</th><td>${mapRequest.CmsArticleCat.htmlTitle}</td></tr>
<tr><th>HTML keywords</th><td>${mapRequest.CmsArticleCat.htmlKeyWord}</td></tr>
<tr><th>HTML description</th><td>${mapRequest.CmsArticleCat.htmlDescription}</td></tr>
<tr><th>Template path</th><td>${mapRequest.CmsArticleCat.templetePath}</td></tr>
<tr><th>Own template</th><td>${mapRequest.CmsArticleCat.buseSelfTemplete}</td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/CmsConfigAdmin/controller.jsp?act=updateInit&amp;id=${mapRequest.CmsArticleCat.catid}">Edit</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/CmsConfigAdmin/controller.jsp">Category settings</a></p>
</body>
</html>

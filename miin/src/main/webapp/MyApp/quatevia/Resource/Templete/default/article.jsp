<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<% new quatevia.view.pages.ArticlePage(request, response, out).loadPageDate(); %>
<html>
<head><title>${CmsArticleView.title}</title></head>
<body>
<p><a href="${pageContext.request.contextPath}/MyApp/quatevia/controller.jsp?act=index">Home</a> &gt; <a href="${pageContext.request.contextPath}/MyApp/quatevia/controller.jsp?act=cat&cid=${CmsArticleView.catid}">${mapRequest.CmsArticleCatView.catName}</a></p>
<h1>${CmsArticleView.title}</h1>
<p>${CmsArticleView.authorName} ${CmsArticleView.addTime}</p>
<div>${aritcleContent}</div>
</body>
</html>

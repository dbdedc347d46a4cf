<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% new quatevia.view.pages.ArticleListPage(request, response, out).loadPageDate(); %>
<html>
<head><title>${CmsArticleCatView.htmlTitle}</title></head>
<body>
<h1>${CmsArticleCatView.catName}</h1>
<ul>
<c:forEach var="a" items="${catArticleList}">
<li><a href="${pageContext.request.contextPath}/MyApp/quatevia/controller.jsp?act=a&aid=${a.aid}&cid=${a.catid}">${a.title}</a></li>
</c:forEach>
</ul>
<p><a href="${pageContext.request.contextPath}/MyApp/quatevia/controller.jsp?act=index">Home</a></p>
</body>
</html>

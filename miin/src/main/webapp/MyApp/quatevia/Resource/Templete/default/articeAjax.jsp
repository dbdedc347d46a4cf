<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<% new quatevia.view.pages.ArticlePage(request, response, out).loadPageDate(); %>
<h1>${CmsArticleView.title}</h1>
<div>${aritcleContent}</div>

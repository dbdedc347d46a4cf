<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% new miin.core.miinSysConfigValiday.view.pages.ProductPage(request, response, out).loadPageDate(); %>
<html>
<head><title><c:out value="${CmsArticleView.name}"/></title></head>
<body>
<h1><c:out value="${CmsArticleView.name}"/></h1>
<table border="1">
<tr><th>Group</th><td><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/controller.jsp?act=cat&cid=${mapRequest.CmsArticleCatView.catid}"><c:out value="${mapRequest.CmsArticleCatView.catName}"/></a></td></tr>
<tr><th>Type</th><td><c:out value="${CmsArticleView.type}"/></td></tr>
<tr><th>Length</th><td>${CmsArticleView.charLength}</td></tr>
<tr><th>Value</th><td><c:out value="${CmsArticleView.entryValue}"/></td></tr>
</table>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% new miin.core.miinSysConfigValiday.view.pages.ProductListPage(request, response, out).loadPageDate(); %>
<html>
<head><title><c:out value="${CmsArticleCatView.catName}"/></title></head>
<body>
<h1><c:out value="${CmsArticleCatView.catName}"/></h1>
<table border="1">
<tr><th>Name</th><th>Type</th><th>Length</th></tr>
<c:forEach var="o" items="${catArticleList}">
<tr><td><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/controller.jsp?act=a&aid=${o.aid}&cid=${CmsArticleCatView.catid}"><c:out value="${o.name}"/></a></td><td><c:out value="${o.type}"/></td><td>${o.charLength}</td></tr>
</c:forEach>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/controller.jsp?act=index">All groups</a></p>
</body>
</html>

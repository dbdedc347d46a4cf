<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%
new quatevia.view.pages.IndexPage(request, response, out).loadPageDate();
request.setAttribute("catList", new quatevia.entryDomain.service.CmsArticleCatEntryService().getListAll());
%>
<html>
<head><title>Articles</title></head>
<body>
<h1>Categories</h1>
<ul>
<c:forEach var="c" items="${catList}">
<li><a href="${pageContext.request.contextPath}/MyApp/quatevia/controller.jsp?act=cat&cid=${c.catid}">${c.catName}</a></li>
</c:forEach>
</ul>
</body>
</html>

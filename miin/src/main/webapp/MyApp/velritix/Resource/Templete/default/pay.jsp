<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% new velritix.view.pages.PayPage(request, response, out).loadPageDate(); %>
<html>
<head><title>Pay</title></head>
<body>
<h1>Pay: <c:out value="${CmsArticleCatView.catName}"/></h1>
<table border="1">
<tr><th>Product</th><th>Price</th></tr>
<c:forEach items="${catArticleList}" var="p">
<tr><td><c:out value="${p.title}"/></td><td>${p.price}</td></tr>
</c:forEach>
</table>
</body>
</html>

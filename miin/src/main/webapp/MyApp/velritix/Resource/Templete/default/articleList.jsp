<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% new velritix.view.pages.ProductListPage(request, response, out).loadPageDate(); %>
<html>
<head><title><c:out value="${mapRequest.CmsArticleCatView.catName}"/></title></head>
<body>
<h1><c:out value="${mapRequest.CmsArticleCatView.catName}"/></h1>
<table border="1">
<tr><th>Product</th><th>Price</th><th></th></tr>
<c:forEach items="${catProductList}" var="p">
<tr><td><a href="${pageContext.request.contextPath}/MyApp/velritix/controller.jsp?act=a&aid=${p.aid}&cid=${p.catid}"><c:out value="${p.title}"/></a></td>
<td>${p.price}</td>
<td><a href="${pageContext.request.contextPath}/MyApp/velritix/Resource/Templete/default/orderForm.jsp?pid=${p.aid}">Order</a></td></tr>
</c:forEach>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/controller.jsp?act=index">Shop</a></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% new velritix.view.pages.ProductPage(request, response, out).loadPageDate(); %>
<html>
<head><title><c:out value="${ShopProductView.title}"/></title></head>
<body>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/controller.jsp?act=cat&cid=${mapRequest.CmsArticleCatView.catid}"><c:out value="${mapRequest.CmsArticleCatView.catName}"/></a></p>
<h1><c:out value="${ShopProductView.title}"/></h1>
<p>Price: ${ShopProductView.price}</p>
<div>${productDescription}</div>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/Resource/Templete/default/orderForm.jsp?pid=${ShopProductView.aid}">Order</a></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% new velritix.view.pages.OrderSucessPage(request, response, out).loadPageDate(); %>
<html>
<head><title>Order placed</title></head>
<body>
<p>Your order of <c:out value="${ShopProduct.title}"/> (${ShopProduct.price}) is placed.</p>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/controller.jsp?act=cat&cid=${ShopProduct.catid}">Back to the category</a></p>
</body>
</html>

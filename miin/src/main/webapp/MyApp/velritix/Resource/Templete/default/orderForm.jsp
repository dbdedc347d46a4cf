<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% new velritix.view.pages.OrderFormPage(request, response, out).loadPageDate(); %>
<html>
<head><title>Order</title></head>
<body>
<h1>Order: <c:out value="${ShopProduct.title}"/> (${ShopProduct.price})</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/velritix/Resource/Templete/default/order.jsp">
<input type="hidden" name="orderProductid" value="${ShopProduct.aid}">
<input type="hidden" name="catid" value="${ShopProduct.catid}">
<p>Name <input name="orderUserName"></p>
<p>Address <input name="sendAddress"></p>
<p>Tel <input name="tel"></p>
<p>Comments <textarea name="orderComments"></textarea></p>
<p>Pay method <input name="payMethod"></p>
<p><input type="submit" value="Order"></p>
</form>
</body>
</html>

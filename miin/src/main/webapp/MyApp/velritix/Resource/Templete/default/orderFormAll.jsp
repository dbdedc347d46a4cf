<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% new velritix.view.pages.OrderFormPageProductListAll(request, response, out).loadPageDate(); %>
<html>
<head><title>Order</title></head>
<body>
<h1>Order</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/velritix/Resource/Templete/default/order.jsp">
<p>Product <select name="orderProductid">
<c:forEach items="${ShopProductList}" var="p"><option value="${p.aid}"><c:out value="${p.title}"/> (${p.price})</option></c:forEach>
</select></p>
<p>Name <input name="orderUserName"></p>
<p>Address <input name="sendAddress"></p>
<p>Tel <input name="tel"></p>
<p>Comments <textarea name="orderComments"></textarea></p>
<p>Pay method <input name="payMethod"></p>
<p><input type="submit" value="Order"></p>
</form>
</body>
</html>

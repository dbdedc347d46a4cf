<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%
request.setCharacterEncoding("UTF-8");
new velritix.view.pages.OrderPage(request, response, out).saveOrder();
%>
<html>
<head><title>Order</title></head>
<body>
<p>${info}${mapRequest.info}</p>
<table border="1">
<tr><th>Order number</th><td><c:out value="${ShopOrder.orderMember}"/></td></tr>
<tr><th>Product</th><td><c:out value="${ShopOrder.orderProductName}"/></td></tr>
<tr><th>Price</th><td>${ShopOrder.price}</td></tr>
<tr><th>Name</th><td><c:out value="${ShopOrder.orderUserName}"/></td></tr>
<tr><th>Address</th><td><c:out value="${ShopOrder.sendAddress}"/></td></tr>
<tr><th>Tel</th><td><c:out value="${ShopOrder.tel}"/></td></tr>
<tr><th>Pay method</th><td><c:out value="${ShopOrder.payMethod}"/></td></tr>
<tr><th>State</th><td><c:out value="${ShopOrder.orderState}"/></td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/Resource/Templete/default/orderSucess.jsp?pid=${ShopOrder.orderProductid}">Done</a></p>
<c:if test="${not empty param.catid}"><p><a href="${pageContext.request.contextPath}/MyApp/velritix/Resource/Templete/default/pay.jsp?catid=${param.catid}">Pay</a></p></c:if>
</body>
</html>

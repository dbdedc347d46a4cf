<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Order</title></head>
<body>
<h1>Order ${ShopOrder.orderid}</h1>
<table border="1">
<tr><th>Product ID</th><td>${ShopOrder.orderProductid}</td></tr>
<tr><th>Product</th><td><c:out value="${ShopOrder.orderProductName}"/></td></tr>
<tr><th>Member</th><td><c:out value="${ShopOrder.orderMember}"/></td></tr>
<tr><th>User name</th><td><c:out value="${ShopOrder.orderUserName}"/></td></tr>
<tr><th>Address</th><td><c:out value="${ShopOrder.sendAddress}"/></td></tr>
<tr><th>Tel</th><td><c:out value="${ShopOrder.tel}"/></td></tr>
<tr><th>Comments</th><td><c:out value="${ShopOrder.orderComments}"/></td></tr>
<tr><th>Pay method</th><td><c:out value="${ShopOrder.payMethod}"/></td></tr>
<tr><th>State</th><td><c:out value="${ShopOrder.orderState}"/></td></tr>
<tr><th>Time</th><td>${ShopOrder.orderTime}</td></tr>
<tr><th>Checked out</th><td>${ShopOrder.bcheckout}</td></tr>
<tr><th>Price</th><td>${ShopOrder.price}</td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/orderAdmin/controller.jsp?act=updateInit&id=${ShopOrder.orderid}">Edit</a> | <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/orderAdmin/controller.jsp?act=admin">Back</a></p>
</body>
</html>

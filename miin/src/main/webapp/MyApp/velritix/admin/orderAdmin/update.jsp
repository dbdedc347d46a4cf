<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Edit an order</title></head>
<body>
<h1>Edit order ${ShopOrder.orderid}</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/velritix/admin/orderAdmin/controller.jsp">
<input type="hidden" name="act" value="update">
<input type="hidden" name="orderid" value="${ShopOrder.orderid}">
Product ID <input type="text" name="orderProductid" value="${ShopOrder.orderProductid}"><br>
Product <input type="text" name="orderProductName" value="<c:out value="${ShopOrder.orderProductName}"/>"><br>
Member <input type="text" name="orderMember" value="<c:out value="${ShopOrder.orderMember}"/>"><br>
User name <input type="text" name="orderUserName" value="<c:out value="${ShopOrder.orderUserName}"/>"><br>
Address <input type="text" name="sendAddress" value="<c:out value="${ShopOrder.sendAddress}"/>"><br>
Tel <input type="text" name="tel" value="<c:out value="${ShopOrder.tel}"/>"><br>
Comments <input type="text" name="orderComments" value="<c:out value="${ShopOrder.orderComments}"/>"><br>
Pay method <input type="text" name="payMethod" value="<c:out value="${ShopOrder.payMethod}"/>"><br>
State <input type="text" name="orderState" value="<c:out value="${ShopOrder.orderState}"/>"><br>
Checked out <input type="checkbox" name="bcheckout" value="true" ${ShopOrder.bcheckout ? 'checked' : ''}><br>
Price <input type="text" name="price" value="${ShopOrder.price}"><br>
<input type="submit" value="Save">
</form>
</body>
</html>

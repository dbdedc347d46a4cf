<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Add an order</title></head>
<body>
<h1>Add an order</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp">
<input type="hidden" name="act" value="add">
Product ID <input type="text" name="orderProductid" value="${ShopOrderAdmin.orderProductid}"><br>
Product <input type="text" name="orderProductName" value="<c:out value="${ShopOrderAdmin.orderProductName}"/>"><br>
Member <input type="text" name="orderMember" value="<c:out value="${ShopOrderAdmin.orderMember}"/>"><br>
User name <input type="text" name="orderUserName" value="<c:out value="${ShopOrderAdmin.orderUserName}"/>"><br>
Address <input type="text" name="sendAddress" value="<c:out value="${ShopOrderAdmin.sendAddress}"/>"><br>
Tel <input type="text" name="tel" value="<c:out value="${ShopOrderAdmin.tel}"/>"><br>
Comments <input type="text" name="orderComments" value="<c:out value="${ShopOrderAdmin.orderComments}"/>"><br>
Pay method <input type="text" name="payMethod" value="<c:out value="${ShopOrderAdmin.payMethod}"/>"><br>
State <input type="text" name="orderState" value="<c:out value="${ShopOrderAdmin.orderState}"/>"><br>
Checked out <input type="checkbox" name="bcheckout" value="true" ${ShopOrderAdmin.bcheckout ? 'checked' : ''}><br>
<input type="submit" value="Add">
</form>
</body>
</html>

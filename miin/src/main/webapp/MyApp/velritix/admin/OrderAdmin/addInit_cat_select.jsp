<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Add an order</title></head>
<body>
<h1>Add an order like another</h1>
<table border="1">
<tr><th>ID</th><th>Product</th><th>Member</th></tr>
<c:forEach var="o" items="${ShopOrderList}">
<tr><td>${o.orderid}</td><td><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp?act=addInit&catid=${o.orderid}"><c:out value="${o.orderProductName}"/></a></td><td><c:out value="${o.orderMember}"/></td></tr>
</c:forEach>
</table>
</body>
</html>

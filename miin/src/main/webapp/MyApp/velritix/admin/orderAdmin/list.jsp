<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>All orders</title></head>
<body>
<h1>All orders</h1>
<table border="1">
<tr><th>ID</th><th>Product</th><th>Member</th><th>User name</th><th>Price</th><th>State</th><th>Time</th><th></th></tr>
<c:forEach var="o" items="${objectList}">
<tr><td>${o.orderid}</td><td><c:out value="${o.orderProductName}"/></td><td><c:out value="${o.orderMember}"/></td><td><c:out value="${o.orderUserName}"/></td><td>${o.price}</td><td><c:out value="${o.orderState}"/></td><td>${o.orderTime}</td>
<td><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/orderAdmin/controller.jsp?act=view&id=${o.orderid}">View</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/orderAdmin/controller.jsp?act=updateInit&id=${o.orderid}">Edit</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/orderAdmin/controller.jsp?act=delete&id=${o.orderid}">Delete</a></td></tr>
</c:forEach>
</table>
</body>
</html>

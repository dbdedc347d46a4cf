<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Orders</title></head>
<body>
<h1>Orders</h1>
<p>${info}${mapRequest.info}</p>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/add.jsp">Add an order</a> | <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp?act=addInit_cat_select">Add an order like another</a> | <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp?act=list">All orders</a></p>
<table border="1">
<tr><th>ID</th><th>Product</th><th>Member</th><th>User name</th><th>Price</th><th>State</th><th>Time</th><th></th></tr>
<c:forEach var="o" items="${PageDateBean.rowDataBeanList}">
<tr><td>${o.orderid}</td><td><c:out value="${o.orderProductName}"/></td><td><c:out value="${o.orderMember}"/></td><td><c:out value="${o.orderUserName}"/></td><td>${o.price}</td><td><c:out value="${o.orderState}"/></td><td>${o.orderTime}</td>
<td><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp?act=view&id=${o.orderid}">View</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp?act=updateInit&id=${o.orderid}">Edit</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp?act=delete&id=${o.orderid}">Delete</a></td></tr>
</c:forEach>
</table>
<p>Page ${PageDateBean.currentPage} of ${PageDateBean.pages}:
<a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp?act=admin&pageFlag=first&currentPages=${PageDateBean.currentPage}">First</a>
<c:if test="${PageDateBean.currentPage > 1}"><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp?act=admin&pageFlag=up&currentPages=${PageDateBean.currentPage}">Up</a></c:if>
<c:forEach var="n" begin="${PageDateBean.startPage}" end="${PageDateBean.endPage}"><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp?act=admin&pageFlag=goto&currentPages=${n}">${n}</a> </c:forEach>
<c:if test="${PageDateBean.currentPage < PageDateBean.pages}"><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp?act=admin&pageFlag=down&currentPages=${PageDateBean.currentPage}">Down</a></c:if>
<a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp?act=admin&pageFlag=end&currentPages=${PageDateBean.currentPage}">End</a>
</p>
</body>
</html>

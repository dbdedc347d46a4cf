<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Small product categories</title></head>
<body>
<h1>Small product categories</h1>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/smallProductCat/controller.jsp?act=addInit">Add</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/smallProductCat/controller.jsp?act=list">List</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/SystemManage/superUserHome/index.jsp">Admin home</a></p>
<table border="1">
<tr><th>ID</th><th>Name</th><th>Title</th><th>Own template</th><th>Template path</th><th></th></tr>
<c:forEach var="cat" items="${objectList}">
<tr><td>${cat.catid}</td><td>${cat.catName}</td><td>${cat.htmlTitle}</td><td>${cat.buseSelfTemplete}</td><td>${cat.templetePath}</td>
<td><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/smallProductCat/controller.jsp?act=view&amp;id=${cat.catid}">View</a>
<a href="${pageContext.request.contextPath}/MyApp/velritix/admin/smallProductCat/controller.jsp?act=updateInit&amp;id=${cat.catid}">Edit</a>
<a href="${pageContext.request.contextPath}/MyApp/velritix/admin/smallProductCat/controller.jsp?act=delete&amp;id=${cat.catid}">Delete</a></td></tr>
</c:forEach>
</table>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>All products</title></head>
<body>
<h1>All products</h1>
<table border="1">
<tr><th>ID</th><th>Title</th><th>Category</th><th>Price</th><th></th></tr>
<c:forEach var="p" items="${objectList}">
<tr><td>${p.aid}</td><td>${p.title}</td><td>${p.catName}</td><td>${p.price}</td>
<td><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleAdmin/controller.jsp?act=view&id=${p.aid}">View</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleAdmin/controller.jsp?act=updateInit&id=${p.aid}">Edit</a> <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleAdmin/controller.jsp?act=delete&id=${p.aid}">Delete</a></td></tr>
</c:forEach>
</table>
</body>
</html>

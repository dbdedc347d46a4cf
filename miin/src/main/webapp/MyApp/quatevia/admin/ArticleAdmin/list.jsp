<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>All articles</title></head>
<body>
<h1>All articles</h1>
<table border="1">
<tr><th>ID</th><th>Title</th><th>Category</th><th>Author</th><th>Added</th><th>Updated</th><th></th></tr>
<c:forEach var="o" items="${mapRequest.objectList}">
<tr><td>${o.aid}</td><td>${o.title}</td><td>${o.catName}</td><td>${o.authorName}</td><td>${o.addTime}</td><td>${o.updateTime}</td>
<td><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleAdmin/controller.jsp?act=view&id=${o.aid}">view</a> <a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleAdmin/controller.jsp?act=updateInit&id=${o.aid}">edit</a> <a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleAdmin/controller.jsp?act=delete&id=${o.aid}">delete</a></td></tr>
</c:forEach>
</table>
</body>
</html>

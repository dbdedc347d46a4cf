<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Category settings</title></head>
<body>
<h1>Category settings</h1>
<p>${info}${mapRequest.info}</p>
<p><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/CmsConfigAdmin/add.jsp">Add a category</a> <a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/CmsConfigAdmin/controller.jsp?act=admin">Refresh</a></p>
<table border="1">
<tr><th>ID</th><th>Name</th><th>Title</th><th>Template</th><th></th></tr>
<c:forEach var="o" items="${mapRequest.objectList}">
<tr><td>${o.catid}</td><td>${o.catName}</td><td>${o.htmlTitle}</td><td>${o.templetePath}</td>
<td><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/CmsConfigAdmin/controller.jsp?act=view&id=${o.catid}">view</a> <a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/CmsConfigAdmin/controller.jsp?act=updateInit&id=${o.catid}">edit</a> <a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/CmsConfigAdmin/controller.jsp?act=delete&id=${o.catid}">delete</a></td></tr>
</c:forEach>
</table>
</body>
</html>

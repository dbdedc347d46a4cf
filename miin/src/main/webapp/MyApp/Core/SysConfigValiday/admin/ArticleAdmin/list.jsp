<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>All rules</title></head>
<body>
<h1>All rules</h1>
<table border="1">
<tr><th>ID</th><th>Group</th><th>Name</th><th>Type</th><th>Length</th><th>Value</th></tr>
<c:forEach var="o" items="${objectList}">
<tr><td>${o.aid}</td><td><c:out value="${o.catName}"/></td><td><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp?act=view&id=${o.aid}"><c:out value="${o.name}"/></a></td><td><c:out value="${o.type}"/></td><td>${o.charLength}</td><td><c:out value="${o.entryValue}"/></td></tr>
</c:forEach>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp">Back</a></p>
</body>
</html>

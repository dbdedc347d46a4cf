<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Group settings</title></head>
<body>
<h1>Group settings</h1>
<table border="1">
<tr><th>ID</th><th>Name</th></tr>
<c:forEach var="o" items="${mapRequest.objectList}">
<tr><td>${o.catid}</td><td><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp?act=view&id=${o.catid}"><c:out value="${o.catName}"/></a></td></tr>
</c:forEach>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp">Back</a></p>
</body>
</html>

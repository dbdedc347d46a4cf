<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Group settings</title></head>
<body>
<h1>Group settings</h1>
<p>${info}${mapRequest.info}</p>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/add.jsp">Add group</a> | <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp?act=admin">Refresh</a> | <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp?act=list">List</a> | <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp">Admin home</a></p>
<table border="1">
<tr><th>ID</th><th>Name</th><th></th></tr>
<c:forEach var="o" items="${mapRequest.objectList}">
<tr><td>${o.catid}</td><td><c:out value="${o.catName}"/></td>
<td><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp?act=view&id=${o.catid}">View</a> <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp?act=updateInit&id=${o.catid}">Edit</a> <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp?act=delete&id=${o.catid}">Delete</a></td></tr>
</c:forEach>
</table>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Rules</title></head>
<body>
<h1>Rules</h1>
<p>${info}${mapRequest.info}</p>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp?act=addInit_cat_select">Add rule</a> | <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp?act=list">All rules</a> | <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp">Admin home</a></p>
<p>Groups:
<c:forEach var="cat" items="${ShopProductCatList}">
<a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp?act=admin&catid=${cat.catid}"><c:out value="${cat.catName}"/></a>
</c:forEach>
</p>
<c:if test="${not empty param.catid}">
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp?act=addInit&catid=${param.catid}">Add rule to this group</a></p>
<table border="1">
<tr><th>ID</th><th>Name</th><th>Type</th><th>Length</th><th>Value</th><th></th></tr>
<c:forEach var="o" items="${ShopProductListAdmin}">
<tr><td>${o.aid}</td><td><c:out value="${o.name}"/></td><td><c:out value="${o.type}"/></td><td>${o.charLength}</td><td><c:out value="${o.entryValue}"/></td>
<td><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp?act=view&id=${o.aid}">View</a> <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp?act=updateInit&id=${o.aid}">Edit</a> <a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp?act=delete&id=${o.aid}">Delete</a></td></tr>
</c:forEach>
</table>
</c:if>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Rule</title></head>
<body>
<h1>Rule</h1>
<table border="1">
<tr><th>ID</th><td>${ShopProduct.aid}</td></tr>
<tr><th>Group</th><td>${ShopProduct.catid} <c:out value="${ShopProduct.catName}"/></td></tr>
<tr><th>Name</th><td><c:out value="${ShopProduct.name}"/></td></tr>
<tr><th>Type</th><td><c:out value="${ShopProduct.type}"/></td></tr>
<tr><th>Length</th><td>${ShopProduct.charLength}</td></tr>
<tr><th>Value</th><td><c:out value="${ShopProduct.entryValue}"/></td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp?act=admin&catid=${ShopProduct.catid}">Back</a></p>
</body>
</html>

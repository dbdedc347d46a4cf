<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Add a product</title></head>
<body>
<h1>Add a product: choose its category</h1>
<table border="1">
<tr><th>ID</th><th>Category</th></tr>
<c:forEach var="cat" items="${ShopProductCatList}">
<tr><td>${cat.catid}</td><td><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleAdmin/controller.jsp?act=addInit&catid=${cat.catid}">${cat.catName}</a></td></tr>
</c:forEach>
</table>
</body>
</html>

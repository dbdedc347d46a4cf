<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Product</title></head>
<body>
<h1>${ShopProduct.title}</h1>
<table border="1">
<tr><th>ID</th><td>${ShopProduct.aid}</td></tr>
<tr><th>Category</th><td>${ShopProduct.catName}</td></tr>
<tr><th>Price</th><td>${ShopProduct.price}</td></tr>
<tr><th>HTML title</th><td>${ShopProduct.htmlTitle}</td></tr>
<tr><th>HTML keywords</th><td>${ShopProduct.htmlKeyWord}</td></tr>
<tr><th>HTML description</th><td>${ShopProduct.htmlDescription}</td></tr>
<tr><th>Author</th><td>${ShopProduct.authorName}</td></tr>
<tr><th>Tags</th><td>${ShopProduct.tagsName}</td></tr>
<tr><th>Views</th><td>${ShopProduct.viewCount}</td></tr>
<tr><th>Added</th><td>${ShopProduct.addTime}</td></tr>
<tr><th>Updated</th><td>${ShopProduct.updateTime}</td></tr>
<tr><th>Description</th><td>${contentEditor}</td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleAdmin/controller.jsp?act=updateInit&id=${ShopProduct.aid}">Edit</a> | <a href="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleAdmin/controller.jsp?act=admin&catid=${ShopProduct.catid}">Back</a></p>
</body>
</html>

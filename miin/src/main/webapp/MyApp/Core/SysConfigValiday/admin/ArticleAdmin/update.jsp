<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Edit rule</title></head>
<body>
<h1>Edit rule</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp">
<input type="hidden" name="act" value="update">
<input type="hidden" name="aid" value="${ShopProduct.aid}">
<input type="hidden" name="catid" value="${ShopProduct.catid}">
<input type="hidden" name="catName" value="<c:out value="${ShopProduct.catName}"/>">
Name <input type="text" name="name" value="<c:out value="${ShopProduct.name}"/>"><br>
Type <input type="text" name="type" value="<c:out value="${ShopProduct.type}"/>"><br>
Length <input type="text" name="charLength" value="${ShopProduct.charLength}"><br>
Value <input type="text" name="entryValue" value="<c:out value="${ShopProduct.entryValue}"/>"><br>
<input type="submit" value="Save">
</form>
</body>
</html>

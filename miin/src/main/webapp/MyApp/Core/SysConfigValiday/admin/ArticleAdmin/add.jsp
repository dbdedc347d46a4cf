<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Add rule</title></head>
<body>
<h1>Add rule to <c:out value="${ShopProductCatAdmin.catName}"/></h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp">
<input type="hidden" name="act" value="add">
<input type="hidden" name="catid" value="${ShopProductCatAdmin.catid}">
<input type="hidden" name="catName" value="<c:out value="${ShopProductCatAdmin.catName}"/>">
Name <input type="text" name="name"><br>
Type <input type="text" name="type"><br>
Length <input type="text" name="charLength" value="0"><br>
Value <input type="text" name="entryValue"><br>
<input type="submit" value="Add">
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Add a product</title></head>
<body>
<h1>Add a product to <c:out value="${ShopProductCatAdmin.catName}"/></h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleAdmin/controller.jsp">
<input type="hidden" name="act" value="add">
<input type="hidden" name="catid" value="${ShopProductCatAdmin.catid}">
<input type="hidden" name="catName" value="<c:out value="${ShopProductCatAdmin.catName}"/>">
Title <input type="text" name="title"><br>
Price <input type="text" name="price" value="0"><br>
HTML title <input type="text" name="htmlTitle"><br>
HTML keywords <input type="text" name="htmlKeyWord"><br>
HTML description <input type="text" name="htmlDescription"><br>
Template path <input type="text" name="templetePath"><br>
Own template <input type="checkbox" name="buseSelfTemplete" value="true"><br>
Author <input type="text" name="authorName"><br>
Tags <input type="text" name="tagsName"><br>
Views <input type="text" name="viewCount" value="0"><br>
Checked <input type="checkbox" name="bcheck" value="true"><br>
Passed <input type="checkbox" name="bpassed" value="true"><br>
Recommended <input type="checkbox" name="bcmdIndex" value="true"><br>
Category page <input type="checkbox" name="bcmsCat" value="true"><br>
Input user ID <input type="text" name="inputUserId" value="0"><br>
Input user name <input type="text" name="inputUserName"><br>
Description<br><textarea name="contentEditor" rows="10" cols="80"></textarea><br>
<input type="submit" value="Add">
</form>
</body>
</html>

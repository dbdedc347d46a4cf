<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Edit a product</title></head>
<body>
<h1>Edit a product</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleAdmin/controller.jsp">
<input type="hidden" name="act" value="update">
<input type="hidden" name="aid" value="${ShopProduct.aid}">
<input type="hidden" name="catid" value="${ShopProduct.catid}">
<input type="hidden" name="catName" value="<c:out value="${ShopProduct.catName}"/>">
<input type="hidden" name="contentfilePath" value="<c:out value="${ShopProduct.contentfilePath}"/>">
Title <input type="text" name="title" value="<c:out value="${ShopProduct.title}"/>"><br>
Price <input type="text" name="price" value="${ShopProduct.price}"><br>
HTML title <input type="text" name="htmlTitle" value="<c:out value="${ShopProduct.htmlTitle}"/>"><br>
HTML keywords <input type="text" name="htmlKeyWord" value="<c:out value="${ShopProduct.htmlKeyWord}"/>"><br>
HTML description <input type="text" name="htmlDescription" value="<c:out value="${ShopProduct.htmlDescription}"/>"><br>
Template path <input type="text" name="templetePath" value="<c:out value="${ShopProduct.templetePath}"/>"><br>
Own template <input type="checkbox" name="buseSelfTemplete" value="true" ${ShopProduct.buseSelfTemplete ? 'checked' : ''}><br>
Author <input type="text" name="authorName" value="<c:out value="${ShopProduct.authorName}"/>"><br>
Tags <input type="text" name="tagsName" value="<c:out value="${ShopProduct.tagsName}"/>"><br>
Views <input type="text" name="viewCount" value="${ShopProduct.viewCount}"><br>
Checked <input type="checkbox" name="bcheck" value="true" ${ShopProduct.bcheck ? 'checked' : ''}><br>
Passed <input type="checkbox" name="bpassed" value="true" ${ShopProduct.bpassed ? 'checked' : ''}><br>
Recommended <input type="checkbox" name="bcmdIndex" value="true" ${ShopProduct.bcmdIndex ? 'checked' : ''}><br>
Category page <input type="checkbox" name="bcmsCat" value="true" ${ShopProduct.bcmsCat ? 'checked' : ''}><br>
Input user ID <input type="text" name="inputUserId" value="${ShopProduct.inputUserId}"><br>
Input user name <input type="text" name="inputUserName" value="<c:out value="${ShopProduct.inputUserName}"/>"><br>
Description<br><textarea name="contentEditor" rows="10" cols="80"><c:out value="${contentEditor}"/></textarea><br>
<input type="submit" value="Save">
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Add article</title></head>
<body>
<h1>Add an article to ${CmsArticleCatAdmin.catName}</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleAdmin/controller.jsp">
<input type="hidden" name="act" value="add">
<input type="hidden" name="catid" value="${CmsArticleCatAdmin.catid}">
<input type="hidden" name="catName" value="<c:out value="${CmsArticleCatAdmin.catName}"/>">
<input type="hidden" name="contentfilePath" value="">
<input type="hidden" name="viewCount" value="0">
<input type="hidden" name="inputUserId" value="${sessionScope.SysAdminUserSession.userId}">
<input type="hidden" name="inputUserName" value="<c:out value="${sessionScope.SysAdminUserSession.userName}"/>">
Title <input type="text" name="title"><br>
HTML title <input type="text" name="htmlTitle"><br>
Keywords <input type="text" name="htmlKeyWord"><br>
Description <input type="text" name="htmlDescription"><br>
Template <input type="text" name="templetePath"><br>
Own template <input type="checkbox" name="buseSelfTemplete" value="true"><br>
Author <input type="text" name="authorName"><br>
Tags <input type="text" name="tagsName"><br>
Checked <input type="checkbox" name="bcheck" value="true">
Passed <input type="checkbox" name="bpassed" value="true">
On the home page <input type="checkbox" name="bcmdIndex" value="true">
Recommended in its category <input type="checkbox" name="bcmsCat" value="true"><br>
Body<br><textarea name="contentEditor" rows="15" cols="80"></textarea><br>
<input type="submit" value="Add">
</form>
</body>
</html>

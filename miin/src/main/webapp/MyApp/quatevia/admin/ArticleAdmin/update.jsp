<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Edit article</title></head>
<body>
<h1>Edit article</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleAdmin/controller.jsp">
<input type="hidden" name="act" value="update">
<input type="hidden" name="aid" value="${CmsArticle.aid}">
<input type="hidden" name="catid" value="${CmsArticle.catid}">
<input type="hidden" name="catName" value="<c:out value="${CmsArticle.catName}"/>">
<input type="hidden" name="contentfilePath" value="<c:out value="${CmsArticle.contentfilePath}"/>">
<input type="hidden" name="viewCount" value="${CmsArticle.viewCount}">
<input type="hidden" name="inputUserId" value="${CmsArticle.inputUserId}">
<input type="hidden" name="inputUserName" value="<c:out value="${CmsArticle.inputUserName}"/>">
Title <input type="text" name="title" value="<c:out value="${CmsArticle.title}"/>"><br>
HTML title <input type="text" name="htmlTitle" value="<c:out value="${CmsArticle.htmlTitle}"/>"><br>
Keywords <input type="text" name="htmlKeyWord" value="<c:out value="${CmsArticle.htmlKeyWord}"/>"><br>
Description <input type="text" name="htmlDescription" value="<c:out value="${CmsArticle.htmlDescription}"/>"><br>
Template <input type="text" name="templetePath" value="<c:out value="${CmsArticle.templetePath}"/>"><br>
Own template <input type="checkbox" name="buseSelfTemplete" value="true"<c:if test="${CmsArticle.buseSelfTemplete}"> checked</c:if>><br>
Author <input type="text" name="authorName" value="<c:out value="${CmsArticle.authorName}"/>"><br>
Tags <input type="text" name="tagsName" value="<c:out value="${CmsArticle.tagsName}"/>"><br>
Checked <input type="checkbox" name="bcheck" value="true"<c:if test="${CmsArticle.bcheck}"> checked</c:if>>
Passed <input type="checkbox" name="bpassed" value="true"<c:if test="${CmsArticle.bpassed}"> checked</c:if>>
On the home page <input type="checkbox" name="bcmdIndex" value="true"<c:if test="${CmsArticle.bcmdIndex}"> checked</c:if>>
Recommended in its category <input type="checkbox" name="bcmsCat" value="true"<c:if test="${CmsArticle.bcmsCat}"> checked</c:if>><br>
Body<br><textarea name="contentEditor" rows="15" cols="80"><c:out value="${contentEditor}"/></textarea><br>
<input type="submit" value="Save">
</form>
</body>
</html>

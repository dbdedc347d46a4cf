<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Edit category settings</title></head>
<body>
<h1>Edit category settings</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/quatevia/admin/CmsConfigAdmin/controller.jsp">
<input type="hidden" name="act" value="update">
<input type="hidden" name="catid" value="${sessionScope.mapSession.CmsArticleCat.catid}">
Name <input type="text" name="catName" value="<c:out value="${sessionScope.mapSession.CmsArticleCat.catName}"/>"><br>
HTML title <input type="text" name="htmlTitle" value="<c:out value="${sessionScope.mapSession.CmsArticleCat.htmlTitle}"/>"><br>
Keywords <input type="text" name="htmlKeyWord" value="<c:out value="${sessionScope.mapSession.CmsArticleCat.htmlKeyWord}"/>"><br>
Description <input type="text" name="htmlDescription" value="<c:out value="${sessionScope.mapSession.CmsArticleCat.htmlDescription}"/>"><br>
Template <input type="text" name="templetePath" value="<c:out value="${sessionScope.mapSession.CmsArticleCat.templetePath}"/>"><br>
Own template <input type="checkbox" name="buseSelfTemplete" value="true"<c:if test="${sessionScope.mapSession.CmsArticleCat.buseSelfTemplete}"> checked</c:if>><br>
<input type="submit" value="Save">
</form>
</body>
</html>

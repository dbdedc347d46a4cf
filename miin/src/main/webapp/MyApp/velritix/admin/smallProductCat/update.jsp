<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Small product categories</title></head>
<body>
<h1>Edit a category</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/velritix/admin/smallProductCat/controller.jsp">
<input type="hidden" name="act" value="update">
<input type="hidden" name="catid" value="${CmsArticleCat.catid}">
<p>Name <input type="text" name="catName" value="<c:out value="${CmsArticleCat.catName}"/>"></p>
<p>HTML title <input type="text" name="htmlTitle" value="<c:out value="${CmsArticleCat.htmlTitle}"/>"></p>
<p>HTML keywords <input type="text" name="htmlKeyWord" value="<c:out value="${CmsArticleCat.htmlKeyWord}"/>"></p>
<p>HTML description <textarea name="htmlDescription"><c:out value="${CmsArticleCat.htmlDescription}"/></textarea></p>
<p>Template path <input type="text" name="templetePath" value="<c:out value="${CmsArticleCat.templetePath}"/>"></p>
<p><input type="checkbox" name="buseSelfTemplete" value="true"${CmsArticleCat.buseSelfTemplete ? ' checked' : ''}> Own template</p>
<p><input type="submit" value="Save"></p>
</form>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/smallProductCat/controller.jsp">Small product categories</a></p>
</body>
</html>

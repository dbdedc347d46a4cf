<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Add a stored document</title></head>
<body>
<c:if test="${not empty mapRequest.CmsArticleCat}"><p>Added: <c:out value="${mapRequest.CmsArticleCat.filepath}"/></p></c:if>
<form method="post" action="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/DocFileConfigAdmin/controller.jsp">
<input type="hidden" name="act" value="add">
Key <input name="filekey"><br>
Path <input name="filepath"><br>
Folder <input name="docCatDir"><br>
Content <textarea name="content"></textarea><br>
<input type="submit" value="Add">
</form>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/DocFileConfigAdmin/controller.jsp">Stored documents</a></p>
</body>
</html>

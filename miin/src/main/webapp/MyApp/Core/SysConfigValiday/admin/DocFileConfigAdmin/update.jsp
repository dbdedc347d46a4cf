<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="d" value="${sessionScope.mapSession.CmsArticleCat}"/>
<html>
<head><title>Edit a stored document</title></head>
<body>
<form method="post" action="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/DocFileConfigAdmin/controller.jsp">
<input type="hidden" name="act" value="update">
<input type="hidden" name="fileid" value="${d.fileid}">
Key <input name="filekey" value="<c:out value='${d.filekey}'/>"><br>
Path <input name="filepath" value="<c:out value='${d.filepath}'/>"><br>
Folder <input name="docCatDir" value="<c:out value='${d.docCatDir}'/>"><br>
Content <textarea name="content"><c:out value="${d.content}"/></textarea><br>
<input type="submit" value="Save">
</form>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/DocFileConfigAdmin/controller.jsp">Stored documents</a></p>
</body>
</html>

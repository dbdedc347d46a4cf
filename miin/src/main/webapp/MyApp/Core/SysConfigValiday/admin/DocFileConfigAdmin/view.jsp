<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="d" value="${mapRequest.CmsArticleCat}"/>
<html>
<head><title>Stored document</title></head>
<body>
<table border="1">
<tr><th>Id</th><td>${d.fileid}</td></tr>
<tr><th>Key</th><td><c:out value="${d.filekey}"/></td></tr>
<tr><th>Path</th><td><c:out value="${d.filepath}"/></td></tr>
<tr><th>Folder</th><td><c:out value="${d.docCatDir}"/></td></tr>
<tr><th>Added</th><td>${d.addTime}</td></tr>
<tr><th>Content</th><td><pre><c:out value="${d.content}"/></pre></td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/DocFileConfigAdmin/controller.jsp">Stored documents</a></p>
</body>
</html>

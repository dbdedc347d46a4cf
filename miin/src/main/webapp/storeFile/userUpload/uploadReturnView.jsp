<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Upload</title></head>
<body>
<c:choose>
<c:when test="${bSucess == 'true'}">
<p>Uploaded: <a href="${pageContext.request.contextPath}${fielPathUpload}">${fielPathUpload}</a></p>
</c:when>
<c:otherwise>
<p>Upload failed</p>
</c:otherwise>
</c:choose>
<p>${infoUpload}</p>
<p><a href="${pageContext.request.contextPath}/storeFile/userUpload/index.jsp">Upload another file</a></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctl" value="${pageContext.request.contextPath}/MyApp/Core/DocCenter/DocFileAdmin"/>
<html>
<head><title>Folder</title></head>
<body>
<h1>Folder <c:out value="${param.dir}"/></h1>
<table border="1">
<tr><th>Name</th><th>Size</th></tr>
<c:forEach var="f" items="${docdirlist}">
<tr><td><c:choose><c:when test="${f.directory}"><a href="${ctl}/controller.jsp?act=filedirview&dir=${f.absolutePath}">${f.name}/</a></c:when><c:otherwise>${f.name}</c:otherwise></c:choose></td><td>${f.length()}</td></tr>
</c:forEach>
</table>
<p><a href="${ctl}/controller.jsp">File manager</a></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctl" value="${pageContext.request.contextPath}/MyApp/Core/DocCenter/DocFileAdmin"/>
<html>
<head><title>File manager</title></head>
<body>
<h1>File manager</h1>
<p><a href="${ctl}/controller.jsp?act=zipfile">Back up the document store (zip)</a>
 | <a href="${ctl}/tarController.jsp?act=zipfile">Back up the document store (tar.gz)</a></p>
<table border="1">
<tr><th colspan="3">Backups (/MyApp/DocfileBack)</th></tr>
<c:forEach var="f" items="${listFiles}">
<tr><td><a href="${pageContext.request.contextPath}/MyApp/DocfileBack/${f.name}">${f.name}</a></td><td>${f.length()}</td>
<td><a href="${ctl}/controller.jsp?act=delete&fname=${f.name}">delete</a> | <a href="${ctl}/tarController.jsp?act=delete&fname=${f.name}">delete (tar controller)</a></td></tr>
</c:forEach>
<tr><th colspan="3">Document store (/MyApp/DocStore)</th></tr>
<c:forEach var="f" items="${docdirlist}">
<tr><td><c:choose><c:when test="${f.directory}"><a href="${ctl}/controller.jsp?act=filedirview&dir=${f.absolutePath}">${f.name}/</a></c:when><c:otherwise>${f.name}</c:otherwise></c:choose></td><td>${f.length()}</td><td></td></tr>
</c:forEach>
<tr><th colspan="3">Webapp root</th></tr>
<c:forEach var="f" items="${realdirfdirlist}">
<tr><td><c:choose><c:when test="${f.directory}"><a href="${ctl}/controller.jsp?act=filedirview&dir=${f.absolutePath}">${f.name}/</a></c:when><c:otherwise>${f.name}</c:otherwise></c:choose></td><td>${f.length()}</td><td></td></tr>
</c:forEach>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp">Admin home</a></p>
</body>
</html>

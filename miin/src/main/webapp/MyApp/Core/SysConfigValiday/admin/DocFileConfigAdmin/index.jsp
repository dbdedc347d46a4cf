<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="ctl" value="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/DocFileConfigAdmin"/>
<html>
<head><title>Stored documents</title></head>
<body>
<h1>Stored documents</h1>
<p>${info}${mapRequest.info}</p>
<p><a href="${ctl}/add.jsp">Add a document</a></p>
<table border="1">
<tr><th>Id</th><th>Path</th><th>Added</th><th></th></tr>
<c:forEach var="d" items="${mapRequest.objectList}">
<tr><td>${d.fileid}</td><td><c:out value="${d.filepath}"/></td><td>${d.addTime}</td>
<td><a href="${ctl}/controller.jsp?act=view&id=${d.fileid}">view</a> | <a href="${ctl}/controller.jsp?act=updateInit&id=${d.fileid}">edit</a> | <a href="${ctl}/controller.jsp?act=delete&id=${d.fileid}">delete</a></td></tr>
</c:forEach>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SystemManage/superUserHome/index.jsp">Admin home</a></p>
</body>
</html>

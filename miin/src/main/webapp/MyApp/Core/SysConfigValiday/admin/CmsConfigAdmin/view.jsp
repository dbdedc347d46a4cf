<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Group setting</title></head>
<body>
<h1>Group setting</h1>
<table border="1">
<tr><th>ID</th><td>${mapRequest.CmsArticleCat.catid}</td></tr>
<tr><th>Name</th><td><c:out value="${mapRequest.CmsArticleCat.catName}"/></td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp">Back</a></p>
</body>
</html>

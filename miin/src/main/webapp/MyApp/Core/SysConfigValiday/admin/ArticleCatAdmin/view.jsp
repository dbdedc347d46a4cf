<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Rule group</title></head>
<body>
<h1>Rule group</h1>
<table border="1">
<tr><th>ID</th><td>${CmsArticleCat.catid}</td></tr>
<tr><th>Name</th><td><c:out value="${CmsArticleCat.catName}"/></td></tr>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/controller.jsp">Back</a></p>
</body>
</html>

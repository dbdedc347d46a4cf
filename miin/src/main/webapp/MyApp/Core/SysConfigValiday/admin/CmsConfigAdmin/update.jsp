<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Edit group</title></head>
<body>
<h1>Edit group</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp">
<input type="hidden" name="act" value="update">
<input type="hidden" name="catid" value="${sessionScope.mapSession.CmsArticleCat.catid}">
Name <input type="text" name="catName" value="<c:out value="${sessionScope.mapSession.CmsArticleCat.catName}"/>"><br>
<input type="submit" value="Save">
</form>
</body>
</html>

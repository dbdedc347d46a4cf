<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Add rule group</title></head>
<body>
<h1>Add rule group</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/controller.jsp">
<input type="hidden" name="act" value="add">
Name <input type="text" name="catName"><br>
<input type="submit" value="Add">
</form>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Add group</title></head>
<body>
<h1>Add group</h1>
<p>${info}${mapRequest.info}</p>
<form method="post" action="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp">
<input type="hidden" name="act" value="add">
Name <input type="text" name="catName"><br>
<input type="submit" value="Add">
</form>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp">Back</a></p>
</body>
</html>

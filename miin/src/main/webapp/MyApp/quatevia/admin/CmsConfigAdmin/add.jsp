<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Add category settings</title></head>
<body>
<h1>Add category settings</h1>
<p>${info}${mapRequest.info}</p>
<form method="post" action="${pageContext.request.contextPath}/MyApp/quatevia/admin/CmsConfigAdmin/controller.jsp">
<input type="hidden" name="act" value="add">
Name <input type="text" name="catName"><br>
HTML title <input type="text" name="htmlTitle"><br>
Keywords <input type="text" name="htmlKeyWord"><br>
Description <input type="text" name="htmlDescription"><br>
Template <input type="text" name="templetePath"><br>
Own template <input type="checkbox" name="buseSelfTemplete" value="true"><br>
<input type="submit" value="Add">
</form>
<p><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/CmsConfigAdmin/controller.jsp?act=admin">Back</a></p>
</body>
</html>

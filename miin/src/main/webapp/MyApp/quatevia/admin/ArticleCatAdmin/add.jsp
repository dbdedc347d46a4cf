<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Add article category</title></head>
<body>
<h1>Add article category</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleCatAdmin/controller.jsp">
<input type="hidden" name="act" value="add">
Name <input type="text" name="catName"><br>
HTML title <input type="text" name="htmlTitle"><br>
Keywords <input type="text" name="htmlKeyWord"><br>
Description <input type="text" name="htmlDescription"><br>
Template <input type="text" name="templetePath"><br>
Own template <input type="checkbox" name="buseSelfTemplete" value="true"><br>
<input type="submit" value="Add">
</form>
</body>
</html>

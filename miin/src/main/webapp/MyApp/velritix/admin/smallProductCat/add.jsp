<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Small product categories</title></head>
<body>
<h1>Add a category</h1>
<form method="post" action="${pageContext.request.contextPath}/MyApp/velritix/admin/smallProductCat/controller.jsp">
<input type="hidden" name="act" value="add">
<p>Name <input type="text" name="catName"></p>
<p>HTML title <input type="text" name="htmlTitle"></p>
<p>HTML keywords <input type="text" name="htmlKeyWord"></p>
<p>HTML description <textarea name="htmlDescription"></textarea></p>
<p>Template path <input type="text" name="templetePath"></p>
<p><input type="checkbox" name="buseSelfTemplete" value="true"> Own template</p>
<p><input type="submit" value="Save"></p>
</form>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/smallProductCat/controller.jsp">Small product categories</a></p>
</body>
</html>

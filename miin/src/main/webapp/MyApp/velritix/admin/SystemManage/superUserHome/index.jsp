<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%
new com.galvano.miin.secury.SecurityControler(request, response).checkPermission();
if (response.isCommitted()) return;
%>
<html>
<head><title>Shop admin</title></head>
<body>
<h1>Shop admin</h1>
<p>Welcome ${sessionScope.SysAdminUserSession.userName}</p>
<ul>
<li><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/SysAdminUserAdmin/controller.jsp">Admin users</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleCatAdmin/controller.jsp">Product categories</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/smallProductCat/controller.jsp">Small product categories</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/CmsConfigAdmin/controller.jsp">Category settings</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/ArticleAdmin/controller.jsp">Products</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/OrderAdmin/controller.jsp">Orders</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/orderAdmin/controller.jsp">My orders</a></li>
<li><a href="${pageContext.request.contextPath}/storeFile/userUpload/index.jsp">Upload a file</a></li>
</ul>
</body>
</html>

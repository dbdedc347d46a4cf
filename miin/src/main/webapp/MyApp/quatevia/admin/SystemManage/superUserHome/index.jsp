<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%
new com.galvano.miin.secury.SecurityControler(request, response).checkPermission();
if (response.isCommitted()) return;
%>
<html>
<head><title>CMS admin</title></head>
<body>
<h1>CMS admin</h1>
<p>Welcome ${sessionScope.SysAdminUserSession.userName}</p>
<ul>
<li><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleCatAdmin/controller.jsp">Article categories</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/CmsConfigAdmin/controller.jsp">Category settings</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/SysAdminUserAdmin/controller.jsp">Admin users</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/quatevia/admin/ArticleAdmin/controller.jsp">Articles</a></li>
</ul>
</body>
</html>

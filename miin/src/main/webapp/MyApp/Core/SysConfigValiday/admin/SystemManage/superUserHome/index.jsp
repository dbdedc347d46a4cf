<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%
new com.galvano.miin.secury.SecurityControler(request, response).checkPermission();
if (response.isCommitted()) return;
%>
<html>
<head><title>Validation config admin</title></head>
<body>
<h1>Validation config admin</h1>
<p>Welcome ${sessionScope.SysAdminUserSession.userName}</p>
<ul>
<li><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/controller.jsp">Rule groups</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/controller.jsp">Group settings</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp">Rules</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/controller.jsp">Admin users</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/admin/DocFileConfigAdmin/controller.jsp">Stored documents</a></li>
<li><a href="${pageContext.request.contextPath}/MyApp/Core/DocCenter/DocFileAdmin/controller.jsp">File manager</a></li>
</ul>
</body>
</html>

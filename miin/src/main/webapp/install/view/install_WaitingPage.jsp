<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Steps</title></head>
<body>
<h1>Steps</h1>
<p>${Msg}</p>
<ol>
<li><a href="${pageContext.request.contextPath}/install/controller.jsp?act=Install_db">Create the tables</a></li>
<li><a href="${pageContext.request.contextPath}/install/controller.jsp?act=Install_unzip">Unpack the application</a></li>
<li><a href="${pageContext.request.contextPath}/install/controller.jsp?act=Install_config_appfile">Write the database settings</a></li>
<li><a href="${pageContext.request.contextPath}/install/controller.jsp?act=Install_copyAppInitFIle">Copy the first-install files</a></li>
<li><a href="${pageContext.request.contextPath}/install/controller.jsp?act=Install_Add_ins_locked">Lock the installer</a></li>
</ol>
</body>
</html>

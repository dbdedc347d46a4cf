<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Files copied</title></head>
<body>
<h1>Files copied</h1>
<p>${Msg}</p>
<p><a href="${pageContext.request.contextPath}/install/controller.jsp?act=Install_Add_ins_locked">Next: lock the installer</a></p>
</body>
</html>

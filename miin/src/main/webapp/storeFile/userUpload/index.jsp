<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%
new com.galvano.miin.secury.SecurityControler(request, response).checkPermission();
if (response.isCommitted()) return;
%>
<html>
<head><title>Upload a file</title></head>
<body>
<h1>Upload a file</h1>
<form method="post" enctype="multipart/form-data" action="${pageContext.request.contextPath}/storeFile/userUpload/upload.jsp">
File <input type="file" name="file"><br>
<input type="submit" value="Upload">
</form>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/admin/SystemManage/superUserHome/index.jsp">Admin home</a></p>
</body>
</html>

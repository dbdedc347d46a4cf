<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<html>
<head><title>Backup written</title></head>
<body>
<p>Backup written: <a href="${pageContext.request.contextPath}${downzipfile}">${downzipfile}</a></p>
<p><a href="${pageContext.request.contextPath}/MyApp/Core/DocCenter/DocFileAdmin/controller.jsp">File manager</a></p>
</body>
</html>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %><%
new com.galvano.miin.secury.SecurityControler(request, response).checkPermission();
if (response.isCommitted()) return;
new com.galvano.miin.webUpload.UploadFileProcessor().doPost(request, response);
%>

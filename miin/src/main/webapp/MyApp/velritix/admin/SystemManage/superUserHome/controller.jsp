<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%
request.setCharacterEncoding("UTF-8");
new velritix.admin.controler.VelriTixSuperAdminControler(request, response).excute();
%>

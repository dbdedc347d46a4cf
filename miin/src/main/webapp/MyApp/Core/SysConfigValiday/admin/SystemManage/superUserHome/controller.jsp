<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%
request.setCharacterEncoding("UTF-8");
new miin.core.miinSysConfigValiday.admin.controler.AdminControler(request, response).excute();
%>

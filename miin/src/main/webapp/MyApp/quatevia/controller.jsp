<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%
request.setCharacterEncoding("UTF-8");
new quatevia.view.mvc.CmsViewControler(request, response).excute();
%>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%
request.setCharacterEncoding("UTF-8");
try {
    new velritix.admin.controler.config.SysAdminUserControler(request, response).excute();
} catch (Exception e) {
    throw new ServletException(e);
}
%>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%
request.setCharacterEncoding("UTF-8");
try {
    new miin.core.docIo.database.jdbc.mysql.admin.controler.config.MiinWebDocConfigControler(request, response).excute();
} catch (Exception e) {
    throw new ServletException(e);
}
%>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%
request.setCharacterEncoding("UTF-8");
try {
    new net.bribenex.webapp.core.install.controller.SoftInstallaction(request, response).exc(request, response);
} catch (java.sql.SQLException e) {
    throw new ServletException(e);
}
%>

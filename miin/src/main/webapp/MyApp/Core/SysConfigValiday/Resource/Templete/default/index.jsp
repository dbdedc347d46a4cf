<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%
new miin.core.miinSysConfigValiday.view.pages.IndexPage(request, response, out).loadPageDate();
request.setAttribute("catList", new miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyCatEntryService().getListAll());
%>
<html>
<head><title>Validation rules</title></head>
<body>
<h1>Validation rule groups</h1>
<ul>
<c:forEach var="cat" items="${catList}">
<li><a href="${pageContext.request.contextPath}/MyApp/Core/SysConfigValiday/controller.jsp?act=cat&cid=${cat.catid}"><c:out value="${cat.catName}"/></a></li>
</c:forEach>
</ul>
</body>
</html>

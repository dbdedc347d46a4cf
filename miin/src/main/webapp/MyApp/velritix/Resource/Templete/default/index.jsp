<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%
new velritix.view.pages.IndexPage(request, response, out).loadPageDate();
request.setAttribute("catList", velritix.entryDomain.service.ShopProductCatEntryService.getInstance().getListAll());
%>
<html>
<head><title>Shop</title></head>
<body>
<h1>Shop</h1>
<table border="1">
<tr><th>Category</th></tr>
<c:forEach items="${catList}" var="cat">
<tr><td><a href="${pageContext.request.contextPath}/MyApp/velritix/controller.jsp?act=cat&cid=${cat.catid}"><c:out value="${cat.catName}"/></a></td></tr>
</c:forEach>
</table>
<p><a href="${pageContext.request.contextPath}/MyApp/velritix/Resource/Templete/default/orderFormAll.jsp">Order form</a></p>
</body>
</html>

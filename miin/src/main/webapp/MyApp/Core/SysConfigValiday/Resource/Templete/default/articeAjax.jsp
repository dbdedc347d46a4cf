<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<% new miin.core.miinSysConfigValiday.view.pages.ProductPage(request, response, out).loadPageDate(); %>
<div>
<b><c:out value="${CmsArticleView.name}"/></b>
<c:out value="${CmsArticleView.type}"/> ${CmsArticleView.charLength} <c:out value="${CmsArticleView.entryValue}"/>
</div>

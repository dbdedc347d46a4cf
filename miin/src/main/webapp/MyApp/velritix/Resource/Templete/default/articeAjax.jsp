<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<div><a href="${pageContext.request.contextPath}/MyApp/velritix/controller.jsp?act=a&aid=${mapRequest.CmsArticleView.aid}&cid=${mapRequest.CmsArticleView.catid}"><c:out value="${mapRequest.CmsArticleView.title}"/></a> ${mapRequest.CmsArticleView.price}</div>

<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="gres" uri="http://bribenex.com/gres" %>
<html>
<head><title>Resource paths</title></head>
<body>
<p><gres:simple p="Resource paths"/></p>
<p>local file: <gres:lf p="/MyApp/Store/upload/logo.png"/></p>
<p>server file: <gres:sf p="/Store/upload/logo.png"/></p>
<p>server path: <gres:serverPath/>/Store/upload/logo.png</p>
<p>local path: <gres:localPath/>/MyApp/Store/upload/logo.png</p>
</body>
</html>

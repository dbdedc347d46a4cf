package miin.test;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * A browser with its own session cookie; it follows redirects and keeps the last page.
 */
public class Browser {

    public final CookieManager cookies = new CookieManager();
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(cookies)
            .followRedirects(HttpClient.Redirect.NORMAL).build();
    public HttpResponse<String> last;

    public String get(String path) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(TestApp.url() + path)).GET());
    }

    /** Posts a form; fields are name, value, name, value... */
    public String post(String path, String... fields) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        return send(HttpRequest.newBuilder(URI.create(TestApp.url() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())));
    }

    public String send(HttpRequest.Builder request) throws Exception {
        last = client.send(request.build(), HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        return last.body();
    }

    /** The path of the page shown last, after redirects. */
    public String where() {
        return last.uri().getPath();
    }

    public Browser loginShop() throws Exception {
        return login("/MyApp/velritix/admin/");
    }

    /** Logs in as the seeded admin through the login controller of the admin folder given. */
    public Browser login(String admin) throws Exception {
        post(admin + "SystemManage/superUserHome/controller.jsp", "act", "login", "userName", "admin", "pwd", "admin");
        return this;
    }
}

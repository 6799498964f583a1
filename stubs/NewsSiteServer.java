/*
 * Stand-in news server for this machine (not part of the app). The real news sites cannot be had
 * here, so this serves one sample page for each site in src/main/assets/XpathConfig.json
 * (/position, /title, /default, /zhihu), in the shape that site's rule reads, with ARTICLES
 * generated items whose titles, summaries and links come from the page's path. Links are relative:
 * the app puts the site's host in front of them. Plain JDK (com.sun.net.httpserver).
 *
 *     java stubs/NewsSiteServer.java [port]
 *
 * The port defaults to 18080, the one the config names (0 picks a free one). Once it serves, it
 * prints "listening on <port>"; it runs until it is stopped.
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class NewsSiteServer {
    static final int ARTICLES = 12;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String page = page(exchange.getRequestURI().getPath().substring(1));
            byte[] body = (page == null ? "no such page" : page).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
    }

    /** The sample page of the site at /path, or null when no site has that path. */
    static String page(String path) {
        String heading = "<h1>" + path + "</h1>\n";
        String first = "";
        String last = "";
        String after = "";
        switch (path) {
            // A pinned item without a number gives no article
            case "position" -> first = item("<span class=\"index\">Top</span>", "/position/pinned", "Pinned", "Read first");
            // The page's own title link comes before the items'
            case "title" -> heading = "<h1><a class=\"title\" href=\"/title\">Title Daily</a></h1>\n";
            // The last title runs over two lines (below): one title text more than there are links
            case "default" -> { }
            // Titles without links: the questions' paths are in the page's data, JSON-escaped. The
            // last item is not a question, and a commented-out template names one that is not there.
            case "zhihu" -> {
                last = item("", null, "zhihu special", "not a question");
                StringBuilder data = new StringBuilder();
                for (int k = 1; k <= ARTICLES; k++) {
                    data.append("{\"url\":\"\\u002Fquestion\\u002F").append(1000 + k).append("\"},");
                }
                after = "<!-- <a href=\"/question/0\">template</a> -->\n<script type=\"text/json\">{\"hotList\":["
                        + data + "{\"url\":\"\\u002Fspecial\\u002F7\"}]}</script>\n";
            }
            default -> {
                return null;
            }
        }
        StringBuilder items = new StringBuilder(first);
        for (int k = 1; k <= ARTICLES; k++) {
            String index = path.equals("position") ? "<span class=\"index\">" + k + "</span>" : "";
            String link = path.equals("zhihu") ? null : "/" + path + "/" + k;
            String title = path + " article " + k + (path.equals("default") && k == ARTICLES ? "<br>updated" : "");
            items.append(item(index, link, title, path + " summary " + k));
        }
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body>\n"
                + heading + "<ul>\n" + items + last + "</ul>\n" + after + "</body></html>\n";
    }

    static String item(String index, String link, String title, String summary) {
        String anchor = link == null ? "<a>" : "<a class=\"title\" href=\"" + link + "\">";
        return "<li>" + index + anchor + title + "</a><span class=\"summary\">" + summary + "</span></li>\n";
    }
}

// Stand-in for the app's backend: one request as the handlers see it (query, form and multipart parameters, files, caller).
package stub.backend;

import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Parameters come from the query string, an x-www-form-urlencoded body and the text parts of a multipart body.
 * A text part sent as application/json carrying a JSON string ("abc") is unquoted.
 */
class Call {
    /** A file part of a multipart body. */
    static class Upload {
        final String fileName;
        final byte[] bytes;
        Upload(String fileName, byte[] bytes) { this.fileName = fileName; this.bytes = bytes; }
    }

    final BackendServer server;
    final Map<String, String> params = new HashMap<>();
    final List<Upload> uploads = new ArrayList<>();
    final String token;
    Store.Account account;
    Store.Venue venue;

    Call(HttpExchange ex, BackendServer server) throws IOException {
        this.server = server;
        parseUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
        } else if (lower.startsWith("multipart/")) {
            String boundary = type.substring(lower.indexOf("boundary=") + 9).split(";")[0];
            parseMultipart(body, boundary.replace("\"", "").trim());
        }
        token = ex.getRequestHeaders().getFirst("token");
    }

    /** The parameter's value, "" when absent. */
    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    /** A required parameter. */
    String need(String name, String msg) {
        String v = p(name);
        if (v.isEmpty()) throw new BackendServer.Fail(msg);
        return v;
    }

    int i(String name, int def) {
        try {
            return Integer.parseInt(p(name));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double d(String name, String msg) {
        try {
            return Double.parseDouble(p(name));
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail(msg);
        }
    }

    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(k, v);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = headerParam(head, "name"), fileName = headerParam(head, "filename");
            String ctype = "";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) ctype = line.substring(13).trim().toLowerCase(Locale.ROOT);
            }
            if (fileName != null) {
                uploads.add(new Upload(fileName, content));
            } else if (name != null) {
                String v = new String(content, StandardCharsets.UTF_8);
                if (ctype.contains("json") && v.trim().startsWith("\"")) v = JsonParser.parseString(v).getAsString();
                params.put(name, v);
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase(Locale.ROOT).startsWith("content-disposition:")) continue;
            for (String part : line.split(";")) {
                String t = part.trim();
                if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}

// Stand-in for the app's own backend: reads a multipart/form-data body (text fields, uploaded files).
package com.galnera.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

/** Text parts become fields; a file part is kept in the store and its field holds the upload's name. */
final class Multipart {

    private Multipart() {
    }

    static void parse(String contentType, byte[] body, Map<String, String> into, Store store) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + 9).replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            byte[] part = Arrays.copyOfRange(body, start, next);
            readPart(part, into, store);
            pos = next;
        }
    }

    private static void readPart(byte[] part, Map<String, String> into, Store store) {
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int split = indexOf(part, blank, 0);
        if (split < 0) {
            return;
        }
        String headers = new String(part, 0, split, StandardCharsets.UTF_8);
        int end = part.length;
        if (end >= 2 && part[end - 2] == '\r' && part[end - 1] == '\n') {
            end -= 2;
        }
        byte[] content = Arrays.copyOfRange(part, split + blank.length, end);
        String name = attribute(headers, "name");
        if (name == null) {
            return;
        }
        String fileName = attribute(headers, "filename");
        if (fileName != null) {
            into.put(name, store.saveUpload(fileName, content));
        } else {
            into.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String attribute(String headers, String key) {
        String marker = " " + key + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + key + "=\"";
            at = headers.indexOf(marker);
        }
        if (at < 0) {
            return null;
        }
        int from = at + marker.length();
        int to = headers.indexOf('"', from);
        return to < 0 ? null : headers.substring(from, to);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

// Stand-in for AndroidVideoCache (com.danikula.videocache), which is not served: a small HTTP server on the
// loopback interface that proxies a media URL for a player and stores the file as it streams. getProxyUrl
// gives the server's address for the URL (or the stored file's address once the file is complete). While a
// player reads, the file is downloaded once, in order, into "<name>.download" (resumed from there next time)
// and handed to every reader of that URL; a seek far past what is stored is proxied straight from the origin.
// The download stops when its last reader goes. A complete file is renamed without the suffix, the listeners
// hear 100 percent, and the least recently used files are removed past the size limit.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpProxyCacheServer {

    private static final String TAG = "HttpProxyCacheServer";
    private static final String PART_SUFFIX = ".download";
    private static final int BUFFER_SIZE = 8 * 1024;
    private static final int MAX_REDIRECTS = 5;
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");

    private final File cacheRoot;
    private final long maxCacheSize;
    private final HeaderInjector headerInjector;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Set<CacheListener>> listeners = new ConcurrentHashMap<>();
    private final Map<String, Download> downloads = new HashMap<>();
    /**
     * One unbounded cached pool runs the accept loop, every connection and every download.
     * AndroidVideoCache instead serves connections on a fixed pool of eight threads.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread t = new Thread(runnable, TAG);
        t.setDaemon(true);
        return t;
    });
    private ServerSocket serverSocket;
    private String hostForUrl;

    public HttpProxyCacheServer(Context context) {
        this(new Builder(context));
    }

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
        this.headerInjector = builder.headerInjector;
        start();
    }

    /**
     * The address a player should open for the URL: the stored file when it is complete, otherwise this
     * server's address for it (or the URL itself when the server could not start).
     */
    public String getProxyUrl(String url) {
        File cached = getCacheFile(url);
        if (cached.exists()) {
            cached.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(cached).toString();
        }
        // This only checks that the socket is still open. AndroidVideoCache instead pings its own
        // server before it hands out a proxy address.
        if (serverSocket == null || serverSocket.isClosed()) {
            return url;
        }
        return "http://" + hostForUrl + ":" + serverSocket.getLocalPort() + "/" + encode(url);
    }

    /** Whether the whole file of the URL is stored. */
    public boolean isCached(String url) {
        // A null URL gives false here, where AndroidVideoCache throws a NullPointerException.
        return url != null && getCacheFile(url).exists();
    }

    /** The path of the stored whole file of the URL, or null when it is not stored (yet). */
    public String getCachedPath(String url) {
        if (url == null) {
            return null;
        }
        File cached = getCacheFile(url);
        return cached.exists() ? cached.getAbsolutePath() : null;
    }

    public void registerCacheListener(CacheListener listener, String url) {
        // A null listener or URL is ignored here, while AndroidVideoCache rejects either with a
        // NullPointerException.
        if (listener == null || url == null) {
            return;
        }
        listeners.computeIfAbsent(url, key -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public void unregisterCacheListener(CacheListener listener, String url) {
        // A null URL is ignored here as well, rather than rejected as in AndroidVideoCache.
        Set<CacheListener> set = url == null ? null : listeners.get(url);
        if (set != null) {
            set.remove(listener);
        }
    }

    /** Where the complete file of the URL is (or will be) stored. */
    private File getCacheFile(String url) {
        return new File(cacheRoot, md5(url) + extension(url));
    }

    private void start() {
        try {
            if (!cacheRoot.exists()) {
                cacheRoot.mkdirs();
            }
            InetAddress loopback = InetAddress.getLoopbackAddress();
            serverSocket = new ServerSocket(0, 16, loopback);
            String host = loopback.getHostAddress();
            hostForUrl = loopback instanceof Inet6Address ? "[" + host + "]" : host;
            pool.execute(this::acceptLoop);
        } catch (IOException e) {
            Log.w(TAG, "cache server could not start; URLs are played directly", e);
            serverSocket = null;
        }
    }

    private void acceptLoop() {
        while (serverSocket != null && !serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                pool.execute(() -> handle(socket));
            } catch (IOException e) {
                Log.w(TAG, "accept failed", e);
            }
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            Request request = Request.read(s.getInputStream());
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            if (request == null) {
                writeStatus(out, 400, "Bad Request");
                return;
            }
            String url = request.url;
            File cached = getCacheFile(url);
            if (cached.exists()) {
                cached.setLastModified(System.currentTimeMillis());
                serveFile(cached, request, out);
                notifyListeners(url, cached, 100);
                return;
            }
            Download download = acquire(url);
            try {
                serveDownload(download, request, out);
            } finally {
                release(download);
            }
        } catch (IOException e) {
            // The reader went away or the origin failed; the reader sees the connection end.
        }
    }

    private void serveFile(File file, Request request, OutputStream out) throws IOException {
        long total = file.length();
        long[] range = request.resolve(total);
        if (range == null) {
            writeStatus(out, 416, "Range Not Satisfiable");
            return;
        }
        writeHeaders(out, request.hasRange, range[0], range[1], total, mime(request.url));
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            copy(raf, range[0], range[1] + 1, out);
        }
        out.flush();
    }

    private void serveDownload(Download download, Request request, OutputStream out) throws IOException {
        download.awaitHeaders();
        long total = download.total();
        if (download.failedBeforeData()) {
            writeStatus(out, 502, "Bad Gateway");
            return;
        }
        if (total > 0 && request.start() > download.available() + total / 5) {
            serveDirect(request, out);
            return;
        }
        long[] range = total >= 0 ? request.resolve(total) : new long[]{0, -1};
        if (range == null) {
            writeStatus(out, 416, "Range Not Satisfiable");
            return;
        }
        String type = download.mime != null ? download.mime : mime(request.url);
        writeHeaders(out, request.hasRange && total >= 0, range[0], range[1], total, type);
        long pos = range[0];
        long end = range[1];
        RandomAccessFile raf = null;
        try {
            while (end < 0 || pos <= end) {
                long available = download.awaitAvailable(pos);
                if (available <= pos) {
                    break;
                }
                if (raf == null) {
                    raf = new RandomAccessFile(download.readableFile(), "r");
                }
                long limit = end < 0 ? available : Math.min(available, end + 1);
                copy(raf, pos, limit, out);
                pos = limit;
            }
        } finally {
            if (raf != null) {
                raf.close();
            }
        }
        out.flush();
    }

    /** Proxies the request straight from the origin, without storing it. */
    private void serveDirect(Request request, OutputStream out) throws IOException {
        HttpURLConnection connection = open(request.url, request.start());
        try {
            int code = connection.getResponseCode();
            long length = connection.getContentLengthLong();
            StringBuilder head = new StringBuilder();
            head.append(code == 206 ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
            head.append("Accept-Ranges: bytes\r\n");
            String type = connection.getContentType();
            head.append("Content-Type: ").append(type != null ? type : mime(request.url)).append("\r\n");
            if (length >= 0) {
                head.append("Content-Length: ").append(length).append("\r\n");
            }
            String contentRange = connection.getHeaderField("Content-Range");
            if (code == 206 && contentRange != null) {
                head.append("Content-Range: ").append(contentRange).append("\r\n");
            }
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            out.flush();
        } finally {
            connection.disconnect();
        }
    }

    private Download acquire(String url) {
        synchronized (downloads) {
            Download download = downloads.get(url);
            if (download == null || !download.join()) {
                download = new Download(url);
                download.join();
                downloads.put(url, download);
                pool.execute(download);
            }
            return download;
        }
    }

    private void release(Download download) {
        synchronized (downloads) {
            download.leave();
        }
    }

    private HttpURLConnection open(String url, long offset) throws IOException {
        String target = url;
        for (int i = 0; i <= MAX_REDIRECTS; i++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            Map<String, String> extra = headerInjector.addHeaders(url);
            if (extra != null) {
                for (Map.Entry<String, String> header : extra.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (offset > 0) {
                connection.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = connection.getResponseCode();
            if (code >= 300 && code < 400 && connection.getHeaderField("Location") != null) {
                target = new URL(new URL(target), connection.getHeaderField("Location")).toString();
                connection.disconnect();
                continue;
            }
            return connection;
        }
        throw new IOException("too many redirects: " + url);
    }

    private void notifyListeners(final String url, final File file, final int percent) {
        final Set<CacheListener> set = listeners.get(url);
        if (set == null || set.isEmpty()) {
            return;
        }
        mainHandler.post(() -> {
            for (CacheListener listener : set) {
                listener.onCacheAvailable(file, url, percent);
            }
        });
    }

    /** Removes the least recently used complete files until the stored total fits the limit. */
    private void trim(File keep) {
        File[] files = cacheRoot.listFiles();
        if (files == null) {
            return;
        }
        List<File> complete = new ArrayList<>();
        long size = 0;
        for (File f : files) {
            if (f.isFile() && !f.getName().endsWith(PART_SUFFIX)) {
                complete.add(f);
                size += f.length();
            }
        }
        Collections.sort(complete, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : complete) {
            if (size <= maxCacheSize) {
                break;
            }
            if (!f.equals(keep)) {
                long length = f.length();
                if (f.delete()) {
                    size -= length;
                }
            }
        }
    }

    private static void copy(RandomAccessFile raf, long from, long to, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        raf.seek(from);
        long pos = from;
        while (pos < to) {
            int n = raf.read(buffer, 0, (int) Math.min(buffer.length, to - pos));
            if (n < 0) {
                break;
            }
            out.write(buffer, 0, n);
            pos += n;
        }
    }

    private static void writeHeaders(OutputStream out, boolean partial, long start, long end, long total, String type)
            throws IOException {
        StringBuilder head = new StringBuilder();
        head.append(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
        head.append("Accept-Ranges: bytes\r\n");
        head.append("Content-Type: ").append(type).append("\r\n");
        if (total >= 0) {
            head.append("Content-Length: ").append(end - start + 1).append("\r\n");
        }
        if (partial) {
            head.append("Content-Range: bytes ").append(start).append('-').append(end).append('/').append(total).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeStatus(OutputStream out, int code, String reason) throws IOException {
        out.write(("HTTP/1.1 " + code + " " + reason + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    private static String mime(String url) {
        String path = Uri.parse(url).getPath();
        String type = path == null ? null : URLConnection.guessContentTypeFromName(path);
        return type != null ? type : "application/octet-stream";
    }

    private static String extension(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot < 0 || path.length() - dot - 1 > 4 || dot == path.length() - 1) {
            return "";
        }
        String ext = path.substring(dot + 1);
        return ext.matches("[A-Za-z0-9]+") ? "." + ext : "";
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String url) {
        try {
            return URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A player's request: the URL it wants and the byte range, if any. */
    private static final class Request {
        final String url;
        final boolean hasRange;
        final long rangeStart;
        final long rangeEnd;

        private Request(String url, boolean hasRange, long rangeStart, long rangeEnd) {
            this.url = url;
            this.hasRange = hasRange;
            this.rangeStart = rangeStart;
            this.rangeEnd = rangeEnd;
        }

        static Request read(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int matched = 0;
            int c;
            while (matched < 4 && (c = in.read()) != -1) {
                head.write(c);
                matched = (c == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (c == '\r' ? 1 : 0);
                if (head.size() > 16 * 1024) {
                    return null;
                }
            }
            String[] lines = head.toString("ISO-8859-1").split("\r\n");
            String[] first = lines.length > 0 ? lines[0].split(" ") : new String[0];
            if (first.length < 2 || first[1].length() < 2) {
                return null;
            }
            String url = URLDecoder.decode(first[1].substring(1), "utf-8");
            boolean hasRange = false;
            long start = -1;
            long end = -1;
            for (String line : Arrays.asList(lines).subList(1, lines.length)) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Range")) {
                    // Both ends are read, and so are suffix ranges such as bytes=-500.
                    // AndroidVideoCache takes only the start offset of a Range header.
                    Matcher m = RANGE.matcher(line.substring(colon + 1).trim());
                    if (m.matches() && (!m.group(1).isEmpty() || !m.group(2).isEmpty())) {
                        hasRange = true;
                        start = m.group(1).isEmpty() ? -1 : Long.parseLong(m.group(1));
                        end = m.group(2).isEmpty() ? -1 : Long.parseLong(m.group(2));
                    }
                }
            }
            return new Request(url, hasRange, start, end);
        }

        /** First byte asked for, before the total length is known (a suffix range counts as 0). */
        long start() {
            return rangeStart > 0 ? rangeStart : 0;
        }

        /** {first, last} byte to send for a file of this length, or null when the range lies outside it. */
        long[] resolve(long total) {
            long first;
            long last;
            if (!hasRange) {
                first = 0;
                last = total - 1;
            } else if (rangeStart < 0) {
                first = Math.max(0, total - rangeEnd);
                last = total - 1;
            } else {
                first = rangeStart;
                last = rangeEnd < 0 ? total - 1 : Math.min(rangeEnd, total - 1);
            }
            if (total > 0 && first >= total) {
                return null;
            }
            return new long[]{first, last};
        }
    }

    /** The one download of a URL into its part file, shared by the readers of that URL. */
    private final class Download implements Runnable {
        final String url;
        final File part;
        final File complete;
        String mime;
        private long total = -1;
        private long available;
        private boolean headersKnown;
        private boolean ended;
        private boolean finished;
        private boolean stop;
        private IOException error;
        private int readers;
        private int lastPercent = -1;

        Download(String url) {
            this.url = url;
            this.complete = getCacheFile(url);
            this.part = new File(complete.getPath() + PART_SUFFIX);
        }

        /** Adds a reader; false when this download has already ended and cannot take one. */
        synchronized boolean join() {
            if (ended) {
                return false;
            }
            readers++;
            stop = false;
            return true;
        }

        synchronized void leave() {
            readers--;
            if (readers <= 0 && !finished) {
                stop = true;
            }
        }

        synchronized long total() {
            return total;
        }

        synchronized long available() {
            return available;
        }

        synchronized boolean failedBeforeData() {
            return error != null && available == 0 && !finished;
        }

        File readableFile() throws FileNotFoundException {
            if (part.exists()) {
                return part;
            }
            if (complete.exists()) {
                return complete;
            }
            throw new FileNotFoundException(part.getPath());
        }

        synchronized void awaitHeaders() {
            while (!headersKnown) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }

        /** Waits until more than pos bytes are stored; returns the stored count (not above pos once it ended). */
        synchronized long awaitAvailable(long pos) {
            while (available <= pos && !ended) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            return available;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            boolean readAll = false;
            try {
                long start = part.exists() ? part.length() : 0;
                connection = open(url, start);
                int code = connection.getResponseCode();
                if (start > 0 && code != 206) {
                    start = 0;
                }
                if (code / 100 != 2) {
                    throw new IOException("origin answered " + code + " for " + url);
                }
                long length = connection.getContentLengthLong();
                synchronized (this) {
                    total = length < 0 ? -1 : start + length;
                    available = start;
                    mime = connection.getContentType();
                    headersKnown = true;
                    notifyAll();
                }
                try (InputStream in = connection.getInputStream();
                     RandomAccessFile raf = new RandomAccessFile(part, "rw")) {
                    raf.setLength(start);
                    raf.seek(start);
                    byte[] buffer = new byte[BUFFER_SIZE];
                    int n;
                    while (true) {
                        n = in.read(buffer);
                        if (n == -1) {
                            readAll = true;
                            break;
                        }
                        raf.write(buffer, 0, n);
                        synchronized (this) {
                            available += n;
                            notifyAll();
                            if (stop) {
                                break;
                            }
                        }
                        progress();
                    }
                }
                if (readAll) {
                    synchronized (this) {
                        if (total >= 0 && available != total) {
                            throw new IOException("stream ended at " + available + " of " + total + " bytes");
                        }
                        total = available;
                    }
                    if (part.renameTo(complete)) {
                        synchronized (this) {
                            finished = true;
                        }
                        complete.setLastModified(System.currentTimeMillis());
                        notifyListeners(url, complete, 100);
                        trim(complete);
                    }
                }
            } catch (IOException e) {
                synchronized (this) {
                    error = e;
                }
                Log.w(TAG, "download stopped: " + url, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                synchronized (this) {
                    ended = true;
                    headersKnown = true;
                    notifyAll();
                }
                synchronized (downloads) {
                    if (downloads.get(url) == this) {
                        downloads.remove(url);
                    }
                }
            }
        }

        private void progress() {
            int percent;
            synchronized (this) {
                if (total <= 0) {
                    return;
                }
                percent = (int) (available * 100 / total);
                if (percent == lastPercent) {
                    return;
                }
                lastPercent = percent;
            }
            notifyListeners(url, part, percent);
        }
    }

    public static final class Builder {
        private File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;
        private HeaderInjector headerInjector = url -> Collections.<String, String>emptyMap();

        public Builder(Context context) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            File base = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
            this.cacheRoot = new File(base, "video-cache");
        }

        public Builder cacheDirectory(File directory) {
            // A null directory is stored as given, while AndroidVideoCache rejects it with a
            // NullPointerException.
            this.cacheRoot = directory;
            return this;
        }

        public Builder maxCacheSize(long bytes) {
            // Any value is taken, zero and negative included, while AndroidVideoCache throws
            // IllegalArgumentException unless the size is positive. With a limit of 0 here, each
            // finished download makes trim delete every other complete file.
            this.maxCacheSize = bytes;
            return this;
        }

        public Builder headerInjector(HeaderInjector injector) {
            // A null injector keeps the previous one (by default, no extra headers).
            // AndroidVideoCache throws a NullPointerException for it.
            if (injector != null) {
                this.headerInjector = injector;
            }
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}

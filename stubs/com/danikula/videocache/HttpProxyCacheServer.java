/*
 * Runs a loopback HTTP proxy that starts on the first getProxyUrl call: a daemon thread accepts
 * connections, and each one gets its own thread. That thread reads the request path and any Range
 * start. It then serves the cached file, or relays the source while writing a full 200 answer to a
 * temp file that is renamed into place.
 */
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small replacement written for this project (no registry serves the videocache library):
 * a local HTTP proxy on 127.0.0.1 that streams a url's bytes to the player while saving them in
 * the cache directory, and serves the saved file (with byte ranges) on later requests.
 */
public class HttpProxyCacheServer {

    private static final Pattern RANGE = Pattern.compile("^Range:\\s*bytes=(\\d+)-", Pattern.CASE_INSENSITIVE);

    /**
     * The cache here has no size limit and no eviction, unlike the library, whose Builder caps the
     * total size and removes the least recently used files.
     */
    private final File mCacheRoot;
    private ServerSocket mServerSocket;

    private HttpProxyCacheServer(File cacheRoot) {
        mCacheRoot = cacheRoot;
    }

    /**
     * The local url that plays {@code url} through this proxy, or the cached file's uri when the
     * file is complete and {@code allowCachedFileUri} is true. Falls back to {@code url} itself
     * when the proxy cannot listen.
     */
    public String getProxyUrl(String url, boolean allowCachedFileUri) {
        File cached = cacheFile(url);
        if (allowCachedFileUri && cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        try {
            return "http://127.0.0.1:" + port() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    /**
     * This stub has no shutdown method, so once the socket is opened it is never closed, unlike
     * the library, which can be shut down.
     */
    private synchronized int port() throws IOException {
        if (mServerSocket == null) {
            mServerSocket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        while (true) {
                            final Socket socket = mServerSocket.accept();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    serve(socket);
                                }
                            }).start();
                        }
                    } catch (IOException e) {
                        // socket closed: the proxy stops
                    }
                }
            }, "HttpProxyCacheServer");
            thread.setDaemon(true);
            thread.start();
        }
        return mServerSocket.getLocalPort();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
            String[] request = String.valueOf(reader.readLine()).split(" ");
            long offset = 0;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                Matcher matcher = RANGE.matcher(line);
                if (matcher.find()) {
                    offset = Long.parseLong(matcher.group(1));
                }
            }
            if (request.length < 2 || request[1].length() < 2) {
                return;
            }
            String url = URLDecoder.decode(request[1].substring(1), "UTF-8");
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            File cached = cacheFile(url);
            if (cached.exists()) {
                serveFile(cached, offset, out);
            } else {
                serveSource(url, offset, cached, out);
            }
            out.flush();
        } catch (IOException e) {
            // the player closed the connection or the source failed
        }
    }

    private void serveFile(File file, long offset, OutputStream out) throws IOException {
        long length = file.length();
        offset = Math.min(offset, length);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        String head = "HTTP/1.1 " + (offset > 0 ? "206 Partial Content" : "200 OK") + "\r\n"
                + "Content-Type: " + (mime == null ? "application/octet-stream" : mime) + "\r\n"
                + "Accept-Ranges: bytes\r\n"
                + "Content-Length: " + (length - offset) + "\r\n"
                + (offset > 0 ? "Content-Range: bytes " + offset + "-" + (length - 1) + "/" + length + "\r\n" : "")
                + "Connection: close\r\n\r\n";
        out.write(head.getBytes("ISO-8859-1"));
        try (InputStream in = new FileInputStream(file)) {
            in.skip(offset);
            copy(in, out, null);
        }
    }

    /** Passes the source's answer through; a full (200) answer is also saved as the cached file. */
    private void serveSource(String url, long offset, File cached, OutputStream out) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        File temp = null;
        try {
            if (offset > 0) {
                conn.setRequestProperty("Range", "bytes=" + offset + "-");
            }
            int code = conn.getResponseCode();
            StringBuilder head = new StringBuilder("HTTP/1.1 " + code + " " + conn.getResponseMessage() + "\r\n");
            for (String name : new String[]{"Content-Type", "Content-Length", "Content-Range", "Accept-Ranges"}) {
                if (conn.getHeaderField(name) != null) {
                    head.append(name).append(": ").append(conn.getHeaderField(name)).append("\r\n");
                }
            }
            out.write(head.append("Connection: close\r\n\r\n").toString().getBytes("ISO-8859-1"));
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) {
                return;
            }
            if (code == HttpURLConnection.HTTP_OK && (mCacheRoot.isDirectory() || mCacheRoot.mkdirs())) {
                temp = File.createTempFile("download", ".tmp", mCacheRoot);
            }
            try (InputStream source = in; OutputStream file = temp == null ? null : new FileOutputStream(temp)) {
                copy(source, out, file);
            }
            if (temp != null && (conn.getContentLength() < 0 || temp.length() == conn.getContentLength())) {
                temp.renameTo(cached);
            }
        } finally {
            // An incomplete download is thrown away here, while the library keeps the partial file
            // and continues it on later requests.
            if (temp != null && temp.exists()) {
                temp.delete();
            }
            conn.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out, OutputStream copy) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            if (copy != null) {
                copy.write(buffer, 0, n);
            }
        }
    }

    /** The cached file of a url: the md5 of the url, with the url's extension. */
    private File cacheFile(String url) {
        String name;
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            name = String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            name = Integer.toHexString(url.hashCode());
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return new File(mCacheRoot, TextUtils.isEmpty(extension) ? name : name + "." + extension);
    }

    public static final class Builder {

        private File cacheRoot;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot);
        }
    }
}

// A stand-in for the Aliyun OSS object store that SingleOSSClient talks to: answers the SDK's
// path-style PUT, GET, HEAD and DELETE of /bucket/key, keeping each object as a file under
// folder/bucket/key. Signatures are not checked. Run on its own: java standin.ObjectStoreServer
// [port] [folder] (defaults 18081 and oss-data); tests call start and stop.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ObjectStoreServer {

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final File folder;

    private ObjectStoreServer(int port, File folder) throws IOException {
        this.folder = folder.getCanonicalFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static ObjectStoreServer start(int port, File folder) throws IOException {
        ObjectStoreServer store = new ObjectStoreServer(port, folder);
        store.server.start();
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The file that holds bucket/key, or null when the path names no object or leaves the folder.
     */
    private File objectFile(String bucket, String key) throws IOException {
        File file = new File(new File(folder, bucket), key).getCanonicalFile();
        return file.getPath().startsWith(folder.getPath() + File.separator) ? file : null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        exchange.getResponseHeaders().set("x-oss-request-id", requestId);
        try {
            String path = exchange.getRequestURI().getPath();
            String[] parts = path.substring(1).split("/", 2);
            // A path without a key, such as /bucket or /, is answered with InvalidObjectName,
            // where OSS would list the bucket's objects or the buckets.
            File file = parts.length == 2 && !parts[1].isEmpty() ? objectFile(parts[0], parts[1]) : null;
            String method = exchange.getRequestMethod();
            if (file == null) {
                error(exchange, 400, "InvalidObjectName", "The specified object is not valid.", requestId);
            } else if (method.equals("PUT")) {
                // Any bucket name is accepted, and its folder is made on the first PUT, while OSS
                // answers NoSuchBucket for a bucket that was never created.
                file.getParentFile().mkdirs();
                try (InputStream in = exchange.getRequestBody()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                exchange.getResponseHeaders().set("ETag", etag(file));
                exchange.sendResponseHeaders(200, -1);
            } else if (method.equals("DELETE")) {
                file.delete();
                exchange.sendResponseHeaders(204, -1);
            } else if ((method.equals("GET") || method.equals("HEAD")) && file.isFile()) {
                exchange.getResponseHeaders().set("ETag", etag(file));
                // The content type sent with the PUT and any x-oss-meta headers are not kept, so
                // every object comes back as application/octet-stream with no metadata.
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                if (method.equals("HEAD")) {
                    exchange.getResponseHeaders().set("Content-Length", String.valueOf(file.length()));
                    exchange.sendResponseHeaders(200, -1);
                } else {
                    exchange.sendResponseHeaders(200, file.length() == 0 ? -1 : file.length());
                    try (OutputStream out = exchange.getResponseBody()) {
                        // A Range header is ignored and the whole file is sent with 200, where OSS
                        // would answer 206 with only the requested part.
                        Files.copy(file.toPath(), out);
                    }
                }
            } else if (method.equals("GET") || method.equals("HEAD")) {
                error(exchange, 404, "NoSuchKey", "The specified key does not exist.", requestId);
            } else {
                error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed.", requestId);
            }
        } finally {
            exchange.close();
        }
    }

    private static String etag(File file) throws IOException {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.append('"').toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static void error(HttpExchange exchange, int status, String code, String message, String requestId) throws IOException {
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>127.0.0.1</HostId>\n</Error>\n")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18081;
        File folder = new File(args.length > 1 ? args[1] : "oss-data");
        folder.mkdirs();
        start(port, folder);
        System.out.println("Object store on http://127.0.0.1:" + port + ", objects in " + folder.getAbsolutePath());
    }
}

// Stand-in for the maker's recommendation server: a static file server for the
// folder stubs/recommend/www. The app reaches it unchanged when the JVM's
// http.proxyHost and http.proxyPort point at 127.0.0.1 and this server's port.
package recommend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class RecommendServer {

	private final HttpServer server;

	public RecommendServer(Path folder, int port) throws IOException {
		Path root = folder.toAbsolutePath().normalize();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> serve(root, exchange));
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private static void serve(Path root, HttpExchange exchange) throws IOException {
		Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
		byte[] body = null;
		if (file.startsWith(root) && Files.isRegularFile(file)) {
			body = Files.readAllBytes(file);
			// Not an image type: URL.getContent() then hands back the stream itself.
			exchange.getResponseHeaders().set("Content-Type",
					file.toString().endsWith(".txt") ? "text/plain; charset=utf-8" : "application/octet-stream");
			exchange.sendResponseHeaders(200, body.length);
		} else {
			exchange.sendResponseHeaders(404, -1);
		}
		try (OutputStream out = exchange.getResponseBody()) {
			if (body != null) {
				out.write(body);
			}
		}
	}

	public static void main(String[] args) throws IOException {
		Path root = Paths.get(args.length > 1 ? args[1] : "stubs/recommend/www");
		RecommendServer server = new RecommendServer(root, args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Recommendation server on 127.0.0.1:" + server.getPort() + " serving " + root);
	}
}

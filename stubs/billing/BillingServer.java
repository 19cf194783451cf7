// Stand-in for the billing server, which is outside the project: an HTTP server on loopback
// that answers every GET with `answer`, unpaid in the payment steps' own JSON.
package billing;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class BillingServer implements HttpHandler {

	public static final String UNPAID = "{\"resultCode\":-1,\"ret\":-1,\"rc\":-1}";

	public volatile String answer = UNPAID;
	private final HttpServer server;

	public BillingServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this);
		server.start();
	}

	/** The URL of a path on this server. */
	public String url(String path) {
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + path;
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		byte[] body = answer.getBytes("utf-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}

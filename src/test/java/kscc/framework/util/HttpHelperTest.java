/*
 * Starts a local HTTP server that echoes the request method, Content-Type and body on one line. It
 * then checks what HttpHelper sends in its form mode and its JSON mode, and what it returns when
 * nothing answers.
 */
package kscc.framework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HttpHelperTest {

	private HttpServer server;
	private String url;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below to build the URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/push", exchange -> {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			InputStream in = exchange.getRequestBody();
			byte[] buffer = new byte[1024];
			// Reads until end of stream so the echo holds the whole body.
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " "
					+ body.toString("UTF-8")).getBytes("UTF-8");
			// The exact length is declared before writing, so the response is sent with a fixed
			// length.
			exchange.sendResponseHeaders(200, answer.length);
			OutputStream out = exchange.getResponseBody();
			out.write(answer);
			out.close();
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/push";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void postsFormOrJsonAndReturnsTheBody() throws Exception {
		String json = "{\"msg\":\"안녕 a&b\"}";
		// The one-argument send wraps the JSON as a form field named data, URL-encoded as UTF-8,
		// with the space as + and & as %26.
		assertEquals("POST application/x-www-form-urlencoded data=%7B%22msg%22%3A%22%EC%95%88%EB%85%95+a%26b%22%7D",
				new HttpHelper(url).send(json));
		// This call sends the body as raw JSON with an application/json type.
		assertEquals("POST application/json " + json, new HttpHelper().send(url, "", json, "POST"));
	}

	@Test
	public void nothingListeningGivesNull() throws Exception {
		int port;
		try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			// The socket is closed when the block ends, which leaves a port with nothing
			// listening.
			port = socket.getLocalPort();
		}
		// A refused connection is expected to give null rather than an exception.
		assertNull(new HttpHelper(1000, 1000).send("http://127.0.0.1:" + port + "/push", "{}"));
	}
}

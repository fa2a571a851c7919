/*
 * Runs the example app in embedded Jetty on the port given by the system property "port" (default
 * 8080). The framework root context is loaded by ContextLoaderListener, and a DispatcherServlet
 * child context from the example XML is mapped to "/". server.join blocks the main thread until
 * the server stops.
 */
package kscc.example;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.servlet.DispatcherServlet;

/**
 * 예제 웹 앱 : 내장 Jetty 에서 프레임워크 Root Context(ContextLoaderListener)와
 * 예제 DispatcherServlet 을 올린다. 포트는 -Dport (기본 8080).
 */
public class ExampleServer {

	public static void main(String[] args) throws Exception {
		// A non-numeric -Dport makes parseInt throw NumberFormatException before anything starts.
		Server server = new Server(Integer.parseInt(System.getProperty("port", "8080")));

		// SESSIONS turns on HttpSession support; the token flow depends on the session, since the
		// web test refuses a token submitted without it.
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.setContextPath("/");
		context.setInitParameter("contextConfigLocation", "classpath:kscc/framework/spring/context-framework.xml");
		context.addEventListener(new ContextLoaderListener());

		ServletHolder dispatcher = new ServletHolder("example", new DispatcherServlet());
		dispatcher.setInitParameter("contextConfigLocation", "classpath:kscc/example/example-servlet.xml");
		// A positive init order loads the servlet at startup rather than on the first request.
		dispatcher.setInitOrder(1);
		context.addServlet(dispatcher, "/");

		server.setHandler(context);
		server.start();
		server.join();
	}
}

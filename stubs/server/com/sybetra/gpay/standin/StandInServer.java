// Stand-in for the app's backend (api.example, api-test.example): HTTPS server, routing and TLS warm-up, on the JDK's HttpsServer.
package com.sybetra.gpay.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Local stand-in for https://api.example:443 and https://api-test.example:443, on the JDK's
 * HttpsServer and SunJSSE. Keystore made by keytool at build time (see pom.xml). The endpoints and
 * their state live in Backend and Store.
 */
public final class StandInServer implements AutoCloseable {
  private static final java.util.logging.Logger HTTPSERVER_LOG =
      java.util.logging.Logger.getLogger("com.sun.net.httpserver");

  /** A call as a handler sees it. user is set on routes that need a session. */
  static final class Call {
    final String method;
    final String host;
    final Map<String, String> params = new HashMap<>();
    final JsonElement body;
    Store.User user;

    Call(String method, String host, JsonElement body) {
      this.method = method;
      this.host = host;
      this.body = body;
    }

    String param(String name) {
      return params.get(name);
    }

    JsonObject json() {
      if (!body.isJsonObject()) {
        throw new ApiError(400, "BadRequest", "A JSON object is expected");
      }
      return body.getAsJsonObject();
    }
  }

  /** Sent as the error body the app's ErrorHandler reads: {"message": ..., "errorCode": ...}. */
  static final class ApiError extends RuntimeException {
    final int status;
    final String errorCode;

    ApiError(int status, String errorCode, String message) {
      super(message);
      this.status = status;
      this.errorCode = errorCode;
    }
  }

  /** A reply that is not JSON: a web page, a redirect or a download. */
  static final class Reply {
    final int status;
    final String contentType;
    final String body;
    final String location;

    Reply(int status, String contentType, String body, String location) {
      this.status = status;
      this.contentType = contentType;
      this.body = body;
      this.location = location;
    }
  }

  interface Handler {
    Object handle(Call call) throws Exception;
  }

  private static final class Route {
    final String method;
    final String[] segments;
    final boolean session;
    final Handler handler;

    Route(String method, String path, boolean session, Handler handler) {
      this.method = method;
      this.segments = path.split("/");
      this.session = session;
      this.handler = handler;
    }

    boolean matches(String method, String[] path, Map<String, String> params) {
      if (!this.method.equals(method) || path.length != segments.length) {
        return false;
      }
      for (int i = 0; i < path.length; i++) {
        if (segments[i].startsWith("{")) {
          params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
        } else if (!segments[i].equals(path[i])) {
          return false;
        }
      }
      return true;
    }
  }

  private final HttpsServer server;
  private final ExecutorService executor;
  private final Store store;
  private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
  private final List<Route> routes = new ArrayList<>();

  private StandInServer(HttpsServer server, ExecutorService executor, Store store) {
    this.server = server;
    this.executor = executor;
    this.store = store;
  }

  public static StandInServer start() throws Exception {
    if (Boolean.getBoolean("standin.debug")) {
      java.util.logging.ConsoleHandler h = new java.util.logging.ConsoleHandler();
      h.setLevel(java.util.logging.Level.ALL);
      HTTPSERVER_LOG.setLevel(java.util.logging.Level.ALL);
      HTTPSERVER_LOG.addHandler(h);
    }
    String ksPath = System.getProperty("standin.keystore");
    char[] pass = System.getProperty("standin.storepass", "changeit").toCharArray();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(ksPath)) {
      ks.load(in, pass);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
    kmf.init(ks, pass);
    SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
    ctx.init(kmf.getKeyManagers(), null, null);
    System.out.println("[standin] providers[0]=" + Security.getProviders()[0].getName());
    if (!Boolean.getBoolean("standin.nowarmup")) {
      // SunJSSE's static tables (sun.security.ssl.NamedGroup) are built on first use from the
      // providers installed at that moment. Once Robolectric has put Conscrypt first, that
      // <clinit> dies (Conscrypt's EC AlgorithmParameters reject ECFieldF2m curves) and SunJSSE
      // is broken for the rest of the JVM. Build them now, while the JDK providers are first.
      ctx.createSSLEngine().getSupportedCipherSuites();
    }

    HttpsServer s = HttpsServer.create(
        new InetSocketAddress(System.getProperty("standin.address", "127.0.0.1"), 443), 0);
    s.setHttpsConfigurator(new HttpsConfigurator(ctx));
    ExecutorService executor = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "standin");
      t.setDaemon(true);
      return t;
    });
    s.setExecutor(executor);
    StandInServer standIn = new StandInServer(s, executor, Store.load());
    new Backend(standIn.store).register(standIn);
    s.createContext("/", standIn::dispatch);
    s.start();
    return standIn;
  }

  /** Adds a route; {name} segments become params. With session, the call needs a valid token. */
  void route(String method, String path, boolean session, Handler handler) {
    routes.add(new Route(method, path, session, handler));
  }

  private void dispatch(HttpExchange ex) throws IOException {
    String method = ex.getRequestMethod();
    String path = ex.getRequestURI().getPath();
    int status;
    try {
      byte[] raw = ex.getRequestBody().readAllBytes();
      String text = new String(raw, StandardCharsets.UTF_8);
      Object result;
      synchronized (store) {
        result = handle(ex, method, path, text);
      }
      status = send(ex, result);
    } catch (ApiError e) {
      status = e.status;
      JsonObject error = new JsonObject();
      error.addProperty("message", e.getMessage());
      error.addProperty("errorCode", e.errorCode);
      sendJson(ex, status, gson.toJson(error));
    } catch (Exception e) {
      e.printStackTrace();
      status = 500;
      JsonObject error = new JsonObject();
      error.addProperty("message", e.toString());
      error.addProperty("errorCode", "ServerError");
      sendJson(ex, status, gson.toJson(error));
    } finally {
      ex.close();
    }
    System.out.println("[standin] " + method + " " + path + " -> " + status);
  }

  private Object handle(HttpExchange ex, String method, String path, String text) throws Exception {
    JsonElement body;
    try {
      body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    } catch (JsonParseException e) {
      throw new ApiError(400, "BadRequest", "The request body is not JSON");
    }
    String[] segments = path.replaceAll("^/+|/+$", "").split("/");
    for (Route route : routes) {
      Call call = new Call(method, ex.getRequestHeaders().getFirst("Host"), body);
      if (route.matches(method, segments, call.params)) {
        if (route.session) {
          call.user = sessionUser(ex.getRequestHeaders().getFirst("Authorization"));
        }
        return route.handler.handle(call);
      }
    }
    throw new ApiError(404, "NotFound", "No such endpoint: " + method + " " + path);
  }

  /** The app sends the bare access token as the Authorization header. */
  private Store.User sessionUser(String token) {
    Store.Session session = token == null ? null : store.sessions.get(token.trim());
    if (session == null) {
      throw new ApiError(401, "Unauthorized", "Please log in");
    }
    if (System.currentTimeMillis() > session.expires) {
      store.sessions.remove(session.token);
      throw new ApiError(401, "TokenExpired", "Your session has expired, please log in again");
    }
    return session.user;
  }

  private int send(HttpExchange ex, Object result) throws IOException {
    if (result == null) {
      ex.sendResponseHeaders(200, -1);
      return 200;
    }
    if (result instanceof Reply) {
      Reply reply = (Reply) result;
      if (reply.location != null) {
        ex.getResponseHeaders().set("Location", reply.location);
      }
      write(ex, reply.status, reply.contentType, reply.body);
      return reply.status;
    }
    sendJson(ex, 200, gson.toJson(result));
    return 200;
  }

  private static void sendJson(HttpExchange ex, int status, String json) throws IOException {
    write(ex, status, "application/json; charset=utf-8", json);
  }

  private static void write(HttpExchange ex, int status, String contentType, String text)
      throws IOException {
    byte[] body = text.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", contentType);
    ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(body);
    }
  }

  @Override
  public void close() {
    server.stop(0);
    executor.shutdownNow();
  }

  /** Run the stand-in in its own JVM (for the "separate JVM" variant). */
  public static void main(String[] args) throws Exception {
    start();
    System.out.println("[standin] listening on " + System.getProperty("standin.address", "127.0.0.1") + ":443");
    Thread.currentThread().join();
  }
}

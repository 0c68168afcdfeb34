/*
 * Stand-in for the card-acceptance gateway that the card-reader SDK talks to (its store activation
 * service, /card-gateway/retailnet): XML requests (a TRANSACTION with its TRANSACTIONTYPE), XML
 * answers (TRANRESP). It knows the merchant's store of the data file's "card-readers" part: chain
 * credentials, store id and certificate, zip and activation code. The store licence check-in
 * (STORECERTCHECKIN) is a licence server's job, so it always refuses (LICENSESTATUS DISABLED).
 */
package stubs.bankserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

final class CardReadersRoutes implements BankServer.Routes {

    static final String GATEWAY = "/card-gateway/";

    private JsonObject store;

    @Override
    public void register(BankServer server) {
        store = server.bank().part("card-readers").getAsJsonObject("store");
        server.context(GATEWAY, this::answer);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String reply;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            String path = exchange.getRequestURI().getPath().substring(GATEWAY.length());
            reply = path.equals("retailnet") ? retailNet(request) : null;
            if (reply == null) {
                status = 404;
                reply = failure("No such service: " + path + " " + text(request, "TRANSACTIONTYPE"));
            }
        } catch (Exception e) {
            status = 400;
            reply = failure("Malformed request: " + e.getMessage());
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " -> " + status);
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    /** The store activation service; null for a transaction it does not know. */
    private String retailNet(Document request) {
        switch (text(request, "TRANSACTIONTYPE")) {
            case "GETSTORECREDENTIALS":
                if (!matches(request, "RNCHAINCERT", "chainCert") || !matches(request, "CHAINCODE", "chainCode")
                        || !matches(request, "CHAINSTOREIDENT", "unitNumber")) {
                    return failure("INVALID CHAIN CREDENTIALS");
                }
                return success(tag("RNID", value("rnId")) + tag("RNCERT", value("rnCert")) + tag("STOREZIP", value("zip")));
            case "GETACTIVATIONCODE":
                if (!matches(request, "RNID", "rnId")) {
                    return failure("UNKNOWN STORE");
                }
                return success(tag("ACTIVATIONCODE", value("activationCode")));
            case "GETSTORECERT":
                if (!matches(request, "RNID", "rnId") || !matches(request, "ZIP", "zip")
                        || !matches(request, "ACTIVATIONCODE", "activationCode")) {
                    return failure("Activation Failed");
                }
                return success(tag("PROFILE", value("rnId")) + tag("RNCERT", value("rnCert")) + tag("ACTIVATIONSC", value("activationScheme")));
            case "STORECERTCHECKIN":
                return "<TRANRESP><TRANSUCCESS>FALSE</TRANSUCCESS><LICENSESTATUS>DISABLED</LICENSESTATUS>"
                        + "<TRANRESPMESSAGE>LICENSE DISABLED</TRANRESPMESSAGE></TRANRESP>";
            default:
                return null;
        }
    }

    private boolean matches(Document request, String element, String field) {
        return value(field).equals(text(request, element));
    }

    private String value(String field) {
        return store.get(field).getAsString();
    }

    /** The text of the request's first element of this name ("" when it has none). */
    private static String text(Document request, String element) {
        Node node = request.getElementsByTagName(element).item(0);
        return node == null ? "" : node.getTextContent().trim();
    }

    private static String success(String body) {
        return "<TRANRESP><TRANSUCCESS>TRUE</TRANSUCCESS>" + body + "</TRANRESP>";
    }

    private static String failure(String message) {
        return "<TRANRESP><TRANSUCCESS>FALSE</TRANSUCCESS>" + tag("TRANRESPMESSAGE", message) + "</TRANRESP>";
    }

    private static String tag(String name, String value) {
        return "<" + name + ">" + value.replace("&", "&amp;").replace("<", "&lt;") + "</" + name + ">";
    }
}

/*
 * Stand-in for the card-acceptance gateway that the card-reader SDK talks to (its store activation
 * service, /card-gateway/retailnet): XML requests (a TRANSACTION with its TRANSACTIONTYPE), XML
 * answers (TRANRESP). It knows the merchant's store of the data file's "card-readers" part: chain
 * credentials, store id and certificate, zip and activation code. The store licence check-in
 * (STORECERTCHECKIN) is a licence server's job, so it always refuses (LICENSESTATUS DISABLED).
 * Its payment service (/card-gateway/ppsapi) takes check payments from the part's "checks" state:
 * the return-check fee of the state the device is in (TCINQUIRY), each side's picture of a check
 * (IQGETCHECKIMAGEDATA BEGIN) and, once both sides are in, the check's MICR line as read (END: the
 * test check held here, with its per-character read confidences), the authorisation (TCAUTH, declined
 * over the store's check limit, kept in "authorisations") and the signature attached to it (TCSIGATTACH).
 */
package stubs.bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

final class CardReadersRoutes implements BankServer.Routes {

    static final String GATEWAY = "/card-gateway/";
    private static final String IMAGE_RESPONSE = "IQGETCHECKIMAGEDATARESP";

    private JsonObject store;
    private JsonObject checks;
    /** Each check's image session (TRANGUID): the IQA guids of its sides as they come in. */
    private final Map<String, Map<String, String>> imageSessions = new HashMap<>();
    /** The GEOGUIDs given out, with the state each one was asked for. */
    private final Map<String, String> geoLookups = new HashMap<>();

    @Override
    public void register(BankServer server) {
        store = server.bank().part("card-readers").getAsJsonObject("store");
        checks = server.bank().part("card-readers").getAsJsonObject("checks");
        server.context(GATEWAY, this::answer);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String reply;
        int status = 200;
        try (InputStream in = exchange.getRequestBody()) {
            Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            String path = exchange.getRequestURI().getPath().substring(GATEWAY.length());
            reply = path.equals("retailnet") ? retailNet(request) : path.equals("ppsapi") ? ppsApi(request) : null;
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

    /** The payment service's check transactions; null for a transaction it does not know. */
    private synchronized String ppsApi(Document request) {
        switch (text(request, "TRANSACTIONTYPE")) {
            case "TCINQUIRY": {
                String state = text(request, "CHECKGPSSTATE");
                JsonElement fee = checks.getAsJsonObject("returnCheckFees").get(state);
                if (fee == null) {
                    return failure("CHECKS NOT ACCEPTED IN STATE " + state);
                }
                String geoGuid = UUID.randomUUID().toString().toUpperCase(Locale.US);
                geoLookups.put(geoGuid, state);
                return success(tag("GEOGUID", geoGuid) + tag("TCRETURNCHECKFEE", fee.getAsString()));
            }
            case "IQGETCHECKIMAGEDATA":
                return checkImages(request);
            case "TCAUTH": {
                Map<String, String> images = imageSessions.get(text(request, "CHECKFRONTIQAGUID"));
                if (images == null || !text(request, "CHECKBACKIQAGUID").equals(images.get("back"))) {
                    return failure("CHECK IMAGES NOT FOUND");
                }
                if (!text(request, "GEOGUID").isEmpty() && !geoLookups.containsKey(text(request, "GEOGUID"))) {
                    return failure("UNKNOWN GEOGUID");
                }
                BigDecimal amount = new BigDecimal(text(request, "CHECKAMT"));
                if (amount.compareTo(checks.get("limit").getAsBigDecimal()) > 0) {
                    return reply("TCAUTHRESP", false, tag("TRANRESPMESSAGE", "DECLINED: CHECK AMOUNT OVER LIMIT"));
                }
                JsonObject authorisation = new JsonObject();
                authorisation.addProperty("tcSystemCode", String.valueOf(100000 + checks.getAsJsonArray("authorisations").size() + 1));
                authorisation.addProperty("amount", amount.toPlainString());
                authorisation.addProperty("micr", text(request, "CHECKMICR"));
                authorisation.addProperty("state", text(request, "CHECKGPSSTATE"));
                authorisation.addProperty("tranIdent", text(request, "TRANIDENT"));
                checks.getAsJsonArray("authorisations").add(authorisation);
                return reply("TCAUTHRESP", true, tag("TCSYSTEMCODE", authorisation.get("tcSystemCode").getAsString())
                        + tag("CHECKAMT", amount.toPlainString()) + tag("TRANRESPMESSAGE", "APPROVED"));
            }
            case "TCSIGATTACH":
                for (JsonElement each : checks.getAsJsonArray("authorisations")) {
                    JsonObject authorisation = each.getAsJsonObject();
                    if (authorisation.get("tcSystemCode").getAsString().equals(text(request, "TCSYSTEMCODE"))) {
                        authorisation.addProperty("signature", text(request, "SIGDATA"));
                        return success(tag("TCSYSTEMCODE", text(request, "TCSYSTEMCODE")));
                    }
                }
                return failure("UNKNOWN TCSYSTEMCODE");
            default:
                return null;
        }
    }

    /** BEGIN takes one side's picture (an empty one fails the image check); END reads the check once both are in. */
    private String checkImages(Document request) {
        Map<String, String> images = imageSessions.computeIfAbsent(text(request, "TRANGUID"), key -> new HashMap<>());
        if ("BEGIN".equals(text(request, "TRANSTAGE"))) {
            String side = text(request, "B64FRONTIMAGE").isEmpty() ? "back" : "front";
            if (Base64.getDecoder().decode(text(request, "B64" + side.toUpperCase(Locale.US) + "IMAGE")).length == 0) {
                return reply(IMAGE_RESPONSE, false, tag("TRANRESPMESSAGE", "IMAGE QUALITY CHECK FAILED"));
            }
            images.put(side, UUID.randomUUID().toString().toUpperCase(Locale.US));
            return reply(IMAGE_RESPONSE, true, "");
        }
        if (!images.containsKey("front") || !images.containsKey("back")) {
            return reply(IMAGE_RESPONSE, false, tag("TRANRESPMESSAGE", "BOTH SIDES OF THE CHECK ARE NEEDED"));
        }
        imageSessions.put(images.get("front"), images);
        JsonObject check = checks.getAsJsonObject("check");
        return reply(IMAGE_RESPONSE, true, tag("MICR", check.get("micr").getAsString())
                + tag("MICRCONFIDENCE", check.get("micrConfidence").getAsString())
                + tag("MICRPERCHARCONF", check.get("micrPerCharConfidence").getAsString())
                + tag("ACCOUNT", check.get("account").getAsString()) + tag("ROUTING", check.get("routing").getAsString())
                + tag("CHECKFRONTIQAGUID", images.get("front")) + tag("CHECKBACKIQAGUID", images.get("back")));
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
        return reply(null, true, body);
    }

    private static String failure(String message) {
        return reply(null, false, tag("TRANRESPMESSAGE", message));
    }

    /** A TRANRESP: its response type when it names one, whether it succeeded, and its fields. */
    private static String reply(String responseType, boolean success, String body) {
        return "<TRANRESP>" + (responseType == null ? "" : tag("RESPTYPE", responseType))
                + tag("TRANSUCCESS", success ? "TRUE" : "FALSE") + body + "</TRANRESP>";
    }

    private static String tag(String name, String value) {
        return "<" + name + ">" + value.replace("&", "&amp;").replace("<", "&lt;") + "</" + name + ">";
    }
}

/*
 * Stand-in for the bank's offer services, part of the local bank server stand-in: the offer
 * decisions that the shop page lists (shop2.ShopApi.getOuterDecisions) and the content service's
 * offer pods that draw each offer (offer-pods/ID/ID_Small/ID_Small_VN.model.json, the pod's
 * picture a small solid square). Its data is the "shop" section of stubs/bank-data.json: the bank's
 * offers, each for a product, with its rank and its pod's title, copy, picture, navigation type and
 * link. The bank decides on the offers of the products the customer does not hold yet: no account
 * of the product's type, or, for the credit score, no opt-in at the bank (FicoRoutes); the pods'
 * copy names the customer by the decision's dynamic value.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

/** The offer endpoints, registered from {@link BankServer#registerRoutes()}. */
final class ShopRoutes implements BankServer.Routes {

    static final String PODS = "/content/dot-pnc-aem-caas/en/mbl/offer-pods";
    private static final String PICTURES = "stubs/shop-offer-images";

    private BankServer server;
    private JsonObject data;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.data = server.bank().part("shop");
        // the offers the bank decides on for the customer at a place of the app (MyOffers: the shop page)
        server.signedInRoute("POST", BankServer.GW + "/product-offer/v1/decisions", this::decisions);
        // an offer's pod (OffersUtil.loadSmallPod) and its picture
        server.route("GET", PODS + "/*/*/*", this::pod);
        server.route("GET", "/content/dam/mbl/offers/*", this::picture);
    }

    /** The offers whose product the customer does not hold, by rank, each with the customer's first name. */
    private BankServer.Reply decisions(BankServer.Request request) {
        JsonArray pods = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (holds(offer.get("product").getAsString())) {
                continue;
            }
            JsonObject pod = new JsonObject();
            pod.add("propositionId", offer.get("propositionId"));
            pod.add("rank", offer.get("rank"));
            pod.add("creativePodTypeVersion", offer.get("version"));
            pod.add("largeAEMVersion", offer.get("version"));
            JsonObject name = new JsonObject();
            name.addProperty("key", "firstName");
            name.addProperty("value", server.bank().customer.firstName);
            JsonArray values = new JsonArray();
            values.add(name);
            pod.add("dynamicKeyValues", values);
            pods.add(pod);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("interactionId", UUID.randomUUID().toString());
        answer.add("listOfPods", pods);
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /** The credit score once opted in at the bank; else an account of that type. */
    private boolean holds(String product) {
        if (product.equals("FICO_SCORE")) {
            return server.bank().part("cards").getAsJsonObject("fico").get("optedIn").getAsBoolean();
        }
        for (Bank.Account account : server.bank().ownAccounts()) {
            if (product.equals(account.accountType)) {
                return true;
            }
        }
        return false;
    }

    /** The content service's page of one offer's pod: its content fragment's elements. */
    private BankServer.Reply pod(BankServer.Request request) {
        String[] path = request.path.substring(PODS.length() + 1).split("/");
        JsonObject offer = null;
        for (JsonElement element : data.getAsJsonArray("offers")) {
            if (element.getAsJsonObject().get("propositionId").getAsString().equals(path[0])) {
                offer = element.getAsJsonObject();
            }
        }
        if (offer == null || !path[2].equals(path[0] + "_Small_V" + offer.get("version").getAsString() + ".model.json")) {
            return BankServer.error(404, "mbl.error.generic", "No such content.");
        }
        JsonObject elements = new JsonObject();
        for (String name : new String[] {"title", "copy", "image", "navigationLink", "metadata"}) {
            JsonObject value = new JsonObject();
            value.add("value", offer.get(name));
            elements.add(name, value);
        }
        return BankServer.ok(contentPage(offer.get("title").getAsString(), elements));
    }

    /** The content service's page (the app's adobeexperience response model) of one content fragment with these elements. */
    static JsonObject contentPage(String title, JsonObject elements) {
        JsonObject fragment = new JsonObject();
        fragment.addProperty("title", title);
        fragment.add("elements", elements);
        JsonObject fragments = new JsonObject();
        fragments.add("contentfragment", fragment);
        JsonObject root = new JsonObject();
        root.add(":items", fragments);
        JsonObject items = new JsonObject();
        items.add("root", root);
        JsonObject page = new JsonObject();
        page.addProperty("title", title);
        page.add(":items", items);
        return page;
    }

    /** An offer's picture, a small solid square. */
    private BankServer.Reply picture(BankServer.Request request) throws IOException {
        java.nio.file.Path file = Paths.get(PICTURES, BankServer.last(request.path));
        if (!Files.exists(file)) {
            return BankServer.error(404, "mbl.error.generic", "No such picture.");
        }
        BankServer.Reply reply = BankServer.empty(200).header("Content-Type", "image/png");
        reply.raw = Files.readAllBytes(file);
        return reply;
    }
}

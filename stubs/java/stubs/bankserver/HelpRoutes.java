/*
 * Stand-in for the bank's help services (the help centre's call-back list and the survey's
 * customer profile) and of the accounts a prospect may open, part of the local bank server
 * stand-in, with the chat service's sign-in token. Its data is the "help" section of stubs/bank-data.json: the customer's requested
 * call-backs and customer type, and the bank's products with the areas they are sold in; every
 * answer is made from that section and the customer's accounts.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The help endpoints, registered from {@link BankServer#registerRoutes()}. */
final class HelpRoutes implements BankServer.Routes {

    private BankServer server;
    private JsonObject data;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.data = server.bank().part("help");
        // the help centre's call-backs the customer asked for (ucrcallback.UcrCallbackApi.getCallList)
        server.route("GET", BankServer.MM + "/v1/ucr", this::callList);
        // the feedback survey's customer profile (api3.MassMarketApi.getForeseeCustomerInfo)
        server.route("GET", BankServer.MM + "/v1/foresee", this::surveyProfile);
        // the signed-in customer's token for the chat service (evdedex2.EvdeDexTokenService.getMessagingToken)
        server.route("GET", BankServer.MM + "/v2/messaging/token", this::messagingToken);
        // the accounts a prospect may open where they live (openaccount2.OpenAccountProductsService, and V2 in a ResponseDto)
        server.route("GET", BankServer.MM + "/v1/user/products", request -> BankServer.ok(products(request)));
        server.route("GET", BankServer.MM + "/v2/user/products", request -> BankServer.ok(BankServer.responseDto(products(request))));
    }

    /**
     * OpenAccountProductsResponse: the section's "products" offered at the query's zipCode, each
     * where its "zipPrefixes" (the first three digits of the ZIP codes it is sold in) hold the code's,
     * or everywhere when it names none.
     */
    private JsonObject products(BankServer.Request request) {
        String zipCode = request.query.getOrDefault("zipCode", "");
        String prefix = zipCode.length() >= 3 ? zipCode.substring(0, 3) : zipCode;
        JsonArray offered = new JsonArray();
        for (com.google.gson.JsonElement element : data.has("products") ? data.getAsJsonArray("products") : new JsonArray()) {
            JsonObject product = element.getAsJsonObject();
            JsonArray prefixes = product.has("zipPrefixes") ? product.getAsJsonArray("zipPrefixes") : null;
            if (prefixes == null || prefixes.contains(new com.google.gson.JsonPrimitive(prefix))) {
                JsonObject answer = product.deepCopy();
                answer.remove("zipPrefixes");
                offered.add(answer);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("products", offered);
        return answer;
    }

    /**
     * EvdeDexAuthToken: a token for the chat service, issued for the signed-in session, and the
     * device id header the app sent (its encrypted user id) back as the device id.
     */
    private BankServer.Reply messagingToken(BankServer.Request request) {
        Bank.Session session = server.signedIn(request);
        if (session == null) {
            return server.signedOut();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id_token", "chat-" + java.util.UUID.randomUUID());
        answer.addProperty("deviceId", request.header("deviceId"));
        return BankServer.ok(answer);
    }

    /** UcrCallListResponse: the call-backs in the section's "callRequests". */
    private BankServer.Reply callList(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject answer = new JsonObject();
        answer.add("callBackDetailList", data.has("callRequests") ? data.getAsJsonArray("callRequests") : new JsonArray());
        return BankServer.ok(answer);
    }

    /** ForeseeCustomerInfoResponse: the customer's type and which kinds of account they hold. */
    private BankServer.Reply surveyProfile(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        boolean virtualWallet = server.bank().accounts.stream().anyMatch(account -> account.wallet != null);
        JsonObject answer = new JsonObject();
        answer.addProperty("customerType", data.has("customerType") ? data.get("customerType").getAsString() : "CONSUMER");
        answer.addProperty("hasVirtualWallet", String.valueOf(virtualWallet));
        answer.addProperty("hasWealthManagement", String.valueOf(data.has("wealthManagement") && data.get("wealthManagement").getAsBoolean()));
        answer.addProperty("cashFlowInsight", String.valueOf("ENABLED".equals(server.bank().app.features.get("CASH_FLOW_INSIGHT"))));
        return BankServer.ok(answer);
    }
}

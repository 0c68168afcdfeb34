/*
 * Stand-in for the bank's analytics profile service, part of the local bank server stand-in: the
 * context data that a page's analytics carry for the signed-in customer (MassMarketApi
 * .getAccountsAnalytics). Its data is the "framework" section of stubs/bank-data.json, one entry a
 * page; a page with no entry gets no data.
 */
package stubs.bankserver;

import com.google.gson.JsonObject;

/** The analytics endpoint, registered from {@link BankServer#registerRoutes()}. */
final class FrameworkRoutes implements BankServer.Routes {

    private BankServer server;
    private JsonObject pageAnalytics;

    @Override
    public void register(BankServer server) {
        this.server = server;
        JsonObject data = server.bank().part("framework");
        this.pageAnalytics = data.has("pageAnalytics") ? data.getAsJsonObject("pageAnalytics") : new JsonObject();
        server.route("GET", BankServer.MM + "/v1/analytics/adobe", this::analytics);
    }

    /** The page's context data (adobe.AccountsAnalyticsResponse). */
    private BankServer.Reply analytics(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String page = request.query.get("pageName");
        JsonObject answer = new JsonObject();
        answer.add("analyticsData", page != null && pageAnalytics.has(page) ? pageAnalytics.get(page).deepCopy() : new JsonObject());
        answer.addProperty("isError", false);
        return BankServer.ok(answer);
    }
}

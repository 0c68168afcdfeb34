/*
 * Stand-in for the bank's credit score service (fico.FicoService: opt in, opt out and the score
 * with its history), part of the local bank server stand-in. Its data is the "fico" record of the
 * "cards" section of stubs/bank-data.json: whether the customer opted in, and their FICO scores as
 * the bureau reported them, newest first (each with its date in epoch milliseconds, its two key
 * factors and its message). The score is shown only to a customer who opted in; the opt-in is kept.
 */
package stubs.bankserver;

import com.google.gson.JsonObject;

/** The credit score endpoints, registered from {@link BankServer#registerRoutes()}. */
final class FicoRoutes implements BankServer.Routes {

    private JsonObject fico;

    @Override
    public void register(BankServer server) {
        this.fico = server.bank().part("cards").getAsJsonObject("fico");
        server.signedInRoute("POST", BankServer.GW + "/fico/v1/opt-in", r -> optIn(true));
        server.signedInRoute("POST", BankServer.GW + "/fico/v1/opt-out", r -> optIn(false));
        server.signedInRoute("GET", BankServer.GW + "/fico/v1/score", r -> score());
    }

    private BankServer.Reply optIn(boolean in) {
        fico.addProperty("optedIn", in);
        return BankServer.ok(BankServer.responseDto(null));
    }

    /** FicoHistoryModel: the customer's scores, newest first; refused to one who has not opted in. */
    private BankServer.Reply score() {
        if (!fico.get("optedIn").getAsBoolean()) {
            return BankServer.error(403, "mbl.fico.0001", "You have not opted in to see your FICO Score.");
        }
        JsonObject history = new JsonObject();
        history.add("ficoHistory", fico.get("scores"));
        return BankServer.ok(BankServer.responseDto(history));
    }
}

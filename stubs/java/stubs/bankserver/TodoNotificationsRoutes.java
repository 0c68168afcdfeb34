/*
 * Stand-in for the bank's to-do notifications service (the virtual wallet's to-do drawer on the
 * accounts summary), part of the local bank server stand-in. Its data is the "todoNotifications"
 * section of stubs/bank-data.json: the fee waiver message with the accounts it covers, and the
 * accounts whose student waiver ends. The cards to activate are the "cards" section's cards that wait
 * for activation, so an activated card leaves the list; a dismissed fee waiver or student waiver
 * leaves it too (the dismissal is kept).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The to-do notification endpoints, registered from {@link BankServer#registerRoutes()}. */
final class TodoNotificationsRoutes implements BankServer.Routes {

    /** The dismissal's preference names (WalletMessageFlag). */
    private static final String FEE_WAIVER = "VW_SHOW_WAIVER";
    private static final String STUDENT_CONVERSION = "VW_STUDENT_EXPIRE_MESSAGE";

    private BankServer server;
    private JsonObject data;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.data = server.bank().part("todoNotifications");
        // the to-dos (VWMapService.getToDoNotifications; the gateway's TodoNotificationsApi), and a dismissal kept
        server.signedInRoute("GET", BankServer.MM + "/vw/v1/todo-notifications", r -> BankServer.ok(BankServer.pncpayResponse(todos())));
        server.signedInRoute("GET", BankServer.GW + "/reminders/v1/details", r -> BankServer.ok(BankServer.pncpayResponse(todos())));
        server.signedInRoute("PATCH", BankServer.MM + "/vw/v1/todo-notifications/fee-waiver", this::dismiss);
        server.signedInRoute("PUT", BankServer.GW + "/reminders/v1/update", this::dismiss);
    }

    /** VWToDoNotificationsResponse: the cards to activate, the fee waiver, the student waivers and their count. */
    private JsonObject todos() {
        JsonArray credit = new JsonArray();
        JsonArray debit = new JsonArray();
        for (JsonElement element : server.bank().part("cards").getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject();
            if ("PENDING_ACTIVATION".equals(BankServer.text(card, "cardStatus"))) {
                JsonObject todo = new JsonObject();
                // the card's id, which the row's activation fetches the card by (pncpay/cards/{id})
                todo.addProperty("accountId", BankServer.text(card, "cardId"));
                todo.addProperty("cardType", BankServer.text(card, "cardType"));
                todo.addProperty("maskedCardNumber", "x" + BankServer.text(card, "last4Digits"));
                todo.addProperty("type", "ACTIVATE_CARD");
                ("CREDIT_CARD".equals(BankServer.text(card, "cardType")) ? credit : debit).add(todo);
            }
        }
        JsonObject todos = new JsonObject();
        int count = credit.size() + debit.size();
        if (count > 0) {
            JsonObject activate = new JsonObject();
            activate.add("creditCard", credit);
            activate.add("debitCard", debit);
            activate.addProperty("type", "ACTIVATE_CARD");
            todos.add("activateCard", activate);
        }
        if (data.has("feeWaiver")) {
            todos.add("feeWaiver", data.get("feeWaiver"));
            count++;
        }
        todos.add("studentWaiverDetails", data.get("studentWaiverDetails"));
        todos.addProperty("count", count);
        return todos;
    }

    /** TodoNotificationsDismissRequest: the fee waiver goes, or the named accounts' student waivers end. */
    private BankServer.Reply dismiss(BankServer.Request request) {
        String preference = request.field("preferenceName");
        if (FEE_WAIVER.equals(preference)) {
            data.remove("feeWaiver");
        } else if (STUDENT_CONVERSION.equals(preference)) {
            JsonArray accounts = request.body.getAsJsonArray("accounts");
            for (JsonElement account : data.getAsJsonArray("studentWaiverDetails")) {
                if (accounts.contains(account.getAsJsonObject().get("wbbAccountId"))) {
                    account.getAsJsonObject().addProperty("studentWaiverFlag", false);
                }
            }
        } else {
            return BankServer.error(400, "mbl.reminders.0001", "Unknown notification.");
        }
        return BankServer.ok(BankServer.responseDto(null));
    }
}

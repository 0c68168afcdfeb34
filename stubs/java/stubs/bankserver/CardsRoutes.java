/*
 * Stand-in for the bank's card services (the card hub and the card controls the Cards page
 * reaches), part of the local bank server stand-in. Its data is the "cards" section of
 * stubs/bank-data.json: the customer's cards, each on one of the bank's accounts; every answer is
 * made from that section and the accounts, and the changes a job makes stay there.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The card endpoints, registered from {@link BankServer#registerRoutes()}. */
final class CardsRoutes implements BankServer.Routes {

    private BankServer server;
    private JsonObject data;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.data = server.bank().part("cards");
        // the card hub (pncpay.cards.PncpayCardService.fetchCards)
        server.route("GET", BankServer.MM + "/pncpay/v2/cards", this::cardHub);
        // one card by its id (pncpayapi.ZelleApi2.getPaymentCard)
        server.route("GET", BankServer.MM + "/pncpay/cards/*", this::cardDetails);
        // lock and unlock (easylockapi.EasyLockService)
        server.route("PUT", BankServer.MM + "/pncpay/cards/*/easy-lock", r -> lock(r, true));
        server.route("DELETE", BankServer.MM + "/pncpay/cards/*/easy-lock", r -> lock(r, false));
    }

    private JsonArray cards() {
        if (!data.has("cards")) {
            data.add("cards", new JsonArray());
        }
        return data.getAsJsonArray("cards");
    }

    /** The card as the app reads it (PncpayPaymentCard): its record with its account's name and balances. */
    private JsonObject paymentCard(JsonObject card) {
        JsonObject answer = card.deepCopy();
        Bank.Account account = server.bank().ownAccount(card.get("accountId").getAsString());
        if (account != null) {
            answer.addProperty("accountName", account.displayName);
            answer.add("balance", amount(account.currentBalance()));
            if (account.creditLine != null) {
                answer.addProperty("creditLimit", account.creditLine);
                answer.add("availableBalance", amount(account.creditLine.subtract(account.currentBalance())));
            } else {
                answer.add("availableBalance", amount(account.freeBalance != null ? account.freeBalance : account.currentBalance()));
            }
        }
        return answer;
    }

    private static JsonObject amount(java.math.BigDecimal value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", value);
        return amount;
    }

    /** The card whose id is the path's segment after "cards", or null. */
    private JsonObject card(BankServer.Request request) {
        String[] segments = request.path.split("/");
        for (int i = 0; i + 1 < segments.length; i++) {
            if (segments[i].equals("cards")) {
                for (JsonElement card : cards()) {
                    if (card.getAsJsonObject().get("cardId").getAsString().equals(segments[i + 1])) {
                        return card.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private BankServer.Reply noSuchCard() {
        return BankServer.error(404, "mbl.pncpay.card.notfound", "No such card.");
    }

    private BankServer.Reply cardDetails(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject card = card(request);
        return card == null ? noSuchCard() : BankServer.ok(BankServer.responseDto(paymentCard(card)));
    }

    /** A card locked stays so until it is unlocked; a card waiting for activation keeps waiting, locked or not. */
    private BankServer.Reply lock(BankServer.Request request, boolean lock) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject card = card(request);
        if (card == null) {
            return noSuchCard();
        }
        String status = card.get("cardStatus").getAsString();
        boolean pending = status.startsWith("PENDING_ACTIVATION");
        if (status.equals("LOST_STOLEN") || status.equals("CLOSED")) {
            return BankServer.error(409, "mbl.pncpay.easylock.unavailable", "This card can't be locked or unlocked.");
        }
        card.addProperty("cardStatus", pending ? (lock ? "PENDING_ACTIVATION_LOCKED" : "PENDING_ACTIVATION") : (lock ? "LOCKED" : "ACTIVE"));
        return BankServer.ok(BankServer.responseDto(null));
    }

    private BankServer.Reply cardHub(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray cards = new JsonArray();
        for (JsonElement card : cards()) {
            cards.add(paymentCard(card.getAsJsonObject()));
        }
        JsonObject hub = new JsonObject();
        hub.add("cardsDetails", cards);
        hub.add("approvedCardsDetails", new JsonArray());
        return BankServer.ok(BankServer.responseDto(hub));
    }
}

/*
 * Stand-in for the bank's card-wallet services (the purchases paid with the phone's wallet token
 * and their pay-with-rewards redemption), part of the local bank server stand-in. Its data is the
 * "wallet" section of stubs/bank-data.json; every answer is made from that section and the cards
 * section, and a redemption stays there.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The card-wallet endpoints, registered from {@link BankServer#registerRoutes()}. */
final class WalletRoutes implements BankServer.Routes {

    private BankServer server;
    private JsonObject data;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.data = server.bank().part("wallet");
        // the device's token purchases, by card, one of them, and its redemption with rewards
        // (pncpay13.PncpayService on the legacy path, WalletPncpayService on the gateway's)
        for (String base : new String[] {BankServer.MM + "/pncpay/devices/*/tokens/transactions",
                BankServer.GW + "/wallets/wallet-pncpay-management/v1/devices/*/tokens/transactions"}) {
            server.route("GET", base, this::transactions);
            server.route("GET", base + "/*", this::transaction);
        }
        server.route("POST", BankServer.MM + "/pncpay/devices/*/tokens/transactions/*/redeem", this::redeem);
        server.route("POST", BankServer.GW + "/wallets/wallet-pncpay-redemption/v1/devices/*/tokens/transactions/*/redeem", this::redeem);
    }

    private JsonArray purchases() {
        if (!data.has("tokenTransactions")) {
            data.add("tokenTransactions", new JsonArray());
        }
        return data.getAsJsonArray("tokenTransactions");
    }

    /** The purchase whose id is the path's segment after "transactions", or null. */
    private JsonObject purchase(BankServer.Request request) {
        String[] segments = request.path.split("/");
        for (int i = 0; i + 1 < segments.length; i++) {
            if (segments[i].equals("transactions")) {
                for (JsonElement purchase : purchases()) {
                    if (purchase.getAsJsonObject().get("transactionId").getAsString().equals(segments[i + 1])) {
                        return purchase.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The bank's record of the card with this id (the cards section), or null. */
    private JsonObject card(String cardId) {
        JsonObject cards = server.bank().part("cards");
        if (cards.has("cards")) {
            for (JsonElement card : cards.getAsJsonArray("cards")) {
                if (card.getAsJsonObject().get("cardId").getAsString().equals(cardId)) {
                    return card.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The purchase as the app reads it (PncpayRedeemableTransaction), with its card. */
    private JsonObject redeemable(JsonObject purchase) {
        JsonObject answer = purchase.deepCopy();
        JsonObject card = card(purchase.get("cardId").getAsString());
        if (card != null) {
            answer.add("cardDetails", card.deepCopy());
        }
        return answer;
    }

    private BankServer.Reply transactions(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject byCard = new JsonObject();
        for (JsonElement element : purchases()) {
            JsonObject purchase = element.getAsJsonObject();
            String cardId = purchase.get("cardId").getAsString();
            if (!byCard.has(cardId)) {
                byCard.add(cardId, new JsonArray());
            }
            byCard.getAsJsonArray(cardId).add(redeemable(purchase));
        }
        return BankServer.ok(BankServer.responseDto(byCard));
    }

    private BankServer.Reply transaction(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject purchase = purchase(request);
        if (purchase == null) {
            return BankServer.error(404, "mbl.pncpay.transaction.notfound", "No such purchase.");
        }
        return BankServer.ok(BankServer.responseDto(redeemable(purchase)));
    }

    /** Pays the purchase with its rewards: once, while it is redeemable. */
    private BankServer.Reply redeem(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject purchase = purchase(request);
        if (purchase == null) {
            return BankServer.error(404, "mbl.pncpay.transaction.notfound", "No such purchase.");
        }
        JsonObject reward = purchase.getAsJsonObject("rewardDetails");
        if (!"REDEEMABLE".equals(reward.get("rewardStatus").getAsString())) {
            return BankServer.error(409, "mbl.pncpay.redeem.notallowed", "This purchase can't be paid with rewards.");
        }
        long balance = Long.parseLong(reward.get("loyaltyPointsBalance").getAsString());
        long points = Long.parseLong(reward.get("pointsToRedeem").getAsString());
        reward.addProperty("loyaltyPointsBalance", String.valueOf(balance - points));
        reward.addProperty("rewardStatus", "REDEEMED");
        reward.addProperty("redeemedAt", System.currentTimeMillis());
        return BankServer.ok(BankServer.responseDto(null));
    }
}

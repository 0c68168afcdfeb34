/*
 * Stand-in for the bank's card-wallet services (the wallets that hold a card's tokens, the purchases
 * paid with the phone's wallet token and their pay-with-rewards redemption), part of the local bank
 * server stand-in. Its data is the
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
        // the wallets that can hold a card, with the card's tokens in each (pncpayToken.PncpayWalletTokenApi,
        // PncpayCardTokenApi)
        server.route("GET", BankServer.GW + "/wallets/wallet-dashboard/v1/tokens", r -> walletTokens(r, r.header("Card-Id")));
        server.route("GET", BankServer.MM + "/pncpay/cards/*/tokens", r -> walletTokens(r, r.path.split("/")[r.path.split("/").length - 2]));
        // the card network's checkout: the cards it can take, then the sign-on assertion that adds
        // the chosen ones (PncpayMapService.getVisaCards, getVisaSAML)
        server.route("GET", BankServer.MM + "/pncpay/visa-checkout/eligible", this::checkoutCards);
        server.route("POST", BankServer.MM + "/pncpay/visa-checkout/saml", this::checkoutSignOn);
    }

    /** The customer's active cards on the card network, with their accounts' names, and the customer's email. */
    private BankServer.Reply checkoutCards(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray eligible = new JsonArray();
        for (JsonElement element : server.bank().part("cards").getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject();
            if ("VISA".equals(card.get("paymentNetwork").getAsString()) && "ACTIVE".equals(card.get("cardStatus").getAsString())) {
                JsonObject entry = new JsonObject();
                entry.addProperty("cardId", card.get("cardId").getAsString());
                entry.addProperty("last4Digits", card.get("last4Digits").getAsString());
                Bank.Account account = server.bank().ownAccount(card.get("accountId").getAsString());
                entry.addProperty("accountName", account != null ? account.displayName : "");
                eligible.add(entry);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("email", server.bank().customer.email);
        answer.add("eligibleCards", eligible);
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /**
     * Adds each chosen card to the checkout wallet under the given email (a token in the
     * VISA_CHECKOUT wallet) and answers the SAML assertion that signs the customer on to the
     * network's checkout site, base64-encoded as the form post carries it.
     */
    private BankServer.Reply checkoutSignOn(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String email = request.body.get("email").getAsString();
        StringBuilder cards = new StringBuilder();
        for (JsonElement id : request.body.getAsJsonArray("cardIds")) {
            JsonObject card = card(id.getAsString());
            if (card == null) {
                return BankServer.error(404, "mbl.pncpay.card.notfound", "No such card.");
            }
            JsonObject token = new JsonObject();
            token.addProperty("cardId", id.getAsString());
            token.addProperty("walletName", "VISA_CHECKOUT");
            token.addProperty("tokenReferenceId", "CHK-" + id.getAsString());
            token.addProperty("last4Token", card.get("last4Digits").getAsString());
            token.addProperty("state", "ACTIVE");
            data.getAsJsonArray("tokens").add(token);
            cards.append("<Card>").append(card.get("last4Digits").getAsString()).append("</Card>");
        }
        String assertion = "<Assertion><Subject>" + email + "</Subject>" + cards + "</Assertion>";
        JsonObject answer = new JsonObject();
        answer.addProperty("assertionUrl", "https://checkout.network.example/sso");
        answer.addProperty("visaSAML", java.util.Base64.getEncoder().encodeToString(assertion.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /** Each wallet the bank offers (PncpayTokenDashboardWalletResponse) with the card's tokens in it. */
    private BankServer.Reply walletTokens(BankServer.Request request, String cardId) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        if (card(cardId) == null) {
            return BankServer.error(404, "mbl.pncpay.card.notfound", "No such card.");
        }
        JsonObject answer = new JsonObject();
        for (JsonElement element : data.getAsJsonArray("wallets")) {
            JsonObject wallet = element.getAsJsonObject().deepCopy();
            String name = wallet.remove("walletName").getAsString();
            JsonArray tokens = new JsonArray();
            for (JsonElement token : data.getAsJsonArray("tokens")) {
                JsonObject t = token.getAsJsonObject();
                if (t.get("cardId").getAsString().equals(cardId) && t.get("walletName").getAsString().equals(name)) {
                    tokens.add(t);
                }
            }
            wallet.add("visaTokenList", tokens);
            answer.add(name, wallet);
        }
        return BankServer.ok(BankServer.responseDto(answer));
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

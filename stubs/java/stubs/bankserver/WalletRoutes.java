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
        // Paze: the hub (the cards the wallet may hold, those it holds, the customer's Paze email
        // addresses and phone numbers), a card's enrolment and its removal (paze.PazeWalletApi)
        server.route("GET", BankServer.GW + "/paze-wallet/hub/v1/hub", this::pazeHub);
        server.route("POST", BankServer.GW + "/paze-wallet/enrollment/v1/enroll-card", this::pazeEnroll);
        server.route("DELETE", BankServer.GW + "/paze-wallet/hub/v1/token/lcm/card/unenroll", this::pazeUnenroll);
        // the customer's Paze wallet: its state, and the claim link that opens it at Paze (manage-wallet)
        server.route("GET", BankServer.GW + "/paze-wallet/manage-wallet/v1/state", this::pazeState);
        server.route("GET", BankServer.GW + "/paze-wallet/manage-wallet/v1/claim/token", this::pazeClaim);
    }

    /** Signed out, or not eligible for a Paze wallet (the wallet's "eligible" is false); else null. */
    private BankServer.Reply pazeRefusal(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        if (paze().get("eligible").getAsBoolean()) {
            return null;
        }
        return BankServer.error(400, "mbf.mbf-paze-hub-outer-api.1004", "You are not eligible for Paze.");
    }

    /** The Paze wallet's status (ACTIVE: the customer may claim it). */
    private BankServer.Reply pazeState(BankServer.Request request) {
        BankServer.Reply refused = pazeRefusal(request);
        if (refused != null) {
            return refused;
        }
        JsonObject state = new JsonObject();
        state.add("walletStatus", paze().get("walletStatus"));
        return BankServer.ok(BankServer.responseDto(state));
    }

    /** A new claim token for the wallet, kept as the wallet's one valid token, with Paze's claim address. */
    private BankServer.Reply pazeClaim(BankServer.Request request) {
        BankServer.Reply refused = pazeRefusal(request);
        if (refused != null) {
            return refused;
        }
        paze().addProperty("claimToken", "PZC-" + java.util.UUID.randomUUID());
        JsonObject claim = new JsonObject();
        claim.add("token", paze().get("claimToken"));
        claim.add("walletClaimUri", paze().get("claimUri"));
        return BankServer.ok(BankServer.responseDto(claim));
    }

    /** The Paze wallet's record (the wallet section's "paze"): its status and the customer's contacts there. */
    private JsonObject paze() {
        return data.getAsJsonObject("paze");
    }

    /** The card's token in the Paze wallet (its tokens are the wallet section's, as the other wallets'), or null. */
    private JsonObject pazeToken(String cardId) {
        for (JsonElement token : data.getAsJsonArray("tokens")) {
            JsonObject t = token.getAsJsonObject();
            if (t.get("cardId").getAsString().equals(cardId) && "PAZE".equals(t.get("walletName").getAsString())) {
                return t;
            }
        }
        return null;
    }

    /** A card's contract identifier at Paze, which enrolment and removal name it by. */
    private static String contract(JsonObject card) {
        return "MDM-" + card.get("cardId").getAsString();
    }

    /**
     * The hub: each active card of the customer is enrolled (its token in the wallet) or eligible,
     * with the account's name and the card's last digits; the wallet's email addresses and phone numbers.
     */
    private BankServer.Reply pazeHub(BankServer.Request request) {
        BankServer.Reply refused = pazeRefusal(request);
        if (refused != null) {
            return refused;
        }
        JsonObject paze = paze();
        JsonArray eligible = new JsonArray();
        JsonArray enrolled = new JsonArray();
        for (JsonElement element : server.bank().part("cards").getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject();
            if (!"ACTIVE".equals(card.get("cardStatus").getAsString())) {
                continue;
            }
            String cardId = card.get("cardId").getAsString();
            Bank.Account account = server.bank().ownAccount(card.get("accountId").getAsString());
            JsonObject entry = new JsonObject();
            entry.addProperty("cardId", cardId);
            entry.addProperty("mdmContractIdentifier", contract(card));
            entry.addProperty("cardName", account != null ? account.displayName : "");
            entry.addProperty("lastFourDigits", card.get("last4Digits").getAsString());
            entry.addProperty("cardArtDetails", "");
            JsonObject token = pazeToken(cardId);
            if (token != null) {
                JsonObject address = card.getAsJsonObject("address");
                JsonObject billing = new JsonObject();
                billing.add("addressLine1", address.get("line1"));
                for (String key : new String[] {"city", "country", "state", "zipCode"}) {
                    billing.add(key, address.get(key));
                }
                entry.add("billingAddress", billing);
                entry.add("tokenReferenceIdentifier", token.get("tokenReferenceId"));
                entry.addProperty("tokenStatus", "active");
                enrolled.add(entry);
            } else {
                entry.addProperty("cardArtUrl", "");
                eligible.add(entry);
            }
        }
        JsonObject hub = new JsonObject();
        hub.add("walletStatus", paze.get("walletStatus"));
        hub.add("eligibleCards", eligible);
        hub.add("enrolledCards", enrolled);
        hub.add("enrolledEmailAddresses", paze.get("emailAddresses"));
        hub.add("enrolledMobileNumbers", paze.get("mobileNumbers"));
        hub.addProperty("hasMobileNumber", String.valueOf(paze.getAsJsonArray("mobileNumbers").size() > 0));
        return BankServer.ok(BankServer.responseDto(hub));
    }

    /** The active card with this contract identifier, or null. */
    private JsonObject contractCard(String contract) {
        for (JsonElement element : server.bank().part("cards").getAsJsonArray("cards")) {
            JsonObject card = element.getAsJsonObject();
            if (contract(card).equals(contract) && "ACTIVE".equals(card.get("cardStatus").getAsString())) {
                return card;
            }
        }
        return null;
    }

    /** Enrols the card (PazeCardEnrollRequest's contract): Paze gets a token for it, and the hub lists it as enrolled. */
    private BankServer.Reply pazeEnroll(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject card = contractCard(request.body.get("mdmContractIdentifier").getAsString());
        if (card == null) {
            return BankServer.error(404, "mbf.mbf-paze-hub-outer-api.1002", "This card can't be added to Paze.");
        }
        String cardId = card.get("cardId").getAsString();
        if (pazeToken(cardId) != null) {
            return BankServer.error(409, "mbf.mbf-paze-hub-outer-api.1003", "This card is already in Paze.");
        }
        JsonObject token = new JsonObject();
        token.addProperty("cardId", cardId);
        token.addProperty("walletName", "PAZE");
        token.addProperty("tokenReferenceId", "PZT-" + cardId);
        token.addProperty("last4Token", card.get("last4Digits").getAsString());
        token.addProperty("state", "ACTIVE");
        data.getAsJsonArray("tokens").add(token);
        return BankServer.ok(BankServer.responseDto(null));
    }

    /** Removes the card whose token and contract the headers name from Paze. */
    private BankServer.Reply pazeUnenroll(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject card = contractCard(String.valueOf(request.header("mdmContractIdentifier")));
        JsonObject token = card == null ? null : pazeToken(card.get("cardId").getAsString());
        if (token == null || !token.get("tokenReferenceId").getAsString().equals(request.header("tokenReferenceIdentifier"))) {
            return BankServer.error(404, "mbf.mbf-paze-hub-outer-api.1005", "This card is not in Paze.");
        }
        data.getAsJsonArray("tokens").remove(token);
        return BankServer.ok(BankServer.responseDto(null));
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

/*
 * Stand-in for the bank's card services (the card hub, the card controls the Cards page
 * reaches, and the cards' rewards), part of the local bank server stand-in. Its data is the "cards" section of
 * stubs/bank-data.json: the customer's cards, each on one of the bank's accounts; every answer is
 * made from that section and the accounts, and the changes a job makes stay there.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** The card endpoints, registered from {@link BankServer#registerRoutes()}. */
final class CardsRoutes implements BankServer.Routes {

    private BankServer server;
    private JsonObject data;
    /** The gateway's cash back redemptions so far, which number their cases. */
    private int redemptions;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.data = server.bank().part("cards");
        // the card hub (pncpay.cards.PncpayCardService.fetchCards)
        server.route("GET", BankServer.MM + "/pncpay/v2/cards", this::cardHub);
        // the same on the gateway (pncpay.cards.PncpayCardDetailsService.fetchCardDetails), as a token sign-in's session asks
        server.route("GET", BankServer.GW + "/cards/card-hub/v1/card-details", this::cardHub);
        // one card by its id (pncpayapi.ZelleApi2.getPaymentCard)
        server.route("GET", BankServer.MM + "/pncpay/cards/*", this::cardDetails);
        // lock and unlock (easylockapi.EasyLockService)
        server.route("PUT", BankServer.MM + "/pncpay/cards/*/easy-lock", r -> lock(r, true));
        server.route("DELETE", BankServer.MM + "/pncpay/cards/*/easy-lock", r -> lock(r, false));
        // activation, with the card's security code and the customer's SSN (credit) or a new PIN (debit)
        // (card.activation.PncpayCardActivationService, and the gateway's CardActivationService by header)
        server.route("PUT", BankServer.MM + "/pncpay/cards/*/activate", r -> activate(r, card(r)));
        server.route("PUT", BankServer.GW + "/cards/activation/v1/activate", r -> activate(r, card(r.header("Card-Id"))));
        // replacement of a damaged card: its cardholders, then the order (cardreplacement.CardReplacementService
        // on the gateway, CardReplacementV2Service on the legacy path; the card by its Card-Id header)
        server.route("GET", BankServer.GW + "/cards/replacement/v1/authorized-users", this::cardHolders);
        server.route("GET", BankServer.MM + "/pncpay/v2/cards/authorized-users", this::cardHolders);
        server.route("POST", BankServer.GW + "/cards/replacement/v1/replacement", this::replace);
        server.route("POST", BankServer.MM + "/pncpay/v2/cards/replacement", this::replace);
        // lost or stolen: the card's recent transactions, the places it may have gone missing, the
        // report (cardservice.CardService on the gateway by Card-Id header, LegacyCardService by path)
        server.route("GET", BankServer.GW + "/cards/v1/transactions", r -> transactions(r, card(r.header("Card-Id"))));
        server.route("GET", BankServer.MM + "/pncpay/cards/*/transactions", r -> transactions(r, card(r)));
        server.route("GET", BankServer.GW + "/cards/v1/locations", this::locations);
        server.route("GET", BankServer.MM + "/pncpay/cards/locations", this::locations);
        server.route("POST", BankServer.GW + "/cards/lost-stolen/v1", r -> reportLostOrStolen(r, card(r.header("Card-Id"))));
        server.route("POST", BankServer.MM + "/pncpay/cards/*/lost-stolen", r -> reportLostOrStolen(r, card(r)));
        // card design: the designs a card may take, then the change (cardDesignApi.CardDesignService on the
        // gateway by Card-Id header, LegacyCardDesignService by path)
        server.route("GET", BankServer.GW + "/cards/card-design/v1/eligible-designs", r -> designs(r, card(r.header("Card-Id"))));
        server.route("GET", BankServer.MM + "/pncpay/cards/*/designs", r -> designs(r, card(r)));
        server.route("PUT", BankServer.GW + "/cards/card-design/v1/design", r -> changeDesign(r, card(r.header("Card-Id"))));
        server.route("PUT", BankServer.MM + "/pncpay/cards/*/design", r -> changeDesign(r, card(r)));
        // the deposit accounts a debit card draws on (cardlink.CardLinkApi on the gateway, PncpayCardLinkApi on
        // the legacy path; the card by its Card-Id header)
        for (String base : new String[]{BankServer.GW + "/cards/link-accounts/v1", BankServer.MM + "/pncpay/cards/link-accounts"}) {
            server.route("GET", base + "/accounts", this::linkedAccounts);
            server.route("PUT", base + "/link", r -> link(r, true));
            server.route("PUT", base + "/unlink", r -> link(r, false));
        }
        // the credit limit: whether it may go up or down, the requests, and automatic increases
        // (pncpay11.CreditLimitGatewayApi on the gateway, CreditLimitApi on the legacy path; Card-Id header)
        for (String base : new String[]{BankServer.GW + "/cards/credit-limit/v1", BankServer.MM + "/pncpay/cards/credit-limit"}) {
            server.route("GET", base + "/increase", this::increaseEligibility);
            server.route("PUT", base + "/increase", this::increaseLimit);
            server.route("GET", base + "/decrease", this::decreaseEligibility);
            server.route("PUT", base + "/decrease", this::decreaseLimit);
            server.route("GET", base + "/auto-increase", this::autoIncrease);
            server.route("PUT", base + "/auto-increase/opt-in", r -> optAutoIncrease(r, true));
            server.route("POST", base + "/auto-increase/opt-in", r -> optAutoIncrease(r, true));
            server.route("PUT", base + "/auto-increase/opt-out", r -> optAutoIncrease(r, false));
            server.route("POST", base + "/auto-increase/opt-out", r -> optAutoIncrease(r, false));
        }
        // card-free ATM access (cardfreeatmapi.CardFreeAtmApi on the gateway, its answers in the app's
        // ResponseDto; LegacyCardFreeAtmApi on the legacy path, its answers bare): the cards, the terms, a
        // one-time access code, the code again by its transaction, and cancelling it (inquire/check)
        server.route("GET", BankServer.GW + "/cards/card-free-atm/v1/cards", r -> wrapped(r, this::atmCards));
        server.route("GET", BankServer.MM + "/pncpay/cardfreeatm/cards", this::atmCards);
        server.route("GET", BankServer.GW + "/cards/card-free-atm/v1/terms", r -> wrapped(r, this::atmTerms));
        server.route("GET", BankServer.MM + "/pncpay/cardfreeatm/terms", this::atmTerms);
        server.route("PUT", BankServer.GW + "/cards/card-free-atm/v1/terms", this::acceptAtmTerms);
        server.route("PUT", BankServer.MM + "/pncpay/cardfreeatm/terms", this::acceptAtmTerms);
        server.route("POST", BankServer.GW + "/cards/card-free-atm/v1/access-code", r -> wrapped(r, this::newAccessCode));
        server.route("POST", BankServer.MM + "/pncpay/cardfreeatm/accesscode", this::newAccessCode);
        server.route("GET", BankServer.GW + "/cards/card-free-atm/v1/access-code/*", r -> wrapped(r, q -> accessCode(q, BankServer.last(q.path))));
        server.route("POST", BankServer.MM + "/pncpay/cardfreeatm/accesscode/inquire", r -> accessCode(r, r.field("transactionId")));
        server.route("POST", BankServer.GW + "/cards/card-free-atm/v1/access-code/inquire", r -> cancelAccessCode(r, r.field("transactionIdentifier")));
        server.route("POST", BankServer.MM + "/pncpay/cardfreeatm/accesscode/check", r -> cancelAccessCode(r, r.field("transactionId")));
        // ATM preferences (atmpreference.AtmPreferenceApi): a card's fast cash amount, receipt and
        // language at the bank's ATMs, and their change (the path's segment after "accounts")
        server.route("GET", BankServer.MM + "/v1/accounts/*/cards/preferences", r -> atmPreferences(r, card(r.path.split("/")[r.path.split("/").length - 3])));
        server.route("PUT", BankServer.MM + "/v1/accounts/*/cards/preferences", r -> changeAtmPreferences(r, card(r.path.split("/")[r.path.split("/").length - 3])));
        // rewards (rewards5.RewardsNonXmlApi, answers bare): each rewards programme's summary and the offers
        // badge, from this section's "rewards"; the customer's debit cards (api3.MassMarketApi.getDebitCards),
        // by whose accounts the rewards page names a debit card's programme
        server.route("GET", BankServer.MM + "/v1/rewards/summary", this::rewardsSummary);
        server.route("GET", BankServer.MM + "/v1/rewards/offers/badge", this::offersBadge);
        server.route("GET", BankServer.MM + "/v1/account/debitcards", this::debitCards);
        // the debit cards' programmes (api3.MassMarketApi.getRewardsCardSummary), the top new offers
        // (rewards5.RewardsApi.getTopNewOffers), an offer's picture (a placeholder, by its image id) and the cards' art
        server.signedInRoute("GET", BankServer.MM + "/v1/rewards/card", r -> BankServer.ok(one("rewardsCardSummary", rewardsCards())));
        server.signedInRoute("GET", BankServer.GW + "/rewards-purchase-payback/v1/topNewOffers", r -> BankServer.ok(BankServer.responseDto(topNewOffers())));
        server.signedInRoute("GET", BankServer.MM + "/v1/rewards/offers/images/*", r -> BankServer.ok(offerImage()));
        server.signedInRoute("GET", BankServer.MM + "/pncpay/cards/card-art", r -> BankServer.ok(one("cardInfo", one("cardArtSummary", cardArt()))));
        // a programme's offers by the path's account and PLK, and an offer's activation, which makes it ACTIVE
        server.route("GET", BankServer.MM + "/v1/rewards/*/*/offers", this::rewardOffers);
        server.route("POST", BankServer.MM + "/v1/rewards/*/*/offers/*/activate", this::activateOffer);
        // cash back redemption (rewards5.RewardsNonXmlApi): the accounts that may take a programme's cash back
        // (the customer's deposit and savings accounts, and the card's own account as a statement credit),
        // and a redemption, which moves the amount from the rewards balance to that account
        server.route("GET", BankServer.MM + "/v1/rewards/redeem/accounts", this::redeemAccounts);
        server.route("POST", BankServer.MM + "/v1/rewards/redeem/*", this::redeemCashBack);
        // the same rewards on the gateway (rewards5.RewardsApi, in ResponseDto), which a token session calls: the
        // summaries, the offers' pictures by image ids, a programme's offers, their activation and those near a place
        // (by the mdmContractIdentifier header, the card's account), the accounts that may take the cash back and its
        // redemption, and the rewards catalogue's sign-on token
        String gw = BankServer.GW + "/rewards/v1", payback = BankServer.GW + "/rewards-purchase-payback/v1";
        server.signedInRoute("GET", gw + "/summary", r -> BankServer.ok(BankServer.responseDto(gatewaySummaries())));
        server.signedInRoute("GET", payback + "/images", r -> BankServer.ok(BankServer.responseDto(offerImages(r.header("offerImageIdentifiers")))));
        server.signedInRoute("GET", payback + "/offers", this::gatewayOffers);
        server.signedInRoute("PUT", payback + "/offer/activate", this::gatewayActivateOffer);
        server.signedInRoute("GET", payback + "/offers/location", this::gatewayLocationOffers);
        server.signedInRoute("GET", gw + "/redeem/accounts", this::gatewayRedeemAccounts);
        server.signedInRoute("POST", gw + "/redeem", this::gatewayRedeem);
        server.signedInRoute("GET", gw + "/sso/token", this::ssoToken);
        // campus cards (campuscard.CampusCardGatewayApi on the gateway, LegacyCampusCardApi on the legacy path,
        // answers in PncpayBaseResponse): the schools, the accounts that may pay for a school's campus card, and
        // the link of a campus card to those accounts
        for (String base : new String[]{BankServer.GW + "/cards/campus-cards/v1", BankServer.MM + "/v1/cards/debit-cards/campus-cards"}) {
            server.route("GET", base + "/schools", this::campusSchools);
        }
        server.route("GET", BankServer.GW + "/cards/campus-cards/v1/accounts",
                r -> campusAccounts(r, r.header("schoolId"), r.header("campusCardNumber")));
        server.route("POST", BankServer.MM + "/v1/cards/debit-cards/campus-cards/accounts",
                r -> campusAccounts(r, r.field("schoolId"), r.field("campusCardNumber")));
        server.route("POST", BankServer.GW + "/cards/campus-cards/v1/submit", this::linkCampusCard);
        server.route("POST", BankServer.MM + "/v1/cards/debit-cards/campus-cards/accounts/submit", this::linkCampusCard);
        // travel notices (travelservice.OuterTravelService on the gateway, TravelService on the legacy path):
        // the cards that may travel, the places, the customer's itineraries, a new one, a change, and
        // the app's delete (its PATCH)
        for (String base : new String[]{BankServer.GW + "/cards/travel/v1", BankServer.MM + "/pncpay/travel"}) {
            server.route("GET", base + "/cards", this::travelCards);
            server.route("GET", base + "/locations", this::locations);
            server.route("GET", base + "/itineraries", this::itineraries);
            server.route("POST", base + "/itineraries", r -> saveItinerary(r, null));
            server.route("PUT", base + "/itineraries/*", r -> saveItinerary(r, BankServer.last(r.path)));
            server.route("PATCH", base + "/itineraries/*", this::deleteItinerary);
        }
    }

    private JsonArray rewards() {
        if (!data.has("rewards")) {
            data.add("rewards", new JsonArray());
        }
        return data.getAsJsonArray("rewards");
    }

    /** How many of the programme's offers have this status, or all of them for null. */
    private static int offers(JsonObject programme, String status) {
        int count = 0;
        for (JsonElement offer : programme.getAsJsonArray("offers")) {
            if (status == null || status.equals(offer.getAsJsonObject().get("status").getAsString())) {
                count++;
            }
        }
        return count;
    }

    /** Each programme as the app reads it (RewardsResponse): its rewards, and its offers counted as new. */
    private BankServer.Reply rewardsSummary(BankServer.Request request) {
        return server.signedIn(request) == null ? server.signedOut() : BankServer.ok(summaries());
    }

    private JsonArray summaries() {
        JsonArray answer = new JsonArray();
        for (JsonElement element : rewards()) {
            JsonObject summary = element.getAsJsonObject().deepCopy();
            summary.remove("offers");
            if (summary.has("cashRewardsInfo")) {
                // the cash back balance is the programme's REWARDS_BALANCE
                summary.getAsJsonObject("cashRewardsInfo").add("cashBackBalance", balance(summary).get("value"));
            }
            summary.addProperty("newOffers", offers(element.getAsJsonObject(), "NEW"));
            answer.add(summary);
        }
        return answer;
    }

    /** The summaries as the gateway gives them (RewardsSummaryModel): by contract, with the card's name and number. */
    private JsonArray gatewaySummaries() {
        JsonArray answer = summaries();
        for (JsonElement element : answer) {
            JsonObject summary = element.getAsJsonObject();
            String accountId = summary.get("accountId").getAsString();
            Bank.Account account = server.bank().ownAccount(accountId);
            summary.addProperty("contractId", accountId);
            summary.add("cardCategory", summary.get("creditCardCategory"));
            summary.add("cardType", summary.get("creditCardCategory"));
            summary.addProperty("imagePath", "");
            summary.addProperty("displayName", account == null ? accountId : account.displayName);
            summary.addProperty("maskedAccountNumber", account == null ? "" : account.maskedNumber());
            summary.addProperty("isCashRedemptionEligible", true);
            summary.addProperty("isShopTheCatalogEligible", true);
        }
        return answer;
    }

    /** The programme's REWARDS_BALANCE reward. */
    private static JsonObject balance(JsonObject programme) {
        for (JsonElement reward : programme.getAsJsonArray("rewards")) {
            if ("REWARDS_BALANCE".equals(reward.getAsJsonObject().get("name").getAsString())) {
                return reward.getAsJsonObject();
            }
        }
        return null;
    }

    /** The cash back programme of this account (the card's account), or null. */
    private JsonObject cashBackProgramme(String accountId) {
        return programme(accountId, programme -> balance(programme) != null);
    }

    /** The accounts that may take the cash back of the programme that the accountId header names (RedeemRewardsEligibleAccountsResponse). */
    private BankServer.Reply redeemAccounts(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String cardAccount = request.header("accountId");
        if (cashBackProgramme(cardAccount) == null) {
            return BankServer.error(404, "mbl.error.generic", "No such rewards programme");
        }
        JsonArray accounts = new JsonArray();
        for (Bank.Account account : redeemTargets(cardAccount)) {
            accounts.add(account.id);
        }
        JsonObject answer = new JsonObject();
        answer.add("eligibleAccounts", accounts);
        return BankServer.ok(answer);
    }

    /** The same on the gateway by the contractId header (EligibleRedeemAccountsResponse): each account with its type. */
    private BankServer.Reply gatewayRedeemAccounts(BankServer.Request request) {
        String cardAccount = request.header("contractId");
        if (cashBackProgramme(cardAccount) == null) {
            return BankServer.error(404, "mbl.error.generic", "No such rewards programme");
        }
        JsonArray accounts = new JsonArray();
        for (Bank.Account account : redeemTargets(cardAccount)) {
            JsonObject eligible = new JsonObject();
            eligible.addProperty("productDescription", account.productDescription);
            eligible.addProperty("accountType", account.accountType);
            eligible.addProperty("accountNumber", account.id);
            eligible.addProperty("bankId", "");
            eligible.addProperty("contractId", account.id);
            accounts.add(eligible);
        }
        return BankServer.ok(BankServer.responseDto(one("eligibleAccounts", accounts)));
    }

    /** The card's own account (a statement credit) and the customer's deposit and savings accounts. */
    private java.util.List<Bank.Account> redeemTargets(String cardAccount) {
        java.util.List<Bank.Account> accounts = new java.util.ArrayList<>();
        for (Bank.Account account : server.bank().ownAccounts()) {
            if (account.id.equals(cardAccount) || "DEPOSIT".equals(account.accountType) || "SAVINGS".equals(account.accountType)) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    /**
     * Redeems the body's amount of the programme's cash back (SubmitCashBackRedemptionRequest) to its
     * toAccountId: a deposit account's balance grows, the card's own balance owed shrinks.
     */
    private BankServer.Reply redeemCashBack(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        BankServer.Reply refused = redeem(request.field("accountId"), request.field("toAccountId"), request.field("amount"));
        return refused != null ? refused : BankServer.ok(new JsonObject());
    }

    /** The same on the gateway, all in headers (RewardsRedemptionResponse: a case number, the days it takes). */
    private BankServer.Reply gatewayRedeem(BankServer.Request request) {
        BankServer.Reply refused = redeem(request.header("mdmContractIdentifier"), request.header("redeemMdmContractId"),
                request.header("loyaltyAmountToRedeem"));
        if (refused != null) {
            return refused;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("crissCaseNumber", "RR-" + (100 + ++redemptions));
        answer.addProperty("standardDays", "0");
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /** Moves the amount from the card account's cash back to the other account, or the refusal. */
    private BankServer.Reply redeem(String cardAccount, String toAccount, String amountText) {
        JsonObject programme = cashBackProgramme(cardAccount);
        Bank.Account to = server.bank().ownAccount(String.valueOf(toAccount));
        if (programme == null || to == null || amountText == null) {
            return BankServer.error(400, "mbl.error.generic", "No such rewards programme or account");
        }
        java.math.BigDecimal amount = new java.math.BigDecimal(amountText);
        JsonObject balance = balance(programme);
        java.math.BigDecimal available = new java.math.BigDecimal(balance.get("value").getAsString());
        if (amount.signum() <= 0 || amount.compareTo(available) > 0) {
            return BankServer.error(400, "UKN010000", "The amount is more than your cash back balance.");
        }
        balance.addProperty("value", available.subtract(amount).toPlainString());
        to.balance = to.id.equals(cardAccount) ? to.balance.subtract(amount) : to.balance.add(amount);
        return null;
    }

    private JsonObject campusCard() {
        return data.getAsJsonObject("campusCard");
    }

    /** Whether the bank lets this account pay for a campus card (its details' linkCampusCardEligible). */
    static boolean campusCardEligible(Bank bank, String accountId) {
        return bank.part("cards").getAsJsonObject("campusCard").getAsJsonArray("eligibleAccounts").contains(new JsonPrimitive(accountId));
    }

    /** The schools whose campus cards the bank links (PncpayCampusCardSchool). */
    private BankServer.Reply campusSchools(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        return BankServer.ok(BankServer.pncpayResponse(campusCard().get("schools")));
    }

    /** The school, when the campus card number has as many digits as its campus ids, or null. */
    private JsonObject campusSchool(String schoolId, String campusCardNumber) {
        for (JsonElement element : campusCard().getAsJsonArray("schools")) {
            JsonObject school = element.getAsJsonObject();
            if (school.get("schoolId").getAsString().equals(schoolId)) {
                return campusCardNumber != null && campusCardNumber.matches("[0-9]+")
                        && campusCardNumber.length() == school.get("campusIdLength").getAsInt() ? school : null;
            }
        }
        return null;
    }

    /** The customer's accounts that may pay for the school's campus card (PncpayCampusCardEligibleAccountsResponse). */
    private BankServer.Reply campusAccounts(BankServer.Request request, String schoolId, String campusCardNumber) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        // the codes the app tells apart: a number that is no campus id of the school, a card linked already
        if (campusSchool(schoolId, campusCardNumber) == null) {
            return BankServer.error(400, "CAMPUS.0015", "Check the campus ID number for your school.");
        }
        for (JsonElement linked : campusCard().getAsJsonArray("linkedCards")) {
            if (linked.getAsJsonObject().get("schoolId").getAsString().equals(schoolId)
                    && linked.getAsJsonObject().get("campusCardNumber").getAsString().equals(campusCardNumber)) {
                return BankServer.error(400, "CAMPUS.0013", "This campus card is linked already.");
            }
        }
        JsonArray accounts = new JsonArray();
        for (Bank.Account account : server.bank().ownAccounts()) {
            if (campusCardEligible(server.bank(), account.id)) {
                JsonObject eligible = new JsonObject();
                eligible.addProperty("accountId", account.id);
                eligible.addProperty("accountName", account.displayName);
                eligible.addProperty("last4Digits", account.number.substring(Math.max(0, account.number.length() - 4)));
                accounts.add(eligible);
            }
        }
        JsonObject metadata = new JsonObject();
        metadata.add("maxAccountsAllowedToLink", campusCard().get("maxAccountsAllowedToLink"));
        JsonObject answer = new JsonObject();
        answer.add("eligibleAccounts", accounts);
        answer.add("metadata", metadata);
        return BankServer.ok(BankServer.pncpayResponse(answer));
    }

    /** Links the campus card to the chosen eligible accounts (PncpayCampusCardLinkRequest); the bank keeps the link. */
    private BankServer.Reply linkCampusCard(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray chosen = request.body == null ? null : request.body.getAsJsonArray("accountsList");
        // the card's PIN, which the student enters twice, has four digits
        if (campusSchool(request.field("schoolId"), request.field("campusCardNumber")) == null
                || !String.valueOf(request.field("cardPin")).matches("[0-9]{4}") || chosen == null || chosen.isEmpty()
                || chosen.size() > campusCard().get("maxAccountsAllowedToLink").getAsInt()) {
            return BankServer.error(400, "MBL.CAMPUS.0002", "This campus card can't be linked to these accounts.");
        }
        for (JsonElement accountId : chosen) {
            if (server.bank().ownAccount(accountId.getAsString()) == null || !campusCardEligible(server.bank(), accountId.getAsString())) {
                return BankServer.error(400, "MBL.CAMPUS.0002", "This campus card can't be linked to these accounts.");
            }
        }
        JsonObject link = new JsonObject();
        link.add("schoolId", request.body.get("schoolId"));
        link.add("campusCardNumber", request.body.get("campusCardNumber"));
        link.add("accounts", chosen);
        campusCard().getAsJsonArray("linkedCards").add(link);
        return BankServer.ok(new JsonObject());
    }

    /** The new offers of the programmes with offers (those with a primary PLK), in all and by account. */
    private BankServer.Reply offersBadge(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray cards = rewardsCards();
        int total = 0;
        for (JsonElement card : cards) {
            total += card.getAsJsonObject().get("newOffers").getAsInt();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalNewOffers", total);
        answer.add("rewardsCards", cards);
        return BankServer.ok(answer);
    }

    /** The programmes with offers (those with a primary PLK) as RewardsCardDetails: their new and all offers. */
    private JsonArray rewardsCards() {
        JsonArray cards = new JsonArray();
        for (JsonElement element : rewards()) {
            JsonObject programme = element.getAsJsonObject();
            if (!programme.has("primaryPLK")) {
                continue;
            }
            String accountId = programme.get("accountId").getAsString();
            Bank.Account account = server.bank().ownAccount(accountId);
            JsonObject card = new JsonObject();
            card.addProperty("accountId", accountId);
            card.add("primaryPLK", programme.get("primaryPLK"));
            card.add("purchasePaybackOptedIn", programme.get("purchasePaybackOptedIn"));
            card.addProperty("newOffers", offers(programme, "NEW"));
            card.addProperty("totalOffers", offers(programme, null));
            card.addProperty("description", account == null ? accountId : account.displayName);
            cards.add(card);
        }
        return cards;
    }

    /** TopNewOffersOuter: the first programme with offers, its card and its new offers. */
    private JsonObject topNewOffers() {
        JsonObject details = new JsonObject();
        int total = 0;
        for (JsonElement element : rewards()) {
            JsonObject programme = element.getAsJsonObject();
            if (programme.has("primaryPLK")) {
                String accountId = programme.get("accountId").getAsString();
                details.add("primaryPLK", programme.get("primaryPLK"));
                details.addProperty("contractId", accountId);
                details.add("cardType", programme.get("creditCardCategory"));
                Bank.Account account = server.bank().ownAccount(accountId);
                details.addProperty("productName", account == null ? accountId : account.displayName);
                JsonArray offers = new JsonArray();
                for (JsonElement offer : programme.getAsJsonArray("offers")) {
                    if ("NEW".equals(offer.getAsJsonObject().get("status").getAsString())) {
                        offers.add(offer(offer.getAsJsonObject()));
                    }
                }
                details.add("topOffersList", offers);
                total = offers.size();
                for (JsonElement card : cards()) {
                    if (accountId.equals(BankServer.text(card.getAsJsonObject(), "accountId"))) {
                        details.addProperty("maskedCardNumber", "x" + card.getAsJsonObject().get("last4Digits").getAsString());
                    }
                }
                break;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalNewOffers", total);
        answer.add("rewardsPurchasePaybackDetails", details.has("primaryPLK") ? details : null);
        return answer;
    }

    /** TopNewOffersImages: the picture of each of the comma-separated image ids. */
    private static JsonObject offerImages(String imageIds) {
        JsonArray images = new JsonArray();
        for (String imageId : String.valueOf(imageIds).split(",")) {
            JsonObject image = offerImage();
            image.addProperty("imageId", imageId);
            images.add(image);
        }
        return one("offerImages", images);
    }

    /** RewardOfferImageResponse: an offer's picture, a placeholder file (a solid square) as a Base64 PNG. */
    private static JsonObject offerImage() {
        JsonObject answer = new JsonObject();
        answer.addProperty("mediaType", "image/png");
        try {
            answer.addProperty("image", java.util.Base64.getEncoder().encodeToString(
                    java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/reward-offer-image.png"))));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return answer;
    }

    /** CardArtSummary of each card: its account and its card art. */
    private JsonArray cardArt() {
        JsonArray summary = new JsonArray();
        for (JsonElement card : cards()) {
            JsonObject entry = one("accountId", card.getAsJsonObject().get("accountId"));
            entry.add("cardArtDetails", card.getAsJsonObject().get("cardArtDetails"));
            summary.add(entry);
        }
        return summary;
    }

    private static JsonObject one(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    /** The programme of the path's account and PLK (its segments after "rewards"), or null. */
    private JsonObject programme(BankServer.Request request) {
        String[] segments = request.path.split("/");
        for (int i = 0; i + 2 < segments.length; i++) {
            String plk = segments[i + 2];
            JsonObject programme = segments[i].equals("rewards") ? programme(segments[i + 1],
                    p -> p.has("primaryPLK") && p.get("primaryPLK").getAsString().equals(plk)) : null;
            if (programme != null) {
                return programme;
            }
        }
        return null;
    }

    /** The first programme of this account that is the kind asked for, or null. */
    private JsonObject programme(String accountId, java.util.function.Predicate<JsonObject> kind) {
        for (JsonElement element : rewards()) {
            JsonObject programme = element.getAsJsonObject();
            if (programme.get("accountId").getAsString().equals(accountId) && kind.test(programme)) {
                return programme;
            }
        }
        return null;
    }

    /** The offer as the app reads it (RewardOfferResponse). */
    private static JsonObject offer(JsonObject offer) {
        JsonObject answer = new JsonObject();
        answer.add("offerId", offer.get("offerId"));
        answer.add("offerDetailId", offer.get("offerId"));
        answer.add("merchantName", offer.get("merchant"));
        answer.add("offerDescription", offer.get("description"));
        answer.add("offerStatus", offer.get("status"));
        answer.add("offerCategory", offer.get("category"));
        answer.add("expirationDate", offer.get("expires"));
        answer.add("offerDate", offer.get("offered"));
        answer.addProperty("imageId", offer.get("merchant").getAsString());
        return answer;
    }

    /** The programme's offers whose status the offerStatus query lists (all without it). */
    private BankServer.Reply rewardOffers(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject programme = programme(request);
        if (programme == null) {
            return BankServer.error(404, "mbl.error.generic", "No such rewards programme");
        }
        java.util.List<String> statuses = request.query.containsKey("offerStatus")
                ? java.util.Arrays.asList(request.query.get("offerStatus").split(",")) : null;
        JsonArray answer = new JsonArray();
        for (JsonElement element : programme.getAsJsonArray("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (statuses == null || statuses.contains(offer.get("status").getAsString())) {
                answer.add(offer(offer));
            }
        }
        return BankServer.ok(answer);
    }

    /** Activates the path's offer of the programme: it is ACTIVE from then on. */
    private BankServer.Reply activateOffer(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String[] segments = request.path.split("/");
        JsonObject offer = activate(programme(request), segments[segments.length - 2]);
        return offer != null ? BankServer.ok(offer(offer)) : BankServer.error(404, "mbl.error.generic", "No such offer");
    }

    /** Marks the programme's offer with this id ACTIVE and gives it, or null when there is none. */
    private static JsonObject activate(JsonObject programme, String offerId) {
        for (JsonElement element : programme == null ? new JsonArray() : programme.getAsJsonArray("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (offer.get("offerId").getAsString().equals(offerId)) {
                offer.addProperty("status", "ACTIVE");
                return offer;
            }
        }
        return null;
    }

    /** The programme whose card account the mdmContractIdentifier header names, and that has offers, or null. */
    private JsonObject offersProgramme(BankServer.Request request) {
        return programme(String.valueOf(request.header("mdmContractIdentifier")), p -> p.has("primaryPLK"));
    }

    /** An offer as the gateway gives it: with its programme's card account and card type. */
    private static JsonObject gatewayOffer(JsonObject programme, JsonObject offer) {
        JsonObject answer = offer(offer);
        answer.add("contractId", programme.get("accountId"));
        answer.add("cardType", programme.get("creditCardCategory"));
        return answer;
    }

    /** RewardOfferOuter: the programme's offers, new and active. */
    private BankServer.Reply gatewayOffers(BankServer.Request request) {
        JsonObject programme = offersProgramme(request);
        if (programme == null) {
            return BankServer.error(404, "mbl.error.generic", "No such rewards programme");
        }
        JsonArray offers = new JsonArray();
        for (JsonElement offer : programme.getAsJsonArray("offers")) {
            offers.add(gatewayOffer(programme, offer.getAsJsonObject()));
        }
        JsonObject answer = new JsonObject();
        answer.add("cardType", programme.get("creditCardCategory"));
        answer.add("contractId", programme.get("accountId"));
        answer.add("offerList", offers);
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /** Activates the offer that the offerIdentifier header names: it is ACTIVE from then on. */
    private BankServer.Reply gatewayActivateOffer(BankServer.Request request) {
        JsonObject programme = offersProgramme(request);
        JsonObject offer = activate(programme, request.header("offerIdentifier"));
        return offer != null ? BankServer.ok(BankServer.responseDto(gatewayOffer(programme, offer)))
                : BankServer.error(404, "mbl.error.generic", "No such offer");
    }

    /**
     * RewardsLocationOuterResponse: the programme's offers (every programme's without the header) with their
     * merchants' stores (an offer's "merchantLocations") within the radius, in miles, of the latitude and longitude.
     */
    private BankServer.Reply gatewayLocationOffers(BankServer.Request request) {
        double latitude = Double.parseDouble(request.header("latitude"));
        double longitude = Double.parseDouble(request.header("longitude"));
        double radius = Double.parseDouble(request.header("radius"));
        JsonArray offerLocations = new JsonArray();
        for (JsonElement element : rewards()) {
            JsonObject programme = element.getAsJsonObject();
            if (!programme.has("primaryPLK") || request.header("mdmContractIdentifier") != null
                    && !programme.get("accountId").getAsString().equals(request.header("mdmContractIdentifier"))) {
                continue;
            }
            for (JsonElement offer : programme.getAsJsonArray("offers")) {
                JsonArray stores = new JsonArray();
                JsonArray known = offer.getAsJsonObject().getAsJsonArray("merchantLocations");
                for (JsonElement store : known == null ? new JsonArray() : known) {
                    JsonObject near = store.getAsJsonObject().deepCopy();
                    double miles = LocatorRoutes.miles(latitude, longitude, near.get("latitude").getAsDouble(), near.get("longitude").getAsDouble());
                    near.addProperty("distance", miles);
                    if (miles <= radius) {
                        stores.add(near);
                    }
                }
                if (!stores.isEmpty()) {
                    JsonObject entry = one("offer", gatewayOffer(programme, offer.getAsJsonObject()));
                    entry.add("merchantLocations", stores);
                    offerLocations.add(entry);
                }
            }
        }
        return BankServer.ok(BankServer.responseDto(one("offerLocations", offerLocations)));
    }

    /** RewardsSsoToken.Success: the sign-on to the rewards catalogue (the data's rewardsCatalogueUrl) for the card account's programme. */
    private BankServer.Reply ssoToken(BankServer.Request request) {
        String cardAccount = String.valueOf(request.header("mdmContractIdentifier"));
        if (programme(cardAccount, p -> true) == null) {
            return BankServer.error(404, "mbl.error.generic", "No such rewards programme");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("samlResponse", java.util.Base64.getEncoder().encodeToString(("<samlp:Response><saml:Assertion><saml:Subject>"
                + cardAccount + "</saml:Subject></saml:Assertion></samlp:Response>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        answer.add("ssourl", data.get("rewardsCatalogueUrl"));
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /** The customer's debit cards (DebitCards): each card's account, its last four digits and its network's name. */
    private BankServer.Reply debitCards(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray debitCards = new JsonArray();
        for (JsonElement element : cards()) {
            JsonObject card = element.getAsJsonObject();
            if ("DEBIT_CARD".equals(card.get("cardType").getAsString())) {
                String network = card.get("paymentNetwork").getAsString();
                JsonObject debitCard = new JsonObject();
                debitCard.add("accountId", card.get("accountId"));
                debitCard.addProperty("maskedAccountNumber", "x" + card.get("last4Digits").getAsString());
                debitCard.addProperty("productDescription", network.charAt(0) + network.substring(1).toLowerCase() + " Debit Card");
                debitCards.add(debitCard);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("cards", debitCards);
        return BankServer.ok(answer);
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
        answer.remove("cvv");
        answer.remove("pin");
        answer.remove("replacement");
        answer.remove("lostStolen");
        answer.remove("cardDesign");
        answer.remove("linkedAccounts");
        answer.remove("autoIncrease");
        Bank.Account account = server.bank().ownAccount(card.get("accountId").getAsString());
        if (account != null) {
            answer.addProperty("accountName", account.displayName);
            answer.add("balance", amount(account.currentBalance()));
            if (account.creditLine != null) {
                answer.addProperty("creditLimit", account.creditLine);
                answer.add("availableBalance", amount(account.creditLine.subtract(account.currentBalance())));
            } else {
                answer.add("availableBalance", amount(account.freeBalance != null ? VirtualWalletRoutes.freeBalance(server.bank(), account) : account.currentBalance()));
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
                return card(segments[i + 1]);
            }
        }
        return null;
    }

    private JsonObject card(String cardId) {
        for (JsonElement card : cards()) {
            if (card.getAsJsonObject().get("cardId").getAsString().equals(cardId)) {
                return card.getAsJsonObject();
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

    /**
     * A card waiting for activation becomes active (or stays locked) once its security code matches,
     * with the customer's last four SSN digits for a credit card or a new four-digit PIN for a debit card.
     */
    private BankServer.Reply activate(BankServer.Request request, JsonObject card) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        if (card == null) {
            return noSuchCard();
        }
        String status = card.get("cardStatus").getAsString();
        if (!status.startsWith("PENDING_ACTIVATION")) {
            return BankServer.error(409, "MBL.PNCPAY.CARD.ACTIVATION.0001", "This card is already active.");
        }
        boolean credit = "CREDIT_CARD".equals(card.get("cardType").getAsString());
        String pin = request.field("atmPin");
        boolean verified = card.get("cvv").getAsString().equals(request.field("cvv"))
                && (credit ? data.get("ssnLast4").getAsString().equals(request.field("last4Ssn"))
                        : pin != null && pin.matches("\\d{4}"));
        if (!verified) {
            return BankServer.error(400, "MBF.mbf-card-activation-outer-api.009", "The card details don't match our records.");
        }
        if (!credit) {
            card.addProperty("pin", pin);
        }
        card.addProperty("cardStatus", status.endsWith("LOCKED") ? "LOCKED" : "ACTIVE");
        return BankServer.ok(BankServer.responseDto(null));
    }

    /** The card's holder (the customer), who may order its replacement, and how long a new card takes. */
    private BankServer.Reply cardHolders(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject card = card(request.header("Card-Id"));
        if (card == null) {
            return noSuchCard();
        }
        JsonObject holder = new JsonObject();
        holder.add("name", card.get("cardHolderName"));
        holder.addProperty("identifier", card.get("cardId").getAsString() + "-H1");
        holder.add("last4Digits", card.get("last4Digits"));
        holder.add("address", card.get("address"));
        JsonObject holders = new JsonObject();
        holders.add("primaryCardHolder", holder);
        holders.add("additionalAuthorizedCardHolders", new JsonArray());
        JsonObject arrivesIn = new JsonObject();
        arrivesIn.addProperty("minimum", "5");
        arrivesIn.addProperty("maximum", "7");
        JsonObject metadata = new JsonObject();
        metadata.add("cardArrivesIn", arrivesIn);
        JsonObject answer = new JsonObject();
        answer.add("cardHoldersDetails", holders);
        answer.add("metadata", metadata);
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /** Orders a new card for the holders named, to the address given (or the card's own); the card keeps its number. */
    private BankServer.Reply replace(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject card = card(request.header("Card-Id"));
        if (card == null) {
            return noSuchCard();
        }
        if (card.get("cardStatus").getAsString().endsWith("LOCKED") || "LOST_STOLEN".equals(card.get("cardStatus").getAsString())) {
            return BankServer.error(409, "MBL.PNCPAY.CARD.REPLACEMENT.0001", "This card can't be replaced.");
        }
        JsonObject order = new JsonObject();
        order.add("address", request.body.has("address") && !request.body.get("address").isJsonNull() ? request.body.get("address") : card.get("address"));
        order.addProperty("ordered", java.time.LocalDate.now().toString());
        card.add("replacement", order);
        return BankServer.ok(BankServer.responseDto(null));
    }

    /** The purchases and other transactions on the card's account, newest first (PncpayTransactionInfo). */
    private BankServer.Reply transactions(BankServer.Request request, JsonObject card) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        if (card == null) {
            return noSuchCard();
        }
        Bank.Account account = server.bank().ownAccount(card.get("accountId").getAsString());
        JsonArray answer = new JsonArray();
        for (int i = account.transactions.size() - 1; i >= 0; i--) {
            Bank.Transaction transaction = account.transactions.get(i);
            JsonObject info = new JsonObject();
            info.addProperty("transactionId", transaction.id);
            info.addProperty("merchantName", transaction.description);
            info.addProperty("merchantCity", "");
            info.addProperty("amount", transaction.amount.abs().toPlainString());
            info.addProperty("date", java.time.LocalDate.parse(transaction.date).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
            info.addProperty("transactionStatus", transaction.status);
            info.addProperty("transactionType", transaction.amount.signum() < 0 ? "DEBIT" : "CREDIT");
            answer.add(info);
        }
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /** The states, provinces and countries a card may be reported lost in or travelled to (PncpayLocationResponse). */
    private BankServer.Reply locations(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        return BankServer.ok(BankServer.responseDto(data.get("locations")));
    }

    /**
     * The card is reported lost or stolen where the customer says: it can't be used any more, and a
     * new card goes to its address.
     */
    private BankServer.Reply reportLostOrStolen(BankServer.Request request, JsonObject card) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        if (card == null) {
            return noSuchCard();
        }
        if ("LOST_STOLEN".equals(card.get("cardStatus").getAsString())) {
            return BankServer.error(409, "MBL.PNCPAY.CARD.LOSTSTOLEN.0001", "This card has already been reported.");
        }
        JsonObject report = new JsonObject();
        report.addProperty("area", request.field("area"));
        report.addProperty("areaCode", request.field("areaCode"));
        report.addProperty("reported", java.time.LocalDate.now().toString());
        card.add("lostStolen", report);
        card.addProperty("cardStatus", "LOST_STOLEN");
        JsonObject order = new JsonObject();
        order.add("address", card.get("address"));
        order.addProperty("ordered", java.time.LocalDate.now().toString());
        card.add("replacement", order);
        JsonObject answer = new JsonObject();
        JsonArray names = new JsonArray();
        names.add(card.get("cardHolderName"));
        answer.add("cardHolderNames", names);
        answer.addProperty("responseMessage", "Your card ending in " + card.get("last4Digits").getAsString()
                + " can no longer be used. A new card is on its way to the address we have for you.");
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /** The card's design, its holder and the bank's designs by category (PncpayCardDesignEligibleDesignsResponse). */
    private BankServer.Reply designs(BankServer.Request request, JsonObject card) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        if (card == null) {
            return noSuchCard();
        }
        JsonObject holder = new JsonObject();
        holder.add("name", card.get("cardHolderName"));
        holder.add("address", card.get("address"));
        holder.addProperty("employee", false);
        JsonObject answer = new JsonObject();
        answer.add("cardHolderDetails", holder);
        answer.add("currentCardDesign", card.get("cardDesign"));
        answer.add("designOptions", data.get("designs"));
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /** A new card in the chosen design (by its plastic type) goes to the holder; it is the card's design from now on. */
    private BankServer.Reply changeDesign(BankServer.Request request, JsonObject card) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        if (card == null) {
            return noSuchCard();
        }
        for (java.util.Map.Entry<String, JsonElement> category : data.getAsJsonObject("designs").entrySet()) {
            for (JsonElement design : category.getValue().getAsJsonObject().getAsJsonArray("cardDesigns")) {
                if (design.getAsJsonObject().get("plasticType").getAsString().equals(request.field("plasticType"))) {
                    card.add("cardDesign", design);
                    JsonObject order = new JsonObject();
                    order.add("address", card.get("address"));
                    order.addProperty("ordered", java.time.LocalDate.now().toString());
                    card.add("replacement", order);
                    return BankServer.empty(204);
                }
            }
        }
        return BankServer.error(400, "MBL.PNCPAY.CARD.DESIGN.0001", "No such card design.");
    }

    private static JsonObject linkAccount(Bank.Account account) {
        JsonObject link = new JsonObject();
        link.addProperty("accountId", account.id);
        link.addProperty("accountName", account.displayName);
        link.addProperty("accountType", account.accountType);
        link.addProperty("last4Digits", account.number.substring(account.number.length() - 4));
        return link;
    }

    /**
     * The checking and savings accounts linked to the debit card, and those it may also draw on, up
     * to the bank's limit (PncpayLinkAccountResponse).
     */
    private BankServer.Reply linkedAccounts(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject card = card(request.header("Card-Id"));
        if (card == null || !"DEBIT_CARD".equals(card.get("cardType").getAsString())) {
            return noSuchCard();
        }
        JsonArray linked = card.getAsJsonArray("linkedAccounts");
        JsonArray attached = new JsonArray();
        JsonArray eligible = new JsonArray();
        for (Bank.Account account : server.bank().accounts) {
            if ("DEPOSIT".equals(account.accountType) || "SAVINGS".equals(account.accountType)) {
                (linked.contains(new com.google.gson.JsonPrimitive(account.id)) ? attached : eligible).add(linkAccount(account));
            }
        }
        JsonObject metadata = new JsonObject();
        metadata.add("maxAccountsAllowedToLink", data.get("maxLinkedAccounts"));
        metadata.add("warnings", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("attachedAccounts", attached);
        answer.add("eligibleAccounts", eligible);
        answer.add("metadata", metadata);
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /** Links or unlinks the accounts named; the card keeps at least one unless the customer says to unlink the last. */
    private BankServer.Reply link(BankServer.Request request, boolean link) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject card = card(request.header("Card-Id"));
        if (card == null || !"DEBIT_CARD".equals(card.get("cardType").getAsString())) {
            return noSuchCard();
        }
        JsonArray linked = card.getAsJsonArray("linkedAccounts").deepCopy();
        for (JsonElement accountId : request.body.getAsJsonArray("accountIdList")) {
            Bank.Account account = server.bank().account(accountId.getAsString());
            if (account == null || !("DEPOSIT".equals(account.accountType) || "SAVINGS".equals(account.accountType))) {
                return BankServer.error(400, "MBL.PNCPAY.LINKACCOUNT.0001", "That account can't be linked to a card.");
            }
            if (link && !linked.contains(accountId)) {
                linked.add(accountId);
            } else if (!link) {
                linked.remove(accountId);
            }
        }
        if (linked.size() > data.get("maxLinkedAccounts").getAsInt()) {
            return BankServer.error(400, "MBL.PNCPAY.LINKACCOUNT.0002", "A card can draw on no more accounts.");
        }
        if (linked.size() == 0 && !(request.body.has("unLinkLastAccount") && request.body.get("unLinkLastAccount").getAsBoolean())) {
            return BankServer.error(400, "MBL.PNCPAY.LINKACCOUNT.0003", "A card must stay linked to an account.");
        }
        card.add("linkedAccounts", linked);
        return BankServer.ok(BankServer.responseDto(null));
    }

    /** The credit card's account named by the Card-Id header, or null. */
    private Bank.Account creditAccount(BankServer.Request request) {
        JsonObject card = card(request.header("Card-Id"));
        return card == null || !"CREDIT_CARD".equals(card.get("cardType").getAsString()) ? null
                : server.bank().ownAccount(card.get("accountId").getAsString());
    }

    private BankServer.Reply increaseEligibility(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account account = creditAccount(request);
        if (account == null) {
            return noSuchCard();
        }
        JsonObject holder = new JsonObject();
        holder.addProperty("name", server.bank().customer.firstName + " " + server.bank().customer.lastName);
        holder.addProperty("annualIncome", data.get("annualIncome").getAsBigDecimal().toPlainString());
        holder.addProperty("annualIncomeDisplayable", true);
        holder.addProperty("incomeUpdateDate", java.time.LocalDate.parse(data.get("incomeUpdated").getAsString())
                .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
        JsonObject answer = new JsonObject();
        answer.addProperty("increaseEligible", true);
        answer.add("primaryCardHolder", holder);
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /**
     * The bank lends up to a fifth of the customer's yearly income (in steps of 500) on a card: a
     * request above the current limit that this allows is approved at once, otherwise declined.
     * The income given is the customer's income from now on.
     */
    private BankServer.Reply increaseLimit(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account account = creditAccount(request);
        if (account == null) {
            return noSuchCard();
        }
        java.math.BigDecimal income = request.body.get("primaryAnnualIncome").getAsBigDecimal()
                .add(request.body.has("secondaryAnnualIncome") ? request.body.get("secondaryAnnualIncome").getAsBigDecimal() : java.math.BigDecimal.ZERO);
        data.addProperty("annualIncome", income);
        data.addProperty("incomeUpdated", java.time.LocalDate.now().toString());
        java.math.BigDecimal allowed = income.divide(java.math.BigDecimal.valueOf(2500), 0, java.math.RoundingMode.DOWN).multiply(java.math.BigDecimal.valueOf(500));
        boolean approved = allowed.compareTo(account.creditLine) > 0;
        if (approved) {
            account.creditLine = allowed.setScale(2);
        }
        return limitAnswer(approved ? "APPROVED" : "DECLINED", account);
    }

    private BankServer.Reply limitAnswer(String status, Bank.Account account) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("creditLimit", account.creditLine.toPlainString());
        answer.addProperty("message", "APPROVED".equals(status) ? "Your credit limit is now $" + account.creditLine.toPlainString() + "."
                : "We can't change your credit limit now.");
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /** A limit may go down to the balance owed, rounded up to the next 100. */
    private java.math.BigDecimal lowestLimit(Bank.Account account) {
        java.math.BigDecimal hundreds = account.currentBalance().divide(java.math.BigDecimal.valueOf(100), 0, java.math.RoundingMode.UP);
        return hundreds.max(java.math.BigDecimal.ONE).multiply(java.math.BigDecimal.valueOf(100));
    }

    private BankServer.Reply decreaseEligibility(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account account = creditAccount(request);
        if (account == null) {
            return noSuchCard();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("decreaseEligible", lowestLimit(account).compareTo(account.creditLine) < 0);
        answer.addProperty("minimumAmount", lowestLimit(account).toPlainString());
        return BankServer.ok(BankServer.responseDto(answer));
    }

    private BankServer.Reply decreaseLimit(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account account = creditAccount(request);
        if (account == null) {
            return noSuchCard();
        }
        java.math.BigDecimal limit = request.body.get("creditLimit").getAsBigDecimal();
        if (limit.compareTo(lowestLimit(account)) < 0 || limit.compareTo(account.creditLine) >= 0) {
            return limitAnswer("DECLINED", account);
        }
        account.creditLine = limit.setScale(2, java.math.RoundingMode.HALF_UP);
        return limitAnswer("APPROVED", account);
    }

    private BankServer.Reply autoIncrease(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject card = card(request.header("Card-Id"));
        if (creditAccount(request) == null) {
            return noSuchCard();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("autoIncreaseEligibility", !card.has("autoIncrease") || !card.get("autoIncrease").getAsBoolean());
        return BankServer.ok(BankServer.responseDto(answer));
    }

    private BankServer.Reply optAutoIncrease(BankServer.Request request, boolean optIn) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject card = card(request.header("Card-Id"));
        if (creditAccount(request) == null) {
            return noSuchCard();
        }
        card.addProperty("autoIncrease", optIn);
        return BankServer.empty(204);
    }

    /** The gateway's form of an answer: the legacy answer's body as the data of the app's ResponseDto. */
    private BankServer.Reply wrapped(BankServer.Request request, BankServer.Handler legacy) throws java.io.IOException {
        BankServer.Reply reply = legacy.handle(request);
        return reply.status == 200 ? BankServer.ok(BankServer.responseDto(reply.body)) : reply;
    }

    /** The card's ATM preferences with the choices the bank's ATMs offer (AtmPreferencesResponse). */
    private BankServer.Reply atmPreferences(BankServer.Request request, JsonObject card) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        if (card == null || !card.has("atmPreferences")) {
            return noSuchCard();
        }
        JsonObject preferences = card.getAsJsonObject("atmPreferences").deepCopy();
        preferences.addProperty("accountId", card.get("cardId").getAsString());
        preferences.add("languages", data.getAsJsonObject("atmChoices").get("languages"));
        preferences.add("receiptOptions", data.getAsJsonObject("atmChoices").get("receiptOptions"));
        JsonObject answer = new JsonObject();
        answer.add("atmPreferences", preferences);
        return BankServer.ok(answer);
    }

    /** The card's new fast cash amount, receipt and language, each one of the bank's choices. */
    private BankServer.Reply changeAtmPreferences(BankServer.Request request, JsonObject card) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        if (card == null || !card.has("atmPreferences")) {
            return noSuchCard();
        }
        JsonObject choices = data.getAsJsonObject("atmChoices");
        if (!choices.getAsJsonObject("receiptOptions").has(String.valueOf(request.field("receiptOption")))
                || !choices.getAsJsonObject("languages").has(String.valueOf(request.field("language")))) {
            return BankServer.error(400, "MBL.ATM.PREFERENCES.0001", "No such ATM preference.");
        }
        JsonObject preferences = card.getAsJsonObject("atmPreferences");
        preferences.add("fastCashAmount", request.body.get("fastCashAmount"));
        preferences.addProperty("receiptOption", request.field("receiptOption"));
        preferences.addProperty("language", request.field("language"));
        return BankServer.empty(204);
    }

    private JsonObject cardFreeAtm() {
        return data.getAsJsonObject("cardFreeAtm");
    }

    /** The cards an access code may be had for: the debit cards that are active (AtmAccessCards). */
    private BankServer.Reply atmCards(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray details = new JsonArray();
        for (JsonElement element : cards()) {
            JsonObject card = element.getAsJsonObject();
            JsonObject eligibility = card.getAsJsonObject("cardEligibility");
            if ("ACTIVE".equals(card.get("cardStatus").getAsString()) && eligibility.has("cardFreeAtmEligible")
                    && eligibility.get("cardFreeAtmEligible").getAsBoolean()) {
                JsonObject detail = paymentCard(card);
                JsonObject atm = new JsonObject();
                for (String name : new String[]{"last4Digits", "cardId", "mdmContractIdentifier", "accountName", "cardArtDetails", "accountClassification", "cardType"}) {
                    if (detail.has(name)) {
                        atm.add(name, detail.get(name));
                    }
                }
                details.add(atm);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("cardsDetails", details);
        return BankServer.ok(answer);
    }

    /** The card-free ATM terms and whether the customer accepted their latest version (CardFreeAtmUserTermDetails). */
    private BankServer.Reply atmTerms(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject term = new JsonObject();
        term.add("termAccepted", cardFreeAtm().get("termsAccepted"));
        term.addProperty("termName", "CARDFREE_ATM");
        term.add("latestTermVersion", cardFreeAtm().get("termVersion"));
        term.add("termDetailId", cardFreeAtm().get("termDetailId"));
        term.add("termFileUrl", cardFreeAtm().get("termFileUrl"));
        JsonArray list = new JsonArray();
        list.add(term);
        JsonObject answer = new JsonObject();
        answer.add("userTermDetailsList", list);
        return BankServer.ok(answer);
    }

    private BankServer.Reply acceptAtmTerms(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        cardFreeAtm().addProperty("termsAccepted", true);
        return BankServer.empty(204);
    }

    /**
     * A six-digit code that withdraws from the card's account at the bank's ATMs, for as many
     * minutes as the bank's setting says; a new code replaces the one before. The terms come first.
     */
    private BankServer.Reply newAccessCode(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        if (!cardFreeAtm().get("termsAccepted").getAsBoolean()) {
            return BankServer.error(400, "MBL.CFA.0001", "Please accept the card-free ATM terms first.");
        }
        String cardId = request.field("accountId");
        if (cardId == null && request.body != null && request.body.has("accountIdentifier")) {
            cardId = request.body.getAsJsonArray("accountIdentifier").get(0).getAsString();
        }
        if (card(cardId) == null) {
            return noSuchCard();
        }
        JsonObject code = new JsonObject();
        code.addProperty("accessCode", String.format("%06d", new java.security.SecureRandom().nextInt(1000000)));
        code.addProperty("expiration", java.time.OffsetDateTime.now().plusMinutes(cardFreeAtm().get("codeMinutes").getAsInt())
                .withNano(0).toString());
        code.addProperty("transactionId", java.util.UUID.randomUUID().toString());
        code.addProperty("cardId", cardId);
        cardFreeAtm().add("accessCode", code);
        return BankServer.ok(accessCodeAnswer(code));
    }

    private static JsonObject accessCodeAnswer(JsonObject code) {
        JsonObject answer = new JsonObject();
        for (String name : new String[]{"accessCode", "expiration", "transactionId"}) {
            answer.add(name, code.get(name));
        }
        return answer;
    }

    /** The access code of this transaction while it may still be used. */
    private BankServer.Reply accessCode(BankServer.Request request, String transactionId) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject code = cardFreeAtm().getAsJsonObject("accessCode");
        if (code == null || !code.get("transactionId").getAsString().equals(transactionId)
                || java.time.OffsetDateTime.parse(code.get("expiration").getAsString()).isBefore(java.time.OffsetDateTime.now())) {
            return BankServer.error(404, "MBL.CFA.0002", "This access code is no longer valid.");
        }
        return BankServer.ok(accessCodeAnswer(code));
    }

    /** The customer cancels the access code (a request without one has none to cancel). */
    private BankServer.Reply cancelAccessCode(BankServer.Request request, String transactionId) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject code = cardFreeAtm().getAsJsonObject("accessCode");
        if (code != null && code.get("transactionId").getAsString().equals(transactionId)) {
            cardFreeAtm().remove("accessCode");
        }
        return BankServer.empty(204);
    }

    private JsonArray itineraryList() {
        if (!data.has("itineraries")) {
            data.add("itineraries", new JsonArray());
        }
        return data.getAsJsonArray("itineraries");
    }

    /** The customer's cards that a travel notice may name: those not closed or reported (PncpayTravelCardInfo). */
    private BankServer.Reply travelCards(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : cards()) {
            JsonObject card = element.getAsJsonObject();
            String status = card.get("cardStatus").getAsString();
            if (status.equals("LOST_STOLEN") || status.equals("CLOSED")) {
                continue;
            }
            JsonObject info = new JsonObject();
            info.add("cardId", card.get("cardId"));
            info.add("cardName", paymentCard(card).get("accountName"));
            info.add("last4Digits", card.get("last4Digits"));
            info.add("cardType", card.get("cardType"));
            info.add("cardCategory", card.get("accountClassification"));
            answer.add(info);
        }
        return BankServer.ok(BankServer.responseDto(answer));
    }

    private BankServer.Reply itineraries(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        return BankServer.ok(BankServer.responseDto(itineraryList()));
    }

    /**
     * A new travel notice (id null) or a change to one: it must name a card and a place and end no
     * earlier than it starts.
     */
    private BankServer.Reply saveItinerary(BankServer.Request request, String itineraryId) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject itinerary = request.body;
        if (itinerary == null || !itinerary.has("cards") || itinerary.getAsJsonArray("cards").size() == 0
                || !itinerary.has("destinations") || itinerary.getAsJsonArray("destinations").size() == 0
                || itinerary.get("endDate").getAsLong() < itinerary.get("startDate").getAsLong()) {
            return BankServer.error(400, "MBL.PNCPAY.TRAVEL.0001", "A travel notice needs a card, a destination and dates in order.");
        }
        JsonArray list = itineraryList();
        if (itineraryId == null) {
            itinerary.addProperty("itineraryId", "ITN-" + (list.size() + 1) + "-" + System.nanoTime() % 10000);
            list.add(itinerary);
            return BankServer.ok(BankServer.responseDto(null));
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("itineraryId").getAsString().equals(itineraryId)) {
                itinerary.addProperty("itineraryId", itineraryId);
                list.set(i, itinerary);
                return BankServer.ok(BankServer.responseDto(null));
            }
        }
        return BankServer.error(404, "MBL.PNCPAY.TRAVEL.0002", "No such travel notice.");
    }

    private BankServer.Reply deleteItinerary(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String itineraryId = BankServer.last(request.path);
        JsonArray list = itineraryList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAsJsonObject().get("itineraryId").getAsString().equals(itineraryId)) {
                list.remove(i);
                return BankServer.empty(204);
            }
        }
        return BankServer.error(404, "MBL.PNCPAY.TRAVEL.0002", "No such travel notice.");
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

/*
 * Stand-in for the bank's person-to-person payment service (Zelle: the customer's enrollment, terms,
 * tokens, recipients, payments, requests and groups), part of the local bank server stand-in. Its data
 * is the "zelle" section of stubs/bank-data.json; the customer's Zelle contacts are the bank's
 * recipients. Every answer is made from that state and the accounts, and a job's changes stay there
 * (a payment debits its account and shows in the activity; a new recipient is listed afterwards).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import static stubs.bankserver.BankServer.text;

/** The Zelle endpoints, registered from {@link BankServer#registerRoutes()}. */
final class ZelleRoutes implements BankServer.Routes {

    private static final String ZELLE = BankServer.MM + "/v1/zellepay";
    /** The group icons' pictures, beside the data file. */
    private static final String ICONS_FOLDER = "stubs/zelle-group-icons";

    private BankServer server;
    private JsonObject data;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.data = server.bank().part("zelle");
        // the service's switches and the customer's status (ZellePncApi.getSettings, ZelleApi.getZelleCustomerStatus)
        server.route("GET", ZELLE + "/customer/settings", r -> answer(r, data.get("settings")));
        server.route("GET", BankServer.MM + "/v2/zellepay/customer/status", r -> answer(r, status()));
        // the accounts Zelle may use (zelleenrollment2.ZelleEnrollmentApi.getAccounts)
        server.route("GET", BankServer.MM + "/v3/zellepay/account", r -> answer(r, eligibleAccounts()));
        // the terms, as a page, and the customer's acceptance (ZelleApi.getZelleTerms, ZellePncApi.acceptZelleTerms)
        // the hub's scam-awareness tile and video (zelle24.ZelleScamAwarenessRepository), in the app's language:
        // the content fragment of the data's scamAwareness, each field an element
        server.route("GET", "/content/dot-pnc-aem-caas/*/mbl/zelle/scam-awareness.model.json", r -> BankServer.ok(scamAwareness()));
        server.route("GET", ZELLE + "/customer/terms", this::terms);
        server.route("POST", ZELLE + "/customer/terms", this::acceptTerms);
        // the customer's own tokens, emails and phone numbers (zelle22.ZelleTokenService.getZelleTokens)
        server.route("GET", ZELLE + "/token", r -> answer(r, tokens(r.query.get("type"))));
        // the customer's phone number that the bank knows, registered for Zelle as it is (ZellePncApi.zelleActivateSms);
        // a code texted (or emailed) to a new one, and the code entered, which registers it (ZellePncApi.enterZelleToken,
        // ZelleApi.confirmZelleToken)
        server.route("POST", ZELLE + "/token/activate", this::activate);
        server.route("POST", ZELLE + "/token/verify", this::sendCode);
        server.route("POST", ZELLE + "/token/confirm", this::confirmCode);
        // enrolling: the account Zelle pays from and to, and the tokens registered (zelleenrollment2.ZelleEnrollmentApi.enrollCustomer)
        server.route("POST", BankServer.MM + "/v2/zellepay/customer/enrollment", this::enroll);
        // the account Zelle pays from and to, changed in the preferences (zellepreferences.ZellePreferenceApi.updateZelleAccounts)
        server.route("PUT", BankServer.GW + "/zelle-manage-preference/v1/accounts", this::changeAccount);
        // the limits of sending and of requesting money, less what was sent or asked today and this month
        // (ZelleApi.getZellePaymentLimit, ZellePncApi.getZelleRequestPaymentLimit)
        server.route("GET", ZELLE + "/payment/limit", r -> answer(r, sendLimits()));
        server.route("POST", ZELLE + "/payment/request/limit", r -> answer(r, requestLimits(r)));
        // the people the customer pays, the bank's recipients (ZelleDeprecatedApi.getZelleRecipientList)
        server.route("GET", ZELLE + "/payment/recipient", r -> answer(r, recipients()));
        // whether an email or phone number is enrolled in Zelle, and whose it is (ZelleTokenStatusApi.getZelleTokenStatus)
        server.route("GET", BankServer.MM + "/v3/zellepay/token/status", r -> answer(r, tokenStatus(r.header("token"))));
        // the recipients of a payment or request looked up in the Zelle directory, each under its token
        // (ZellePaymentRecipientValidationApi.validateZellePaymentRecipient)
        server.route("POST", ZELLE + "/payment/recipient/validate", this::validateRecipients);
        // the customer's recipient groups: the list, one with its members, whether one more may be made,
        // and making, changing and deleting one (ZellePncApi getZelleGroupList ... deleteZelleGroup)
        server.route("GET", ZELLE + "/groups", r -> answer(r, groups()));
        server.route("GET", ZELLE + "/groups/*", this::groupDetail);
        server.route("GET", ZELLE + "/groups/creation/check", r -> answer(r, creationCheck()));
        server.route("POST", ZELLE + "/groups", this::saveGroup);
        server.route("PUT", ZELLE + "/groups/*", this::saveGroup);
        server.route("DELETE", ZELLE + "/groups/*", this::deleteGroup);
        // the icons a group may take (ZellePncApi.getZelleCreateGroupIcons)
        server.route("GET", "/zelle/groups/icons.json", r -> answer(r, icons()));
        // each icon's picture (stubs/zelle-group-icons, placeholder art), which the icon pickers load by name
        server.route("GET", "/zelle/groups/*", this::icon);
        // a payment, which debits its account, and a request of money from one or more people
        // (ZellePaymentApi.newSendZellePayment, newRequestZellePayment)
        server.route("POST", BankServer.MM + "/v2/zellepay/payment", this::send);
        server.route("POST", BankServer.MM + "/v2/zellepay/payment/request", this::request);
        // cancelling a payment that waits for its recipient to enroll (its money goes back) or a request
        // the customer sent, and declining a request the customer received (zelle.activity.ZelleActivityApi)
        server.route("PUT", BankServer.GW + "/zelle-view-activity/v1/payment", this::cancel);
        server.route("PUT", BankServer.GW + "/zelle-view-activity/v1/payment-request", this::decline);
        // the hub's activity, newest first (zelle16.ZelleActivityApi.getPaymentList)
        server.route("GET", BankServer.MM + "/v2/zellepay/payment/list", r -> answer(r, activities()));
        // ZellePncApi.searchZelleActivity: the activity whose payments match the search, page by page
        server.route("POST", ZELLE + "/payment/search", this::search);
    }

    private BankServer.Reply answer(BankServer.Request request, JsonElement body) {
        return server.signedIn(request) == null ? server.signedOut() : BankServer.ok(body);
    }

    private JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** zelleenrollment2 ZelleTokenResponseLegacy: the customer's tokens of a type (EMAIL, PHONE), or all. */
    private JsonArray tokens(String type) {
        JsonArray tokens = new JsonArray();
        for (JsonElement element : list("tokens")) {
            JsonObject token = element.getAsJsonObject();
            if (type == null || type.equalsIgnoreCase(token.get("tokenType").getAsString())) {
                boolean active = token.get("active").getAsBoolean();
                JsonObject answer = new JsonObject();
                answer.addProperty("token", token.get("token").getAsString());
                answer.addProperty("tokenType", token.get("tokenType").getAsString());
                answer.addProperty("verified", active || token.has("verified") && token.get("verified").getAsBoolean());
                answer.addProperty("isActive", active);
                answer.addProperty("activeToken", active);
                answer.addProperty("hasPendingPayment", false);
                answer.addProperty("profileType", "PERSONAL");
                tokens.add(answer);
            }
        }
        return tokens;
    }

    /** data.model.ZelleRecipient: one of the bank's recipients, paid at their email (or phone number). */
    private static JsonObject recipient(Bank.Recipient recipient) {
        String[] names = recipient.name.split(" ", 2);
        JsonObject token = new JsonObject();
        token.addProperty("token", recipient.email != null ? recipient.email : recipient.phone);
        token.addProperty("tokenType", recipient.email != null ? "Email" : "Mobile");
        token.addProperty("active", true);
        token.addProperty("verified", true);
        token.addProperty("profileType", "PERSONAL");
        JsonObject answer = new JsonObject();
        answer.addProperty("profileId", recipient.id);
        answer.addProperty("profileStatus", "ACTIVE");
        answer.addProperty("firstName", names[0]);
        answer.addProperty("lastName", names.length > 1 ? names[1] : "");
        answer.add("token", token);
        answer.addProperty("paymentType", "ZELLE");
        answer.addProperty("manualAcceptance", false);
        answer.addProperty("expeditedPayments", true);
        answer.addProperty("stepUpRequired", false);
        answer.addProperty("optedOut", false);
        answer.addProperty("isZelleReadyRecipient", true);
        return answer;
    }

    private JsonArray recipients() {
        JsonArray recipients = new JsonArray();
        for (Bank.Recipient recipient : server.bank().recipients) {
            recipients.add(recipient(recipient));
        }
        return recipients;
    }

    /**
     * v3 ZelleTokenStatusResponse.Body: a token is enrolled when it is one of the customer's own, a
     * recipient's, or listed in the section's "network" (the people enrolled at other banks).
     */
    private JsonObject tokenStatus(String token) {
        JsonObject status = new JsonObject();
        status.addProperty("tokenStatus", "INACTIVE");
        status.addProperty("tokenType", token != null && token.contains("@") ? "Email" : "Mobile");
        status.addProperty("token", token);
        status.addProperty("registeredToSelf", false);
        status.addProperty("isZelleReadyRecipient", true);
        status.addProperty("isR2SOuter", false);
        status.addProperty("recipientType", "PERSON");
        for (JsonElement element : list("tokens")) {
            if (element.getAsJsonObject().get("token").getAsString().equalsIgnoreCase(token)) {
                status.addProperty("tokenStatus", element.getAsJsonObject().get("active").getAsBoolean() ? "ACTIVE" : "INACTIVE");
                status.addProperty("registeredToSelf", true);
                status.addProperty("firstOrBusinessName", server.bank().customer.firstName);
                status.addProperty("lastName", server.bank().customer.lastName);
            }
        }
        JsonArray known = recipients();
        known.addAll(list("network"));
        for (JsonElement element : known) {
            JsonObject person = element.getAsJsonObject();
            String theirs = person.has("token") ? person.getAsJsonObject("token").get("token").getAsString() : null;
            if (token != null && token.equalsIgnoreCase(theirs)) {
                status.addProperty("tokenStatus", "ACTIVE");
                status.addProperty("isZelleReadyRecipient", true);
                status.addProperty("firstOrBusinessName", person.get("firstName").getAsString());
                status.addProperty("lastName", person.get("lastName").getAsString());
            }
        }
        return status;
    }

    /** The enrolled person (a recipient or one of the network) whose token this is, as a ZelleRecipient, or null. */
    private JsonObject enrolled(String token) {
        JsonArray known = recipients();
        known.addAll(list("network"));
        for (JsonElement element : known) {
            JsonObject person = element.getAsJsonObject();
            if (token != null && token.equalsIgnoreCase(person.getAsJsonObject("token").get("token").getAsString())) {
                return person;
            }
        }
        return null;
    }

    private static int matchScore(String given, JsonElement name) {
        return given != null && name != null && given.trim().equalsIgnoreCase(name.getAsString()) ? 100 : 0;
    }

    /**
     * Map of token to v1 ZelleRecipientValidateResponse.Body: whether the token is enrolled, the directory's
     * recipient and how well the names the customer gave match it.
     */
    private BankServer.Reply validateRecipients(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject answer = new JsonObject();
        for (JsonElement element : request.json.getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            String token = entry.get("recipientToken").getAsString();
            JsonObject person = enrolled(token);
            JsonObject recipient = person == null ? new JsonObject() : person.deepCopy();
            if (person == null) {
                JsonObject unknown = new JsonObject();
                unknown.addProperty("token", token);
                unknown.addProperty("tokenType", token.contains("@") ? "Email" : "Mobile");
                recipient.add("token", unknown);
                recipient.add("firstName", entry.get("recipientFirstName"));
                recipient.add("lastName", entry.get("recipientLastName"));
            }
            // a person the customer has not paid before is paid only with a code the customer sets (the step-up)
            recipient.addProperty("stepUpRequired", !known(token));
            for (String flag : new String[]{"optedOut", "manualAcceptance", "expeditedPayments"}) {
                if (!recipient.has(flag)) {
                    recipient.addProperty(flag, false);
                }
            }
            JsonObject body = new JsonObject();
            int first = person == null ? 0 : matchScore(text(entry, "recipientFirstName"), person.get("firstName"));
            int last = person == null ? 0 : matchScore(text(entry, "recipientLastName"), person.get("lastName"));
            body.addProperty("firstNameMatchScore", first);
            body.addProperty("lastNameMatchScore", last);
            body.addProperty("combinedNameMatchScore", (first + last) / 2);
            body.addProperty("registered", person != null);
            body.add("recipient", recipient);
            body.addProperty("directoryReferenceNumber", "DIR-" + Math.abs(token.toLowerCase().hashCode()));
            answer.add(token, body);
        }
        return BankServer.ok(answer);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** A payment or request between the customer and another person, in the app's words (model.zelle.ZellePaymentEvent). */
    private JsonObject record(String type, String role, String status, JsonObject recipient, BigDecimal amount, String memo) {
        JsonObject token = recipient.getAsJsonObject("token");
        JsonObject event = new JsonObject();
        event.addProperty("id", "ZP-" + (1001 + list("activity").size()));
        event.addProperty("eventType", type);
        event.addProperty("role", role);
        event.addProperty("eventStatus", status);
        event.addProperty("otherPersonName", (text(recipient, "firstName") + " " + text(recipient, "lastName")).trim());
        event.addProperty("token", token.get("token").getAsString());
        event.addProperty("amount", amount);
        event.addProperty("memo", memo == null ? "" : memo);
        event.addProperty("date", today());
        list("activity").add(event);
        return event;
    }

    /** Whether the customer has paid or asked this token before: one of the bank's recipients. */
    private boolean known(String token) {
        for (Bank.Recipient known : server.bank().recipients) {
            if (token.equalsIgnoreCase(known.email) || token.equalsIgnoreCase(known.phone)) {
                return true;
            }
        }
        return false;
    }

    /** Lists a person the customer paid or asked for money among the bank's recipients, if they are not there yet. */
    private void remember(JsonObject recipient) {
        String token = recipient.getAsJsonObject("token").get("token").getAsString();
        if (known(token)) {
            return;
        }
        Bank.Recipient added = new Bank.Recipient();
        added.id = "R" + (server.bank().recipients.size() + 1);
        added.name = (text(recipient, "firstName") + " " + text(recipient, "lastName")).trim();
        if (token.contains("@")) {
            added.email = token;
        } else {
            added.phone = token;
        }
        server.bank().recipients.add(added);
    }

    /**
     * The payment network's time to take a payment or request (the section's processingMillis), which the app's
     * processing page waits out before it opens the confirmation.
     */
    private void process() {
        try {
            Thread.sleep(data.has("processingMillis") ? data.get("processingMillis").getAsLong() : 0);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * v2 ZelleSendPaymentRequest.Body to ZelleSendPaymentResponse.Body: within the daily and monthly limits and
     * the account's balance, the account is debited; the payment is sent at once to an enrolled person, and
     * waits for one who is not to enroll.
     */
    private BankServer.Reply send(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        process();
        JsonObject body = request.body;
        BigDecimal amount = new BigDecimal(body.get("amount").getAsString());
        Bank.Account account = server.bank().ownAccount(text(body, "accountId"));
        if (account == null || !eligibleAccounts().contains(new JsonPrimitive(account.id)) || amount.signum() <= 0) {
            return BankServer.error(400, "mbl.zelle.0064", "This payment can't be sent from this account.");
        }
        JsonObject limits = limits();
        BigDecimal[] day = made("Sender", today());
        BigDecimal[] month = made("Sender", LocalDate.now().withDayOfMonth(1).toString());
        if (day[1].add(amount).compareTo(limits.get("maximumDailyAmount").getAsBigDecimal()) > 0
                || day[0].intValue() >= limits.get("maximumDailyCount").getAsInt()) {
            return BankServer.error(400, "mbl.zelle.0062", "This payment is over your daily limit.");
        }
        if (month[1].add(amount).compareTo(limits.get("maximumMonthlyAmount").getAsBigDecimal()) > 0
                || month[0].intValue() >= limits.get("maximumMonthlyCount").getAsInt()) {
            return BankServer.error(400, "mbl.zelle.0063", "This payment is over your monthly limit.");
        }
        if (amount.compareTo(account.balance) > 0) {
            return BankServer.error(400, "mbl.zelle.0064", "The account's balance is too low for this payment.");
        }
        JsonObject recipient = body.getAsJsonObject("recipient");
        String code = text(body, "stepUpCode");
        if (!known(recipient.getAsJsonObject("token").get("token").getAsString()) && (code == null || code.isEmpty())) {
            return BankServer.error(400, "mbl.zelle.0064", "A payment to someone new needs a security code.");
        }
        boolean enrolled = enrolled(recipient.getAsJsonObject("token").get("token").getAsString()) != null;
        JsonObject event = record("Payment", "Sender", enrolled ? "Sent" : "SentPending", recipient, amount, text(body, "memo"));
        event.addProperty("accountId", account.id);
        account.balance = account.balance.subtract(amount);
        Bank.Transaction debit = new Bank.Transaction();
        debit.id = event.get("id").getAsString();
        debit.date = today();
        debit.description = "Zelle to " + event.get("otherPersonName").getAsString();
        debit.amount = amount.negate();
        debit.status = "POSTED";
        account.transactions.add(0, debit);
        remember(recipient);
        JsonObject answer = new JsonObject();
        answer.addProperty("confirmationNumber", event.get("id").getAsString());
        answer.addProperty("message", "");
        // the device cookie the bank keeps on the device that paid, for its next payment
        JsonObject cookie = new JsonObject();
        cookie.addProperty("deviceId", text(body, "deviceId"));
        answer.add("deviceCookieToken", cookie);
        return BankServer.ok(answer);
    }

    /**
     * v2 ZelleRequestPaymentRequest.Body to a list of ZelleRequestPaymentResponse.Body: one request of each
     * responder, for their part (a split names each part; a plain request asks each for the amount).
     */
    private BankServer.Reply request(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        process();
        JsonObject body = request.body;
        JsonArray responders = body.getAsJsonArray("responders");
        BigDecimal total = new BigDecimal(body.get("amount").getAsString());
        JsonObject limits = limits();
        BigDecimal[] day = made("Requester", today());
        if (day[0].intValue() + responders.size() > limits.get("maximumDailyCount").getAsInt()
                || day[1].add(total).compareTo(limits.get("maximumDailyAmount").getAsBigDecimal()) > 0) {
            return BankServer.error(400, "mbl.zelle.0062", "This request is over your daily limit.");
        }
        String split = responders.size() > 1 || body.has("totalSplitAmount") && !body.get("totalSplitAmount").isJsonNull()
                ? "ZS-" + (1001 + list("activity").size()) : null;
        JsonArray answer = new JsonArray();
        for (JsonElement element : responders) {
            JsonObject container = element.getAsJsonObject();
            JsonObject responder = container.getAsJsonObject("responder");
            BigDecimal amount = container.has("amount") && !container.get("amount").isJsonNull()
                    ? container.get("amount").getAsBigDecimal() : total;
            JsonObject event = record("Request", "Requester", "RequestSent", responder, amount, text(body, "memo"));
            if (split != null) {
                event.addProperty("splitId", split);
                event.addProperty("totalSplitAmount", text(body, "totalSplitAmount"));
            }
            remember(responder);
            JsonObject sent = new JsonObject();
            sent.addProperty("confirmationNumber", event.get("id").getAsString());
            sent.addProperty("token", event.get("token").getAsString());
            sent.addProperty("responderName", event.get("otherPersonName").getAsString());
            sent.addProperty("amount", amount);
            answer.add(sent);
        }
        return BankServer.ok(answer);
    }

    private JsonObject event(String id) {
        for (JsonElement element : list("activity")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** ZelleCancelPendingRequest: a pending payment is cancelled and its account credited; a sent request is withdrawn. */
    private BankServer.Reply cancel(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject event = event(text(request.body, "paymentConfirmationNumber"));
        String status = event == null ? "" : text(event, "eventStatus");
        if ("SentPending".equals(status)) {
            event.addProperty("eventStatus", "SentCancelled");
            Bank.Account account = server.bank().ownAccount(text(event, "accountId"));
            BigDecimal amount = event.get("amount").getAsBigDecimal();
            account.balance = account.balance.add(amount);
            Bank.Transaction credit = new Bank.Transaction();
            credit.id = event.get("id").getAsString() + "-C";
            credit.date = today();
            credit.description = "Zelle to " + text(event, "otherPersonName") + " cancelled";
            credit.amount = amount;
            credit.status = "POSTED";
            account.transactions.add(0, credit);
        } else if ("RequestSent".equals(status) || "RequestPending".equals(status)) {
            event.addProperty("eventStatus", "RequestCancelled");
        } else {
            return BankServer.error(400, "mbl.zelle.0064", "This payment can no longer be cancelled.");
        }
        return BankServer.ok(BankServer.responseDto(null));
    }

    /** ZelleRequestDeclineRequest: a request of the customer's money is declined. */
    private BankServer.Reply decline(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject event = event(text(request.body, "paymentRequestIdentifier"));
        if (event == null || !"Responder".equals(text(event, "role")) || !text(event, "eventStatus").matches("RequestReceived|RequestPending")) {
            return BankServer.error(400, "mbl.zelle.0064", "This request can no longer be declined.");
        }
        event.addProperty("eventStatus", "RequestDeclined");
        return BankServer.ok(BankServer.responseDto(null));
    }

    /**
     * model.zelle.ZelleActivity, newest first: each payment or request on its own, the requests of one split
     * together under their total.
     */
    private JsonArray activities() {
        JsonArray activities = new JsonArray();
        Map<String, JsonObject> splits = new HashMap<>();
        JsonArray events = list("activity");
        for (int i = events.size() - 1; i >= 0; i--) {
            JsonObject event = events.get(i).getAsJsonObject();
            JsonObject paymentEvent = event.deepCopy();
            paymentEvent.addProperty("direction", "Sender".equals(text(event, "role")) || "Requester".equals(text(event, "role")) ? "Sent" : "Received");
            paymentEvent.addProperty("date", text(event, "date") + "T12:00:00Z");
            String split = text(event, "splitId");
            JsonObject activity = split == null ? null : splits.get(split);
            if (activity == null) {
                activity = new JsonObject();
                activity.addProperty("eventType", text(event, "eventType"));
                activity.addProperty("direction", text(paymentEvent, "direction"));
                activity.addProperty("memo", text(event, "memo"));
                activity.addProperty("date", text(paymentEvent, "date"));
                activity.addProperty("totalAmount", BigDecimal.ZERO);
                activity.addProperty("count", 0);
                activity.addProperty("daysRemaining", 0);
                activity.addProperty("displayPendingTransactionPopup", false);
                activity.add("paymentEvents", new JsonArray());
                // a split's total and the customer's own part of it (what the others were not asked for)
                activity.addProperty("totalSplitAmount", split != null ? text(event, "totalSplitAmount") : text(event, "amount"));
                activity.addProperty("requesterAmount", split != null ? text(event, "totalSplitAmount") : "0");
                if (split != null) {
                    splits.put(split, activity);
                }
                activities.add(activity);
            }
            activity.getAsJsonArray("paymentEvents").add(paymentEvent);
            activity.addProperty("count", activity.get("count").getAsInt() + 1);
            activity.addProperty("totalAmount", activity.get("totalAmount").getAsBigDecimal().add(event.get("amount").getAsBigDecimal()));
            if (split != null) {
                activity.addProperty("requesterAmount", activity.get("requesterAmount").getAsBigDecimal().subtract(event.get("amount").getAsBigDecimal()));
            }
        }
        return activities;
    }

    /**
     * ZelleActivitySearchRequest: an activity is found when one of its payments matches every
     * criterion given (direction Sent, Received or All; names and memo as parts of the other
     * person's name and the memo; amounts and days as bounds).
     */
    private BankServer.Reply search(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject criteria = request.body == null ? new JsonObject() : request.body;
        JsonArray found = new JsonArray();
        for (JsonElement element : activities()) {
            for (JsonElement payment : element.getAsJsonObject().getAsJsonArray("paymentEvents")) {
                if (matches(payment.getAsJsonObject(), criteria)) {
                    found.add(element);
                    break;
                }
            }
        }
        int size = request.query.containsKey("pageSize") ? Integer.parseInt(request.query.get("pageSize")) : found.size();
        int page = request.query.containsKey("pageNum") ? Integer.parseInt(request.query.get("pageNum")) : 1;
        JsonArray answer = new JsonArray();
        BankServer.page(found.asList(), (page - 1) * size, size).forEach(answer::add);
        return BankServer.ok(answer);
    }

    private static boolean matches(JsonObject payment, JsonObject criteria) {
        String direction = text(criteria, "direction");
        String name = payment.get("otherPersonName").getAsString().toLowerCase();
        BigDecimal amount = payment.get("amount").getAsBigDecimal();
        String day = text(payment, "date").substring(0, 10);
        String memo = text(payment, "memo") == null ? "" : text(payment, "memo").toLowerCase();
        return (direction == null || "All".equals(direction) || direction.equals(text(payment, "direction")))
                && contains(name, text(criteria, "firstName")) && contains(name, text(criteria, "lastName"))
                && contains(memo, text(criteria, "memo"))
                && (text(criteria, "minAmount") == null || amount.compareTo(criteria.get("minAmount").getAsBigDecimal()) >= 0)
                && (text(criteria, "maxAmount") == null || amount.compareTo(criteria.get("maxAmount").getAsBigDecimal()) <= 0)
                && (text(criteria, "fromDate") == null || day.compareTo(text(criteria, "fromDate")) >= 0)
                && (text(criteria, "toDate") == null || day.compareTo(text(criteria, "toDate")) <= 0);
    }

    private static boolean contains(String text, String part) {
        return part == null || part.trim().isEmpty() || text.contains(part.trim().toLowerCase());
    }

    private static final int MAXIMUM_GROUPS = 10;

    /** data.model.groups.ZelleGroupsResponse */
    private JsonObject groups() {
        JsonArray groups = new JsonArray();
        for (JsonElement element : list("groups")) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            group.remove("tokens");
            groups.add(group);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("groupsCount", groups.size());
        answer.add("groups", groups);
        return answer;
    }

    private JsonObject group(BankServer.Request request) {
        String id = BankServer.last(request.path);
        for (JsonElement element : list("groups")) {
            if (element.getAsJsonObject().get("groupId").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** data.model.groups.ZelleGroupDetailResponse: the group with its members as recipients. */
    private BankServer.Reply groupDetail(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject group = group(request);
        if (group == null) {
            return BankServer.error(404, "mbl.zelle.0064", "No such group.");
        }
        JsonObject answer = group.deepCopy();
        answer.remove("tokens");
        JsonArray members = new JsonArray();
        for (JsonElement token : group.getAsJsonArray("tokens")) {
            JsonObject member = enrolled(token.getAsString());
            if (member != null) {
                member.addProperty("profileStatus", "Active");
                members.add(member);
            }
        }
        answer.add("groupMembers", members);
        return BankServer.ok(answer);
    }

    private JsonObject creationCheck() {
        JsonObject answer = new JsonObject();
        answer.addProperty("groupCreationAllowed", list("groups").size() < MAXIMUM_GROUPS);
        return answer;
    }

    /** data.model.groups.CreateZelleGroupRequest: a new group (POST), or a group's new name, icon and members (PUT). */
    private BankServer.Reply saveGroup(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject body = request.body;
        String name = text(body, "groupName");
        JsonArray tokens = body.getAsJsonArray("tokens");
        if (name == null || name.trim().isEmpty() || tokens == null || tokens.size() < 2) {
            return BankServer.error(400, "mbl.zelle.0064", "A group needs a name and at least two members.");
        }
        JsonObject group = "PUT".equals(request.method) ? group(request) : new JsonObject();
        if (group == null) {
            return BankServer.error(404, "mbl.zelle.0064", "No such group.");
        }
        if (!group.has("groupId")) {
            if (list("groups").size() >= MAXIMUM_GROUPS) {
                return BankServer.error(400, "mbl.zelle.0064", "No more groups may be made.");
            }
            int next = 1;
            for (JsonElement element : list("groups")) {
                next = Math.max(next, element.getAsJsonObject().get("groupId").getAsInt() + 1);
            }
            group.addProperty("groupId", next);
            list("groups").add(group);
        }
        group.addProperty("groupName", name.trim());
        group.addProperty("iconUrl", text(body, "iconUrl"));
        group.add("tokens", tokens.deepCopy());
        return BankServer.empty(200);
    }

    private BankServer.Reply deleteGroup(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject group = group(request);
        if (group == null) {
            return BankServer.error(404, "mbl.zelle.0064", "No such group.");
        }
        list("groups").remove(group);
        return BankServer.empty(200);
    }

    /** data.model.groups.CreateGroupIconsResponse: the section's group icons. */
    private JsonObject icons() {
        JsonObject answer = new JsonObject();
        answer.add("icons", list("groupIcons"));
        return answer;
    }

    /** The customer's token of this value, or null. */
    private JsonObject ownToken(String value) {
        for (JsonElement element : list("tokens")) {
            if (element.getAsJsonObject().get("token").getAsString().equalsIgnoreCase(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** ZelleSubmitTokenRequest: one of the customer's tokens that the bank knows is registered. */
    private BankServer.Reply activate(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject token = ownToken(text(request.body, "token"));
        if (token == null) {
            return BankServer.error(400, "mbl.zelle.0064", "This phone number is not on your profile.");
        }
        token.addProperty("active", true);
        return BankServer.ok(new JsonObject());
    }

    /** ZelleSubmitTokenRequest: the section's verification code goes to the phone or email, which awaits it. */
    private BankServer.Reply sendCode(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String value = text(request.body, "token");
        if (value == null || value.trim().isEmpty()) {
            return BankServer.error(400, "mbl.zelle.0064", "No phone number or email was given.");
        }
        JsonObject token = ownToken(value);
        if (token == null) {
            token = new JsonObject();
            token.addProperty("token", value);
            token.addProperty("tokenType", text(request.body, "tokenType"));
            token.addProperty("active", false);
            list("tokens").add(token);
        }
        token.addProperty("codeSent", true);
        return BankServer.ok(new JsonObject());
    }

    /** ZelleSubmitTokenRequest with the code: the right code registers the token; a wrong one is refused. */
    private BankServer.Reply confirmCode(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject token = ownToken(text(request.body, "token"));
        if (token == null || !token.has("codeSent")) {
            return BankServer.error(400, "mbl.zelle.0064", "No code was sent to this phone number or email.");
        }
        if (!text(data, "verificationCode").equals(text(request.body, "verificationCode"))) {
            return BankServer.error(400, "mbl.zelle.0026", "The code you entered is not correct.");
        }
        // the customer owns it now; enrolling registers it with Zelle
        token.remove("codeSent");
        token.addProperty("verified", true);
        return BankServer.ok(new JsonObject());
    }

    /**
     * ZelleCustomerEnrollmentRequestModule to ZelleCustomerEnrollmentResponseModule: each of the customer's tokens
     * that the bank knows, or whose code was entered, is registered; with one registered the customer is enrolled
     * with the account given.
     */
    private BankServer.Reply enroll(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String accountId = text(request.body, "accountId");
        if (!eligibleAccounts().contains(new JsonPrimitive(accountId == null ? "" : accountId))) {
            return BankServer.error(400, "mbl.zelle.0064", "Zelle can't use this account.");
        }
        JsonArray results = new JsonArray();
        boolean any = false;
        for (JsonElement element : request.body.getAsJsonArray("tokens")) {
            JsonObject requested = element.getAsJsonObject();
            JsonObject token = ownToken(text(requested, "token"));
            boolean ok = token != null && !token.has("codeSent");
            if (ok) {
                token.addProperty("active", true);
                any = true;
            }
            JsonObject result = new JsonObject();
            result.addProperty("statusCode", ok ? "SUCCESS" : "FAILED");
            result.addProperty("tokenType", text(requested, "tokenType"));
            result.addProperty("message", ok ? "" : "This phone number or email was not verified.");
            results.add(result);
        }
        if (any) {
            data.addProperty("enrollmentStatus", "ENROLLED");
            JsonArray accounts = new JsonArray();
            accounts.add(accountId);
            data.add("accounts", accounts);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("statusCode", any ? "SUCCESS" : "FAILED");
        answer.add("enrollment", results);
        return BankServer.ok(answer);
    }

    /** An icon's picture, a small solid square in its own colour. */
    private BankServer.Reply icon(BankServer.Request request) throws IOException {
        String name = BankServer.last(request.path);
        Path file = Paths.get(ICONS_FOLDER, name + ".png");
        if (!list("groupIcons").contains(new JsonPrimitive(name)) || !Files.exists(file)) {
            return BankServer.error(404, "mbl.zelle.0064", "No such icon.");
        }
        BankServer.Reply reply = BankServer.empty(200).header("Content-Type", "image/png");
        reply.raw = Files.readAllBytes(file);
        return reply;
    }

    /** ZellePrefOuterUpdateAccountRequest: one of the accounts Zelle may use becomes the enrolled account. */
    private BankServer.Reply changeAccount(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String accountId = text(request.body, "mdmContractIdentifier");
        if (!eligibleAccounts().contains(new JsonPrimitive(accountId == null ? "" : accountId))) {
            return BankServer.error(400, "mbl.zelle.0064", "Zelle can't use this account.");
        }
        JsonArray accounts = new JsonArray();
        accounts.add(accountId);
        data.add("accounts", accounts);
        return BankServer.ok(BankServer.responseDto(null));
    }

    /** The count and sum of the customer's payments in this role (Sender, Requester) made since the day given (yyyy-MM-dd). */
    private BigDecimal[] made(String role, String since) {
        BigDecimal count = BigDecimal.ZERO;
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement element : list("activity")) {
            JsonObject event = element.getAsJsonObject();
            if (role.equals(text(event, "role")) && text(event, "date").compareTo(since) >= 0 && !text(event, "eventStatus").endsWith("Cancelled")) {
                count = count.add(BigDecimal.ONE);
                sum = sum.add(event.get("amount").getAsBigDecimal());
            }
        }
        return new BigDecimal[]{count, sum};
    }

    private JsonObject limits() {
        return data.getAsJsonObject("limits");
    }

    /** data.model.ZellePaymentLimit */
    private JsonObject sendLimits() {
        LocalDate today = LocalDate.now();
        BigDecimal[] day = made("Sender", today.toString());
        BigDecimal[] month = made("Sender", today.withDayOfMonth(1).toString());
        JsonObject answer = new JsonObject();
        for (String name : new String[]{"maximumDailyAmount", "maximumDailyCount", "maximumMonthlyAmount", "maximumMonthlyCount"}) {
            answer.add(name, limits().get(name));
        }
        answer.addProperty("dailyCount", day[0]);
        answer.addProperty("dailyAmount", day[1]);
        answer.addProperty("monthlyCount", month[0]);
        answer.addProperty("monthlyAmount", month[1]);
        return answer;
    }

    /** data.model.ZelleRequestPaymentLimit, with the requests already made of each responder token asked about. */
    private JsonObject requestLimits(BankServer.Request request) {
        LocalDate today = LocalDate.now();
        BigDecimal[] day = made("Requester", today.toString());
        BigDecimal[] month = made("Requester", today.withDayOfMonth(1).toString());
        JsonObject answer = limits().deepCopy();
        answer.addProperty("currentDailyCount", day[0]);
        answer.addProperty("currentDailyAmount", day[1]);
        answer.addProperty("currentMonthlyCount", month[0]);
        answer.addProperty("currentMonthlyAmount", month[1]);
        JsonArray perResponder = new JsonArray();
        JsonElement tokens = request.body == null ? null : request.body.get("responderTokens");
        for (JsonElement token : tokens == null || tokens.isJsonNull() ? new JsonArray() : tokens.getAsJsonArray()) {
            int daily = 0;
            int monthly = 0;
            for (JsonElement element : list("activity")) {
                JsonObject payment = element.getAsJsonObject();
                if ("Requester".equals(text(payment, "role")) && token.getAsString().equals(text(payment, "token"))) {
                    String date = payment.get("date").getAsString();
                    daily += date.equals(today.toString()) ? 1 : 0;
                    monthly += date.compareTo(today.withDayOfMonth(1).toString()) >= 0 ? 1 : 0;
                }
            }
            JsonObject limit = new JsonObject();
            limit.addProperty("responderToken", token.getAsString());
            limit.addProperty("currentDailyPerTokenCount", daily);
            limit.addProperty("currentMonthlyPerTokenCount", monthly);
            perResponder.add(limit);
        }
        answer.add("perResponderLimits", perResponder);
        return answer;
    }

    /** model.zelle.ZelleCustomerStatus: the enrollment, the terms, the account and the active tokens. */
    private JsonObject status() {
        JsonObject status = new JsonObject();
        status.addProperty("enrollmentStatus", text(data, "enrollmentStatus"));
        status.addProperty("termsAccepted", data.get("termsAccepted").getAsBoolean());
        status.addProperty("isTermVersionEqual", true);
        status.add("accountIds", list("accounts"));
        int active = 0;
        for (JsonElement token : list("tokens")) {
            active += token.getAsJsonObject().get("active").getAsBoolean() ? 1 : 0;
        }
        if (data.has("activeTokenCount")) {
            // the data's own count, where the bank's status service names one (null: it names none)
            status.add("activeTokenCount", data.get("activeTokenCount"));
        } else {
            status.addProperty("activeTokenCount", active);
        }
        status.addProperty("tokensMatch", true);
        status.addProperty("nonActiveUser", false);
        status.addProperty("customerClassification", "CONSUMER_ONLY");
        return status;
    }

    /** The ids of the customer's checking accounts (and virtual wallet spend parts), which Zelle pays from. */
    private JsonArray eligibleAccounts() {
        JsonArray ids = new JsonArray();
        for (Bank.Account account : server.bank().ownAccounts()) {
            if ("DDA".equals(account.accountTypeCode) && !"VIRTUAL_WALLET_RESERVE".equals(account.accountType)) {
                ids.add(account.id);
            }
        }
        return ids;
    }

    private BankServer.Reply terms(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        return BankServer.ok(new JsonPrimitive(text(data, "terms"))).header("Content-Type", "text/html; charset=UTF-8");
    }

    private BankServer.Reply acceptTerms(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        data.addProperty("termsAccepted", true);
        return BankServer.ok(BankServer.responseDto(null));
    }

    /** The scam-awareness content: each field of the data's scamAwareness as an element (its value). */
    private JsonObject scamAwareness() {
        JsonObject elements = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> field : data.getAsJsonObject("scamAwareness").entrySet()) {
            JsonObject element = new JsonObject();
            element.add("value", field.getValue());
            elements.add(field.getKey(), element);
        }
        return ShopRoutes.contentPage(data.getAsJsonObject("scamAwareness").get("tileTitle").getAsString(), elements);
    }
}

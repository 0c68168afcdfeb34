/*
 * Stand-in for the bank's help services (the help centre's call-back list and the survey's
 * customer profile) and of the accounts a prospect may open, part of the local bank server
 * stand-in, with the chat service's sign-in token. Its data is the "help" section of stubs/bank-data.json: the customer's requested
 * call-backs and customer type, and the bank's products with the areas they are sold in; every
 * answer is made from that section and the customer's accounts. First-time enrolment: the section's
 * "enrollment" holds the people whose accounts the bank knows, each with the account number, debit
 * card PIN and SSN that prove who they are and, once they enrolled, their login ("userId"); an
 * enrolment in progress is the record that its "ftuSession" cookie names, and each step is kept in it.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.text;

/** The help endpoints, registered from {@link BankServer#registerRoutes()}. */
final class HelpRoutes implements BankServer.Routes {

    private static final String FTU = BankServer.MM + "/v1/ftu/enrollment";
    private static final String FTU_COOKIE = "ftuSession";

    private BankServer server;
    private JsonObject data;
    /** The enrolments in progress: each record of the section's "enrollment" by its session cookie. */
    private final Map<String, JsonObject> enrollments = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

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
        // first-time enrolment (api3.FtuService), in the order the app's pages call it
        server.route("POST", FTU + "/verification", this::verifyIdentity);
        server.route("POST", FTU + "/login-details", request -> enrollmentStep(request, this::createLogin));
        server.route("GET", FTU + "/security-questions", request -> enrollmentStep(request, this::enrollmentQuestions));
        server.route("POST", FTU + "/security-questions", request -> enrollmentStep(request, this::securityAnswers));
        server.route("GET", FTU + "/services", request -> enrollmentStep(request, this::services));
        server.route("POST", FTU + "/verification/email", request -> enrollmentStep(request, this::sendEmailCode));
        server.route("POST", FTU + "/confirmation/email", request -> enrollmentStep(request, this::confirmEmailCode));
        server.route("POST", FTU + "/notifications/terms", request -> enrollmentStep(request, this::emailTerms));
        server.route("POST", FTU + "/services", request -> enrollmentStep(request, this::enrollServices));
        server.route("POST", FTU + "/complete", request -> enrollmentStep(request, this::completeEnrollment));
    }

    private interface EnrollmentStep {
        BankServer.Reply handle(BankServer.Request request, JsonObject enrollment);
    }

    /** Runs a step of the enrolment that the request's cookie names; without one the enrolment has ended. */
    private BankServer.Reply enrollmentStep(BankServer.Request request, EnrollmentStep step) {
        String cookies = request.header("Cookie");
        JsonObject enrollment = null;
        for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(FTU_COOKIE)) {
                enrollment = enrollments.get(pair[1]);
            }
        }
        if (enrollment == null) {
            return BankServer.error(401, "mbl.ftu.0199", "Your enrollment session has ended. Please start again.");
        }
        synchronized (enrollment) {
            return step.handle(request, enrollment);
        }
    }

    /**
     * The identity the app encrypted with the bank's key (account number, debit card PIN, SSN)
     * against the section's people: one with a login already is sent to sign on (mbl.ftu.0107),
     * one not enrolled starts an enrolment (its cookie); no match is refused.
     */
    private BankServer.Reply verifyIdentity(BankServer.Request request) {
        Bank bank = server.bank();
        String accountNumber = bank.decrypt(request.field("accountNumber"));
        String pin = bank.decrypt(request.field("pin"));
        String ssn = bank.decrypt(request.field("ssn"));
        for (JsonElement element : data.has("enrollment") ? data.getAsJsonArray("enrollment") : new JsonArray()) {
            JsonObject person = element.getAsJsonObject();
            if (text(person, "accountNumber").equals(accountNumber) && text(person, "pin").equals(pin)
                    && text(person, "ssn").equals(ssn)) {
                if (person.has("userId")) {
                    return BankServer.error(400, "mbl.ftu.0107", "You are already enrolled in Online Banking. Please sign on with your user ID and password.");
                }
                String token = UUID.randomUUID().toString();
                enrollments.put(token, person);
                return BankServer.empty(200).header("Set-Cookie", FTU_COOKIE + "=" + token + "; Path=/; HttpOnly");
            }
        }
        return BankServer.error(400, "mbl.ftu.0100", "The information you entered does not match our records.");
    }

    /** The login that the enrolment creates: a user id no one else signs in with, and a password that is not the user id. */
    private BankServer.Reply createLogin(BankServer.Request request, JsonObject enrollment) {
        String userId = request.field("userId");
        String password = request.field("password");
        if (userId == null || userId.isEmpty()) {
            return BankServer.error(400, "mbl.ftu.0201", "A user ID is required.");
        }
        if (password == null || password.isEmpty()) {
            return BankServer.error(400, "mbl.ftu.0202", "A password is required.");
        }
        if (userId.equalsIgnoreCase(password)) {
            return BankServer.error(400, "mbl.ftu.0209", "Your user ID and password must be different.");
        }
        boolean taken = userId.equalsIgnoreCase(server.bank().customer.userId);
        for (JsonElement element : data.getAsJsonArray("enrollment")) {
            JsonObject person = element.getAsJsonObject();
            taken |= userId.equalsIgnoreCase(text(person, "userId"));
        }
        if (taken) {
            return BankServer.error(400, "mbl.ftu.0205", "This user ID is already in use. Please choose another.");
        }
        enrollment.addProperty("loginUserId", userId);
        enrollment.addProperty("loginPassword", password);
        return BankServer.empty(200);
    }

    /** The bank's security questions, in the groups one question is chosen from (profileSecurity's "securityQuestions"). */
    private JsonArray questionGroups() {
        JsonArray groups = new JsonArray();
        for (JsonElement group : server.bank().part("profileSecurity").getAsJsonArray("securityQuestions")) {
            groups.add(group.getAsJsonObject().get("choices"));
        }
        return groups;
    }

    private BankServer.Reply enrollmentQuestions(BankServer.Request request, JsonObject enrollment) {
        JsonObject answer = new JsonObject();
        answer.add("securityQuestionsList", questionGroups());
        return BankServer.ok(answer);
    }

    /** SecurityQAnswerRequest: one answered question of each group, and the caption of the customer's image. */
    private BankServer.Reply securityAnswers(BankServer.Request request, JsonObject enrollment) {
        JsonArray answers = request.body == null ? null : request.body.getAsJsonArray("selectedQuestionAnswerList");
        JsonArray groups = questionGroups();
        if (answers == null || answers.size() != groups.size()) {
            return BankServer.error(400, "mbl.ftu.0303", "Please answer one question from each group.");
        }
        for (int i = 0; i < answers.size(); i++) {
            JsonObject answer = answers.get(i).getAsJsonObject();
            boolean known = false;
            for (JsonElement choice : groups.get(i).getAsJsonArray()) {
                known |= choice.getAsJsonObject().get("questionId").getAsString().equals(text(answer, "questionId"));
            }
            if (!known) {
                return BankServer.error(400, "mbl.ftu.0304", "Please choose one of the questions offered.");
            }
            String text = text(answer, "answer");
            if (text == null || text.trim().isEmpty()) {
                return BankServer.error(400, "mbl.ftu.0305", "Please answer each question.");
            }
        }
        enrollment.add("securityAnswers", answers);
        enrollment.addProperty("imageCaption", request.field("title"));
        return BankServer.ok(new JsonObject());
    }

    /** FtuServicesResponse: the email the bank has and the person's accounts that online banking and statements may take. */
    private BankServer.Reply services(BankServer.Request request, JsonObject enrollment) {
        JsonObject answer = new JsonObject();
        answer.addProperty("emailAddress", text(enrollment, "email"));
        answer.add("eligibleDepositAccounts", enrollment.has("depositAccounts") ? enrollment.get("depositAccounts") : new JsonArray());
        answer.add("eligibleCreditCardAccounts", enrollment.has("creditCardAccounts") ? enrollment.get("creditCardAccounts") : new JsonArray());
        for (String none : new String[]{"activatedDepositAccounts", "ineligibleCreditCardAccounts", "suppressedCreditCardAccounts", "virtualWalletAccounts"}) {
            answer.add(none, new JsonArray());
        }
        return BankServer.ok(answer);
    }

    /** Emails a new six-digit code to the address given (the server's log is the mail it sends). */
    private BankServer.Reply sendEmailCode(BankServer.Request request, JsonObject enrollment) {
        String email = request.field("email");
        if (email == null || !email.contains("@")) {
            return BankServer.error(400, "mbl.verification.0301", "We could not send an email to that address.");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        enrollment.addProperty("emailCode", code);
        enrollment.addProperty("codeSentTo", email);
        System.out.println("email to " + email + ": your enrollment code is " + code);
        return BankServer.empty(200);
    }

    /** The code the customer typed, against the last one sent to that address; a match confirms the address. */
    private BankServer.Reply confirmEmailCode(BankServer.Request request, JsonObject enrollment) {
        String sent = text(enrollment, "emailCode");
        String code = request.field("code");
        if (sent == null || code == null || Long.parseLong(sent) != Long.parseLong(code)
                || !String.valueOf(request.field("email")).equalsIgnoreCase(text(enrollment, "codeSentTo"))) {
            return BankServer.error(400, "mbl.verification.0200", "The code you entered is not correct.");
        }
        enrollment.addProperty("email", text(enrollment, "codeSentTo"));
        enrollment.addProperty("emailVerified", true);
        enrollment.remove("emailCode");
        return BankServer.empty(200);
    }

    private BankServer.Reply emailTerms(BankServer.Request request, JsonObject enrollment) {
        System.out.println("email to " + request.field("emailAddress") + ": the online banking service agreement");
        return BankServer.empty(200);
    }

    /** FtuAccountEnrollRequest: the accounts, of the person's own, that the customer switched online statements on for. */
    private BankServer.Reply enrollServices(BankServer.Request request, JsonObject enrollment) {
        for (String[] list : new String[][]{{"activateDepositAccounts", "depositAccounts"}, {"activateCreditCardAccounts", "creditCardAccounts"}}) {
            JsonArray chosen = request.body != null && request.body.has(list[0]) ? request.body.getAsJsonArray(list[0]) : new JsonArray();
            for (JsonElement id : chosen) {
                boolean own = false;
                for (JsonElement account : enrollment.has(list[1]) ? enrollment.getAsJsonArray(list[1]) : new JsonArray()) {
                    own |= account.getAsJsonObject().get("accountId").equals(id);
                }
                if (!own) {
                    return BankServer.error(400, "mbl.ftu.0406", "An account you chose can't be enrolled.");
                }
            }
            enrollment.add(list[0].replace("activate", "statements"), chosen);
        }
        return BankServer.empty(200);
    }

    /** Ends the enrolment once its login, security answers and email stand: the login is the person's from now on. */
    private BankServer.Reply completeEnrollment(BankServer.Request request, JsonObject enrollment) {
        if (!enrollment.has("loginUserId") || !enrollment.has("securityAnswers") || !enrollment.has("emailVerified")) {
            return BankServer.error(400, "mbl.ftu.0199", "Please finish each step of the enrollment.");
        }
        enrollment.addProperty("userId", text(enrollment, "loginUserId"));
        enrollments.values().removeIf(open -> open == enrollment);
        return BankServer.empty(200);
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

/*
 * Stand-in for the bank's API servers (the /nonxml/mbl/massmarket/api/mbl/... and /gw/api/mbl/...
 * services the app's Retrofit interfaces call). Runs on this machine's loopback address, keeps one
 * bank in memory (Bank, made from stubs/bank-data.json) and answers each endpoint from that state
 * in the JSON shape the app's DTO classes read. Sign-in is a plain stand-in: the data file's user
 * id and password are accepted, others refused with the app's error shape.
 */
package stubs.bankserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(Path, int)} (port 0: one of the system's choosing) or from the command
 * line: {@code java -cp target/classes:<deps> stubs.bankserver.BankServer [data-file] [port] [latency-ms]};
 * it prints the base URL that the app's setting ({@code -Dbank.api.baseUrl=...}) takes.
 */
public final class BankServer {

    public static final String DEFAULT_DATA_FILE = "stubs/bank-data.json";
    /** The app's own session cookie name (network6.SsoCookies.SESSION_COOKIE). */
    public static final String SESSION_COOKIE = "__Secure.rtl.sso.session";

    static final String MM = "/nonxml/mbl/massmarket/api/mbl";
    static final String GW = "/gw/api/mbl";

    /** Codes the app's error handling knows (auth.AuthErrorCodes). */
    static final String CREDENTIAL_INVALID = "mbl.authentication.0004";
    /** The app's code for a wrong one-time passcode (otp2.OtpErrorCode.INCORRECT_CODE). */
    static final String INCORRECT_PASSCODE = "mbl.otp.0013";
    static final String SESSION_EXPIRED = "mbl.auth.0052";

    interface Handler {
        Reply handle(Request request) throws IOException;
    }

    /**
     * One part's endpoints, in a file of its own beside this one (e.g. ZelleRoutes), registered from
     * registerRoutes() in one line; its data is its own section of the data file, {@link Bank#part}.
     */
    interface Routes {
        void register(BankServer server);
    }

    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final HttpExchange exchange;
        final JsonObject body;
        /** The whole JSON body, which may be a list (body is then null). */
        final JsonElement json;

        Request(HttpExchange exchange, JsonElement json) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.json = json;
            this.body = json != null && json.isJsonObject() ? json.getAsJsonObject() : null;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String field(String name) {
            JsonElement value = body == null ? null : body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        /** The session token from the app's session cookie, or a bearer token header. */
        String sessionToken() {
            String cookies = header("Cookie");
            if (cookies != null) {
                for (String cookie : cookies.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                        return pair[1];
                    }
                }
            }
            for (String name : new String[]{"mblToken", "Authorization"}) {
                String value = header(name);
                if (value != null && value.regionMatches(true, 0, "Bearer ", 0, 7)) {
                    return value.substring(7).trim();
                }
            }
            return null;
        }
    }

    static final class Reply {
        final int status;
        final JsonElement body;
        /** A file's bytes (an image, say), sent as they are under the reply's Content-Type header. */
        byte[] raw;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private final Bank bank;
    private final HttpServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    /** How long each answer takes, as over a mobile network (0: at once). */
    private volatile long latencyMillis;

    private BankServer(Bank bank, int port) throws IOException {
        this.bank = bank;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.setExecutor(Executors.newFixedThreadPool(4));
        this.server.createContext("/", this::dispatch);
        registerRoutes();
    }

    public static BankServer start(Path dataFile, int port) throws IOException {
        BankServer bankServer = new BankServer(Bank.load(dataFile), port);
        bankServer.server.start();
        return bankServer;
    }

    public static void main(String[] args) throws IOException {
        Path dataFile = Paths.get(args.length > 0 ? args[0] : DEFAULT_DATA_FILE);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        BankServer bankServer = start(dataFile, port);
        if (args.length > 2) {
            bankServer.latency(Long.parseLong(args[2]));
        }
        System.out.println("Bank server stand-in listening at " + bankServer.baseUrl());
        System.out.println("App setting: -Dbank.api.baseUrl=" + bankServer.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, the value for the app's bank.api.baseUrl setting. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public Bank bank() {
        return bank;
    }

    /** Each answer from now on takes this long, as over a mobile network, where pages finish their transitions first. */
    public void latency(long millis) {
        latencyMillis = millis;
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** A route that answers only a signed-in session. */
    void signedInRoute(String method, String path, Handler handler) {
        route(method, path, r -> signedIn(r) == null ? signedOut() : handler.handle(r));
    }

    /** A part's own handler of every path under this one, for a service that speaks no JSON. */
    void context(String path, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(path, handler);
    }

    private void registerRoutes() {
        // app config, version gate and feature flags (pre-auth)
        // Down for maintenance: 503 with an empty JSON body (the app's call adapter parses every error body).
        route("GET", MM + "/v1/handshake", r -> bank.app.outOfService ? new Reply(503, new JsonObject()) : empty(200));
        route("GET", MM + "/v1/handshake/online-banking", r -> empty(200));
        route("GET", MM + "/v1/config/app", this::appVersionInfo);
        route("GET", "/common/talratia-pinpoint-config.json", r -> ok(deviceRiskConfig()));
        route("GET", MM + "/v1/config/user", r -> ok(userConfig()));
        route("GET", GW + "/config/app/v1/features", this::appFeatures);
        route("GET", GW + "/config/user/v1/features", this::appFeatures);

        // legacy sign-in (auth7.AuthApi)
        route("POST", MM + "/v1/auth/pilot/status", this::pilotStatus);
        route("POST", MM + "/v2/auth/login", this::login);
        route("POST", MM + "/v1/auth/security-question", this::securityQuestion);
        route("POST", MM + "/v2/auth/validate/challenge", this::validateChallenge);
        route("POST", MM + "/v1/auth/otp", this::generateOtp);
        route("PUT", MM + "/v1/auth/otp", this::validateOtp);
        route("POST", MM + "/v2/auth/validate/password", this::validatePassword);
        route("POST", MM + "/v1/auth/refresh", this::legacyRefresh);
        route("POST", MM + "/v1/auth/logout", this::legacyLogout);

        // the changes the bank asks for at sign-in: the password (changepasswordapi.ChangePasswordService)
        // and the user id (userid.UserIdApi), each on the legacy path and the gateway's
        route("GET", MM + "/v1/user/password/pilot/status", this::passwordChangeStatus);
        route("PUT", MM + "/v1/user/password", this::changePassword);
        route("PUT", GW + "/credentials/v1/password", this::changePassword);
        route("PUT", MM + "/v1/customer/userid", this::changeUserId);
        route("PUT", GW + "/customer-security/v1/userid", this::changeUserId);

        // token session calls (api.BiometricsCredentialsApi, api.SessionApi)
        route("POST", GW + "/dad-auth/v1/credentials", this::validateCredentials);
        route("POST", GW + "/dad-auth/v1/otp", this::selectPasscodeTarget);
        route("PUT", GW + "/dad-auth/v1/otp", this::validatePasscode);
        route("POST", GW + "/dad-session/v1/token/mbl", this::mblToken);
        route("POST", GW + "/dad-session/v1/token/refresh", this::tokenRefresh);
        route("PUT", GW + "/dad-session/v1/logout", this::tokenLogout);

        // accounts summary (accounts.data.api.AccountSummaryApi) and the customer it greets
        route("GET", MM + "/v3/account/summary", this::accountsSummary);
        // the same list in the account-summary service's form (AccountSummaryApi.outerAccountSummary),
        // which the app calls when its outer-accounts setting is on
        route("GET", GW + "/account-summary/v1/summary", this::outerAccountsSummary);
        route("GET", GW + "/customer/v1/personal-information", this::personalInformation);
        // the same customer in the legacy service's form (personalinfo2.CustomerInfoApi.getCustomerInfo)
        route("GET", MM + "/v1/customer/info", this::customerInfo);
        // a virtual wallet's free balance (accounts.data.api.AccountDetailApi.virtualWalletBalance)
        route("GET", GW + "/forecasted-balance/v1/details", this::forecastedBalance);
        // what the summary loads beside the accounts: the account messages (MassMarketApi.getMessages;
        // this bank keeps none) and the customer's phone numbers (otp8.OtpApi.getPhoneNumbers)
        route("GET", MM + "/v1/messages", this::messages);
        route("GET", MM + "/v1/customer/phone-numbers", this::phoneNumbers);
        route("GET", MM + "/v2/customer/phone-numbers", this::phoneNumbers);
        // one account's details, by its id (accounts.data.api.AccountDetailApi.accountDetail)
        route("GET", MM + "/v1/account/*", this::accountDetail);
        // an account's transactions, newest first, a page at a time (accounts AccountTransactionApi.accountTransactions)
        route("GET", MM + "/v2/account/transactions", this::accountTransactions);
        // PayPal card linking (pncpay PncpayPayPalApi): the linked accounts, the cards that may be linked, a
        // referral to PayPal's sign-in and, when PayPal's redirect brings the app its code, the confirmation
        route("GET", MM + "/pncpay/paypal/enrollments", this::payPalEnrollments);
        route("GET", MM + "/pncpay/paypal/cards", this::payPalCards);
        route("POST", MM + "/pncpay/paypal/enrollments", this::payPalReferral);
        route("POST", MM + "/pncpay/paypal/enrollments/confirm", this::payPalConfirm);
        // the customer's cards, which a card push names by their last four digits (cards2.CardDetailsApi)
        route("GET", MM + "/v2/accounts/cards", this::cards);

        registerTransferRoutes();
        registerWireRoutes();
        // each part's endpoints, one line a part: new XRoutes().register(this);
        new CardReadersRoutes().register(this);
        new CardsRoutes().register(this);
        new DepositRoutes().register(this);
        new FrameworkRoutes().register(this);
        new HelpRoutes().register(this);
        new FidoRoutes().register(this);
        new MobileAcceptRoutes().register(this);
        new PayRoutes().register(this);
        new ProfileSecurityRoutes().register(this);
        new TransfersRoutes().register(this);
        new VirtualWalletRoutes().register(this);
        new ZelleRoutes().register(this);
        new AccountsRoutes().register(this);
        new WalletRoutes().register(this);
        new ShopRoutes().register(this);
        new FicoRoutes().register(this);
        new MessagingRoutes().register(this);
        new ChatFilesRoutes().register(this);
        new TodoNotificationsRoutes().register(this);
    }

    /** Transfers between the customer's own accounts, as the transfers page loads them. */
    private void registerTransferRoutes() {
        // for each account that can send, the accounts it can send to (transferEligibility.LegacyTransferEligibilityApi)
        route("GET", MM + "/v2/transfers/accounts", this::transferAccounts);
        // the scheduled or the recent transfers (internaltransfer4.LegacyInternalActivityServiceApi)
        route("GET", MM + "/v1/transfer/activity", this::transferActivity);
        // the customer's external transfer enrollment (externaltransfers6.ExternalTransferEnrollmentService.checkEnrollStatus);
        // the external transfers themselves are TransfersRoutes'
        route("PUT", GW + "/external-transfers/enrollment/v1/enroll", this::externalTransferEnrollment);
    }

    /** Wire transfer recipients (transfers3.WireRecipientApi, under the legacy session's outer path). */
    private void registerWireRoutes() {
        route("GET", MM + "/outer/transfers/international/v1/recipients", this::wireRecipients);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        String line = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        try {
            Request request = new Request(exchange, readBody(exchange));
            Handler handler = routes.get(request.method + " " + request.path);
            if (handler == null) {
                // a route whose last segment is "*" takes any value there (an id in the path)
                handler = routes.get(request.method + " " + request.path.substring(0, request.path.lastIndexOf('/') + 1) + "*");
            }
            if (handler == null) {
                handler = patternRoute(request.method + " " + request.path);
            }
            reply = handler == null
                    ? error(404, "mbl.error.generic", "No such endpoint: " + request.method + " " + request.path)
                    : handler.handle(request);
        } catch (RuntimeException e) {
            reply = error(500, "mbl.error.generic", String.valueOf(e));
        }
        System.out.println(line + " -> " + reply.status);
        if (latencyMillis > 0) {
            try {
                Thread.sleep(latencyMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // a reply that names its own Content-Type carries its text as it stands (a page, say), not as JSON
        boolean text = reply.headers.containsKey("Content-Type");
        byte[] bytes = reply.raw != null ? reply.raw : reply.body == null ? new byte[0]
                : (text ? reply.body.getAsString() : gson.toJson(reply.body)).getBytes(StandardCharsets.UTF_8);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        if (!text) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** The route whose "*" segments (ids inside the path) take this request's path, or null. */
    private Handler patternRoute(String line) {
        String[] segments = line.split("/", -1);
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] pattern = route.getKey().split("/", -1);
            boolean matches = pattern.length == segments.length;
            for (int i = 0; matches && i < pattern.length; i++) {
                matches = pattern[i].equals("*") || pattern[i].equals(segments[i]);
            }
            if (matches) {
                return route.getValue();
            }
        }
        return null;
    }

    // ---- replies in the app's shapes

    static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    static Reply empty(int status) {
        return new Reply(status, null);
    }

    /** The app's error body (errors6.ErrorResponseDto: a status and a list of network.error.ErrorDto). */
    static Reply error(int status, String code, String message) {
        JsonObject dto = new JsonObject();
        dto.addProperty("code", code);
        dto.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(dto);
        JsonObject body = new JsonObject();
        body.addProperty("status", "ERROR");
        body.add("errors", errors);
        return new Reply(status, body);
    }

    /** network.response.ResponseDto: status SUCCESS with data. */
    static JsonObject responseDto(JsonElement data) {
        JsonObject dto = new JsonObject();
        dto.addProperty("status", "SUCCESS");
        dto.add("data", data == null ? JsonNull.INSTANCE : data);
        return dto;
    }

    /** A field of a request or of the bank's data as text: null where the object or the field is missing or null. */
    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The last segment of a path: the id or name that a route's trailing * stands for. */
    static String last(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** One page of a list: size items from the first (counted from 0), fewer or none past its end. */
    static <T> List<T> page(List<T> items, int first, int size) {
        return items.subList(Math.min(first, items.size()), Math.min(first + size, items.size()));
    }

    Reply signedOut() {
        return error(401, SESSION_EXPIRED, "Your session has ended. Please sign in again.");
    }

    /** The request's signed-in session, or null (answer it {@link #signedOut()}). */
    Bank.Session signedIn(Request request) {
        Bank.Session session = bank.session(request.sessionToken());
        return session != null && session.step == Bank.Step.AUTHENTICATED ? session : null;
    }

    // ---- app config, version gate, feature flags

    private JsonObject features() {
        return gson.toJsonTree(bank.app.features).getAsJsonObject();
    }

    private String versionStatus(Request request) {
        return bank.versionAllowed(request.header("App-Version")) ? "ALLOW" : "UNSUPPORTED";
    }

    private String versionMessage(String status) {
        return "ALLOW".equals(status) ? ""
                : "This version of the app is no longer supported. Please update to version " + bank.app.latestVersion + ".";
    }

    /** ResponseDto of lib.tas PinpointConfiguration: the same device-risk settings for both platforms. */
    private JsonObject deviceRiskConfig() {
        JsonObject platforms = new JsonObject();
        platforms.add("ios", gson.toJsonTree(bank.app.deviceRisk));
        platforms.add("android", gson.toJsonTree(bank.app.deviceRisk));
        return responseDto(platforms);
    }

    /** app.model.version.AppVersionInfo */
    private Reply appVersionInfo(Request request) {
        String status = versionStatus(request);
        JsonObject urls = new JsonObject();
        urls.addProperty("redirectUrl", "market://details?id=com.sytarix.ecommerce.mobile");
        urls.add("redirectUrlBFF", JsonNull.INSTANCE);
        JsonObject info = new JsonObject();
        info.addProperty("appVersionStatus", status);
        info.addProperty("statusMessage", versionMessage(status));
        info.add("urls", urls);
        info.add("features", features());
        return ok(info);
    }

    /** app.model.version.UserConfig */
    private JsonObject userConfig() {
        JsonObject config = new JsonObject();
        config.add("features", features());
        return config;
    }

    /** ResponseDto of featureflags.model.AppConfigData, with the feature switches beside it. */
    private Reply appFeatures(Request request) {
        String status = versionStatus(request);
        JsonObject message = new JsonObject();
        message.addProperty("statusMessage", versionMessage(status));
        JsonObject appVersion = new JsonObject();
        appVersion.addProperty("status", status);
        appVersion.add("en", message);
        appVersion.add("es", message);
        JsonObject data = new JsonObject();
        data.add("appVersion", appVersion);
        JsonObject dto = responseDto(data);
        dto.add("features", features());
        return ok(dto);
    }

    // ---- legacy sign-in

    /** feature.authentication...AuthPilotStatusResponse: which sign-in path the customer takes. */
    private Reply pilotStatus(Request request) {
        JsonObject status = new JsonObject();
        status.addProperty("isPingPilotUser", bank.customer.tokenSignIn);
        status.addProperty("isDADPilotUser", bank.customer.tokenSignIn);
        return ok(status);
    }

    /** auth.model.legacy.response.AuthResponse for the session's step. */
    private JsonObject authResponse(Bank.Session session, OffsetDateTime lastSignedOn) {
        JsonObject response = new JsonObject();
        switch (session.step) {
            case CHALLENGE:
            case OTP:
                response.addProperty("authStatus", "CHALLENGE");
                response.addProperty("challengeQuestion", bank.customer.securityQuestion);
                response.addProperty("authOTPFlow", session.step == Bank.Step.OTP ? "TWO_FACTOR" : "STEP_UP");
                break;
            default:
                response.addProperty("authStatus", "AUTHENTICATED");
                response.addProperty("authOTPFlow", "NONE");
                response.addProperty("token", session.token);
                if (lastSignedOn != null) {
                    response.addProperty("lastSignedOn", lastSignedOn.toString());
                }
        }
        response.addProperty("userIdUpdateRequired", bank.customer.userIdChangeRequired);
        response.addProperty("allowRemindMeLaterOption", bank.customer.userIdChangeRequired && bank.customer.userIdChangeCanWait);
        response.add("deviceTokenCookie", deviceTokenCookie(session));
        response.addProperty("bbvaAcquisitionFlag", false);
        response.addProperty("isBbvaUserIdResetRequired", false);
        response.addProperty("isBbvaPasswordResetRequired", false);
        response.addProperty("enrolledStatus", "COMPLETE");
        return response;
    }

    private static JsonObject deviceTokenCookie(Bank.Session session) {
        JsonObject cookie = new JsonObject();
        cookie.addProperty("name", "deviceToken");
        cookie.addProperty("value", session.deviceId == null ? "" : session.deviceId);
        cookie.addProperty("maxAge", 31536000L);
        return cookie;
    }

    Reply withSessionCookie(Reply reply, Bank.Session session) {
        return reply.header("Set-Cookie", SESSION_COOKIE + "=" + session.token + "; Path=/; HttpOnly");
    }

    private OffsetDateTime lastSignOn;

    /** The previous sign-on time, then records this one. */
    private synchronized OffsetDateTime signOnNow() {
        OffsetDateTime previous = lastSignOn;
        lastSignOn = OffsetDateTime.now(ZoneOffset.UTC).withNano(0);
        return previous;
    }

    private Reply login(Request request) {
        if (!bank.credentialsMatch(request.field("userId"), request.field("password"))) {
            return error(401, CREDENTIAL_INVALID, "The user ID or password you entered is incorrect.");
        }
        Bank.Session session = bank.openSession(deviceKey(request));
        OffsetDateTime previous = session.step == Bank.Step.AUTHENTICATED ? signOnNow() : null;
        return withSessionCookie(ok(authResponse(session, previous)), session);
    }

    /** The device the request comes from: its device print, else its device id. */
    private static String deviceKey(Request request) {
        String print = request.field("devicePrint");
        return print != null && !print.isEmpty() ? print : request.field("deviceId");
    }

    /** A session that passed the password but still owes the step-up. */
    private Bank.Session pending(Request request) {
        Bank.Session session = bank.session(request.sessionToken());
        return session != null && session.step != Bank.Step.AUTHENTICATED ? session : null;
    }

    private Reply securityQuestion(Request request) {
        Bank.Session session = pending(request);
        if (session == null) {
            return signedOut();
        }
        session.step = Bank.Step.CHALLENGE;
        return ok(authResponse(session, null));
    }

    private Reply validateChallenge(Request request) {
        Bank.Session session = pending(request);
        if (session == null) {
            return signedOut();
        }
        String answer = request.field("challengeAnswer");
        if (answer == null || !answer.trim().equalsIgnoreCase(bank.customer.securityAnswer)) {
            // A wrong answer is asked again: the app takes the same question back as a rejected answer.
            return ok(authResponse(session, null));
        }
        bank.completeStepUp(session, "true".equals(request.query.get("bindDevice")));
        return ok(authResponse(session, signOnNow()));
    }

    private Reply generateOtp(Request request) {
        Bank.Session session = pending(request);
        if (session == null) {
            return signedOut();
        }
        session.step = Bank.Step.OTP;
        return empty(200);
    }

    private Reply validateOtp(Request request) {
        Bank.Session session = pending(request);
        if (session == null || session.step != Bank.Step.OTP) {
            return signedOut();
        }
        if (!bank.customer.oneTimePasscode.equals(request.field("otp"))) {
            return error(401, INCORRECT_PASSCODE, "The code you entered is incorrect.");
        }
        bank.completeStepUp(session, body(request, "bindDevice"));
        return ok(authResponse(session, signOnNow()));
    }

    private static boolean body(Request request, String name) {
        return "true".equals(request.field(name));
    }

    /** Re-checks the signed-in customer's password. */
    private Reply validatePassword(Request request) {
        Bank.Session session = signedIn(request);
        if (session == null) {
            return signedOut();
        }
        if (!bank.credentialsMatch(bank.customer.userId, request.field("password"))) {
            return error(401, CREDENTIAL_INVALID, "The password you entered is incorrect.");
        }
        return ok(authResponse(session, null));
    }

    /** changepassword.model.ForcePasswordResetPilotStatusResponse: whether the customer must change the password. */
    private Reply passwordChangeStatus(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        JsonObject status = new JsonObject();
        status.addProperty("isChangePasswordPilotUser", bank.customer.passwordChangeRequired);
        return ok(status);
    }

    /**
     * changepassword.model.UpdateNewPasswordRequest (the current and new password; the gateway's
     * UpdateNewPasswordRequestOuter has the new one only): the new password replaces the old one.
     */
    private Reply changePassword(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        Bank.Customer c = bank.customer;
        String current = request.field("currentPassword");
        String password = request.field("password");
        if (current != null && !current.equals(c.password)) {
            return error(400, CREDENTIAL_INVALID, "The current password you entered is incorrect.");
        }
        if (password.equals(c.password)) {
            return error(400, "mbl.customer.0304", "Your new password must be different from your current password.");
        }
        if (password.equalsIgnoreCase(c.userId)) {
            return error(400, "mbl.customer.0114", "Your password can't be the same as your user ID.");
        }
        c.password = password;
        c.passwordChangeRequired = false;
        return empty(200);
    }

    /**
     * changeuserid.model.ChangeUserIDRequest (the new user id and the password; the gateway's
     * UpdateUserIdRequestOuter has the new user id only): the customer signs in with the new id from now on.
     */
    private Reply changeUserId(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        Bank.Customer c = bank.customer;
        String newUserId = request.field("newUserId");
        if (newUserId == null) {
            newUserId = request.field("userId");
        } else if (!c.password.equals(request.field("password"))) {
            return error(400, CREDENTIAL_INVALID, "The password you entered is incorrect.");
        }
        c.userId = newUserId;
        c.userIdChangeRequired = false;
        return empty(200);
    }

    private Reply legacyRefresh(Request request) {
        Bank.Session session = signedIn(request);
        if (session == null) {
            return signedOut();
        }
        Bank.Session renewed = bank.refresh(session);
        return withSessionCookie(ok(authResponse(renewed, null)), renewed);
    }

    private Reply legacyLogout(Request request) {
        Bank.Session session = bank.session(request.sessionToken());
        if (session != null) {
            bank.close(session);
        }
        return empty(200).header("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0");
    }

    // ---- token session calls

    /** ResponseDto of validation.CredentialsValidationResponseData */
    private Reply validateCredentials(Request request) {
        if (!bank.credentialsMatch(request.field("username"), request.field("password"))) {
            return error(401, CREDENTIAL_INVALID, "The user ID or password you entered is incorrect.");
        }
        Bank.Session session = bank.openSession(null);
        if (session.step == Bank.Step.OTP) {
            // The customer's passcode step: the app asks which phone gets the code.
            JsonObject data = flowData(session, "OTP_TARGET_SELECTION_REQUIRED");
            data.add("phoneNumberData", passcodeTargets());
            return withSessionCookie(ok(responseDto(data)), session);
        }
        bank.completeStepUp(session, false);
        return withSessionCookie(ok(responseDto(authenticatedFlowData(session))), session);
    }

    /** validation.CredentialsValidationResponseData / otp.ValidateOTPResponseData of a signed-in session, with its tokens. */
    JsonObject authenticatedFlowData(Bank.Session session) {
        signOnNow();
        JsonObject data = flowData(session, "AUTHENTICATED");
        JsonObject tokens = tokenData(session);
        tokens.addProperty("userIdUpdateRequired", bank.customer.userIdChangeRequired);
        tokens.addProperty("allowRemindMeLaterOption", bank.customer.userIdChangeRequired && bank.customer.userIdChangeCanWait);
        data.add("authenticationData", tokens);
        return data;
    }

    /** The flow id, customer and step that each token sign-in answer carries (shared.PingFlow, AuthStatus). */
    private JsonObject flowData(Bank.Session session, String authStatus) {
        JsonObject data = new JsonObject();
        data.addProperty("flowId", session.token);
        data.addProperty("pfId", bank.customer.userId);
        data.addProperty("authStatus", authStatus);
        return data;
    }

    /** The customer's phone, the one target of the passcode (shared.PingPhoneNumberData). */
    private JsonArray passcodeTargets() {
        String number = bank.customer.mobileNumber;
        JsonObject phone = new JsonObject();
        phone.addProperty("id", "1");
        phone.addProperty("maskedValue", "(***) ***-" + number.substring(number.length() - 4));
        JsonArray methods = new JsonArray();
        methods.add("SMS");
        methods.add("VOICE");
        phone.add("supportedMethods", methods);
        JsonArray phones = new JsonArray();
        phones.add(phone);
        return phones;
    }

    /** The token session owing the passcode, named by the request's flow id or the session cookie. */
    private Bank.Session pendingPasscode(Request request) {
        String flowId = request.field("flowId");
        Bank.Session session = bank.session(flowId != null ? flowId : request.sessionToken());
        return session != null && session.step == Bank.Step.OTP ? session : null;
    }

    /** otp.SelectOTPRequest: the passcode goes to the chosen phone; ResponseDto of otp.SelectOTPResponseData. */
    private Reply selectPasscodeTarget(Request request) {
        Bank.Session session = pendingPasscode(request);
        if (session == null) {
            return signedOut();
        }
        if (!"1".equals(request.field("phoneId"))) {
            return error(400, "mbl.otp.0001", "The phone number you chose is not on file.");
        }
        JsonObject data = flowData(session, "OTP_VALIDATION_REQUIRED");
        data.addProperty("rememberMyDevice", false);
        return ok(responseDto(data));
    }

    /** otp.ValidateOTPRequest: the right code signs the session in; ResponseDto of otp.ValidateOTPResponseData. */
    private Reply validatePasscode(Request request) {
        Bank.Session session = pendingPasscode(request);
        if (session == null) {
            return signedOut();
        }
        if (!bank.customer.oneTimePasscode.equals(request.field("otpValue"))) {
            return error(401, INCORRECT_PASSCODE, "The code you entered is incorrect.");
        }
        bank.completeStepUp(session, false);
        return ok(responseDto(authenticatedFlowData(session)));
    }

    /** ResponseDto of session.MBLTokenResponseData */
    private Reply mblToken(Request request) {
        Bank.Session session = signedIn(request);
        if (session == null) {
            return signedOut();
        }
        JsonObject data = new JsonObject();
        data.addProperty("authStatus", "AUTHENTICATED");
        data.addProperty("mblToken", session.token);
        data.add("talratiaGuid", JsonNull.INSTANCE);
        return ok(responseDto(data));
    }

    private static JsonObject tokenData(Bank.Session session) {
        JsonObject data = new JsonObject();
        data.addProperty("pingToken", session.token);
        data.addProperty("mblToken", session.token);
        data.addProperty("refreshToken", session.refreshToken);
        return data;
    }

    /** ResponseDto of auth.model.shared.TokenData */
    private Reply tokenRefresh(Request request) {
        Bank.Session session = bank.sessionByRefreshToken(request.field("refreshToken"));
        if (session == null || !session.token.equals(request.field("mblToken"))) {
            return signedOut();
        }
        Bank.Session renewed = bank.refresh(session);
        return withSessionCookie(ok(responseDto(tokenData(renewed))), renewed);
    }

    private Reply tokenLogout(Request request) {
        Bank.Session session = bank.session(request.field("mblToken"));
        if (session != null) {
            bank.close(session);
        }
        return ok(responseDto(null)).header("Set-Cookie", SESSION_COOKIE + "=; Path=/; Max-Age=0");
    }

    // ---- customer

    /** ResponseDto of personalinfo.model.CustomerPersonalInformation */
    /** personalinfo CustomerInfoResponse */
    private Reply customerInfo(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        Bank.Customer c = bank.customer;
        JsonObject info = new JsonObject();
        info.addProperty("cifPermKey", c.userId);
        info.addProperty("fname", c.firstName);
        info.addProperty("lname", c.lastName);
        info.addProperty("onlineBankingEmail", c.email);
        info.addProperty("primaryPhone", c.mobileNumber);
        info.addProperty("customerClassification", c.customerClassification);
        return ok(info);
    }

    private Reply personalInformation(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        Bank.Customer c = bank.customer;
        JsonObject email = new JsonObject();
        email.addProperty("email", c.email);
        email.addProperty("identifier", "E1");
        email.addProperty("type", "PRIMARY");
        email.addProperty("verificationStatus", "VERIFIED");
        email.addProperty("validationStatus", "VALID");
        JsonObject phone = new JsonObject();
        phone.addProperty("category", "MOBILE");
        phone.addProperty("countryCode", "1");
        phone.addProperty("identifier", "P1");
        phone.addProperty("number", c.mobileNumber);
        phone.addProperty("status", "VERIFIED");
        phone.addProperty("type", "PRIMARY");
        JsonObject info = new JsonObject();
        info.addProperty("mdmPartyIdentifier", c.userId);
        info.addProperty("firstName", c.firstName);
        info.addProperty("lastName", c.lastName);
        info.addProperty("fullName", c.firstName + " " + c.lastName);
        info.addProperty("customerClassification", c.customerClassification);
        JsonArray emails = new JsonArray();
        emails.add(email);
        info.add("emailAddresses", emails);
        JsonArray phones = new JsonArray();
        phones.add(phone);
        info.add("phoneNumbers", phones);
        info.add("mailingAddresses", new JsonArray());
        return ok(responseDto(info));
    }

    // ---- accounts

    /** account.model.Account */
    private JsonObject account(Bank.Account a, int order) {
        JsonObject json = new JsonObject();
        json.addProperty("accountId", a.id);
        json.addProperty("viewType", a.viewType);
        json.addProperty("accountType", a.accountType);
        json.addProperty("accountTypeCode", a.accountTypeCode);
        json.addProperty("displayName", a.displayName);
        json.addProperty("nickname", a.nickname);
        json.add("suppressionValue", gson.toJsonTree(a.suppressionValue));
        json.addProperty("maskedAccountNumber", a.maskedNumber());
        json.addProperty("productDescription", a.productDescription);
        json.addProperty("accountProduct", a.accountProduct);
        json.addProperty("displayOrder", order);
        json.addProperty("businessAccount", false);
        json.addProperty("onyxProduct", a.onyxProduct);
        json.addProperty("cfoEnrolled", false);
        json.addProperty("balance", a.currentBalance());
        json.addProperty("currentInterestRate", a.interestRate);
        json.addProperty("totalCreditLine", a.creditLine);
        if (bank.customer.tokenSignIn) {
            // the token session's services key an account by its contract id (the gateway's contractIdentifier header)
            json.addProperty("contractId", a.id);
        }
        if (a.wallet != null) {
            json.addProperty("vwId", a.id);
            int partOrder = order * 10;
            for (Bank.Account part : a.wallet) {
                JsonObject partJson = walletPart(part);
                // each part has a place of its own after the accounts' (the transfers page keys its accounts by it)
                partJson.addProperty("displayOrder", ++partOrder);
                json.add(walletKey(part.accountType), partJson);
            }
        }
        return json;
    }

    /** VIRTUAL_WALLET_SPEND -> spend, and so on for reserve, growth and credit. */
    private static String walletKey(String accountType) {
        return accountType.substring(accountType.lastIndexOf('_') + 1).toLowerCase(java.util.Locale.ROOT);
    }

    /** account.model.VirtualWalletAccount */
    private JsonObject walletPart(Bank.Account part) {
        JsonObject json = new JsonObject();
        json.addProperty("accountId", part.id);
        json.addProperty("accountType", part.accountType);
        json.addProperty("accountTypeCode", part.accountTypeCode);
        json.addProperty("displayName", part.displayName);
        json.addProperty("maskedAccountNumber", part.maskedNumber());
        json.addProperty("productDescription", part.productDescription);
        json.addProperty("balance", part.currentBalance());
        if (part.freeBalance != null) {
            json.addProperty("freeBalance", VirtualWalletRoutes.freeBalance(bank, part));
        }
        return json;
    }

    /** account.model.Accounts; refresh=true and the plain call answer alike from current state. */
    private Reply accountsSummary(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        JsonArray list = new JsonArray();
        int order = 1;
        for (Bank.Account a : bank.accounts) {
            list.add(account(a, order++));
        }
        JsonObject accounts = new JsonObject();
        accounts.add("accounts", list);
        return ok(accounts);
    }

    /**
     * accounts.model.AccountSummaries in a ResponseDto: each entry is a models.account.OuterAccount,
     * which needs a displayPreference (always DISPLAY_EVERYWHERE here) and reads one suppression
     * value; no FICO status is kept here.
     */
    private Reply outerAccountsSummary(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        JsonArray list = new JsonArray();
        int order = 1;
        for (Bank.Account a : bank.accounts) {
            JsonObject json = account(a, order++);
            json.addProperty("displayPreference", "DISPLAY_EVERYWHERE");
            // an OuterAccount's suppression value is one value, not the account list's array
            json.addProperty("suppressionValue", a.suppressionValue.isEmpty() ? null : a.suppressionValue.get(0));
            list.add(json);
        }
        JsonObject summaries = new JsonObject();
        summaries.addProperty("ficoStatus", "");
        summaries.add("accountSummaries", list);
        return ok(responseDto(summaries));
    }

    /**
     * ResponseDto of account.model.vw.VirtualWalletBalance for the wallet the mdmContractIdentifier
     * header names: its spend and reserve balances and the spend part's free balance (the wallet's
     * rule, VirtualWalletRoutes.freeBalance); no danger days.
     */
    private Reply forecastedBalance(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        Bank.Account wallet = bank.account(request.header("mdmContractIdentifier"));
        if (wallet == null || wallet.wallet == null) {
            return error(404, "mbl.error.generic", "No virtual wallet " + request.header("mdmContractIdentifier"));
        }
        JsonObject balance = new JsonObject();
        for (Bank.Account part : wallet.wallet) {
            String key = walletKey(part.accountType);
            if (key.equals("spend")) {
                balance.addProperty("spendAvailableBalance", part.currentBalance());
                balance.addProperty("freeBalance", VirtualWalletRoutes.freeBalance(bank, part));
            } else if (key.equals("reserve")) {
                balance.addProperty("reserveAvailableBalance", part.currentBalance());
            }
        }
        balance.addProperty("scheduledOut", 0);
        balance.addProperty("dangerDayScheduledOut", 0);
        balance.addProperty("expectedIncome", 0);
        balance.addProperty("hasDangerDays", false);
        return ok(responseDto(balance));
    }

    /** app.model.account.messages.Components: the bank keeps no account messages. */
    private Reply messages(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        JsonObject components = new JsonObject();
        components.add("components", new JsonArray());
        return ok(components);
    }

    /** The app's PayPal address for the sign-in's redirect back into the app (its app-link host, a path nothing else takes). */
    static final String PAYPAL_REDIRECT_URI = "https://mobile-app.bank.example/mbl/app/paypal/return";

    /** PncpayBaseResponse: status SUCCESS, the data and no errors. */
    static JsonObject pncpayResponse(JsonElement data) {
        JsonObject response = responseDto(data);
        response.add("errors", new JsonArray());
        return response;
    }

    /** PncpayPayPalEnrollmentsResponse: the linked PayPal accounts. */
    private Reply payPalEnrollments(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        JsonArray details = new JsonArray();
        for (Bank.PayPalEnrollment e : bank.payPalEnrollments) {
            JsonObject account = new JsonObject();
            account.addProperty("email", e.email);
            account.addProperty("payerId", e.payerId);
            details.add(account);
        }
        JsonObject data = new JsonObject();
        data.add("enrollmentDetails", details);
        return ok(pncpayResponse(data));
    }

    /** PncpayPayPalEligibleCardsResponse: the credit cards, by account id, each linked or not. */
    private Reply payPalCards(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        JsonObject cards = new JsonObject();
        for (Bank.Account a : bank.accounts) {
            if ("CREDIT_CARD".equals(a.accountType)) {
                boolean linked = bank.payPalEnrollments.stream().anyMatch(e -> e.cards.contains(a.id));
                JsonObject card = new JsonObject();
                card.addProperty("accountName", a.displayName);
                card.addProperty("lastFourDigits", a.number.substring(a.number.length() - 4));
                card.addProperty("cardType", "CREDIT");
                card.addProperty("enrollmentStatus", linked ? "ENROLLED" : "NOT_ENROLLED");
                cards.add(a.id, card);
            }
        }
        JsonObject data = new JsonObject();
        data.add("cards", cards);
        return ok(pncpayResponse(data));
    }

    /** PncpayPayPalReferralInfo: PayPal's sign-in address, which redirects into the app with a code and this referral's state. */
    private Reply payPalReferral(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        List<String> cards = new ArrayList<>();
        if (request.body != null && request.body.has("cards")) {
            request.body.getAsJsonArray("cards").forEach(card -> cards.add(card.getAsString()));
        }
        String state = bank.referToPayPal(cards);
        JsonObject data = new JsonObject();
        data.addProperty("redirectUrl", "https://www.paypal.com/connect?redirect_uri=" + PAYPAL_REDIRECT_URI + "&state=" + state);
        return ok(pncpayResponse(data));
    }

    /** PncpayPayPalEnrollmentConfirmationResponse: the referral's cards linked to the customer's PayPal account. */
    private Reply payPalConfirm(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        Bank.PayPalEnrollment enrollment = bank.confirmPayPal(request.header("Authorization-Code"), request.header("State"));
        if (enrollment == null) {
            return error(400, "mbl.error.generic", "No PayPal referral for this state and code");
        }
        JsonObject cards = new JsonObject();
        for (String card : enrollment.cards) {
            JsonObject status = new JsonObject();
            status.addProperty("status", "SUCCESS");
            status.add("errors", new JsonArray());
            cards.add(card, status);
        }
        JsonObject data = new JsonObject();
        data.addProperty("email", enrollment.email);
        data.addProperty("payerId", enrollment.payerId);
        data.add("cards", cards);
        return ok(pncpayResponse(data));
    }

    /** account.model.AccountDetail of the account the path's last segment names. */
    private Reply accountDetail(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        String id = last(request.path);
        // an account, a virtual wallet, or the wallet's part that its page opens on
        Bank.Account a = bank.account(id) != null ? bank.account(id) : bank.ownAccount(id);
        if (a == null) {
            return error(404, "mbl.error.generic", "No account " + request.path);
        }
        JsonObject json = new JsonObject();
        json.addProperty("accountId", a.id);
        // a virtual wallet's part is detailed as its product: spend and reserve are checking (DDA), growth is savings (SVG)
        json.addProperty("accountType", !a.accountType.startsWith("VIRTUAL_WALLET_") ? a.accountType
                : "SVG".equals(a.accountTypeCode) ? "SAVINGS" : "DEPOSIT");
        json.addProperty("accountTypeCode", a.accountTypeCode);
        json.addProperty("displayName", a.displayName);
        json.addProperty("nickName", a.nickname);
        json.addProperty("productDescription", a.productDescription);
        json.addProperty("businessAccount", false);
        json.addProperty("balance", a.currentBalance());
        json.addProperty("currentBalance", a.currentBalance());
        json.addProperty("currentInterestRate", a.interestRate);
        // the bank keeps every account's statements online (AccountsRoutes answers them)
        json.addProperty("statementsActivated", true);
        json.addProperty("statementsEligible", true);
        json.addProperty("linkCampusCardEligible", CardsRoutes.campusCardEligible(bank, a.id));
        if (a.creditLine != null) {
            json.addProperty("creditLine", a.creditLine);
            json.addProperty("availableCredit", a.creditLine.subtract(a.currentBalance()));
            PayRoutes.cardStatement(bank, a, json);
        } else {
            json.addProperty("availableBalance", a.currentBalance());
            PayRoutes.loanTerms(bank, a, json);
        }
        return ok(json);
    }

    /** A page of the account's transactions (accounts.model.AccountTransaction), newest first. */
    private Reply accountTransactions(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        String id = request.header("accountId");
        Bank.Account a = bank.account(id) != null ? bank.account(id) : bank.ownAccount(id);
        if (a == null) {
            return error(404, "mbl.error.generic", "No account " + request.header("accountId"));
        }
        List<Bank.Transaction> transactions = new ArrayList<>(a.transactions);
        transactions.sort(Comparator.comparing((Bank.Transaction t) -> t.date).reversed());
        int size = Integer.parseInt(request.query.getOrDefault("pageSize", String.valueOf(transactions.size())));
        // pages count from 1; the account page's first request asks for page 0, which is page 1 too
        int from = Math.max(0, Integer.parseInt(request.query.getOrDefault("pageNumber", "0")) - 1) * size;
        JsonArray page = new JsonArray();
        for (Bank.Transaction t : page(transactions, from, size)) {
            page.add(transaction(t));
        }
        return ok(page);
    }

    /** The transaction as the app reads it (accounts.model.AccountTransaction). */
    static JsonObject transaction(Bank.Transaction t) {
        JsonObject json = new JsonObject();
        json.addProperty("referenceNumber", t.id);
        json.addProperty("status", t.status);
        json.addProperty("date", LocalDate.parse(t.date).atStartOfDay().atOffset(ZoneOffset.UTC).toString());
        json.addProperty("amount", t.amount);
        json.addProperty("debitCreditIndicator", t.amount.signum() < 0 ? "D" : "C");
        json.addProperty("descriptionLine1", t.description);
        if (t.checkNumber != null) {
            json.addProperty("checkNumber", t.checkNumber);
            json.addProperty("isImageAvailable", true);
            json.addProperty("externalTransactionIdentifier", t.id);
        }
        return json;
    }

    /**
     * pushnotifications.model.CardDetails, bare: the card of each credit card account, by the last four
     * digits of its number; the data file lists no debit cards.
     */
    private Reply cards(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        JsonArray creditCards = new JsonArray();
        for (Bank.Account a : bank.accounts) {
            if ("CREDIT_CARD".equals(a.accountType)) {
                JsonObject card = new JsonObject();
                card.addProperty("last4Digits", a.number.substring(a.number.length() - 4));
                card.addProperty("accountId", a.id);
                card.addProperty("accountName", a.displayName);
                card.addProperty("accountClassification", "CONSUMER");
                creditCards.add(card);
            }
        }
        JsonObject cards = new JsonObject();
        cards.add("debitCards", new JsonArray());
        cards.add("creditCards", creditCards);
        return ok(cards);
    }

    /** otp.model.phone.PhoneNumbers: the customer's mobile numbers, verified, for texts and calls (the primary first). */
    private Reply phoneNumbers(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        JsonArray phones = new JsonArray();
        List<String> all = new ArrayList<>(List.of(bank.customer.mobileNumber));
        all.addAll(bank.customer.otherMobileNumbers);
        for (String number : all) {
            JsonObject phone = new JsonObject();
            phone.addProperty("number", number);
            phone.addProperty("status", "VERIFIED");
            phone.addProperty("type", "MOBILE");
            phone.addProperty("countryCode", "1");
            phone.addProperty("typeOfMobileNumber", phones.size() == 0 ? "PRIMARY" : "SECONDARY");
            JsonArray methods = new JsonArray();
            methods.add("SMS");
            methods.add("VOICE");
            phone.add("method", methods);
            phones.add(phone);
        }
        JsonObject numbers = new JsonObject();
        numbers.add("phoneNumbers", phones);
        return ok(numbers);
    }

    // ---- transfers between the customer's own accounts

    /**
     * app.model.transfer.TransferAccountMap: each account that can send (TransferAccounts) with the
     * accounts it can send to (TransferDestinationMap), a recurring transfer starting from tomorrow
     * to a year from now.
     */
    private Reply transferAccounts(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        OffsetDateTime tomorrow = LocalDate.now(ZoneOffset.UTC).plusDays(1).atStartOfDay().atOffset(ZoneOffset.UTC);
        JsonObject range = new JsonObject();
        range.addProperty("earliest", tomorrow.toString());
        range.addProperty("latest", tomorrow.plusYears(1).toString());
        JsonArray list = new JsonArray();
        for (Bank.Account from : bank.ownAccounts()) {
            List<Bank.Account> destinations = bank.transferDestinations(from);
            if (destinations.isEmpty()) {
                continue;
            }
            JsonArray to = new JsonArray();
            for (Bank.Account destination : destinations) {
                JsonObject entry = new JsonObject();
                entry.addProperty("toAccountId", destination.id);
                entry.add("recurringStartDatesRange", range);
                entry.addProperty("isEligibleIRAAccount", false);
                to.add(entry);
            }
            JsonObject accounts = new JsonObject();
            accounts.addProperty("fromAccountId", from.id);
            accounts.add("toAccounts", to);
            list.add(accounts);
        }
        JsonObject map = new JsonObject();
        map.add("transferAccounts", list);
        return ok(map);
    }

    /**
     * transfer.internaltransfer.InternalTransferActivityResponse: the transfers of the asked type
     * (SCHEDULED: still to be made, RECENT: made) in the list of that name, sorted by date in the
     * asked order, one page of them (offset, limit); the other list is empty.
     */
    private Reply transferActivity(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        boolean scheduled = "SCHEDULED".equals(request.query.get("type"));
        List<Bank.Transfer> transfers = new ArrayList<>();
        for (Bank.Transfer t : bank.transfers) {
            if (t.scheduled() == scheduled) {
                transfers.add(t);
            }
        }
        Comparator<Bank.Transfer> byDate = Comparator.comparing(t -> t.date);
        transfers.sort("DESC".equals(request.query.get("sortOrder")) ? byDate.reversed() : byDate);
        int offset = Integer.parseInt(request.query.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(request.query.getOrDefault("limit", String.valueOf(transfers.size())));
        JsonArray list = new JsonArray();
        for (Bank.Transfer t : page(transfers, offset, limit)) {
            list.add(internalTransfer(t));
        }
        JsonObject activity = new JsonObject();
        activity.add("recentTransferList", scheduled ? new JsonArray() : list);
        activity.add("scheduledTransferList", scheduled ? list : new JsonArray());
        return ok(activity);
    }

    /** InternalTransferActivityResponse.InternalTransfer; a scheduled transfer can still be changed or cancelled. */
    private JsonObject internalTransfer(Bank.Transfer t) {
        JsonObject json = new JsonObject();
        json.add("fromAccount", ownAccount(t.fromAccountId));
        json.add("toAccount", ownAccount(t.toAccountId));
        json.addProperty("amount", t.amount);
        json.addProperty("frequency", t.frequency);
        json.addProperty("paymentIdentifier", t.id);
        json.addProperty("confirmationId", t.id);
        json.addProperty("canModify", t.scheduled());
        json.addProperty("canDelete", t.scheduled());
        json.addProperty("date", LocalDate.parse(t.date).atStartOfDay().atOffset(ZoneOffset.UTC).toString());
        json.addProperty("transferStatus", t.status);
        json.addProperty("isComplete", !t.scheduled());
        json.addProperty("savingsRule", t.savingsRule);
        return json;
    }

    /** ResponseDto of enrollment.response.OuterCheckXTEnrollStatusResponse: the customer's external transfer enrollment. */
    private Reply externalTransferEnrollment(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        JsonObject status = new JsonObject();
        status.addProperty("enrollStatus", bank.customer.externalTransferEnrollment);
        return ok(responseDto(status));
    }

    /** account.model.Account of a plain account, or a virtual wallet part's account.model.VirtualWalletAccount. */
    private JsonObject ownAccount(String id) {
        Bank.Account account = bank.account(id);
        return account != null ? account(account, 0) : walletPart(bank.ownAccount(id));
    }

    // ---- wire transfers

    /**
     * ResponseDto of wire.model.WireRecipientsResponse: the customer's wire recipients of the asked
     * payeeType (Domestic unless asked), each a wire.model.WireRecipient.
     */
    private Reply wireRecipients(Request request) {
        if (signedIn(request) == null) {
            return signedOut();
        }
        JsonArray list = new JsonArray();
        for (Bank.WireRecipient r : bank.wireRecipients) {
            if (r.payeeType.equals(request.query.getOrDefault("payeeType", "Domestic"))) {
                list.add(wireRecipient(r));
            }
        }
        JsonObject recipients = new JsonObject();
        recipients.add("recipients", list);
        return ok(responseDto(recipients));
    }

    static JsonObject wireRecipient(Bank.WireRecipient r) {
        JsonObject address = new JsonObject();
        address.addProperty("addressLine1", r.addressLine1);
        address.addProperty("city", r.city);
        address.addProperty("state", r.state);
        address.addProperty("zip", r.zip);
        JsonObject json = new JsonObject();
        json.addProperty("payeeIdentifier", r.id);
        json.addProperty("firstName", r.firstName);
        json.addProperty("lastName", r.lastName);
        json.addProperty("businessName", r.businessName);
        json.addProperty("businessIndicator", r.businessName != null);
        json.addProperty("nickName", r.nickname);
        json.addProperty("financialInstitutionName", r.bankName);
        json.addProperty("accountNumber", r.accountNumber);
        json.addProperty("payeeType", r.payeeType);
        json.add("postalAddress", address);
        json.addProperty("phoneNumber", r.phone);
        json.addProperty("emailAddress", r.email);
        json.addProperty("updateDateTime", r.updated);
        json.addProperty("btsIndicator", false);
        return json;
    }

    // ---- plumbing

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) {
                return null;
            }
            return JsonParser.parseString(text);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}

/*
 * Stand-in for the bank's profile and security services (the customer's details and last sign-on,
 * privacy choices, nicknames, mobile numbers, security questions, email and text alerts, apps with
 * access), part of the local bank server stand-in. Its data is the "profileSecurity" section of
 * stubs/bank-data.json; every answer is made from that section, the customer and the accounts, and
 * the changes a job makes stay there.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static stubs.bankserver.BankServer.text;

/** The profile and security endpoints, registered from {@link BankServer#registerRoutes()}. */
final class ProfileSecurityRoutes implements BankServer.Routes {

    /** The app's code for security answers sent with a wrong password. */
    static final String WRONG_PASSWORD = BankServer.CREDENTIAL_INVALID;

    private BankServer server;
    private JsonObject data;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.data = server.bank().part("profileSecurity");
        // the customer's details (personalinfo2.CustomerInfoApi.getCustomerInfo)
        server.route("GET", BankServer.MM + "/v1/customer/info", this::customerInfo);
        // when the customer last signed in (api3.MassMarketApi.getCustomerLastAccessedDetails)
        server.route("GET", BankServer.MM + "/v1/customer/properties", this::customerProperties);
        // the customer puts the user id change off ("remind me later" at sign-in, api3.MassMarketApi.remindUserId)
        server.route("POST", BankServer.MM + "/v1/customer/userid/remind", this::remindUserIdChange);
        // the privacy choices: whether the bank may share with affiliates and other institutions
        // (privacypreferences2.PrivacyPreferencesUpdateApi, and the gateway's PrivacyPreferencesApi)
        server.route("PUT", BankServer.MM + "/v1/customer/preferences/privacy", r -> updatePrivacy(r, BankServer.empty(204)));
        server.route("GET", BankServer.GW + "/privacy-preferences/v1", this::privacy);
        server.route("PUT", BankServer.GW + "/privacy-preferences/v1", r -> updatePrivacy(r, BankServer.ok(BankServer.responseDto(null))));
        // the accounts' nicknames (api3.MassMarketApi.updateAccountNickname)
        server.route("PUT", BankServer.MM + "/v1/account/nicknames", this::updateNicknames);
        // a mobile number added (api3.MassMarketApi.addPhoneNumber), then confirmed with the passcode
        // texted to it (otp8.OtpApi.verifyPasscode); it is listed with the customer's numbers then
        server.route("POST", BankServer.MM + "/v1/customer/phone-numbers", this::addPhoneNumber);
        server.route("PUT", BankServer.MM + "/v1/customer/phone-numbers/verification", this::verifyPhoneNumber);
        // where each account shows (accountdisplay.AccountPreferencesApi.updateAccountPreferenceList)
        server.route("PUT", BankServer.MM + "/v1/account/display/preferences", this::updateDisplayPreferences);
        // the security questions and their answers (api3.FtuService)
        server.route("GET", BankServer.MM + "/v1/customer/security-questions", this::securityQuestions);
        server.route("PUT", BankServer.MM + "/v1/customer/security-questions", this::updateSecurityAnswers);
        // the customer's device settings after sign-in (api3.DeviceConsentApi, outer or gateway base: the MDM party id
        // and the devices registered for push), a device registered (there, or api3.PushNotificationApi's), and the
        // party id that push alerts go under changed (api3.AlertsApi.updateMdmPartyId)
        for (String base : new String[] {BankServer.MM + "/outer", BankServer.GW}) {
            server.signedInRoute("GET", base + "/device-consent/v2/customer/information", r -> BankServer.ok(BankServer.responseDto(customerSettings())));
            server.signedInRoute("POST", base + "/device-consent/v1/register/device", this::registerDevice);
        }
        server.signedInRoute("POST", BankServer.GW + "/alerts/v1/push/register", this::registerDevice);
        server.signedInRoute("PUT", BankServer.MM + "/v1/alerts/update/mdmid", this::updateMdmPartyId);
        // email and text alerts (api3.AlertsApi; the security alerts through AccountsApi)
        server.route("GET", BankServer.MM + "/v2/alerts/profile", this::alertsProfile);
        server.route("GET", BankServer.MM + "/v1/alerts/preferences/*", this::alertPreferences);
        server.route("PUT", BankServer.MM + "/v1/alerts/preferences", this::updateAlertPreferences);
        server.route("PUT", BankServer.MM + "/v1/alerts/preferences/security", this::updateSecurityAlert);
        // apps with access to the accounts (appswithaccess2.AppsWithAccessApi)
        server.route("GET", BankServer.MM + "/v1/control-hub/applications", this::applications);
        server.route("PUT", BankServer.MM + "/v1/control-hub/accounts", this::removeAppAccess);
        // additional sign-on security: whether the customer has opted in (signonsecurity.AdditionalSignOnSecurityApi)
        server.route("GET", BankServer.GW + "/signon-security/v1/consent", this::signOnSecurity);
        server.route("PUT", BankServer.GW + "/signon-security/v1/consent", this::updateSignOnSecurity);
        // Quick Balance: the accounts a device is enrolled for (api3.QuickBalanceApi), one path for
        // reading (by the deviceId header), enrolling, updating and removing
        String quickBalance = BankServer.MM + "/v1/preferences/quickbalance/enrollment";
        server.route("GET", quickBalance, this::quickBalanceEnrollments);
        server.route("POST", quickBalance, r -> enrollQuickBalance(r, true));
        server.route("PUT", quickBalance, r -> enrollQuickBalance(r, true));
        server.route("DELETE", quickBalance, r -> enrollQuickBalance(r, false));
    }

    private JsonObject section(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    private JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    // ---- the customer

    /** personalinfo.model.response.CustomerInfoResponse: names, contact, address and privacy choices. */
    private BankServer.Reply customerInfo(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Customer c = server.bank().customer;
        JsonObject info = new JsonObject();
        info.addProperty("cifPermKey", c.userId);
        info.addProperty("fname", c.firstName);
        info.addProperty("lname", c.lastName);
        info.addProperty("onlineBankingEmail", c.email);
        info.addProperty("primaryPhone", c.mobileNumber);
        info.add("customerAddress", section("address"));
        info.add("privacyOptions", section("privacy"));
        info.addProperty("customerClassification", c.customerClassification);
        return BankServer.ok(info);
    }

    /** profile.CustomerLastAccessedDetails: the customer's previous sign-on. */
    private BankServer.Reply customerProperties(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject properties = new JsonObject();
        properties.addProperty("lastSignon", text(data, "lastSignon"));
        return BankServer.ok(properties);
    }

    /** The bank keeps when the customer last put the user id change off (userIdChangeRemindedAt); the change stays due. */
    private BankServer.Reply remindUserIdChange(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        data.addProperty("userIdChangeRemindedAt", java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).withNano(0).toString());
        return BankServer.empty(200);
    }

    /** privacypreferences.data.model.PrivacyPreferenceModel: the customer's privacy choices. */
    private BankServer.Reply privacy(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        return BankServer.ok(BankServer.responseDto(section("privacy")));
    }

    /** The choices as the app sends them (PrivacyPreferencesUpdateRequest): both flags, kept for the customer. */
    private BankServer.Reply updatePrivacy(BankServer.Request request, BankServer.Reply done) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject privacy = section("privacy");
        for (String choice : new String[]{"affiliates", "otherInstitutions"}) {
            privacy.addProperty(choice, request.body.get(choice).getAsBoolean());
        }
        return done;
    }

    /**
     * nickname.AccountNicknameUpdateRequest: each account's new nickname (empty or absent removes
     * it); the answer (AccountNicknameUpdateResponse) gives each account's outcome.
     */
    private BankServer.Reply updateNicknames(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : request.body.getAsJsonArray("accountNicknames")) {
            JsonObject change = element.getAsJsonObject();
            Bank.Account account = server.bank().ownAccount(text(change, "accountId"));
            JsonObject result = new JsonObject();
            result.addProperty("accountId", text(change, "accountId"));
            if (account == null) {
                result.addProperty("status", "FAILURE");
                result.addProperty("errorMessage", "No such account.");
            } else {
                String nickname = text(change, "nickname");
                account.nickname = nickname == null || nickname.isEmpty() ? null : nickname;
                result.addProperty("status", "SUCCESS");
            }
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("updateNicknameInfoList", results);
        return BankServer.ok(answer);
    }

    /**
     * displayhideaccounts.AccountPreferenceRequest list: each account's suppression values, which the
     * accounts summary carries from then on.
     */
    private BankServer.Reply updateDisplayPreferences(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray preferences = request.json.getAsJsonArray();
        for (JsonElement element : preferences) {
            Bank.Account account = server.bank().ownAccount(text(element.getAsJsonObject(), "accountId"));
            if (account == null) {
                return BankServer.error(400, "UKN010000", "No such account.");
            }
        }
        for (JsonElement element : preferences) {
            Bank.Account account = server.bank().ownAccount(text(element.getAsJsonObject(), "accountId"));
            account.suppressionValue.clear();
            for (JsonElement value : element.getAsJsonObject().getAsJsonArray("suppressionValue")) {
                account.suppressionValue.add(value.getAsString());
            }
        }
        return BankServer.empty(204);
    }

    // ---- mobile numbers

    /** The customer's numbers: the primary one and those added and confirmed. */
    private boolean isCustomersNumber(String number) {
        Bank.Customer c = server.bank().customer;
        return number.equals(c.mobileNumber) || c.otherMobileNumbers.contains(number);
    }

    /**
     * otp.model.shared.MobileNumberModel: a ten-digit number that is not yet the customer's. The
     * bank texts it a passcode (the section's seven-digit mobileNumberPasscode) and waits for its
     * confirmation.
     */
    private BankServer.Reply addPhoneNumber(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String number = request.field("phoneNumber");
        if (number == null || !number.matches("\\d{10}")) {
            return BankServer.error(400, "mbl.customer.0401", "Enter a 10-digit mobile number.");
        }
        if (isCustomersNumber(number)) {
            return BankServer.error(400, "mbl.customer.0402", "This number is already on your profile.");
        }
        list("pendingMobileNumbers").add(number);
        return BankServer.empty(200);
    }

    /** otp.model.request.ProfilePasscodeRequestBody: the number added and the passcode texted to it. */
    private BankServer.Reply verifyPhoneNumber(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String number = request.field("phoneNumber");
        JsonArray pending = list("pendingMobileNumbers");
        if (number == null || !pending.contains(new JsonPrimitive(number))) {
            return BankServer.error(400, "mbl.customer.0403", "Add the number again.");
        }
        if (!text(data, "mobileNumberPasscode").equals(request.field("confirmationCode"))) {
            return BankServer.error(400, BankServer.INCORRECT_PASSCODE, "The code you entered is incorrect.");
        }
        pending.remove(new JsonPrimitive(number));
        server.bank().customer.otherMobileNumbers.add(number);
        return BankServer.empty(204);
    }

    // ---- security questions

    /**
     * atmpreferences.SecurityChallengeQuestionResponse: for each of the customer's questions, the
     * one chosen (its id) and the questions to choose from.
     */
    private BankServer.Reply securityQuestions(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray groups = new JsonArray();
        for (JsonElement element : list("securityQuestions")) {
            JsonObject question = element.getAsJsonObject();
            JsonObject group = new JsonObject();
            group.addProperty("selectedQuestion", text(question, "selected"));
            group.add("securityQuestionList", question.get("choices"));
            groups.add(group);
        }
        JsonObject answer = new JsonObject();
        answer.add("securityChallengeQuestions", groups);
        return BankServer.ok(answer);
    }

    /**
     * atmpreferences.UpdateSecurityAnswerRequest: the password and, in order, each question chosen
     * with its answer. The first one is what the sign-in asks from now on.
     */
    private BankServer.Reply updateSecurityAnswers(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Customer c = server.bank().customer;
        if (!c.password.equals(request.field("password"))) {
            return BankServer.error(400, WRONG_PASSWORD, "The password you entered is incorrect.");
        }
        JsonArray answers = request.body.getAsJsonArray("securityQuestions");
        JsonArray questions = list("securityQuestions");
        for (int i = 0; i < answers.size() && i < questions.size(); i++) {
            JsonObject answer = answers.get(i).getAsJsonObject();
            JsonObject question = questions.get(i).getAsJsonObject();
            String chosen = text(answer, "selectedQuestion");
            String questionText = null;
            for (JsonElement choice : question.getAsJsonArray("choices")) {
                if (chosen.equals(text(choice.getAsJsonObject(), "questionId"))) {
                    questionText = text(choice.getAsJsonObject(), "questionText");
                }
            }
            if (questionText == null) {
                return BankServer.error(400, "mbl.customer.0600", "Choose one of the questions offered.");
            }
            question.addProperty("selected", chosen);
            question.addProperty("answer", text(answer, "answer"));
            if (i == 0) {
                c.securityQuestion = questionText;
                c.securityAnswer = text(answer, "answer");
            }
        }
        return BankServer.empty(200);
    }

    // ---- device settings and push registration

    /** pushnotifications.model.Data: the customer's settings (CustomerSettings: the MDM party id, the devices registered, in the data's devices). */
    private JsonObject customerSettings() {
        JsonObject settings = new JsonObject();
        settings.addProperty("mdmPartyIdentifier", mdmPartyIdentifier());
        settings.add("deviceInformations", devices());
        JsonObject answer = new JsonObject();
        answer.add("customerSettings", settings);
        return answer;
    }

    /** The customer's MDM party id: the data's, once changed, else the one the customer info gives. */
    private String mdmPartyIdentifier() {
        return data.has("mdmPartyIdentifier") ? data.get("mdmPartyIdentifier").getAsString() : server.bank().customer.userId;
    }

    private JsonArray devices() {
        if (!data.has("devices")) {
            data.add("devices", new JsonArray());
        }
        return data.getAsJsonArray("devices");
    }

    /** Keeps the device's record (RegisterDeviceInformation), in place of the one with its device identification. */
    private BankServer.Reply registerDevice(BankServer.Request request) {
        String id = BankServer.text(request.body, "deviceIdentification");
        JsonArray devices = devices();
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (java.util.Objects.equals(id, BankServer.text(devices.get(i).getAsJsonObject(), "deviceIdentification"))) {
                devices.remove(i);
            }
        }
        devices.add(request.body);
        return BankServer.empty(200);
    }

    /** MdmPartyIdUpdateRequest: the party id that push alerts go under moves from the old to the new one. */
    private BankServer.Reply updateMdmPartyId(BankServer.Request request) {
        if (!mdmPartyIdentifier().equals(BankServer.text(request.body, "oldMdmID"))) {
            return BankServer.error(400, "mbl.error.generic", "No such MDM party id.");
        }
        data.addProperty("mdmPartyIdentifier", BankServer.text(request.body, "newMdmID"));
        return BankServer.empty(200);
    }

    // ---- email and text alerts

    /** The id under which the security alerts stand beside the accounts. */
    private static final String SECURITY = "sec";

    /**
     * alertprofile.EmailTextAlertsProfile: the accounts that alerts can be set for and the
     * customer's alert groups. Where an alert is delivered comes with each alert's preferences (its
     * delivery methods), which the app adds to the profile's options when it opens the alert.
     */
    private BankServer.Reply alertsProfile(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray accounts = new JsonArray();
        for (Bank.Account account : server.bank().ownAccounts()) {
            JsonObject a = new JsonObject();
            a.addProperty("accountId", account.id);
            a.addProperty("accountProduct", account.accountType);
            a.addProperty("accountSource", "DDA");
            a.addProperty("nickname", account.nickname);
            a.addProperty("accountProductDesc", account.productDescription);
            a.addProperty("maskedAccountNumber", account.maskedNumber());
            a.addProperty("displayName", account.displayName);
            accounts.add(a);
        }
        JsonObject profile = new JsonObject();
        profile.add("accounts", accounts);
        JsonArray customer = new JsonArray();
        customer.add("SECURITY");
        profile.add("customer", customer);
        profile.add("deliveryOptions", new JsonArray());
        return BankServer.ok(profile);
    }

    /**
     * The alert preferences of one account (or of the security alerts): the data file's categories
     * for that kind, each alert delivered through the customer's email or mobile number where the
     * customer opted in. Kept per account once asked for, so saved choices show next time.
     */
    private JsonObject preferencesOf(String accountId) {
        JsonObject saved = section("alertPreferences");
        if (!saved.has(accountId)) {
            Bank.Customer c = server.bank().customer;
            JsonArray categories = data.getAsJsonObject("alertCategories")
                    .getAsJsonArray(SECURITY.equals(accountId) ? "security" : "account").deepCopy();
            for (JsonElement category : categories) {
                for (JsonElement alert : category.getAsJsonObject().getAsJsonArray("alerts")) {
                    JsonArray methods = new JsonArray();
                    methods.add(deliveryMethod("PrimaryEmail", "PRIMARY_EMAIL", c.email));
                    methods.add(deliveryMethod("PrimaryMobile", "PRIMARY_MOBILE", c.mobileNumber));
                    alert.getAsJsonObject().add("deliveryMethods", methods);
                }
            }
            JsonObject preferences = new JsonObject();
            preferences.addProperty("accountId", accountId);
            preferences.add("categories", categories);
            saved.add(accountId, preferences);
        }
        return saved.getAsJsonObject(accountId);
    }

    /** A way to deliver an alert, with its channel (AlertPhoneNumbers.AlertChannel) written out as the app's model keeps it. */
    private static JsonObject deliveryMethod(String type, String channel, String value) {
        JsonObject method = new JsonObject();
        method.addProperty("contactIdentifier", type);
        method.addProperty("type", type);
        method.addProperty("deliveryType", channel);
        method.addProperty("isVerifiedPhoneNumber", channel.endsWith("MOBILE"));
        method.addProperty("value", value);
        method.addProperty("verified", true);
        method.addProperty("defaultDeliveryMethod", false);
        method.addProperty("optedDeliveryMethod", false);
        method.addProperty("consent", true);
        return method;
    }

    /** alertpreferences.EmailTextAlertsPreferencesByAccount of the account the path names. */
    private BankServer.Reply alertPreferences(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String accountId = BankServer.last(request.path);
        if (!SECURITY.equals(accountId) && server.bank().ownAccount(accountId) == null) {
            return BankServer.error(404, "mbl.alerts.0001", "No such account.");
        }
        return BankServer.ok(preferencesOf(accountId));
    }

    /** An account's preferences as the app saves them: each alert replaces the one of its type. */
    private BankServer.Reply updateAlertPreferences(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String accountId = request.field("accountId");
        if (accountId == null || (!SECURITY.equals(accountId) && server.bank().ownAccount(accountId) == null)) {
            return BankServer.error(400, "mbl.alerts.0001", "No such account.");
        }
        for (JsonElement category : request.body.getAsJsonArray("categories")) {
            for (JsonElement alert : category.getAsJsonObject().getAsJsonArray("alerts")) {
                replaceAlert(accountId, alert.getAsJsonObject());
            }
        }
        return BankServer.empty(200);
    }

    /** A security alert (EmailTextAlertsPreferencesByAccount.Category.Alert) as the app saves it. */
    private BankServer.Reply updateSecurityAlert(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        return replaceAlert(SECURITY, request.body) ? BankServer.empty(200)
                : BankServer.error(400, "mbl.alerts.0002", "No such alert.");
    }

    /** Keeps the alert's delivery choices, amount and frequency in place of the stored alert of its type. */
    private boolean replaceAlert(String accountId, JsonObject changed) {
        for (JsonElement category : preferencesOf(accountId).getAsJsonArray("categories")) {
            JsonArray alerts = category.getAsJsonObject().getAsJsonArray("alerts");
            for (int i = 0; i < alerts.size(); i++) {
                JsonObject alert = alerts.get(i).getAsJsonObject();
                if (text(alert, "type").equals(text(changed, "type"))) {
                    for (String field : new String[]{"deliveryMethods", "amount", "frequency"}) {
                        if (changed.has(field)) {
                            alert.add(field, changed.get(field));
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    // ---- apps with access

    /**
     * appswithaccess.model.AppsWithAccessResponse: the apps the customer let read accounts, each
     * with its authorization, the accounts it may read given by id and masked number.
     */
    private BankServer.Reply applications(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray apps = new JsonArray();
        for (JsonElement element : list("apps")) {
            JsonObject app = element.getAsJsonObject();
            JsonArray accounts = new JsonArray();
            for (JsonElement id : app.getAsJsonArray("accounts")) {
                Bank.Account account = server.bank().ownAccount(id.getAsString());
                JsonObject a = new JsonObject();
                a.addProperty("accountId", id.getAsString());
                a.addProperty("maskedAccountNumber", account == null ? null : account.maskedNumber());
                accounts.add(a);
            }
            JsonObject scope = new JsonObject();
            scope.addProperty("scopeName", text(app, "scope"));
            scope.add("accounts", accounts);
            JsonArray scopes = new JsonArray();
            scopes.add(scope);
            JsonObject authorization = new JsonObject();
            authorization.addProperty("authId", text(app, "authId"));
            authorization.addProperty("lastAccessedAt", text(app, "lastAccessedAt"));
            authorization.add("scopes", scopes);
            authorization.addProperty("ctxId", text(app, "authId"));
            JsonArray authorizations = new JsonArray();
            authorizations.add(authorization);
            JsonObject answer = new JsonObject();
            answer.addProperty("appId", text(app, "appId"));
            answer.addProperty("appName", text(app, "appName"));
            answer.addProperty("logo_uri", "");
            answer.addProperty("aggregator", text(app, "aggregator"));
            answer.add("authorizations", authorizations);
            answer.addProperty("sorId", "DDA");
            apps.add(answer);
        }
        JsonObject answer = new JsonObject();
        answer.add("applications", apps);
        return BankServer.ok(answer);
    }

    /**
     * appswithaccess.model.RemoveAccountForAppAccessRequest: the authorization and the accounts it
     * may no longer read.
     */
    private BankServer.Reply removeAppAccess(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String authId = request.field("authId");
        for (JsonElement element : list("apps")) {
            JsonObject app = element.getAsJsonObject();
            if (app.get("authId").getAsString().equals(authId)) {
                JsonArray accounts = app.getAsJsonArray("accounts");
                JsonArray removed = request.body.has("accounts") && request.body.get("accounts").isJsonArray()
                        ? request.body.getAsJsonArray("accounts") : new JsonArray();
                for (JsonElement account : removed) {
                    accounts.remove(account.getAsJsonObject().get("accountId"));
                }
                return BankServer.empty(200);
            }
        }
        return BankServer.error(404, "mbl.controlhub.0001", "No such app.");
    }

    // ---- additional sign-on security

    /** AdditionalSignOnSecurityResponseData: the customer's choice (YES or NO) and when it was made. */
    private BankServer.Reply signOnSecurity(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        return BankServer.ok(BankServer.responseDto(section("signOnSecurity")));
    }

    /** AdditionalSignOnSecurityRequestBody: the customer opts in (YES) or out (NO); kept for the customer. */
    private BankServer.Reply updateSignOnSecurity(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject choice = section("signOnSecurity");
        choice.addProperty("settingValue", text(request.body, "optIn"));
        choice.addProperty("updatedDateTime", java.time.OffsetDateTime.now().toString());
        return BankServer.ok(BankServer.responseDto(null));
    }

    // ---- Quick Balance

    /** The account ids that the device in the deviceId header is enrolled for (none when it is not). */
    private BankServer.Reply quickBalanceEnrollments(BankServer.Request request) {
        String deviceId = request.header("deviceId");
        JsonObject devices = section("quickBalance");
        return BankServer.ok(deviceId != null && devices.has(deviceId) ? devices.get(deviceId) : new JsonArray());
    }

    /**
     * QuickBalanceEnrollmentRequest: the device is enrolled for the accounts given (enrolling or
     * updating), or no longer enrolled (removing).
     */
    private BankServer.Reply enrollQuickBalance(BankServer.Request request, boolean enroll) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String deviceId = text(request.body, "deviceId");
        if (deviceId == null || deviceId.isEmpty()) {
            return BankServer.error(400, "mbl.quickbalance.0001", "No device.");
        }
        JsonObject devices = section("quickBalance");
        if (!enroll) {
            devices.remove(deviceId);
        } else {
            devices.add(deviceId, request.body.has("accounts") && request.body.get("accounts").isJsonArray()
                    ? request.body.getAsJsonArray("accounts") : new JsonArray());
        }
        return BankServer.empty(200);
    }
}

/*
 * Stand-in for the bank's transfer services that the transfer pages call beside the landing
 * page's lists (which BankServer answers): a transfer between the customer's own accounts
 * (transfer2.LegacyInternalTransferSubmitApi) and the change or cancel of a scheduled one
 * (InternalTransferEditCancel.LegacyInternalTransferApi). A transfer for today moves the money at
 * once; a later or recurring one stays scheduled until it is changed or cancelled. An external
 * account is added (externaltransfer8.ExternalAccountApi) with the account types the bank takes
 * (externaltransfer8.ExternalTransferApi.getAccountTypes) and is verified by trial deposits: two
 * small amounts that the bank sends on the customer's request and that the customer then confirms
 * (both ExternalAccountApi.submitTrialDeposit); the accounts added are listed beside the customer's
 * own (externaltransfers2.ExternalTransfersAccountsApi.getExternalAccounts). Money goes to or from an
 * approved one (transfers.external.ExternalTransferApi.submitXtTransfer) after the customer's
 * external-transfer session (MassMarketApi.createExternalTransfersSession), and the transfers made
 * are listed (externaltransferapi.ExternalTransferActivityService). Its data: the section
 * "transfers" of bank-data.json (the banks by routing number, the session's answer, the accounts
 * added, the external transfers made). For wires (transfers3.WireTransferApi): whether the wire
 * terms come first, the accounts that may send one with the customer's limits, and the fees-and-limits
 * notice (its section "wires"); a domestic wire recipient added from Manage recipients
 * (transfers3.WireRecipientApi.addDomesticRecipient).
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import static stubs.bankserver.BankServer.GW;
import static stubs.bankserver.BankServer.MM;
import static stubs.bankserver.BankServer.error;
import static stubs.bankserver.BankServer.ok;
import static stubs.bankserver.BankServer.responseDto;
import static stubs.bankserver.BankServer.text;

final class TransfersRoutes implements BankServer.Routes {

    /** The app's numeric date form (DateUtils2.getNumericDateFormatter). */
    static final DateTimeFormatter NUMERIC = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    /** The external transfer's day, as the app counts it (Eastern time, DateUtils2); the own-account form sends the device's date (UTC here). */
    static final ZoneId BANK_DAY = ZoneId.of("America/New_York");

    /** The account types whose balance is owed to the bank. */
    static final List<String> DEBTS = List.of("CREDIT_CARD", "INSTALLMENT_LOAN", "MORTGAGE");

    private BankServer server;
    private Bank bank;
    private int nextId = 1;
    private final java.util.Random random = new java.util.Random();

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.bank = server.bank();
        on("POST", MM + "/v1/transfer", this::submit);
        on("POST", MM + "/v1/transfer/edit", r -> change(r, false));
        on("POST", MM + "/v1/transfer/cancel", r -> change(r, true));
        on("GET", GW + "/external-transfers/accounts/v1/types", r -> ok(responseDto(part().get("externalAccountTypes"))));
        on("POST", MM + "/v1/transfer/external/accounts", this::addExternalAccount);
        on("POST", MM + "/v1/transfer/external/accounts/trial-deposits", this::trialDeposits);
        on("POST", MM + "/v1/transfer/external/accounts/real-time", this::realTimeVerification);
        on("GET", MM + "/v2/transfers/external/accounts", r -> externalTransferAccounts());
        on("POST", MM + "/v2/transfers/external/session", r -> ok(part().get("externalTransfersSession")));
        on("GET", MM + "/v1/transfer/external/risk-mitigation/analysis", r -> ok(riskStatus()));
        on("POST", MM + "/v1/transfer/external", this::submitExternalTransfer);
        on("GET", MM + "/v1/transfer/external/activity", this::externalTransferActivity);
        on("GET", MM + "/outer/wire-terms-and-conditions/v1/disclosure", r -> wireDisclosure());
        on("POST", MM + "/outer/wire-terms-and-conditions/v1/consent", this::wireConsent);
        on("GET", MM + "/outer/wire-terms-and-conditions/v1/accounts", r -> wireAccounts());
        server.route("GET", "/common/en/v3/wire-fee-limits.json", r -> ok(wires().get("feeLimits")));
        on("GET", MM + "/outer/transfers/domestic/v1/states", r -> ok(responseDto(wires().get("states"))));
        on("GET", MM + "/outer/transfers/domestic/v1/bank-details/routing-number", this::wireBank);
        on("POST", MM + "/outer/transfers/domestic-payments/v1/submit-transfer", this::submitWire);
        on("POST", MM + "/outer/transfers/domestic/v1/recipient", this::addRecipient);
        // an international wire (bank.InternationalWireService): the countries, the bank by SWIFT/BIC, its fees, submit
        String intl = MM + "/outer/transfers/international";
        on("GET", intl + "/v1/countries", r -> ok(responseDto(countries())));
        on("GET", intl + "/v1/pncglobaltransfer/states", r -> ok(responseDto(international().getAsJsonObject("states")
                .has(r.header("countryCode")) ? international().getAsJsonObject("states").get(r.header("countryCode")) : new JsonArray())));
        on("GET", intl + "/v1/payment-metadata", this::paymentMetadata);
        on("GET", intl + "/v1/financial-institution/address", this::swiftBank);
        on("GET", intl + "/v1/financial-operation-details", this::otherFees);
        on("GET", intl + "/v1/recipient", this::internationalRecipient);
        on("POST", intl + "/v1/evaluation", this::evaluatePayee);
        on("POST", intl + "/v2/payee-evaluation", this::evaluatePayee);
        on("POST", intl + "/v1/pre-disclosure", this::preDisclosure);
        on("POST", MM + "/outer/transfers/international-payments/v1/submit-transfer", this::submitInternationalWire);
        // the wires sent (the transfers page's Wire tab, a wire recipient's transfers)
        on("GET", MM + "/outer/transfers/activity/v1/transfers", this::wireActivity);
        on("GET", MM + "/outer/transfers/activity/v1/transfer-details", this::wireDetail);
        on("PUT", MM + "/outer/transfers/domestic-payments/v1/cancel-transfer", this::cancelWire);
        on("PUT", MM + "/outer/transfers/international-payments/v1/cancel-transfer", this::cancelWire);
        // the one-time passcode that a wire asks for (otp6.OtpHandler: sent to a picked phone, then entered)
        on("POST", MM + "/v2/otp", this::sendPasscode);
        on("PUT", MM + "/v2/otp", this::validatePasscode);
    }

    /** GenerateOtpRequest: the passcode goes to one of the customer's numbers (GenerateOtpResponse). */
    private BankServer.Reply sendPasscode(BankServer.Request request) {
        List<String> numbers = new java.util.ArrayList<>(List.of(bank.customer.mobileNumber));
        numbers.addAll(bank.customer.otherMobileNumbers);
        if (!numbers.contains(request.field("tokenValue"))) {
            return error(400, "mbl.otp.0001", "The phone number you chose is not on file.");
        }
        JsonObject response = new JsonObject();
        response.addProperty("token", "");
        response.addProperty("method", request.field("method"));
        return ok(response);
    }

    /**
     * ValidateOtpRequest: the customer's passcode opens a transaction (ValidateOtpResponse) that the
     * job it verifies then names: a wire, or an account's numbers (AccountsRoutes).
     */
    private BankServer.Reply validatePasscode(BankServer.Request request) {
        if (!bank.customer.oneTimePasscode.equals(request.field("otpCode"))) {
            return error(400, BankServer.INCORRECT_PASSCODE, "The passcode you entered is not correct.");
        }
        JsonObject response = new JsonObject();
        response.addProperty("transactionId", "OTP-" + nextId++);
        bank.passcodeTransactions.add(response.get("transactionId").getAsString());
        return ok(response);
    }

    /**
     * WireRecipientBankInfoResponse: the bank that takes wires at the routing number in the header
     * (the data's wires.banks); an unknown number gets the app's not-found code.
     */
    private BankServer.Reply wireBank(BankServer.Request request) {
        JsonObject banks = wires().getAsJsonObject("banks");
        String routing = request.header("routingNumber");
        if (routing == null || !banks.has(routing)) {
            return error(400, "mbf.mbf-wire-domestic-transfers-outer-api.1001", "We could not find a bank with this routing number.");
        }
        return ok(responseDto(banks.get(routing)));
    }

    /**
     * WireSubmitTransferRequest: a domestic wire leaves the sending account at once with the bank's
     * fee (within its balance and the customer's daily limit); a new recipient (no payeeIdentifier)
     * joins the customer's wire recipients. Answers WireSubmitTransferResponse.
     */
    private BankServer.Reply submitWire(BankServer.Request request) {
        Bank.Account from = bank.ownAccount(request.field("mdmContractIdentifier"));
        JsonObject payee = request.body.getAsJsonObject("payee");
        if (from == null || payee == null || request.field("amount") == null) {
            return error(400, "mbf.mbf-wire-domestic-transfers-payment-order-outer-api.1002", "The wire's account, recipient and amount are needed.");
        }
        BigDecimal amount = request.body.get("amount").getAsBigDecimal();
        BigDecimal fee = wires().getAsJsonObject("fees").get("domestic").getAsBigDecimal();
        BigDecimal available = wires().getAsJsonObject("limits").getAsJsonObject("domestic").get("daily").getAsBigDecimal().subtract(wiredToday(false));
        if (amount.signum() <= 0 || amount.compareTo(available) > 0) {
            return error(400, "mbf.mbf-wire-domestic-transfers-payment-order-outer-api.1003", "The amount is over your wire limit for today.");
        }
        if (amount.add(fee).compareTo(from.balance) > 0) {
            return error(400, "mbf.mbf-wire-domestic-transfers-payment-order-outer-api.1004", "The account's available balance is less than this wire and its fee.");
        }
        if (!bank.passcodeTransactions.remove(String.valueOf(request.field("transactionId")))) {
            return error(400, "mbf.mbf-wire-domestic-transfers-payment-order-outer-api.1005", "Verify the wire with a passcode first.");
        }
        String payeeId = request.field("payeeIdentifier");
        if (payeeId == null) {
            payeeId = addWireRecipient(payee);
        }
        Bank.Transfer t = new Bank.Transfer();
        t.id = "WT-" + LocalDate.now().getYear() + String.format("%04d", nextId++);
        t.fromAccountId = from.id;
        t.amount = amount;
        t.date = LocalDate.now(ZoneOffset.UTC).toString();
        String name = payee.get("businessIndicator").getAsBoolean() ? payee.get("businessName").getAsString()
                : payee.get("firstName").getAsString() + " " + payee.get("lastName").getAsString();
        from.balance = from.balance.subtract(amount).subtract(fee);
        from.transactions.add(0, transaction(t, "Wire transfer to " + name, amount.negate()));
        from.transactions.add(0, transaction(t, "Wire transfer fee", fee.negate()));
        JsonObject wire = new JsonObject();
        wire.addProperty("paymentIdentifier", t.id);
        wire.addProperty("payeeIdentifier", payeeId);
        wire.addProperty("accountId", from.id);
        wire.addProperty("amount", amount);
        wire.addProperty("fee", fee);
        wire.addProperty("date", t.date);
        wire.addProperty("memo", request.field("memo"));
        wire.addProperty("purpose", request.field("purpose"));
        wire.add("payee", payee);
        if (!wires().has("sent")) {
            wires().add("sent", new JsonArray());
        }
        wires().getAsJsonArray("sent").add(wire);
        JsonObject response = new JsonObject();
        response.addProperty("paymentConfirmationNumber", t.id);
        response.addProperty("paymentIdentifier", t.id);
        response.addProperty("remainingCancelTime", 0);
        return ok(responseDto(response));
    }

    /**
     * WireRecipientDetail of a domestic recipient added from Manage recipients (its name, address,
     * account and routing number): kept among the customer's wire recipients with the bank found by
     * the routing number (the data's wires.banks). Answers AddRecipientResponse.
     */
    private BankServer.Reply addRecipient(BankServer.Request request) {
        JsonObject payee = request.body;
        JsonObject banks = wires().getAsJsonObject("banks");
        String routing = payee == null ? null : filled(payee, "routingNumber");
        if (routing == null || !banks.has(routing)) {
            return error(400, "mbf.mbf-wire-domestic-transfers-outer-api.1001", "We could not find a bank with this routing number.");
        }
        JsonObject address = payee.getAsJsonObject("postalAddress");
        boolean named = payee.has("businessIndicator") && payee.get("businessIndicator").getAsBoolean()
                ? filled(payee, "businessName") != null : filled(payee, "firstName") != null && filled(payee, "lastName") != null;
        if (!named || filled(payee, "accountNumber") == null || address == null || filled(address, "addressLine1") == null
                || filled(address, "city") == null || filled(address, "state") == null || filled(address, "zip") == null) {
            return error(400, "mbf.mbf-wire-domestic-transfers-outer-api.1002", "The recipient's name, address and account are needed.");
        }
        String id = addWireRecipient(payee);
        Bank.WireRecipient kept = bank.wireRecipients.get(bank.wireRecipients.size() - 1);
        kept.bankName = banks.getAsJsonObject(routing).get("bankName").getAsString();
        JsonObject response = new JsonObject();
        response.addProperty("payeeStatus", "ACTIVE");
        response.addProperty("payeeIdentifier", id);
        return ok(responseDto(response));
    }

    /** What the customer wired today at home or abroad, against that daily limit; a cancelled wire is not counted. */
    private BigDecimal wiredToday(boolean international) {
        BigDecimal sum = BigDecimal.ZERO;
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        for (var w : sentWires()) {
            if (today.equals(w.getAsJsonObject().get("date").getAsString()) && international == w.getAsJsonObject().has("international")
                    && !w.getAsJsonObject().has("status")) {
                sum = sum.add(w.getAsJsonObject().get("amount").getAsBigDecimal());
            }
        }
        return sum;
    }

    /** The payee of a wire to someone new, kept among the customer's wire recipients; its id. */
    private String addWireRecipient(JsonObject payee) {
        Bank.WireRecipient r = new Bank.WireRecipient();
        r.id = "WR-" + (bank.wireRecipients.size() + 1);
        boolean business = payee.get("businessIndicator").getAsBoolean();
        r.businessName = business ? filled(payee, "businessName") : null;
        r.firstName = business ? null : filled(payee, "firstName");
        r.lastName = business ? null : filled(payee, "lastName");
        r.nickname = filled(payee, payee.has("nickName") ? "nickName" : "accountNickname");
        JsonObject institution = payee.getAsJsonObject("financialInstitution");
        r.bankName = institution == null ? null : filled(institution, "bankName");
        r.accountNumber = filled(payee, "accountNumber");
        r.phone = filled(payee, "phoneNumber");
        r.email = filled(payee, "emailAddress");
        JsonObject address = payee.getAsJsonObject("postalAddress");
        r.addressLine1 = filled(address, "addressLine1");
        r.city = filled(address, "city");
        r.state = filled(address, "state");
        r.zip = filled(address, "zip");
        r.updated = java.time.OffsetDateTime.now(ZoneOffset.UTC).toString();
        bank.wireRecipients.add(r);
        return r.id;
    }

    /** A field of the wire form; one left empty counts as not given. */
    private static String filled(JsonObject object, String name) {
        String value = text(object, name);
        return value == null || value.isEmpty() ? null : value;
    }

    /**
     * WireTransfersResponse: the wires sent of the asked filterType, a page (currentPage,
     * numberOfRecords) at a time, by date in the asked sortOrder; with a payeeIdentifier header, those
     * to that recipient. A wire is Pending while it may still be cancelled (an international wire's
     * half hour; a domestic wire leaves at once), then Posted.
     */
    private BankServer.Reply wireActivity(BankServer.Request request) {
        boolean pending = "Pending".equals(request.query.get("filterType"));
        List<JsonObject> wires = new java.util.ArrayList<>();
        for (var w : sentWires()) {
            JsonObject wire = w.getAsJsonObject();
            String payeeId = request.header("payeeIdentifier");
            if (pending == remainingCancelTime(wire) > 0 && (payeeId == null || payeeId.equals(text(wire, "payeeIdentifier")))) {
                wires.add(wire);
            }
        }
        java.util.Comparator<JsonObject> byDate = java.util.Comparator.comparing(w -> text(w, "date") + text(w, "paymentIdentifier").substring(3));
        wires.sort("desc".equalsIgnoreCase(request.query.get("sortOrder")) ? byDate.reversed() : byDate);
        int size = Integer.parseInt(request.query.getOrDefault("numberOfRecords", "44"));
        JsonArray list = new JsonArray();
        for (JsonObject wire : BankServer.page(wires, Integer.parseInt(request.query.getOrDefault("currentPage", "0")) * size, size)) {
            JsonObject payee = wire.getAsJsonObject("payee");
            Bank.Account from = bank.ownAccount(text(wire, "accountId"));
            JsonObject row = new JsonObject();
            row.addProperty("paymentIdentifier", text(wire, "paymentIdentifier"));
            row.addProperty("payeeFirstName", text(payee, "firstName"));
            row.addProperty("payeeLastName", text(payee, "lastName"));
            row.addProperty("payeeBusinessName", text(payee, "businessName"));
            row.add("businessIndicator", payee.get("businessIndicator"));
            row.add("payerCurrencyTransferAmount", wire.get("amount"));
            row.addProperty("maskedPayerAccountNumber", from == null ? null : from.number);
            row.addProperty("transferStatus", wireStatus(wire));
            row.addProperty("transferDateTime", sentAt(wire));
            row.addProperty("mdmContractIdentifier", text(wire, "accountId"));
            row.addProperty("transferType", wire.has("international") ? "International" : "Domestic");
            row.addProperty("remainingCancelTime", remainingCancelTime(wire));
            list.add(row);
        }
        JsonObject response = new JsonObject();
        response.add(pending ? "pendingTransfers" : "postedTransfers", list);
        return ok(responseDto(response));
    }

    /** The wires sent (the data's wires.sent), none if there are none yet. */
    private JsonArray sentWires() {
        return wires().has("sent") ? wires().getAsJsonArray("sent") : new JsonArray();
    }

    /** A wire's status: Canceled once cancelled, Pending while it may still be, then Completed. */
    private static String wireStatus(JsonObject wire) {
        return wire.has("status") ? text(wire, "status") : remainingCancelTime(wire) > 0 ? "Pending" : "Completed";
    }

    /** When a wire was sent: the start of its bank day. */
    private static String sentAt(JsonObject wire) {
        return LocalDate.parse(text(wire, "date")).atStartOfDay(BANK_DAY).toOffsetDateTime().toString();
    }

    /** A wire sent, by its paymentIdentifier; null if none. */
    private JsonObject sentWire(String paymentIdentifier) {
        for (var w : sentWires()) {
            if (w.getAsJsonObject().get("paymentIdentifier").getAsString().equals(paymentIdentifier)) {
                return w.getAsJsonObject();
            }
        }
        return null;
    }

    /** WireTransferDetailResponse of the wire in the paymentIdentifier header: its recipient, amounts and status. */
    private BankServer.Reply wireDetail(BankServer.Request request) {
        JsonObject wire = sentWire(request.header("paymentIdentifier"));
        if (wire == null) {
            return error(404, "mbf.mbf-wire-domestic-transfers-outer-api.1001", "The wire could not be found.");
        }
        JsonObject payee = wire.getAsJsonObject("payee");
        JsonObject institution = payee.getAsJsonObject("financialInstitution");
        JsonObject detail = new JsonObject();
        detail.add("businessIndicator", payee.get("businessIndicator"));
        detail.addProperty("confirmationNumber", text(wire, "paymentIdentifier"));
        detail.addProperty("maskedPayeeAccountNumber", text(payee, "accountNumber"));
        detail.addProperty("memo", text(wire, "memo"));
        detail.addProperty("payeeBankName", institution == null ? null : text(institution, "bankName"));
        detail.addProperty("payeeFirstName", text(payee, "firstName"));
        detail.addProperty("payeeLastName", text(payee, "lastName"));
        detail.addProperty("payeeBusinessName", text(payee, "businessName"));
        detail.addProperty("purpose", text(wire, "purpose"));
        detail.addProperty("status", wireStatus(wire));
        detail.addProperty("submissionDateTime", sentAt(wire));
        detail.addProperty("updateDateTime", wire.has("updated") ? text(wire, "updated") : sentAt(wire));
        detail.addProperty("cancelCutOffTime", text(wire, "cancelCutOffTime"));
        detail.addProperty("transferType", wire.has("international") ? "International" : "Domestic");
        detail.addProperty("wireTransferCurrency", "USD");
        detail.add("wireTransferAmount", wire.get("amount"));
        detail.add("wireTransferFee", wire.get("fee"));
        detail.addProperty("remainingCancelTime", remainingCancelTime(wire));
        detail.addProperty("isWealthAccount", false);
        return ok(responseDto(detail));
    }

    /**
     * PaymentStatus: a wire in the paymentIdentifier header that may still be cancelled is; its
     * amount and fee go back to the account it left.
     */
    private BankServer.Reply cancelWire(BankServer.Request request) {
        JsonObject wire = sentWire(request.header("paymentIdentifier"));
        if (wire == null || remainingCancelTime(wire) <= 0) {
            return error(400, "mbf.mbf-wire-domestic-transfers-outer-api.9999", "This wire can no longer be cancelled.");
        }
        Bank.Account from = bank.ownAccount(text(wire, "accountId"));
        Bank.Transfer t = new Bank.Transfer();
        t.id = text(wire, "paymentIdentifier");
        t.date = LocalDate.now(ZoneOffset.UTC).toString();
        BigDecimal refund = wire.get("amount").getAsBigDecimal().add(wire.get("fee").getAsBigDecimal());
        from.balance = from.balance.add(refund);
        from.transactions.add(0, transaction(t, "Cancelled wire transfer", refund));
        wire.addProperty("status", "Canceled");
        wire.addProperty("updated", java.time.OffsetDateTime.now(BANK_DAY).toString());
        JsonObject status = new JsonObject();
        status.addProperty("paymentStatus", "Canceled");
        return ok(responseDto(status));
    }

    /** The seconds left to cancel a wire: until its cut-off, unless it was cancelled. */
    private static long remainingCancelTime(JsonObject wire) {
        if (!wire.has("cancelCutOffTime") || wire.has("status")) {
            return 0;
        }
        return Math.max(0, java.time.Duration.between(java.time.OffsetDateTime.now(), java.time.OffsetDateTime.parse(text(wire, "cancelCutOffTime"))).getSeconds());
    }

    // ---- international wires

    /** The section "international" of the wires data: countries, states, banks by SWIFT/BIC, rates, the other bank's fee. */
    private JsonObject international() {
        return wires().getAsJsonObject("international");
    }

    /** Countries: the countries the bank wires to (CountryProfile each). */
    private JsonObject countries() {
        JsonObject countries = new JsonObject();
        countries.add("countryProfiles", international().get("countries"));
        return countries;
    }

    private JsonObject country(String code) {
        for (var c : international().getAsJsonArray("countries")) {
            if (c.getAsJsonObject().get("countryCode").getAsString().equals(code)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** WirePaymentMetaData: the bank's purposes, the rate to the asked currency (none for USD) and the value date. */
    private BankServer.Reply paymentMetadata(BankServer.Request request) {
        if (country(request.header("countryCode")) == null) {
            return error(400, "mbf.mbf-wire-international-transfers-outer-api.1002", "The bank does not send wires to this country.");
        }
        JsonObject metadata = new JsonObject();
        metadata.add("defaultPurposes", wires().getAsJsonObject("purposes").get("consumer"));
        JsonObject rates = international().getAsJsonObject("rates");
        String currency = request.header("creditCurrency");
        if (rates.has(currency)) {
            metadata.addProperty("conversionRate", rates.get(currency).getAsString());
        }
        metadata.addProperty("valueDate", LocalDate.now(ZoneOffset.UTC).toString());
        return ok(responseDto(metadata));
    }

    /**
     * InternationalWireRecipientBankInfoResponse: the bank with the SWIFT/BIC in the header (the
     * data's international.banks), which must be in the recipient's country; else the app's code
     * for an unknown SWIFT/BIC.
     */
    private BankServer.Reply swiftBank(BankServer.Request request) {
        String swift = String.valueOf(request.header("swiftIdentifier")).toUpperCase(Locale.ROOT);
        JsonObject banks = international().getAsJsonObject("banks");
        if (swift.length() == 11 && swift.endsWith("XXX")) {
            swift = swift.substring(0, 8);
        }
        if (!banks.has(swift) || !banks.getAsJsonObject(swift).get("countryCode").getAsString().equals(request.header("countryCode"))) {
            return error(400, "mbf.mbf-wire-international-transfers-outer-api.1003", "We could not find a bank with this SWIFT/BIC code.");
        }
        JsonObject bank = banks.getAsJsonObject(swift).deepCopy();
        bank.addProperty("swiftIdentifier", swift);
        return ok(responseDto(bank));
    }

    /** OtherFees: the receiving bank's fee (an estimate), and the day the funds arrive (two days on). */
    private BankServer.Reply otherFees(BankServer.Request request) {
        JsonObject fees = new JsonObject();
        fees.addProperty("actualEstimated", "ESTIMATED");
        fees.addProperty("estimatedFundsAvailabilityDate", LocalDate.now(ZoneOffset.UTC).plusDays(2).toString());
        fees.add("fee", international().get("otherFee"));
        return ok(responseDto(fees));
    }

    /**
     * InternationalWireRecipientDetail of the kept international recipient in the payeeIdentifier
     * header: the payee as the wire gave it, and its bank (the data's banks by SWIFT/BIC).
     */
    private BankServer.Reply internationalRecipient(BankServer.Request request) {
        Bank.WireRecipient r = bank.wireRecipients.stream().filter(w -> w.id.equals(request.header("payeeIdentifier"))
                && "International".equals(w.payeeType)).findFirst().orElse(null);
        if (r == null) {
            return error(404, "mbf.mbf-wire-international-transfers-outer-api.1035", "The recipient could not be found.");
        }
        JsonObject bankInfo = international().getAsJsonObject("banks").getAsJsonObject(r.swift);
        JsonObject country = country(r.country);
        // the list's row of the recipient, with the detail's country and bank
        JsonObject payee = BankServer.wireRecipient(r);
        payee.getAsJsonObject("postalAddress").addProperty("country", r.country);
        JsonObject institution = new JsonObject();
        institution.addProperty("swiftIdentifier", r.swift);
        institution.addProperty("bankName", r.bankName);
        payee.add("financialInstitution", institution);
        JsonObject info = new JsonObject();
        info.addProperty("paymentAgentCountryName", country.get("countryName").getAsString());
        info.addProperty("paymentAgentCountryCode", r.country);
        info.addProperty("paymentAgentCode", r.swift);
        info.addProperty("paymentAgentName", bankInfo.get("bankName").getAsString());
        info.addProperty("transferTypeCode", "SWIFT");
        info.addProperty("tsrIndicator", false);
        info.addProperty("swiftIndicator", true);
        info.add("postalAddress", bankInfo.get("postalAddress"));
        info.add("allowedCurrencies", country.get("allowedCurrencies"));
        JsonObject accountInfo = new JsonObject();
        accountInfo.add("beneficiaryAccountType", country.get("beneficiaryAccountType"));
        accountInfo.addProperty("accountTypeRequired", false);
        JsonObject detail = new JsonObject();
        detail.add("payee", payee);
        detail.add("financialInstitutionInfo", info);
        detail.add("financialInstitutionAccountInfo", accountInfo);
        return ok(responseDto(detail));
    }

    /** Payees checked and not yet sent a wire: the confirmation number that the evaluation gave, by payee. */
    private final java.util.Map<String, JsonObject> evaluated = new java.util.HashMap<>();

    /**
     * PayeeEvaluationResponse: the bank checks the recipient of an international wire (a country it
     * wires to, a bank known by its SWIFT/BIC, a name) and answers the payee's identifier and a
     * confirmation number that the submit names.
     */
    private BankServer.Reply evaluatePayee(BankServer.Request request) {
        JsonObject payee = request.body.getAsJsonObject("payee");
        JsonObject institution = payee == null ? null : payee.getAsJsonObject("financialInstitution");
        JsonObject address = payee == null ? null : payee.getAsJsonObject("postalAddress");
        if (payee == null || address == null || country(text(address, "country")) == null) {
            return error(400, "mbf.mbf-wire-international-transfers-outer-api.1002", "The recipient's country is not one the bank wires to.");
        }
        String swift = institution == null ? null : text(institution, "swiftIdentifier");
        if (swift == null || !international().getAsJsonObject("banks").has(swift)) {
            return error(400, "mbf.mbf-wire-international-transfers-outer-api.1035", "The recipient's bank could not be found.");
        }
        String payeeId = request.field("payeeIdentifier");
        if (payeeId == null) {
            payeeId = "IR-" + nextId++;
        }
        String confirmation = "EV-" + nextId++;
        evaluated.put(confirmation, payee);
        JsonObject response = new JsonObject();
        response.addProperty("statusDescription", "ACCEPTED");
        response.addProperty("payeeIdentifier", payeeId);
        response.addProperty("confirmationNumber", confirmation);
        return ok(responseDto(response));
    }

    /**
     * WireTransferPreDisclosureData: what the customer pays (the amount in dollars and the bank's
     * fee) and what the recipient gets in the credit currency at the bank's rate, with the
     * disclosure text the customer agrees to before the wire is sent.
     */
    private BankServer.Reply preDisclosure(BankServer.Request request) {
        BigDecimal amount = request.body.get("transferAmount").getAsBigDecimal();
        String currency = request.field("creditCurrency");
        JsonObject rates = international().getAsJsonObject("rates");
        BigDecimal rate = currency == null || currency.isEmpty() || "USD".equals(currency) || !rates.has(currency)
                ? BigDecimal.ONE : rates.get(currency).getAsBigDecimal();
        boolean credit = "CREDIT".equals(request.field("amountType"));
        BigDecimal debit = (credit ? amount.divide(rate, 2, java.math.RoundingMode.HALF_EVEN) : amount).setScale(2, java.math.RoundingMode.HALF_EVEN);
        BigDecimal creditAmount = (credit ? amount : amount.multiply(rate)).setScale(2, java.math.RoundingMode.HALF_EVEN);
        BigDecimal fee = wires().getAsJsonObject("fees").get("international").getAsBigDecimal();
        JsonObject disclosure = new JsonObject();
        disclosure.addProperty("debitAmount", debit.toPlainString());
        disclosure.addProperty("creditAmount", creditAmount.toPlainString());
        disclosure.addProperty("exchangeRate", rate.toPlainString());
        disclosure.addProperty("wholesaleRate", rate.toPlainString());
        disclosure.addProperty("rateIdentifier", "RATE-" + nextId++);
        disclosure.addProperty("disclosureIdentifier", "DISC-" + nextId++);
        String text = String.format(Locale.US, international().get("disclosureText").getAsString(),
                debit, fee, debit.add(fee), creditAmount, currency == null || currency.isEmpty() ? "USD" : currency);
        // the disclosure document, a PDF in base64 as the page shows it
        String pdf = AccountsRoutes.pdf(List.of("International wire disclosure", text)).body.getAsString();
        disclosure.addProperty("content", java.util.Base64.getEncoder().encodeToString(pdf.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
        return ok(responseDto(disclosure));
    }

    /**
     * InternationalWireTransferSubmitRequest: with a right passcode's transaction and the payee that
     * the evaluation checked, the dollar amount (the transfer amount of type DEBIT) and the bank's fee
     * leave the sending account at once, within its balance and the customer's international daily
     * limit; the recipient joins the customer's wire recipients (international ones) and the wire is
     * kept among those sent. Answers InternationalWireSubmitTransferResponse.
     */
    private BankServer.Reply submitInternationalWire(BankServer.Request request) {
        Bank.Account from = bank.ownAccount(request.field("mdmContractIdentifier"));
        JsonObject checked = evaluated.get(String.valueOf(request.field("confirmationNumber")));
        BigDecimal debit = null;
        String credit = null;
        if (request.body.has("transferAmount")) {
            for (var t : request.body.getAsJsonArray("transferAmount")) {
                JsonObject amount = t.getAsJsonObject();
                if ("DEBIT".equals(text(amount, "amountType"))) {
                    debit = amount.get("amountValue").getAsBigDecimal();
                } else {
                    credit = text(amount, "amountValue") + " " + text(amount, "currency");
                }
            }
        }
        if (from == null || checked == null || debit == null) {
            return error(400, "mbf.mbf-wire-international-transfers-outer-api.1003", "The wire's account, checked recipient and amount are needed.");
        }
        BigDecimal fee = wires().getAsJsonObject("fees").get("international").getAsBigDecimal();
        BigDecimal available = wires().getAsJsonObject("limits").getAsJsonObject("international").get("daily").getAsBigDecimal().subtract(wiredToday(true));
        if (debit.signum() <= 0 || debit.compareTo(available) > 0) {
            return error(400, "mbf.mbf-wire-international-transfers-outer-api.1005", "The amount is over your international wire limit for today.");
        }
        if (debit.add(fee).compareTo(from.balance) > 0) {
            return error(400, "mbf.mbf-wire-international-transfers-outer-api.1006", "The account's available balance is less than this wire and its fee.");
        }
        if (!bank.passcodeTransactions.remove(String.valueOf(request.field("transactionId")))) {
            return error(400, "mbf.mbf-wire-international-transfers-outer-api.1008", "Verify the wire with a passcode first.");
        }
        evaluated.remove(request.field("confirmationNumber"));
        JsonObject payee = request.body.getAsJsonObject("payee");
        String payeeId = request.field("payeeIdentifier");
        if (payeeId == null || bank.wireRecipients.stream().noneMatch(r -> r.id.equals(request.field("payeeIdentifier")))) {
            payeeId = addWireRecipient(payee);
            Bank.WireRecipient kept = bank.wireRecipients.get(bank.wireRecipients.size() - 1);
            kept.payeeType = "International";
            kept.country = text(payee.getAsJsonObject("postalAddress"), "country");
            kept.swift = text(payee.getAsJsonObject("financialInstitution"), "swiftIdentifier");
        }
        Bank.Transfer t = new Bank.Transfer();
        t.id = "IW-" + LocalDate.now().getYear() + String.format("%04d", nextId++);
        t.fromAccountId = from.id;
        t.amount = debit;
        t.date = LocalDate.now(ZoneOffset.UTC).toString();
        String name = payee.get("businessIndicator").getAsBoolean() ? text(payee, "businessName")
                : text(payee, "firstName") + " " + text(payee, "lastName");
        from.balance = from.balance.subtract(debit).subtract(fee);
        from.transactions.add(0, transaction(t, "International wire transfer to " + name, debit.negate()));
        from.transactions.add(0, transaction(t, "International wire transfer fee", fee.negate()));
        JsonObject wire = new JsonObject();
        wire.addProperty("paymentIdentifier", t.id);
        wire.addProperty("payeeIdentifier", payeeId);
        wire.addProperty("accountId", from.id);
        wire.addProperty("amount", debit);
        wire.addProperty("fee", fee);
        wire.addProperty("credit", credit);
        wire.addProperty("date", t.date);
        wire.addProperty("purpose", request.field("purpose"));
        wire.addProperty("international", true);
        wire.addProperty("cancelCutOffTime", java.time.OffsetDateTime.now(BANK_DAY).plusMinutes(30).toString());
        wire.add("payee", payee);
        if (!wires().has("sent")) {
            wires().add("sent", new JsonArray());
        }
        wires().getAsJsonArray("sent").add(wire);
        JsonObject response = new JsonObject();
        response.addProperty("paymentConfirmationNumber", t.id);
        response.addProperty("paymentIdentifier", t.id);
        response.addProperty("cancelCutOffTime", wire.get("cancelCutOffTime").getAsString());
        response.addProperty("remainingCancelTime", 1800);
        // the wire's receipt, a PDF in base64 as the confirmation page shows it
        String receipt = AccountsRoutes.pdf(List.of("International wire receipt", "Confirmation number " + t.id,
                "To " + name + ": $" + debit + " (" + credit + "), fee $" + fee)).body.getAsString();
        response.addProperty("correspondenceContent", java.util.Base64.getEncoder().encodeToString(receipt.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
        return ok(responseDto(response));
    }

    /** The section "wires" of the transfers data: the terms' state, the fees and limits. */
    private JsonObject wires() {
        return part().getAsJsonObject("wires");
    }

    /**
     * WireTransferAgreementStatus: whether the bank shows its wire terms first (until the customer
     * accepts them: the data's termsAccepted), their version and the terms document (a PDF of the
     * data's termsText, in base64).
     */
    private BankServer.Reply wireDisclosure() {
        JsonObject status = new JsonObject();
        status.addProperty("showDisclosure", !wires().get("termsAccepted").getAsBoolean());
        status.addProperty("version", wires().get("termsVersion").getAsString());
        List<String> lines = new java.util.ArrayList<>();
        wires().getAsJsonArray("termsText").forEach(line -> lines.add(line.getAsString()));
        String pdf = AccountsRoutes.pdf(lines).body.getAsString();
        status.addProperty("disclosureDoc", java.util.Base64.getEncoder().encodeToString(pdf.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)));
        return ok(responseDto(status));
    }

    /** WireTransferAgreementRequest: the customer accepts the terms of the version shown. */
    private BankServer.Reply wireConsent(BankServer.Request request) {
        if (!request.body.get("optIn").getAsBoolean() || !wires().get("termsVersion").getAsString().equals(request.field("version"))) {
            return error(400, "mbl.wire.agreement.0001", "Accept the current wire terms.");
        }
        wires().addProperty("termsAccepted", true);
        return ok(responseDto(new JsonObject()));
    }

    /**
     * WireTransferAccountsAndMetaData: the customer's checking and savings accounts that may send a
     * wire (with the bank's fee for one) and the customer's wire limits.
     */
    private BankServer.Reply wireAccounts() {
        JsonArray accounts = new JsonArray();
        for (Bank.Account a : bank.ownAccounts()) {
            if (List.of("DEPOSIT", "SAVINGS").contains(a.accountType)) {
                JsonObject account = new JsonObject();
                account.addProperty("accountId", a.id);
                account.addProperty("mdmContractIdentifier", a.id);
                account.add("domestic", wireFee("domestic"));
                account.add("international", wireFee("international"));
                accounts.add(account);
            }
        }
        JsonObject metadata = new JsonObject();
        metadata.addProperty("enrollmentStatus", "Approved");
        metadata.addProperty("isWealthCustomer", false);
        metadata.addProperty("businessCustomer", false);
        for (String kind : List.of("domestic", "international")) {
            JsonObject limits = wires().getAsJsonObject("limits").getAsJsonObject(kind);
            JsonObject info = new JsonObject();
            info.addProperty("maturityIndicator", "MATURED_CUSTOMER");
            info.addProperty("isAllowed", true);
            info.addProperty("defaultValueDate", LocalDate.now(ZoneOffset.UTC).toString());
            info.add("daily", limit(limits.get("daily").getAsBigDecimal()));
            info.add("monthly", limit(limits.get("monthly").getAsBigDecimal()));
            info.add("transaction", limit(limits.get("transaction").getAsBigDecimal()));
            info.add("purpose", wires().get("purposes"));
            metadata.add(kind, info);
        }
        JsonObject response = new JsonObject();
        response.add("accounts", accounts);
        response.add("metadata", metadata);
        return ok(responseDto(response));
    }

    private JsonObject wireFee(String kind) {
        JsonObject fee = new JsonObject();
        fee.addProperty("eligibilityIndicator", true);
        fee.add("feeAmount", wires().getAsJsonObject("fees").get(kind));
        return fee;
    }

    /** A wire limit, all of it available (no wire has been sent). */
    private static JsonObject limit(BigDecimal maximum) {
        JsonObject limit = new JsonObject();
        limit.addProperty("maximumLimit", maximum);
        limit.addProperty("availableLimit", maximum);
        return limit;
    }

    /** A route that answers only a signed-in session. */
    private void on(String method, String path, BankServer.Handler handler) {
        server.signedInRoute(method, path, handler);
    }

    /**
     * InternalTransferSubmitRequest: the amount goes from one of the customer's accounts to one it
     * may send to; a one-time transfer for today (MEMO, or no date) is made at once, any other is
     * scheduled. Answers InternalTransferSubmitResponse.
     */
    private BankServer.Reply submit(BankServer.Request request) {
        Bank.Account from = bank.ownAccount(request.field("fromAccountId"));
        Bank.Account to = bank.ownAccount(request.field("toAccountId"));
        if (from == null || to == null || !bank.transferDestinations(from).contains(to)) {
            return error(400, "mbl.transfer.0001", "A transfer between these accounts is not possible.");
        }
        BigDecimal amount = request.body.get("amount").getAsBigDecimal();
        if (amount.signum() <= 0) {
            return error(400, "mbl.transfer.0002", "Enter an amount greater than zero.");
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        String transferDate = request.field("transferDate");
        LocalDate date = transferDate == null ? today : LocalDate.parse(transferDate, NUMERIC);
        // the bank's day is New York's (the card payment dates it there), the transfer form dates by the device's
        if (date.isBefore(LocalDate.now(BANK_DAY))) {
            return error(400, "mbl.payments.1008", "The transfer date can't be in the past.");
        }
        String frequency = request.field("frequency") == null ? "MEMO" : request.field("frequency");
        boolean now = !date.isAfter(today) && ("MEMO".equals(frequency) || frequency.startsWith("ONE_TIME"));
        if (now && amount.compareTo(from.balance) > 0) {
            return error(400, "mbl.transfer.0013", "The account's available balance is less than this transfer.");
        }
        Bank.Transfer t = new Bank.Transfer();
        t.id = "IT-" + LocalDate.now().getYear() + String.format("%04d", nextId++);
        t.fromAccountId = from.id;
        t.toAccountId = to.id;
        t.amount = amount;
        t.date = date.toString();
        t.frequency = frequency;
        t.status = "PENDING";
        if (now) {
            move(t, from, to);
        }
        bank.transfers.add(t);
        JsonObject response = new JsonObject();
        response.addProperty("paymentConfirmationNumber", t.id);
        response.addProperty("confirmationNumber", t.id);
        response.addProperty("fromAccountId", from.id);
        response.addProperty("toAccountId", to.id);
        response.addProperty("amount", amount);
        response.addProperty("transferDate", date.format(NUMERIC));
        response.addProperty("frequency", frequency);
        return ok(response);
    }

    /** Takes the money from one account to the other, a transaction on each, and marks the transfer made. */
    private void move(Bank.Transfer t, Bank.Account from, Bank.Account to) {
        from.balance = from.balance.subtract(t.amount);
        // a card's or loan's balance is what is owed: a transfer to it pays it down
        boolean owed = DEBTS.contains(to.accountType);
        to.balance = owed ? to.balance.subtract(t.amount) : to.balance.add(t.amount);
        from.transactions.add(0, transaction(t, "Transfer to " + to.displayName, t.amount.negate()));
        to.transactions.add(0, transaction(t, "Transfer from " + from.displayName, t.amount));
        t.status = "COMPLETED";
    }

    private static Bank.Transaction transaction(Bank.Transfer t, String description, BigDecimal amount) {
        Bank.Transaction transaction = new Bank.Transaction();
        transaction.id = t.id;
        transaction.date = t.date;
        transaction.description = description;
        transaction.amount = amount;
        transaction.status = "POSTED";
        return transaction;
    }

    /** The date after this one of a recurring transfer, or null for a one-time transfer. */
    private static LocalDate next(Bank.Transfer t) {
        LocalDate date = LocalDate.parse(t.date);
        switch (t.frequency) {
            case "WEEKLY": return date.plusWeeks(1);
            case "BI_WEEKLY": case "EVERY_2_WEEKS": return date.plusWeeks(2);
            case "EVERY_4_WEEKS": return date.plusWeeks(4);
            case "TWICE_A_MONTH": return date.plusDays(15);
            case "MONTHLY": return date.plusMonths(1);
            case "BI_MONTHLY": case "EVERY_2_MONTHS": return date.plusMonths(2);
            case "QUARTERLY": case "EVERY_3_MONTHS": return date.plusMonths(3);
            case "SEMI_ANNUALLY": case "EVERY_6_MONTHS": return date.plusMonths(6);
            case "ANNUALLY": return date.plusYears(1);
            default: return null;
        }
    }

    /**
     * LegacyInternalTransferEditCancelRequest: a scheduled transfer, by its confirmation number,
     * gets its new amount and date, or is cancelled (one occurrence of a series, or all of it), answered
     * 204 with no body as the confirmation page takes it. A made transfer can no longer change.
     */
    private BankServer.Reply change(BankServer.Request request, boolean cancel) {
        String number = request.field("confirmationNumber");
        Bank.Transfer transfer = null;
        for (Bank.Transfer t : bank.transfers) {
            if (t.id.equals(number)) {
                transfer = t;
            }
        }
        if (transfer == null || !transfer.scheduled()) {
            return error(400, "mbl.transfer.0062", "This transfer can no longer be changed.");
        }
        if (cancel) {
            // one occurrence of a series: the series goes on from its next date
            LocalDate next = request.body.has("forAllOccurrences") && request.body.get("forAllOccurrences").getAsBoolean()
                    ? null : next(transfer);
            if (next == null) {
                bank.transfers.remove(transfer);
            } else {
                transfer.date = next.toString();
            }
            return BankServer.empty(204);
        }
        if (request.field("transferAmount") != null) {
            BigDecimal amount = request.body.get("transferAmount").getAsBigDecimal();
            if (amount.signum() <= 0) {
                return error(400, "mbl.transfer.0002", "Enter an amount greater than zero.");
            }
            transfer.amount = amount;
        }
        if (request.field("transferDate") != null) {
            LocalDate date = LocalDate.parse(request.field("transferDate"), NUMERIC);
            if (date.isBefore(LocalDate.now(ZoneOffset.UTC))) {
                return error(400, "mbl.payments.1008", "The transfer date can't be in the past.");
            }
            transfer.date = date.toString();
        }
        return BankServer.empty(204);
    }

    private JsonObject part() {
        return bank.part("transfers");
    }

    /**
     * The person-to-person (PopMoney) payments out of this spend part due from today to that day
     * (VWSOTransactions.popMoney, which the money bar lists): each monthly, on its day of the month
     * (the section's "popMoney").
     */
    static JsonArray popMoneyOut(Bank bank, String spendId, LocalDate to) {
        JsonArray out = new JsonArray();
        JsonObject data = bank.part("transfers");
        for (com.google.gson.JsonElement element : data.has("popMoney") ? data.getAsJsonArray("popMoney") : new JsonArray()) {
            JsonObject item = element.getAsJsonObject();
            Bank.Account from = bank.ownAccount(item.get("fromAccountId").getAsString());
            if (from == null || !from.id.equals(spendId)) {
                continue;
            }
            for (LocalDate on : VirtualWalletRoutes.dates(item, LocalDate.now(), to)) {
                JsonObject payment = new JsonObject();
                payment.addProperty("fromAccount", from.displayName + " " + from.maskedNumber());
                payment.addProperty("toAccount", item.get("to").getAsString());
                payment.addProperty("fee", item.get("fee").getAsBigDecimal());
                payment.addProperty("totalPayment", item.get("amount").getAsBigDecimal().add(item.get("fee").getAsBigDecimal()));
                payment.addProperty("date", on.atStartOfDay().atOffset(ZoneOffset.UTC).toString());
                payment.addProperty("frequency", "Monthly");
                payment.addProperty("scheduledTransactionType", "PopMoney");
                payment.addProperty("recurring", true);
                payment.addProperty("status", "Scheduled");
                out.add(payment);
            }
        }
        return out;
    }

    /** The external accounts the customer added, by their id (cfiId). */
    private JsonObject externalAccounts() {
        if (!part().has("externalAccounts")) {
            part().add("externalAccounts", new JsonObject());
        }
        return part().getAsJsonObject("externalAccounts");
    }

    /**
     * XTAddAccountRequest: an account at the bank of a known routing number, of a type the bank
     * takes, is added, waiting for its trial deposits. Answers XTAddAccountResponse.
     */
    private BankServer.Reply addExternalAccount(BankServer.Request request) {
        JsonObject banks = part().getAsJsonObject("banksByRoutingNumber");
        String routing = request.field("routingNumber");
        if (routing == null || !banks.has(routing)) {
            return error(400, "mbl.transfer.external.0101", "We could not find a bank with this routing number.");
        }
        String type = request.field("accountType");
        String description = null;
        for (var t : part().getAsJsonObject("externalAccountTypes").getAsJsonArray("accountTypes")) {
            if (t.getAsJsonObject().get("type").getAsString().equals(type)) {
                description = t.getAsJsonObject().get("description").getAsString();
            }
        }
        String number = request.field("accountNumber");
        // the app sends the number encrypted with the bank's public key
        String plain = number == null ? null : bank.decrypt(number);
        if (plain != null) {
            number = plain;
        }
        if (description == null || number == null || number.isEmpty()) {
            return error(400, "mbl.xt.0102", "Enter the account's type and number.");
        }
        String masked = "x" + number.substring(Math.max(0, number.length() - 4));
        JsonObject account = new JsonObject();
        account.addProperty("cfiId", "XA-" + (externalAccounts().size() + 1));
        account.addProperty("bankName", banks.get(routing).getAsString());
        account.addProperty("routingNumber", routing);
        account.addProperty("accountType", description);
        account.addProperty("maskedAccountNumber", masked);
        String nickname = request.field("nickname");
        account.addProperty("nickname", nickname);
        account.addProperty("displayName", (nickname == null ? description : nickname) + " " + masked);
        account.addProperty("accountStatus", "APPROVAL_REQUIRED");
        account.addProperty("trialDepositStatus", "NOT_INITIATED");
        // a bank that takes the customer's sign-in there verifies the account at once (real time)
        JsonObject realTime = part().getAsJsonObject("realTimeBanks").getAsJsonObject(routing);
        account.addProperty("rtVerificationStatus", realTime == null ? "NOT_ALLOWED" : "ALLOWED");
        if (realTime != null) {
            account.addProperty("rtRemainingAttempts", 3);
            account.add("fiLoginParametersInfo", loginParameters());
        }
        externalAccounts().add(account.get("cfiId").getAsString(), account.deepCopy());
        return ok(account);
    }

    /**
     * ExternalTransfersAccountsResponse: the customer's own accounts that money may come from or go
     * to (PncAccount, with the bank's limits) and the external accounts added (OtherAccount, with
     * their status), the trial deposits' amounts left out.
     */
    private BankServer.Reply externalTransferAccounts() {
        JsonObject limits = part().getAsJsonObject("externalTransferLimits");
        JsonArray own = new JsonArray();
        for (Bank.Account a : bank.ownAccounts()) {
            if (!DEBTS.contains(a.accountType)) {
                JsonObject account = new JsonObject();
                account.addProperty("cfiId", a.id);
                account.addProperty("displayName", a.displayName);
                account.addProperty("productDescription", a.displayName);
                account.addProperty("accountType", a.accountType);
                account.addProperty("maskedAccountNumber", "x" + a.number.substring(Math.max(0, a.number.length() - 4)));
                account.addProperty("balance", a.balance);
                account.addProperty("accountStatus", "APPROVED");
                account.add("limits", limits);
                own.add(account);
            }
        }
        JsonArray other = new JsonArray();
        for (String id : externalAccounts().keySet()) {
            JsonObject account = externalAccounts().getAsJsonObject(id).deepCopy();
            account.remove("trialDeposits");
            other.add(account);
        }
        JsonObject response = new JsonObject();
        response.add("pncAccounts", own);
        response.add("otherAccounts", other);
        return ok(response);
    }

    /**
     * XTTrailDepositRequest: without amounts, the bank sends the account its two trial deposits
     * (amounts under a dollar); with them, the two amounts, in either order, verify the account and
     * other amounts are refused. Answers 204.
     */
    private BankServer.Reply trialDeposits(BankServer.Request request) {
        String id = request.field("cfiId");
        JsonObject account = id == null ? null : externalAccounts().getAsJsonObject(id);
        if (account == null || !"APPROVAL_REQUIRED".equals(account.get("accountStatus").getAsString())) {
            return error(400, "mbl.transfer.external.0201", "This account is not waiting for its trial deposits.");
        }
        if (request.field("firstAmount") == null) {
            JsonArray deposits = new JsonArray();
            deposits.add(new BigDecimal(1 + random.nextInt(99)).movePointLeft(2));
            deposits.add(new BigDecimal(1 + random.nextInt(99)).movePointLeft(2));
            account.add("trialDeposits", deposits);
            account.addProperty("trialDepositStatus", "INITIATED");
            return BankServer.empty(204);
        }
        if (!account.has("trialDeposits")) {
            return error(400, "mbl.transfer.external.0203", "The trial deposits have not been sent yet.");
        }
        List<BigDecimal> sent = List.of(account.getAsJsonArray("trialDeposits").get(0).getAsBigDecimal(),
                account.getAsJsonArray("trialDeposits").get(1).getAsBigDecimal());
        BigDecimal first = request.body.get("firstAmount").getAsBigDecimal();
        BigDecimal second = request.body.get("secondAmount").getAsBigDecimal();
        boolean match = first.compareTo(sent.get(0)) == 0 && second.compareTo(sent.get(1)) == 0
                || first.compareTo(sent.get(1)) == 0 && second.compareTo(sent.get(0)) == 0;
        if (!match) {
            return error(400, "mbl.transfer.external.0202", "These amounts do not match the trial deposits.");
        }
        account.addProperty("accountStatus", "APPROVED");
        account.addProperty("trialDepositStatus", "AMOUNT_VERIFICATION_COMPLETED");
        return BankServer.empty(204);
    }

    /** The sign-in fields of a bank that verifies in real time (LoginParametersInfoResponse). */
    private static JsonArray loginParameters() {
        JsonArray parameters = new JsonArray();
        for (String[] p : new String[][] {{"LOGIN", "User ID", "login"}, {"PASSWORD", "Password", "password"}}) {
            JsonObject parameter = new JsonObject();
            parameter.addProperty("paramId", p[0]);
            parameter.addProperty("caption", p[1]);
            parameter.addProperty("paramType", p[2]);
            parameter.addProperty("paramEditable", "true");
            parameter.addProperty("maxLength", 32);
            parameters.add(parameter);
        }
        return parameters;
    }

    /**
     * XtRtvMFARequest: the real-time verification of an added account at a bank that offers it
     * (the data's realTimeBanks, by routing number). The customer's user id and password there
     * (slots 1 and 2) get the bank's passcode options; the option picked (slot 3, Contentlogon) has
     * the bank send its passcode; the passcode (slot 4, answer) verifies the account. A wrong
     * sign-in or passcode uses up one of the account's attempts (RETRY), the last one ends the
     * real-time verification (NOT_ALLOWED: trial deposits remain). Answers XtRtvMFAResponse.
     */
    private BankServer.Reply realTimeVerification(BankServer.Request request) {
        String id = request.field("cfiId");
        JsonObject account = id == null ? null : externalAccounts().getAsJsonObject(id);
        JsonObject bankLogin = account == null ? null
                : part().getAsJsonObject("realTimeBanks").getAsJsonObject(account.get("routingNumber").getAsString());
        if (bankLogin == null || !"APPROVAL_REQUIRED".equals(account.get("accountStatus").getAsString())
                || !"ALLOWED".equals(account.get("rtVerificationStatus").getAsString())) {
            return error(400, "mbl.transfer.external.0204", "This account can't be verified in real time.");
        }
        JsonObject response = account.deepCopy();
        response.remove("trialDeposits");
        response.remove("fiLoginParametersInfo");
        response.addProperty("runId", "RUN-" + id);
        JsonArray params = new JsonArray();
        params.add(param("LOGIN", request.field("paramValue1")));
        params.add(param("PASSWORD", request.field("paramValue2")));
        String answer = request.field("paramValue4");
        // the app sends the password encrypted with the bank's public key
        String password = request.field("paramValue2") == null ? null : bank.decrypt(request.field("paramValue2"));
        boolean signedIn = bankLogin.get("userId").getAsString().equals(request.field("paramValue1"))
                && bankLogin.get("password").getAsString().equals(password == null ? request.field("paramValue2") : password);
        if (!signedIn || answer != null && !bankLogin.get("passcode").getAsString().equals(answer)) {
            int left = account.get("rtRemainingAttempts").getAsInt() - 1;
            account.addProperty("rtRemainingAttempts", left);
            account.addProperty("rtVerificationStatus", left > 0 ? "ALLOWED" : "NOT_ALLOWED");
            response.addProperty("rtRemainingAttempts", left);
            response.addProperty("rtVerificationStatus", left > 0 ? "RETRY" : "NOT_ALLOWED");
        } else if (answer != null) {
            account.addProperty("accountStatus", "APPROVED");
            account.addProperty("rtVerificationStatus", "COMPLETED");
            response.addProperty("accountStatus", "APPROVED");
            response.addProperty("rtVerificationStatus", "COMPLETED");
        } else if (request.field("paramValue3") == null) {
            // signed in at the bank: it asks where its passcode goes
            JsonArray options = new JsonArray();
            JsonObject option = new JsonObject();
            option.addProperty("option", "Text " + bankLogin.get("phone").getAsString());
            option.addProperty("value", "SMS");
            options.add(option);
            response.add("passcodeOptions", options);
            params.add(param("Contentlogon", ""));
        } else {
            // the passcode went to the option picked: the customer enters it, as the answer's text says
            params.add(param("Contentlogon", request.field("paramValue3")));
            params.add(param("answer", "Enter the passcode that " + account.get("bankName").getAsString()
                    + " sent to " + bankLogin.get("phone").getAsString() + "."));
        }
        response.add("realTimeAccountVerificationParams", params);
        return ok(response);
    }

    private static JsonObject param(String name, String value) {
        JsonObject param = new JsonObject();
        param.addProperty("name", name);
        param.addProperty("value", value);
        return param;
    }

    /** ExternalTransfersRiskMitigationResponse: no risk holds on this customer's external transfers. */
    private static JsonObject riskStatus() {
        JsonObject status = new JsonObject();
        status.add("riskStatus", new JsonArray());
        return status;
    }

    /** The external transfers made or scheduled, in ExternalTransferModel's form. */
    private JsonArray externalTransfers() {
        if (!part().has("externalTransfers")) {
            part().add("externalTransfers", new JsonArray());
        }
        return part().getAsJsonArray("externalTransfers");
    }

    /**
     * An own account or an approved external one, by its id, as an XTAccount (the transfer details show its
     * productDescription, else its bankName, then its accountType with the masked number); null for any other id.
     */
    private JsonObject xtAccount(String id) {
        Bank.Account own = bank.ownAccount(id);
        JsonObject account = new JsonObject();
        if (own != null && !DEBTS.contains(own.accountType)) {
            account.addProperty("bankName", "");
            account.addProperty("displayName", own.displayName);
            account.addProperty("maskedAccountNumber", "x" + own.number.substring(Math.max(0, own.number.length() - 4)));
            account.addProperty("accountType", own.productDescription);
            account.addProperty("productDescription", own.displayName);
            return account;
        }
        JsonObject external = id == null ? null : externalAccounts().getAsJsonObject(id);
        if (external == null || !"APPROVED".equals(external.get("accountStatus").getAsString())) {
            return null;
        }
        account.addProperty("bankName", external.get("bankName").getAsString());
        account.addProperty("displayName", external.get("displayName").getAsString());
        account.addProperty("maskedAccountNumber", external.get("maskedAccountNumber").getAsString());
        account.addProperty("accountType", external.get("accountType").getAsString());
        return account;
    }

    /**
     * XTSubmitRequest: money between one of the customer's accounts and an approved external
     * account, within the bank's limits. VERIFY checks it and answers its dates; INITIATE makes it:
     * one for today leaves (or reaches) the customer's account at once and arrives in three days,
     * a later one stays scheduled. Answers XTSubmitResponse.
     */
    private BankServer.Reply submitExternalTransfer(BankServer.Request request) {
        String fromId = request.field("fromAccountCfiId");
        String toId = request.field("toAccountCfiId");
        JsonObject from = xtAccount(fromId);
        JsonObject to = xtAccount(toId);
        if (from == null || to == null || (bank.ownAccount(fromId) == null) == (bank.ownAccount(toId) == null)) {
            return error(400, "mbl.transfer.external.0301", "A transfer between these accounts is not possible.");
        }
        BigDecimal amount = request.body.get("amount").getAsBigDecimal();
        if (amount.signum() <= 0 || amount.compareTo(part().getAsJsonObject("externalTransferLimits").get("perTransfer").getAsBigDecimal()) > 0) {
            return error(400, "mbl.transfer.external.0302", "The amount is over this transfer's limit.");
        }
        LocalDate today = LocalDate.now(BANK_DAY);
        String sendOn = request.field("sendOnDate");
        LocalDate date = sendOn == null || sendOn.isEmpty() ? today : LocalDate.parse(sendOn, NUMERIC);
        if (date.isBefore(today)) {
            return error(400, "mbl.payments.1008", "The transfer date can't be in the past.");
        }
        Bank.Account own = bank.ownAccount(bank.ownAccount(fromId) != null ? fromId : toId);
        boolean now = date.equals(today);
        boolean outgoing = own.id.equals(fromId);
        if (now && outgoing && amount.compareTo(own.balance) > 0) {
            return error(400, "mbl.transfer.external.0313", "The account's available balance is less than this transfer.");
        }
        LocalDate delivery = date.plusDays(3);
        JsonObject response = new JsonObject();
        response.addProperty("expectedSendOnDate", date.atStartOfDay().atOffset(ZoneOffset.UTC).toString());
        response.addProperty("expectedDeliveryDate", delivery.atStartOfDay().atOffset(ZoneOffset.UTC).toString());
        if (!"INITIATE".equals(request.field("action"))) {
            response.addProperty("status", "VERIFIED");
            return ok(response);
        }
        String id = "XT-" + today.getYear() + String.format("%04d", externalTransfers().size() + 1);
        JsonObject transfer = new JsonObject();
        transfer.add("fromAccount", from);
        transfer.add("toAccount", to);
        transfer.addProperty("amount", amount);
        transfer.addProperty("date", response.get("expectedSendOnDate").getAsString());
        transfer.addProperty("receiveOnDate", response.get("expectedDeliveryDate").getAsString());
        transfer.addProperty("canModify", !now);
        transfer.addProperty("canDelete", !now);
        transfer.addProperty("transactionId", id);
        transfer.addProperty("status", now ? "IN_PROCESS" : "SCHEDULED");
        transfer.addProperty("scheduleType", now ? null : "SCHEDULED");
        transfer.addProperty("frequencyIdentifier", "ONE_TIME");
        transfer.addProperty("memo", request.field("memo"));
        if (now) {
            String other = (outgoing ? to : from).get("displayName").getAsString();
            Bank.Transfer t = new Bank.Transfer();
            t.id = id;
            t.date = today.toString();
            t.amount = amount;
            own.balance = outgoing ? own.balance.subtract(amount) : own.balance.add(amount);
            own.transactions.add(0, transaction(t, (outgoing ? "Transfer to " : "Transfer from ") + other,
                    outgoing ? amount.negate() : amount));
        }
        externalTransfers().add(transfer);
        response.addProperty("status", transfer.get("status").getAsString());
        response.addProperty("transactionId", id);
        return ok(response);
    }

    /**
     * ExternalTransferResponse of the asked type and page: the scheduled external transfers (oldest
     * first) or the recent ones, made (newest first).
     */
    private BankServer.Reply externalTransferActivity(BankServer.Request request) {
        boolean scheduled = "SCHEDULED".equals(request.query.get("type"));
        JsonArray list = new JsonArray();
        for (var t : externalTransfers()) {
            if (scheduled == "SCHEDULED".equals(t.getAsJsonObject().get("status").getAsString())) {
                list.add(t);
            }
        }
        java.util.List<com.google.gson.JsonElement> sorted = new java.util.ArrayList<>(list.asList());
        sorted.sort(java.util.Comparator.comparing(t -> t.getAsJsonObject().get("date").getAsString()));
        if (!scheduled) {
            java.util.Collections.reverse(sorted);
        }
        // the asked page (pageIndex from 0) of pageSize transfers
        int size = Integer.parseInt(request.query.getOrDefault("pageSize", "44"));
        JsonArray ordered = new JsonArray();
        BankServer.page(sorted, Integer.parseInt(request.query.getOrDefault("pageIndex", "0")) * size, size).forEach(ordered::add);
        JsonObject activity = new JsonObject();
        activity.add("recentTransferList", scheduled ? new JsonArray() : ordered);
        activity.add("scheduledTransferList", scheduled ? ordered : new JsonArray());
        return ok(activity);
    }
}

/*
 * Stand-in for the bank's bill pay service (the app's billpayapi.BillPayApi, under
 * /nonxml/mbl/massmarket/api/mbl/billpay): the customer's payees (the bank's payee list, with the
 * details kept in the data file's "pay" section), the payee groups, the accounts that may pay a
 * bill, the payments, the e-bills and their reminders, and the merchants a payee search finds.
 * A payment made for today debits its account at once; a later one stays scheduled until it is
 * changed or cancelled.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;

import static stubs.bankserver.BankServer.MM;
import static stubs.bankserver.BankServer.error;
import static stubs.bankserver.BankServer.ok;
import static stubs.bankserver.BankServer.text;

final class PayRoutes implements BankServer.Routes {

    static final String BILLPAY = MM + "/billpay";

    private BankServer server;
    private Bank bank;
    /** The bank's "pay" section: payee details, groups, payments, e-bills, merchants. */
    private JsonObject pay;
    /** The installment-loan payments made here, newest first (ACLSPaymentHistoryEntry). */
    private final JsonArray loanPayments = new JsonArray();

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.bank = server.bank();
        this.pay = bank.part("pay");
        on("GET", BILLPAY + "/eligible-accounts", r -> ok(eligibleAccounts()));
        on("PUT", BILLPAY + "/preferred-account", this::setPreferredAccount);
        on("GET", BILLPAY + "/payee-groups", r -> ok(pay.getAsJsonArray("payeeGroups")));
        on("GET", BILLPAY + "/payees", r -> ok(payees()));
        on("GET", BILLPAY + "/payees/search", this::searchPayees);
        on("POST", BILLPAY + "/payees", this::addPayee);
        on("DELETE", BILLPAY + "/payees/*", this::deletePayee);
        on("GET", BILLPAY + "/ebill-payees", r -> ok(eBills()));
        on("GET", BILLPAY + "/bank-holidays", r -> ok(new JsonArray()));
        on("GET", BILLPAY + "/payments", r -> ok(payments()));
        on("POST", BILLPAY + "/payments", this::submitPayment);
        on("PUT", BILLPAY + "/payments", this::modifyPayment);
        on("DELETE", BILLPAY + "/payments/*", this::cancelPayment);
        on("GET", BILLPAY + "/reminders", r -> ok(reminders()));
        on("PUT", BILLPAY + "/ebills/*", this::fileEBill);
        on("GET", BILLPAY + "/limits", r -> ok(BankServer.responseDto(pay.get("limits"))));
        for (String mortgage : new String[]{BankServer.GW + "/mortgage-payments", MM + "/outer/mortgage-payments/v1"}) {
            on("GET", mortgage + "/accounts", this::mortgageAccounts);
            on("POST", mortgage + "/paymentsEval", this::mortgagePaymentEval);
            on("POST", mortgage + "/payment", this::mortgagePayment);
        }
        // overdraft solutions: the checking accounts with their protection and coverage (api3.MassMarketApi)
        on("GET", MM + "/v1/overdraft/accounts", r -> ok(overdraftAccounts()));
        // an account's protecting accounts, their change, its coverage choice, and the coverage terms (public content)
        on("GET", MM + "/v1/overdraft/accounts/*", this::protectingAccounts);
        on("PUT", MM + "/v1/overdraft/protection", this::changeProtection);
        on("PUT", MM + "/v1/overdraft/coverage", this::changeCoverage);
        server.route("GET", "/terms/en/overdraft_1-0.json", r -> ok(pay.getAsJsonObject("overdraft").get("coverageTerms")));
        // card balance transfers (service.BalanceTransferService on the legacy path, OuterBalanceTransferApi on the
        // gateway; the card by its Card-Id header): the card's offers, a creditor account's BIN, the fee, the states
        // a creditor may be in, and the transfer
        for (String bt : new String[]{MM + "/pncpay/cards/balance-transfer", BankServer.GW + "/cards/balance-transfer/v1"}) {
            on("GET", bt + "/offers", this::balanceTransferOffers);
            on("GET", bt + "/eligibility", this::balanceTransferBin);
            on("POST", bt + "/fee", r -> balanceTransferFee(r, balanceTransferOffer(r)));
            on("GET", bt + "/locations", r -> ok(BankServer.responseDto(balanceTransfers().get("locations"))));
            on("POST", bt, this::balanceTransfer);
        }
        for (String acls : new String[]{BankServer.GW + "/acls-lending-payments/v2", MM + "/outer/acls-lending-payments/v2"}) {
            on("POST", acls + "/payeeEligibility", this::loanPayeeEligibility);
            on("POST", acls + "/payerEligibility", this::loanPayerEligibility);
            on("POST", acls + "/paymentEvaluation", this::loanPaymentEvaluation);
            on("POST", acls + "/submitPayment", this::loanPayment);
            on("GET", acls + "/paymentHistory", this::loanPaymentHistory);
        }
        // Low Cash Mode's payment control: the items a spend part's owner may pay or return
        new LcmPaymentControlRoutes().register(server);
    }

    /** A route that answers only a signed-in session. */
    private void on(String method, String path, BankServer.Handler handler) {
        server.signedInRoute(method, path, handler);
    }

    private static String isoDate(String day) {
        return LocalDate.parse(day).atStartOfDay().atOffset(ZoneOffset.UTC).toString();
    }

    /** The day of a request's ISO instant, or today. */
    private static LocalDate day(String instant) {
        return instant == null ? today() : Instant.parse(instant).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneOffset.UTC);
    }

    // ---- accounts

    /** EligibleBillPayAccount list: each own account of a type that may pay bills. */
    private JsonArray eligibleAccounts() {
        JsonArray types = pay.getAsJsonArray("eligibleAccountTypes");
        JsonArray list = new JsonArray();
        for (Bank.Account account : bank.ownAccounts()) {
            for (JsonElement type : types) {
                if (type.getAsString().equals(account.accountType)) {
                    JsonObject json = new JsonObject();
                    json.addProperty("accountId", account.id);
                    json.addProperty("isPreferredAccount", account.id.equals(text(pay, "preferredAccount")));
                    list.add(json);
                }
            }
        }
        return list;
    }

    private boolean eligible(String accountId) {
        for (JsonElement account : eligibleAccounts()) {
            if (account.getAsJsonObject().get("accountId").getAsString().equals(accountId)) {
                return true;
            }
        }
        return false;
    }

    private BankServer.Reply setPreferredAccount(BankServer.Request request) {
        String accountId = request.field("accountId");
        if (!eligible(accountId)) {
            return error(400, "mbl.billpay.0008", "This account can't be used to pay bills.");
        }
        pay.addProperty("preferredAccount", accountId);
        return BankServer.empty(200);
    }

    // ---- payees

    private JsonObject details(String payeeId) {
        JsonObject all = pay.getAsJsonObject("payees");
        if (!all.has(payeeId)) {
            all.add(payeeId, new JsonObject());
        }
        return all.getAsJsonObject(payeeId);
    }

    private Bank.Payee payee(String payeeId) {
        for (Bank.Payee payee : bank.payees) {
            if (payee.id.equals(payeeId)) {
                return payee;
            }
        }
        return null;
    }

    private String groupName(String groupId) {
        for (JsonElement group : pay.getAsJsonArray("payeeGroups")) {
            if (group.getAsJsonObject().get("groupId").getAsString().equals(groupId)) {
                return text(group.getAsJsonObject(), "groupName");
            }
        }
        return null;
    }

    private static String masked(String number) {
        return number == null ? "" : "*" + number.substring(Math.max(0, number.length() - 4));
    }

    /** BillPayPayee: a payee with its details; it may be paid from its earliest payment date on. */
    private JsonObject payee(Bank.Payee payee) {
        JsonObject details = details(payee.id);
        int leadDays = details.has("leadDays") ? details.get("leadDays").getAsInt() : 0;
        JsonObject address = new JsonObject();
        for (String field : new String[]{"address1", "address2", "city", "state", "zip5"}) {
            address.addProperty(field, text(details, field) == null ? "" : text(details, field));
        }
        address.addProperty("zip4", text(details, "zip4"));   // none: the app shows the zip5 alone
        JsonObject json = new JsonObject();
        json.addProperty("payeeId", payee.id);
        json.addProperty("payeeName", payee.name);
        json.addProperty("nickname", payee.nickname);
        json.addProperty("maskedPayeeAccountNumber", masked(payee.accountNumber));
        json.addProperty("billerType", details.has("billerType") ? text(details, "billerType") : "ELECTRONIC");
        json.addProperty("earliestPaymentDate", isoDate(today().plusDays(leadDays).toString()));
        json.addProperty("leadDays", leadDays);
        json.addProperty("groupId", text(details, "groupId"));
        json.addProperty("groupName", groupName(text(details, "groupId")));
        json.addProperty("paperPaymentsEnabled", details.has("paperPaymentsEnabled") && details.get("paperPaymentsEnabled").getAsBoolean());
        json.addProperty("phoneNumber", text(details, "phoneNumber"));
        json.addProperty("isAddressAvailable", text(details, "city") != null);
        json.add("address", address);
        json.addProperty("uri", "/billpay/payees/" + payee.id);
        return json;
    }

    private JsonArray payees() {
        JsonArray list = new JsonArray();
        for (Bank.Payee payee : bank.payees) {
            list.add(payee(payee));
        }
        return list;
    }

    /** SearchPayee list: the merchants whose name holds the searched text. */
    private BankServer.Reply searchPayees(BankServer.Request request) {
        String text = request.query.getOrDefault("searchParameter", "").trim().toLowerCase(Locale.US);
        JsonArray found = new JsonArray();
        for (JsonElement merchant : pay.getAsJsonArray("merchants")) {
            if (!text.isEmpty() && text(merchant.getAsJsonObject(), "name").toLowerCase(Locale.US).contains(text)) {
                found.add(merchant);
            }
        }
        return ok(found);
    }

    /**
     * AddPayeeResponse: the new payee, from a merchant the search found (its merchant number) or
     * typed in by hand with its address; it is listed from now on.
     */
    private BankServer.Reply addPayee(BankServer.Request request) {
        JsonObject body = request.body;
        String name = text(body, "name");
        String accountNumber = text(body, "accountNumber");
        if (name == null || name.trim().isEmpty() || accountNumber == null || accountNumber.trim().isEmpty()) {
            return error(400, "mbl.billpay.0010", "Enter the payee's name and your account number with them.");
        }
        for (Bank.Payee existing : bank.payees) {
            if (existing.name.equalsIgnoreCase(name.trim()) && accountNumber.trim().equals(existing.accountNumber)) {
                return error(400, "mbl.billpay.0011", "This payee is already on your list.");
            }
        }
        Bank.Payee payee = new Bank.Payee();
        int number = bank.payees.size() + 1;
        while (payee("P" + number) != null) {
            number++;
        }
        payee.id = "P" + number;
        payee.name = name.trim();
        payee.accountNumber = accountNumber.trim();
        payee.nickname = text(body, "nickName");
        JsonObject details = details(payee.id);
        boolean electronic = text(body, "merchantNumber") != null;
        details.addProperty("billerType", electronic ? "ELECTRONIC" : "CHECK");
        details.addProperty("leadDays", electronic ? 0 : 5);
        details.addProperty("paperPaymentsEnabled", !electronic);
        details.addProperty("groupId", text(body, "groupId"));
        details.addProperty("phoneNumber", text(body, "phoneNumber"));
        JsonObject address = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : null;
        for (String field : new String[]{"address1", "address2", "city", "state"}) {
            details.addProperty(field, text(address, field));
        }
        details.addProperty("zip5", text(body, "zip5") != null ? text(body, "zip5") : text(address, "zip5"));
        bank.payees.add(payee);
        JsonObject response = new JsonObject();
        response.addProperty("payeeId", payee.id);
        response.addProperty("paperPaymentCapable", !electronic);
        response.addProperty("electronicPaymentCapable", electronic);
        return ok(response);
    }

    private BankServer.Reply deletePayee(BankServer.Request request) {
        Bank.Payee payee = payee(BankServer.last(request.path));
        if (payee == null) {
            return error(404, "mbl.billpay.0003", "No such payee.");
        }
        bank.payees.remove(payee);
        // the payee's payments stay in the history under its name (BillPayPayment requires one)
        for (JsonElement payment : paymentList()) {
            if (payee.id.equals(text(payment.getAsJsonObject(), "payeeId"))) {
                payment.getAsJsonObject().addProperty("payeeName", payee.name);
            }
        }
        return BankServer.empty(200);
    }

    // ---- payments

    private JsonArray paymentList() {
        return pay.getAsJsonArray("payments");
    }

    private JsonObject payment(String transactionId) {
        for (JsonElement payment : paymentList()) {
            if (transactionId != null && transactionId.equals(text(payment.getAsJsonObject(), "transactionId"))) {
                return payment.getAsJsonObject();
            }
        }
        return null;
    }

    /** BillPayPayment: a payment with its payee's and account's names. */
    private JsonObject paymentJson(JsonObject p) {
        Bank.Payee payee = payee(text(p, "payeeId"));
        Bank.Account from = bank.ownAccount(text(p, "fromAccountId"));
        String date = isoDate(text(p, "date"));
        JsonObject json = new JsonObject();
        json.addProperty("transactionId", text(p, "transactionId"));
        json.addProperty("confirmationNumber", text(p, "transactionId"));
        json.addProperty("referenceId", text(p, "transactionId"));
        json.add("amount", p.get("amount"));
        json.addProperty("date", date);
        json.addProperty("paymentDate", date);
        json.addProperty("paymentDueDate", date);
        json.addProperty("paymentCreatedDate", isoDate(p.has("created") ? text(p, "created") : text(p, "date")));
        json.addProperty("status", text(p, "status"));
        json.addProperty("isAutomaticPayment", false);
        json.addProperty("recurringModelId", "");
        json.addProperty("transactionOwner", true);
        json.addProperty("memo", text(p, "memo"));
        json.addProperty("note", text(p, "note"));
        json.addProperty("payeeId", text(p, "payeeId"));
        json.addProperty("payeeName", payee != null ? payee.name : text(p, "payeeName"));
        json.addProperty("payeeNickName", payee != null ? payee.nickname : null);
        json.addProperty("payeeMaskedAccountNumber", payee != null ? masked(payee.accountNumber) : "");
        json.addProperty("srcAccountId", from != null ? from.id : null);
        json.addProperty("srcAccountNickname", from != null ? from.displayName : null);
        json.addProperty("srcMaskedAccountNumber", from != null ? from.maskedNumber() : null);
        json.addProperty("scheduledTransactionType", "BILL_PAY");
        return json;
    }

    private JsonArray payments() {
        JsonArray list = new JsonArray();
        for (JsonElement p : paymentList()) {
            list.add(paymentJson(p.getAsJsonObject()));
        }
        return list;
    }

    /** Takes a payment made on its day from its account, as a transaction there. */
    private void debit(JsonObject p) {
        Bank.Account from = bank.ownAccount(text(p, "fromAccountId"));
        BigDecimal amount = p.get("amount").getAsBigDecimal();
        Bank.Payee payee = payee(text(p, "payeeId"));
        from.balance = from.balance.subtract(amount);
        Bank.Transaction t = new Bank.Transaction();
        t.id = text(p, "transactionId");
        t.date = text(p, "date");
        t.description = "Bill payment " + (payee != null ? payee.name : "");
        t.amount = amount.negate();
        t.status = "POSTED";
        from.transactions.add(0, t);
        p.addProperty("status", "PROCESSED");
    }

    /** A payment's checks: an eligible account holding the amount, a known payee and a day not past. */
    private BankServer.Reply refusal(String fromAccountId, String payeeId, BigDecimal amount, LocalDate date) {
        if (amount == null || amount.signum() <= 0) {
            return error(400, "mbl.billpay.0024", "Enter an amount greater than zero.");
        }
        if (payee(payeeId) == null) {
            return error(400, "mbl.billpay.0003", "Choose a payee.");
        }
        if (!eligible(fromAccountId)) {
            return error(400, "mbl.billpay.0008", "This account can't be used to pay bills.");
        }
        if (date.isBefore(today())) {
            return error(400, "mbl.billpay.0013", "Choose today or a later date.");
        }
        if (!date.isAfter(today()) && amount.compareTo(bank.ownAccount(fromAccountId).balance) > 0) {
            return error(400, "mbl.billpay.0024", "The account doesn't have enough money for this payment.");
        }
        return null;
    }

    /** A payment made or scheduled with the same payee, account, amount and date, which a new one would repeat. */
    private boolean repeats(String fromAccountId, String payeeId, BigDecimal amount, LocalDate date) {
        for (JsonElement element : paymentList()) {
            JsonObject p = element.getAsJsonObject();
            if (!"CANCELLED".equals(text(p, "status")) && payeeId.equals(text(p, "payeeId"))
                    && fromAccountId.equals(text(p, "fromAccountId")) && amount.compareTo(p.get("amount").getAsBigDecimal()) == 0
                    && date.toString().equals(text(p, "date"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The payment's (name, confirmation number) pair, as android.util.Pair's fields. A payment
     * for today is made at once; a later one is scheduled. One made from an e-bill marks it paid.
     */
    private BankServer.Reply submitPayment(BankServer.Request request) {
        BigDecimal amount = request.body.has("amount") ? request.body.get("amount").getAsBigDecimal() : null;
        LocalDate date = day(request.field("date"));
        BankServer.Reply refusal = refusal(request.field("fromAccountId"), request.field("payeeId"), amount, date);
        if (refusal != null) {
            return refusal;
        }
        if (repeats(request.field("fromAccountId"), request.field("payeeId"), amount, date)) {
            return error(400, "mbl.billpay.0012", "A payment like this one is already made or scheduled.");
        }
        JsonObject p = new JsonObject();
        p.addProperty("transactionId", "BP-" + (100 + paymentList().size()));
        p.addProperty("payeeId", request.field("payeeId"));
        p.addProperty("fromAccountId", request.field("fromAccountId"));
        p.addProperty("amount", amount);
        p.addProperty("date", date.toString());
        p.addProperty("created", today().toString());
        p.addProperty("status", "PENDING");
        p.addProperty("memo", request.field("memo"));
        p.addProperty("note", request.field("note"));
        paymentList().add(p);
        if (!date.isAfter(today())) {
            debit(p);
        }
        JsonObject bill = eBill(request.field("ebillId"));
        if (bill != null) {
            bill.addProperty("status", "Paid");
        }
        JsonObject pair = new JsonObject();
        pair.addProperty("first", "confirmationNumber");
        pair.addProperty("second", text(p, "transactionId"));
        return ok(pair);
    }

    /** Changes a scheduled payment's amount, day or account. */
    private BankServer.Reply modifyPayment(BankServer.Request request) {
        JsonObject p = payment(request.field("transactionId"));
        if (p == null || !"PENDING".equals(text(p, "status"))) {
            return error(400, "mbl.billpay.0015", "This payment can no longer be changed.");
        }
        BigDecimal amount = request.body.has("amount") ? request.body.get("amount").getAsBigDecimal() : null;
        LocalDate date = day(request.field("date"));
        String from = request.field("fromAccountId") != null ? request.field("fromAccountId") : text(p, "fromAccountId");
        BankServer.Reply refusal = refusal(from, text(p, "payeeId"), amount, date);
        if (refusal != null) {
            return refusal;
        }
        p.addProperty("amount", amount);
        p.addProperty("date", date.toString());
        p.addProperty("fromAccountId", from);
        if (!date.isAfter(today())) {
            debit(p);
        }
        return ok(new JsonObject());
    }

    /** Cancels a scheduled payment (the app's BillPayApi.downloadEBill, called with its transaction id). */
    private BankServer.Reply cancelPayment(BankServer.Request request) {
        JsonObject p = payment(BankServer.last(request.path));
        if (p == null || !"PENDING".equals(text(p, "status"))) {
            return error(400, "mbl.billpay.0015", "This payment can no longer be cancelled.");
        }
        p.addProperty("status", "CANCELLED");
        return ok(new JsonObject());
    }

    // ---- e-bills and reminders

    private JsonObject eBill(String billId) {
        for (JsonElement bill : pay.getAsJsonArray("ebills")) {
            if (billId != null && billId.equals(text(bill.getAsJsonObject(), "billId"))) {
                return bill.getAsJsonObject();
            }
        }
        return null;
    }

    /** EBillPayPayee: an e-bill with its payee's names. */
    private JsonObject eBillJson(JsonObject bill) {
        Bank.Payee payee = payee(text(bill, "payeeId"));
        JsonObject json = new JsonObject();
        json.addProperty("billId", text(bill, "billId"));
        json.addProperty("payeeId", text(bill, "payeeId"));
        json.addProperty("billerName", payee.name);
        json.addProperty("name", payee.name);
        json.addProperty("nickName", payee.nickname);
        json.addProperty("status", text(bill, "status"));
        json.addProperty("dueDate", isoDate(text(bill, "dueDate")));
        json.addProperty("dueDateText", text(bill, "dueDate"));
        json.addProperty("paymentDate", isoDate(text(bill, "dueDate")));
        json.add("amountDue", bill.get("amountDue"));
        json.add("minAmountDue", bill.get("minAmountDue"));
        json.add("balance", bill.get("amountDue"));
        return json;
    }

    private JsonArray eBills() {
        JsonArray list = new JsonArray();
        for (JsonElement bill : pay.getAsJsonArray("ebills")) {
            list.add(eBillJson(bill.getAsJsonObject()));
        }
        return list;
    }

    /** BillPayReminders: a reminder for each e-bill still unpaid. */
    private JsonObject reminders() {
        JsonArray list = new JsonArray();
        for (JsonElement element : pay.getAsJsonArray("ebills")) {
            JsonObject bill = element.getAsJsonObject();
            Bank.Payee payee = payee(text(bill, "payeeId"));
            if (!"Unpaid".equals(text(bill, "status")) || payee == null) {
                continue;
            }
            JsonObject details = new JsonObject();
            details.addProperty("id", payee.id);
            details.addProperty("name", payee.name);
            details.addProperty("nickName", payee.nickname);
            details.addProperty("accountNumber", masked(payee.accountNumber));
            JsonObject reminder = new JsonObject();
            reminder.add("payee", details);
            reminder.addProperty("paymentDate", isoDate(text(bill, "dueDate")));
            reminder.add("amountDue", bill.get("amountDue"));
            reminder.addProperty("eBillId", text(bill, "billId"));
            reminder.addProperty("reminderType", "E_BILL");
            list.add(reminder);
        }
        JsonObject reminders = new JsonObject();
        reminders.add("billReminders", list);
        reminders.add("realTimePayments", new JsonArray());
        return reminders;
    }

    /** Files an unpaid e-bill as paid some other way (FileEBillRequest); it leaves the reminders. */
    private BankServer.Reply fileEBill(BankServer.Request request) {
        JsonObject bill = eBill(BankServer.last(request.path));
        if (bill == null || !"Unpaid".equals(text(bill, "status"))) {
            return error(400, "mbl.billpay.0016", "This e-bill can't be filed.");
        }
        bill.addProperty("status", "Filed");
        bill.addProperty("note", request.field("billNote"));
        return ok(new JsonObject());
    }

    /**
     * A card's statement in its account detail (AccountDetail), which the payment worksheet offers as
     * amounts: the card's balance now, its last statement's balance, and the minimum still due, which
     * what has been paid on the card since that statement lowers.
     */
    static void cardStatement(Bank bank, Bank.Account card, JsonObject detail) {
        JsonObject statement = bank.part("pay").getAsJsonObject("cardStatements").getAsJsonObject(card.id);
        if (statement == null) {
            return;
        }
        BigDecimal statementBalance = statement.get("lastStatementBalance").getAsBigDecimal();
        BigDecimal paidSince = statementBalance.subtract(card.currentBalance()).max(BigDecimal.ZERO);
        detail.addProperty("creditCardBalance", card.currentBalance());
        detail.addProperty("lastStatementBalance", statementBalance);
        detail.addProperty("minPaymentDue", statement.get("minPaymentDue").getAsBigDecimal().subtract(paidSince).max(BigDecimal.ZERO));
        detail.addProperty("paymentDueDate", isoDate(text(statement, "paymentDueDate")));
    }

    // ---- mortgage payments (SelvoFen.mortgage2.MortgageAccountsService, mortgage.api.MortgagePaymentEvalApi,
    // mortgagepayment.MortgagePaymentApi): the "mortgages" entries give each loan's monthly payment and next due day

    private JsonObject mortgage(String accountId) {
        return pay.getAsJsonObject("mortgages").getAsJsonObject(accountId);
    }

    /** MortgageAccountsModel: the loan the header names, as payee, and the accounts that may pay it. */
    private BankServer.Reply mortgageAccounts(BankServer.Request request) {
        Bank.Account loan = bank.ownAccount(request.header("accountIdentifier"));
        JsonObject terms = loan == null ? null : mortgage(loan.id);
        if (terms == null) {
            return error(404, "mbl.mortgage.0001", "No mortgage " + request.header("accountIdentifier"));
        }
        JsonObject payee = new JsonObject();
        payee.addProperty("eligibilityIndicator", true);
        JsonArray payeeAccounts = new JsonArray();
        payeeAccounts.add(payee);
        JsonObject eligibility = new JsonObject();
        eligibility.add("payeeAccounts", payeeAccounts);
        JsonArray payers = new JsonArray();
        for (JsonElement eligibleAccount : eligibleAccounts()) {
            Bank.Account account = bank.ownAccount(text(eligibleAccount.getAsJsonObject(), "accountId"));
            JsonObject payer = new JsonObject();
            payer.addProperty("mdmContractIdentifier", account.id);
            payer.addProperty("productName", account.displayName);
            payer.addProperty("accountType", account.accountType);
            payer.addProperty("availableBalance", account.currentBalance());
            payer.addProperty("accountNumberLastFour", account.maskedNumber().substring(1));
            payer.addProperty("accountNickName", account.nickname == null ? "" : account.nickname);
            payers.add(payer);
        }
        JsonObject payerInformation = new JsonObject();
        payerInformation.add("onUsPayerAccounts", payers);
        JsonObject information = new JsonObject();
        information.addProperty("payeeMdmContractIdentifier", loan.id);
        information.addProperty("accountProductName", loan.displayName);
        information.addProperty("accountType", loan.accountType);
        information.addProperty("accountNumberLastFour", loan.maskedNumber().substring(1));
        information.addProperty("accountNickName", loan.nickname == null ? "" : loan.nickname);
        information.addProperty("currentBalance", loan.currentBalance());
        information.add("paymentAmount", terms.get("monthlyPayment"));
        information.add("paymentContractualAmount", terms.get("monthlyPayment"));
        information.add("monthlyPaymentNextDueAmount", terms.get("monthlyPayment"));
        information.addProperty("monthlyPaymentNextDueDate", isoDate(text(terms, "nextDueDate")));
        JsonObject model = new JsonObject();
        model.add("payeeEligibility", eligibility);
        model.add("payerAccountInformation", payerInformation);
        model.add("payeeAccountInformation", information);
        return ok(BankServer.responseDto(model));
    }

    /** MortgagePaymentEvalModel: a same-day payment of the monthly amount due, from an account that may pay it. */
    private BankServer.Reply mortgagePaymentEval(BankServer.Request request) {
        JsonObject terms = mortgage(String.valueOf(request.field("toMdmContractID")));
        if (terms == null || !eligible(request.field("fromMdmContractID"))) {
            return error(400, "mbl.mortgage.0002", "This payment can't be made from this account.");
        }
        JsonObject monthly = new JsonObject();
        monthly.add("minAmount", terms.get("monthlyPayment"));
        monthly.add("maxAmount", terms.get("monthlyPayment"));
        JsonObject amountTypes = new JsonObject();
        amountTypes.add("MonthlyPaymentNextDue", monthly);
        JsonObject sameDay = new JsonObject();
        sameDay.add("amountTypes", amountTypes);
        JsonObject types = new JsonObject();
        types.add("OneTimeSameDay", sameDay);
        JsonObject model = new JsonObject();
        model.add("paymentTypes", types);
        return ok(BankServer.responseDto(model));
    }

    /**
     * MortgagePaymentOrderModel: the amounts leave the paying account and lower what is owed on the
     * loan, whose next payment falls due a month later.
     */
    private BankServer.Reply mortgagePayment(BankServer.Request request) {
        Bank.Account loan = bank.ownAccount(request.field("toMdmContractID"));
        Bank.Account from = bank.ownAccount(request.field("fromMdmContractID"));
        JsonObject terms = loan == null ? null : mortgage(loan.id);
        if (terms == null || from == null || !eligible(from.id)) {
            return error(400, "mbl.mortgage.0002", "This payment can't be made from this account.");
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement part : request.body.getAsJsonArray("paymentAmount")) {
            amount = amount.add(part.getAsJsonObject().get("amountValue").getAsBigDecimal());
        }
        if (amount.signum() <= 0 || amount.compareTo(from.currentBalance()) > 0) {
            return error(400, "mbl.mortgage.0003", "The account doesn't hold this amount.");
        }
        String confirmation = "MP-" + (100 + loan.transactions.size());
        from.balance = from.balance.subtract(amount);
        loan.balance = loan.balance.subtract(amount);
        for (Bank.Account account : new Bank.Account[]{from, loan}) {
            Bank.Transaction t = new Bank.Transaction();
            t.id = confirmation;
            t.date = today().toString();
            t.description = "Mortgage payment";
            t.amount = account == from ? amount.negate() : amount;
            t.status = "POSTED";
            account.transactions.add(0, t);
        }
        terms.addProperty("nextDueDate", LocalDate.parse(text(terms, "nextDueDate")).plusMonths(1).toString());
        JsonObject order = new JsonObject();
        order.addProperty("paymentConfirmationNumber", confirmation);
        order.addProperty("paymentIdentifier", confirmation);
        order.addProperty("effectiveStartDate", today().toString());
        return ok(BankServer.responseDto(order));
    }

    // ---- installment-loan payments (acls10.EligibilityService, ACLSMakePaymentApi): the "loans" entries give
    // each loan's monthly payment and next due day; the accounts that may pay bills may pay them

    private JsonObject loan(String accountId) {
        return accountId == null ? null : pay.getAsJsonObject("loans").getAsJsonObject(accountId);
    }

    /** A loan's next payment day in its account detail (AccountDetail), which the loan payment worksheet shows. */
    static void loanTerms(Bank bank, Bank.Account loan, JsonObject detail) {
        JsonObject terms = bank.part("pay").getAsJsonObject("loans").getAsJsonObject(loan.id);
        if (terms != null) {
            detail.addProperty("nextPaymentDueDate", isoDate(text(terms, "nextDueDate")));
        }
    }

    private static JsonArray requestedAccounts(BankServer.Request request) {
        return request.body.getAsJsonArray("accounts");
    }

    /** PayeeEligibilityResponse: a loan of the bank's "loans" may be paid. */
    private BankServer.Reply loanPayeeEligibility(BankServer.Request request) {
        JsonArray payees = new JsonArray();
        for (JsonElement requested : requestedAccounts(request)) {
            String id = text(requested.getAsJsonObject(), "accountId");
            JsonObject payee = new JsonObject();
            payee.addProperty("accountNumber", id);
            payee.addProperty("eligibilityIndicator", loan(id) != null);
            payee.addProperty("delegateIndicator", false);
            payee.add("ineligibilityReasons", new JsonArray());
            payees.add(payee);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("uuid", "acls-payee");
        answer.addProperty("channelIdentifier", "MBL");
        answer.add("payeeAccounts", payees);
        return ok(BankServer.responseDto(answer));
    }

    /** PayerEligibilityResponse: of the accounts asked about, those that may pay bills. */
    private BankServer.Reply loanPayerEligibility(BankServer.Request request) {
        JsonArray payers = new JsonArray();
        for (JsonElement requested : requestedAccounts(request)) {
            String id = text(requested.getAsJsonObject(), "accountId");
            JsonObject payer = new JsonObject();
            payer.addProperty("mdmContractIdentifier", id);
            payer.addProperty("accountId", id);
            payer.addProperty("eligibilityIndicator", eligible(id));
            payer.addProperty("delegateIndicator", false);
            payer.add("ineligibilityReasons", new JsonArray());
            payers.add(payer);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("uuid", "acls-payer");
        answer.addProperty("channelIdentifier", "MBL");
        answer.add("onUsEligibleAccounts", payers);
        answer.add("offUsEligibleAccounts", new JsonArray());
        return ok(BankServer.responseDto(answer));
    }

    private static JsonObject loanAmount(String type, BigDecimal min, BigDecimal max) {
        JsonObject amount = new JsonObject();
        amount.addProperty("amountType", type);
        amount.addProperty("amountEligibilityIndicator", "TRUE");
        amount.addProperty("minimumAmount", min);
        amount.addProperty("maximumAmount", max);
        return amount;
    }

    /** ACLSPaymentEvaluationResponse: the payer's balance, what the loan owes and the amounts it may take. */
    private BankServer.Reply loanPaymentEvaluation(BankServer.Request request) {
        JsonObject payee = request.body.getAsJsonObject("payee");
        Bank.Account loanAccount = bank.ownAccount(text(payee, "accountId"));
        Bank.Account from = bank.ownAccount(text(request.body.getAsJsonObject("payer"), "accountId"));
        JsonObject terms = loanAccount == null ? null : loan(loanAccount.id);
        if (terms == null || from == null || !eligible(from.id)) {
            return error(400, "mbl.acls.0002", "This payment can't be made from this account.");
        }
        BigDecimal monthly = terms.get("monthlyPayment").getAsBigDecimal();
        BigDecimal owed = loanAccount.balance;
        JsonObject payer = new JsonObject();
        payer.addProperty("availableBalance", from.currentBalance());
        JsonObject payeeInfo = new JsonObject();
        payeeInfo.addProperty("nextPaymentAmount", monthly);
        payeeInfo.addProperty("pastDueAmount", BigDecimal.ZERO);
        payeeInfo.addProperty("totalAmountDue", monthly);
        JsonArray amounts = new JsonArray();
        amounts.add(loanAmount("MonthlyPaymentDue", monthly, monthly));
        amounts.add(loanAmount("Principal", new BigDecimal("0.01"), owed));
        amounts.add(loanAmount("Other", new BigDecimal("0.01"), owed));
        JsonObject eligibilities = new JsonObject();
        eligibilities.addProperty("maximumTransactionLimit", owed);
        eligibilities.addProperty("paymentPastDueIndicator", false);
        eligibilities.addProperty("paymentDueDateTodayIndicator", today().toString().equals(text(terms, "nextDueDate")));
        eligibilities.add("amountEligibilities", amounts);
        JsonArray list = new JsonArray();
        list.add(eligibilities);
        JsonObject answer = new JsonObject();
        answer.add("payer", payer);
        answer.add("payee", payeeInfo);
        answer.add("paymentEligibilities", list);
        return ok(BankServer.responseDto(answer));
    }

    /** ACLSSubmitPaymentResponse: the amounts leave the paying account and lower what the loan owes. */
    private BankServer.Reply loanPayment(BankServer.Request request) {
        Bank.Account loanAccount = bank.ownAccount(text(request.body.getAsJsonObject("payee"), "accountId"));
        Bank.Account from = bank.ownAccount(text(request.body.getAsJsonObject("payer"), "accountId"));
        JsonObject terms = loanAccount == null ? null : loan(loanAccount.id);
        if (terms == null || from == null || !eligible(from.id)) {
            return error(400, "mbl.acls.0002", "This payment can't be made from this account.");
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement part : request.body.getAsJsonArray("amounts")) {
            amount = amount.add(part.getAsJsonObject().get("amountValue").getAsBigDecimal());
        }
        if (amount.signum() <= 0 || amount.compareTo(from.currentBalance()) > 0) {
            return error(400, "mbl.acls.0003", "The account doesn't hold this amount.");
        }
        // a payment like one made today (the same loan, account and amount) is made only when the app overrides
        for (JsonElement made : loanPayments) {
            JsonObject p = made.getAsJsonObject();
            if (!Boolean.parseBoolean(request.header("duplicatePaymentOverrideIndicator"))
                    && loanAccount.id.equals(text(p, "toAccount")) && from.id.equals(text(p, "fromAccount"))
                    && amount.compareTo(p.get("amount").getAsBigDecimal()) == 0
                    && isoDate(today().toString()).equals(text(p, "dateOfPayment"))) {
                return error(400, "mbl.acls.1024", "A payment like this one was made today.");
            }
        }
        String confirmation = "LP-" + (100 + loanAccount.transactions.size());
        from.balance = from.balance.subtract(amount);
        loanAccount.balance = loanAccount.balance.subtract(amount);
        for (Bank.Account account : new Bank.Account[]{from, loanAccount}) {
            Bank.Transaction t = new Bank.Transaction();
            t.id = confirmation;
            t.date = today().toString();
            t.description = "Loan payment";
            t.amount = account == from ? amount.negate() : amount;
            t.status = "POSTED";
            account.transactions.add(0, t);
        }
        loanPayments.add(loanPaymentEntry(request, loanAccount, from, amount, confirmation));
        JsonObject answer = new JsonObject();
        answer.addProperty("paymentConfirmationNumber", confirmation);
        answer.addProperty("paymentIdentifier", confirmation);
        answer.addProperty("effectiveStartDate", today().toString());
        return ok(BankServer.responseDto(answer));
    }

    /** A payment as the loan's payment history lists it: each part under its type, posted at once. */
    private static JsonObject loanPaymentEntry(BankServer.Request request, Bank.Account loan, Bank.Account from,
            BigDecimal amount, String confirmation) {
        JsonObject entry = new JsonObject();
        entry.addProperty("toAccount", loan.id);
        entry.addProperty("fromAccount", from.id);
        entry.addProperty("payerIdentifier", from.id);
        entry.addProperty("paymentIdentifier", confirmation);
        entry.addProperty("nickName", from.displayName);
        entry.addProperty("amount", amount);
        for (JsonElement part : request.body.getAsJsonArray("amounts")) {
            String type = text(part.getAsJsonObject(), "amountType");
            String field = "MonthlyPaymentDue".equals(type) ? "monthlyPaymentDue" : "Principal".equals(type) ? "principal" : "other";
            entry.addProperty("monthlyPaymentDue".equals(field) ? field : field + "Amount", part.getAsJsonObject().get("amountValue").getAsBigDecimal());
            entry.addProperty(field + "PostingStatus", "Completed");
        }
        entry.addProperty("dateOfPayment", isoDate(today().toString()));
        entry.addProperty("paymentType", "OneTime");
        entry.addProperty("paymentStatus", "Processed");
        entry.addProperty("confirmationNumber", confirmation);
        entry.addProperty("errorCode", "");
        return entry;
    }

    /** ACLSPaymentHistoryResponse: the toAccount loan's payments, newest first, a page at a time; payments post the
     *  day they are made, so none is scheduled. */
    private BankServer.Reply loanPaymentHistory(BankServer.Request request) {
        Bank.Account loan = bank.ownAccount(request.header("toAccount"));
        JsonArray payments = new JsonArray();
        if (loan != null && !"SCHEDULED".equals(request.header("paymentStatus"))) {
            for (int i = loanPayments.size() - 1; i >= 0; i--) {
                if (loan.id.equals(text(loanPayments.get(i).getAsJsonObject(), "toAccount"))) {
                    payments.add(loanPayments.get(i));
                }
            }
        }
        int size = Integer.parseInt(request.query.getOrDefault("numberOfRecords", "44"));
        int first = Integer.parseInt(request.query.getOrDefault("currentPage", "0")) * size;
        JsonArray page = new JsonArray();
        BankServer.page(payments.asList(), first, size).forEach(page::add);
        JsonObject answer = new JsonObject();
        answer.add("aclsPaymentHistoryResponses", page);
        return ok(BankServer.responseDto(answer));
    }

    private JsonObject balanceTransfers() {
        return pay.getAsJsonObject("balanceTransfer");
    }

    /** The card whose id the request's Card-Id header gives, from the cards section, or null. */
    private JsonObject balanceTransferCard(BankServer.Request request) {
        for (JsonElement card : bank.part("cards").getAsJsonArray("cards")) {
            if (card.getAsJsonObject().get("cardId").getAsString().equals(request.header("Card-Id"))) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    /** A credit card's available credit: its line less what it owes. */
    private BigDecimal availableCredit(JsonObject card) {
        Bank.Account account = bank.ownAccount(text(card, "accountId"));
        return account.creditLine.subtract(account.currentBalance());
    }

    private static String dollars(BigDecimal amount) {
        return String.format(Locale.US, "$%,.2f", amount);
    }

    /** The bank's offers for the card (PncpayBalanceTransferOfferResponse); a card with none is not eligible. */
    private BankServer.Reply balanceTransferOffers(BankServer.Request request) {
        JsonObject card = balanceTransferCard(request);
        JsonArray offers = card == null ? null : balanceTransfers().getAsJsonObject("offers").getAsJsonArray(text(card, "cardId"));
        if (offers == null || offers.size() == 0) {
            return error(422, "MBL.PNCPAY.CARD.015", "This card has no balance transfer offers.");
        }
        Bank.Account account = bank.ownAccount(text(card, "accountId"));
        JsonObject details = new JsonObject();
        details.addProperty("accountClassification", text(card, "accountClassification"));
        details.addProperty("accountName", account.displayName);
        details.addProperty("availableCredit", dollars(availableCredit(card)));
        details.add("cardArtDetails", card.get("cardArtDetails"));
        details.addProperty("cvvValidationRequired", false);
        details.addProperty("lastFourDigits", text(card, "last4Digits"));
        JsonObject cardOffers = new JsonObject();
        cardOffers.add("cardDetails", details);
        cardOffers.add("offers", offers);
        JsonObject cards = new JsonObject();
        cards.add(text(card, "cardId"), cardOffers);
        JsonObject metaData = new JsonObject();
        metaData.addProperty("minimumTransferAmount", dollars(balanceTransfers().get("minimumTransferAmount").getAsBigDecimal()));
        JsonObject answer = new JsonObject();
        answer.add("cards", cards);
        answer.add("metaData", metaData);
        return ok(BankServer.responseDto(answer));
    }

    /** A creditor's account may not be one of this bank's own cards: its BIN (first six digits) is refused. */
    private BankServer.Reply balanceTransferBin(BankServer.Request request) {
        String account = request.header("Bin-Id");
        for (JsonElement bin : balanceTransfers().getAsJsonArray("ownBins")) {
            if (account != null && account.startsWith(bin.getAsString())) {
                return error(422, "MBL.PNCPAY.CARD.014", "Balances can't be transferred from this bank's own cards.");
            }
        }
        return ok(new JsonObject());
    }

    /** The card's offer with the request's offer code (its ticket term code), or null. */
    private JsonObject balanceTransferOffer(BankServer.Request request) {
        JsonObject card = balanceTransferCard(request);
        JsonArray offers = card == null ? null : balanceTransfers().getAsJsonObject("offers").getAsJsonArray(text(card, "cardId"));
        for (int i = 0; offers != null && i < offers.size(); i++) {
            if (offers.get(i).getAsJsonObject().get("ticketTermCode").getAsString().equals(request.field("offerCode"))) {
                return offers.get(i).getAsJsonObject();
            }
        }
        return null;
    }

    /** The offer's fee: its rate of the amount, and no less than its fee. */
    private static BigDecimal transferFee(JsonObject offer, BigDecimal amount) {
        JsonObject terms = offer.getAsJsonObject("transferDetails");
        BigDecimal rate = new BigDecimal(terms.get("rate").getAsString().replace("%", ""));
        BigDecimal least = new BigDecimal(terms.get("fee").getAsString().replace("$", "").replace(",", ""));
        return amount.multiply(rate).movePointLeft(2).setScale(2, java.math.RoundingMode.HALF_UP).max(least);
    }

    private BankServer.Reply balanceTransferFee(BankServer.Request request, JsonObject offer) {
        if (offer == null) {
            return error(404, "MBL.PNCPAY.BALANCETRANSFER.001", "No such offer.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("transferFee", dollars(transferFee(offer, request.body.get("transferAmount").getAsBigDecimal())));
        return ok(BankServer.responseDto(answer));
    }

    /**
     * The transfer: at least the bank's minimum, with its fee within the card's available credit; the card then
     * owes the amount and the fee, and the bank keeps the transfer to pay the creditor. Else it is denied.
     */
    private BankServer.Reply balanceTransfer(BankServer.Request request) {
        JsonObject card = balanceTransferCard(request);
        JsonObject offer = balanceTransferOffer(request);
        if (card == null || offer == null) {
            return error(404, "MBL.PNCPAY.BALANCETRANSFER.001", "No such offer.");
        }
        BigDecimal amount = request.body.get("transferAmount").getAsBigDecimal().setScale(2, java.math.RoundingMode.HALF_UP);
        BigDecimal fee = transferFee(offer, amount);
        if (amount.compareTo(balanceTransfers().get("minimumTransferAmount").getAsBigDecimal()) < 0
                || amount.add(fee).compareTo(availableCredit(card)) > 0) {
            return error(422, "MBL.PNCPAY.BALANCETRANSFER.005", "This balance transfer can't be made.");
        }
        Bank.Account account = bank.ownAccount(text(card, "accountId"));
        account.balance = account.balance.add(amount).add(fee);
        String[] lines = {"Balance transfer to " + request.field("lenderBankName"), "Balance transfer fee"};
        BigDecimal[] amounts = {amount, fee};
        for (int i = 0; i < 2; i++) {
            Bank.Transaction t = new Bank.Transaction();
            t.id = "BT-" + (100 + account.transactions.size());
            t.date = today().toString();
            t.description = lines[i];
            t.amount = amounts[i].negate();
            t.status = "PENDING";
            account.transactions.add(0, t);
        }
        JsonObject transfer = request.body.deepCopy();
        transfer.addProperty("cardId", text(card, "cardId"));
        transfer.addProperty("fee", fee);
        transfer.addProperty("date", today().toString());
        if (!balanceTransfers().has("transfers")) {
            balanceTransfers().add("transfers", new JsonArray());
        }
        balanceTransfers().getAsJsonArray("transfers").add(transfer);
        return ok(new JsonObject());
    }

    /**
     * The overdraft section's accounts (OverdraftEnrollAccountsRelationship): those another account protects,
     * then the others, each with its coverage choice (OPT_IN or OPT_OUT) and its protecting account.
     */
    private JsonObject overdraftAccounts() {
        JsonObject overdraft = pay.getAsJsonObject("overdraft");
        JsonArray protectedAccounts = new JsonArray();
        JsonArray others = new JsonArray();
        for (java.util.Map.Entry<String, JsonElement> entry : overdraft.getAsJsonObject("accounts").entrySet()) {
            Bank.Account account = bank.ownAccount(entry.getKey());
            JsonObject settings = entry.getValue().getAsJsonObject();
            JsonObject od = new JsonObject();
            od.addProperty("accountId", account.id);
            od.addProperty("accountIdentifier", account.id);
            od.addProperty("maskedAccNum", account.maskedNumber());
            od.addProperty("accountType", account.accountType);
            od.addProperty("balance", account.currentBalance());
            od.addProperty("nickname", account.nickname != null ? account.nickname : account.displayName);
            od.addProperty("displayName", account.displayName + " " + account.maskedNumber());
            od.addProperty("productDescription", account.productDescription);
            od.addProperty("eligibleForCoverage", true);
            od.addProperty("eligibleForProtection", true);
            od.addProperty("coverageOpt", text(settings, "coverageOpt"));
            Bank.Account by = bank.ownAccount(text(settings, "protectedBy"));
            if (by != null) {
                od.addProperty("overdraftProtectByPrimary", by.displayName);
                od.addProperty("overdraftProtectByPrimaryAcc", by.id);
                od.addProperty("primaryProtectingProductDesc", by.productDescription);
                od.addProperty("primaryProtectingMaskedAccNum", by.maskedNumber());
            }
            Bank.Account second = bank.ownAccount(text(settings, "alsoProtectedBy"));
            if (second != null) {
                od.addProperty("overdraftProtectBySecondary", second.displayName);
                od.addProperty("overdraftProtectBySecondaryAcc", second.id);
                od.addProperty("secondaryProtectingProductDesc", second.productDescription);
                od.addProperty("secondaryProtectingMaskedAccNum", second.maskedNumber());
            }
            (by != null ? protectedAccounts : others).add(od);
        }
        JsonObject answer = new JsonObject();
        answer.add("odProtectedAccounts", protectedAccounts);
        answer.add("odOtherAccounts", others);
        answer.add("coverageAvailable", overdraft.get("coverageAvailable"));
        answer.add("protectionEditable", overdraft.get("protectionEditable"));
        return answer;
    }

    /** An overdraft account's settings in the data, or null when the bank offers it no overdraft solutions. */
    private JsonObject overdraftSettings(String accountId) {
        JsonObject accounts = pay.getAsJsonObject("overdraft").getAsJsonObject("accounts");
        return accountId == null || !accounts.has(accountId) ? null : accounts.getAsJsonObject(accountId);
    }

    /** The accounts that may protect this one: the bank's protecting accounts, less the account itself. */
    private JsonArray protectingAccountIds(String accountId) {
        JsonArray ids = new JsonArray();
        for (JsonElement id : pay.getAsJsonObject("overdraft").getAsJsonArray("protectingAccounts")) {
            if (!id.getAsString().equals(accountId)) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** OverdraftProtectingAccountsResponse: the account's primary and secondary protecting accounts and those it may have. */
    private BankServer.Reply protectingAccounts(BankServer.Request request) {
        String accountId = BankServer.last(request.path);
        JsonObject settings = overdraftSettings(accountId);
        if (settings == null) {
            return error(404, "mbl.overdraft.0001", "This account has no overdraft solutions.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("primaryProtectingAccount", text(settings, "protectedBy"));
        answer.addProperty("secondaryProtectingAccount", text(settings, "alsoProtectedBy"));
        answer.add("eligibleAccounts", protectingAccountIds(accountId));
        return ok(answer);
    }

    /**
     * OverdraftProtectionUpdateRequest: the account's new primary and secondary protecting accounts (none: no
     * protection). Each must be one the account may have, the secondary only beside a primary and not the same.
     */
    private BankServer.Reply changeProtection(BankServer.Request request) {
        JsonObject settings = overdraftSettings(request.field("accountId"));
        String primary = request.field("primaryProtectionId");
        String secondary = request.field("secondaryProtectionId");
        JsonArray allowed = protectingAccountIds(request.field("accountId"));
        if (settings == null
                || primary != null && !allowed.contains(new JsonPrimitive(primary))
                || secondary != null && (primary == null || secondary.equals(primary)
                        || !allowed.contains(new JsonPrimitive(secondary)))) {
            return error(400, "mbl.overdraft.0002", "These accounts can't protect this account.");
        }
        settings.addProperty("protectedBy", primary);
        settings.addProperty("alsoProtectedBy", secondary);
        return BankServer.empty(200);
    }

    /** OverdraftCoverageUpdateRequest: the account's coverage choice, OPT_IN or OPT_OUT. */
    private BankServer.Reply changeCoverage(BankServer.Request request) {
        JsonObject settings = overdraftSettings(request.field("accountId"));
        String option = request.field("coverageOption");
        if (settings == null || !"OPT_IN".equals(option) && !"OPT_OUT".equals(option)) {
            return error(400, "mbl.overdraft.0003", "Overdraft coverage can't be changed for this account.");
        }
        settings.addProperty("coverageOpt", option);
        return BankServer.empty(200);
    }
}

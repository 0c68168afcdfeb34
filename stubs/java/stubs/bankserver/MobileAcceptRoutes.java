/*
 * Stand-in for the bank's card-acceptance ("accept payment") services that the merchant pages call
 * (mobileaccept11.MobileAcceptApi): the customer's merchant accounts, each on the deposit account
 * that its payments go to, with the store credentials of the card-readers part's store, and the
 * activation string that the reader library hands back once a device is activated, and each merchant's
 * tip percentages and taxes, which the settings pages read and change, and each merchant's past card
 * payments, which the payment center's history and the receipt search page through, and which the
 * receipt refunds (while its refund deadline is open) or voids (while its void deadline is), and the
 * metadata of each payment taken (its amounts under a new transaction guid, and its fee). Its data is the
 * data file's "mobile-accept" part; what a job changes is kept there until the server stops.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MobileAcceptRoutes implements BankServer.Routes {

    static final String BASE = BankServer.GW + "/accept-payment";

    private BankServer server;
    private JsonObject merchants;
    private JsonObject store;

    @Override
    public void register(BankServer server) {
        this.server = server;
        merchants = server.bank().part("mobile-accept").getAsJsonObject("merchants");
        store = server.bank().part("card-readers").getAsJsonObject("store");
        server.route("GET", BASE + "/accounts/v1/accounts", this::accounts);
        server.route("PUT", BASE + "/activation/v1/activation-string", this::activationString);
        server.route("GET", BASE + "/manage-tips/v1/tips", this::tips);
        server.route("PUT", BASE + "/manage-tips/v1/tips", this::modifyTips);
        server.route("GET", BASE + "/manage-taxes/v1/taxes", this::taxes);
        server.route("POST", BASE + "/manage-taxes/v1/taxes", this::createTax);
        server.route("PUT", BASE + "/manage-taxes/v1/taxes", this::modifyTax);
        server.route("DELETE", BASE + "/manage-taxes/v1/taxes", this::deleteTax);
        server.route("GET", BASE + "/manage-transactions/v1/transactions", this::transactions);
        server.route("GET", BASE + "/manage-transactions/v2/transactions", this::transactions);
        server.route("POST", BASE + "/manage-transactions/v1/refund-transaction", this::refund);
        server.route("POST", BASE + "/manage-transactions/v1/void-transaction", this::voidPayment);
        server.signedInRoute("POST", BASE + "/transaction/v1/transaction-metadata", this::transactionMetaData);
    }

    /** MobileAcceptMerchantAccountsMapResponseData: the merchants by the deposit account they pay into. */
    private BankServer.Reply accounts(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String accountId = request.header("accountId");
        JsonObject byAccount = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : merchants.entrySet()) {
            if (accountId != null && !accountId.equals(entry.getKey())) {
                continue;
            }
            JsonArray list = new JsonArray();
            list.add(merchantAccount(entry.getValue().getAsJsonObject()));
            byAccount.add(entry.getKey(), list);
        }
        JsonObject data = new JsonObject();
        data.add("payfacMerchantInfo", byAccount);
        return BankServer.ok(BankServer.responseDto(data));
    }

    /** MobileAcceptMerchantAccountResponseData: the merchant, its terminal and its store's credentials. */
    private JsonObject merchantAccount(JsonObject merchant) {
        JsonObject account = new JsonObject();
        account.addProperty("nickName", merchant.get("nickName").getAsString());
        account.addProperty("merchantId", merchant.get("merchantId").getAsString());
        account.addProperty("terminalId", merchant.get("terminalId").getAsString());
        account.addProperty("sdkActivationString", merchant.get("sdkActivationString").getAsString());
        account.addProperty("rnId", store.get("rnId").getAsInt());
        account.addProperty("rnCert", store.get("rnCert").getAsString());
        account.addProperty("rnChainCode", store.get("chainCode").getAsInt());
        account.addProperty("rnChainCert", store.get("chainCert").getAsString());
        account.addProperty("unitNumber", store.get("unitNumber").getAsString());
        return account;
    }

    /** MobileAcceptSdkActivationUpdateRequest: keeps the device's activation string on its merchant. */
    private BankServer.Reply activationString(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        for (Map.Entry<String, JsonElement> entry : merchants.entrySet()) {
            JsonObject merchant = entry.getValue().getAsJsonObject();
            if (merchant.get("merchantId").getAsString().equals(request.field("merchantId"))
                    && merchant.get("terminalId").getAsString().equals(request.field("terminalId"))) {
                String activation = request.field("sdkActivation");
                merchant.addProperty("sdkActivationString", activation == null ? "" : activation);
                return BankServer.empty(204);
            }
        }
        return BankServer.error(404, "mbl.accept-payment.0404", "No merchant with this terminal.");
    }

    /** The merchant with this id, or null. */
    private JsonObject merchant(String merchantId) {
        for (Map.Entry<String, JsonElement> entry : merchants.entrySet()) {
            JsonObject merchant = entry.getValue().getAsJsonObject();
            if (merchant.get("merchantId").getAsString().equals(merchantId)) {
                return merchant;
            }
        }
        return null;
    }

    private static BankServer.Reply noMerchant() {
        return BankServer.error(404, "mbl.accept-payment.0404", "No such merchant.");
    }

    /** MobileAcceptTipsResponseRecord: whether tips are offered, and their percentages. */
    private BankServer.Reply tips(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject merchant = merchant(request.header("merchantId"));
        return merchant == null ? noMerchant() : BankServer.ok(BankServer.responseDto(merchant.getAsJsonObject("tips").deepCopy()));
    }

    /** MobileAcceptModifyTipsRequest: the merchant's tips from now on. */
    private BankServer.Reply modifyTips(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject merchant = merchant(request.field("merchantId"));
        if (merchant == null) {
            return noMerchant();
        }
        JsonArray percentages = request.body.has("tipPercentages") ? request.body.getAsJsonArray("tipPercentages") : new JsonArray();
        JsonObject tips = new JsonObject();
        tips.addProperty("enabled", request.body.has("isEnabled") && request.body.get("isEnabled").getAsBoolean());
        tips.add("tipPercentages", percentages.deepCopy());
        merchant.add("tips", tips);
        return BankServer.empty(204);
    }

    /** MobileAcceptTaxesResponseData: the merchant's taxes. */
    private BankServer.Reply taxes(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject merchant = merchant(request.header("merchantId"));
        if (merchant == null) {
            return noMerchant();
        }
        JsonObject data = new JsonObject();
        data.add("taxList", merchant.getAsJsonArray("taxes").deepCopy());
        return BankServer.ok(BankServer.responseDto(data));
    }

    /** MobileAcceptTaxesCreateRequest: a new tax, given the next id; a preferred one is the only one so. */
    private BankServer.Reply createTax(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject merchant = merchant(request.field("merchantId"));
        if (merchant == null) {
            return noMerchant();
        }
        int next = merchant.get("nextTaxId").getAsInt();
        merchant.addProperty("nextTaxId", next + 1);
        JsonObject tax = new JsonObject();
        tax.addProperty("id", "TAX-" + next);
        merchant.getAsJsonArray("taxes").add(tax);
        return BankServer.ok(BankServer.responseDto(setTax(merchant, tax, request)));
    }

    /** MobileAcceptTaxesModifyRequest: the tax with the request's id takes its name, rate and preference. */
    private BankServer.Reply modifyTax(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject merchant = merchant(request.field("merchantId"));
        if (merchant == null) {
            return noMerchant();
        }
        JsonObject tax = tax(merchant, request.field("id"));
        return tax == null ? BankServer.error(404, "mbl.accept-payment.0404", "No such tax.")
                : BankServer.ok(BankServer.responseDto(setTax(merchant, tax, request)));
    }

    /** Deletes the tax named by the id header. */
    private BankServer.Reply deleteTax(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject merchant = merchant(request.header("merchantId"));
        if (merchant == null) {
            return noMerchant();
        }
        JsonObject tax = tax(merchant, request.header("id"));
        if (tax == null) {
            return BankServer.error(404, "mbl.accept-payment.0404", "No such tax.");
        }
        merchant.getAsJsonArray("taxes").remove(tax);
        return BankServer.empty(204);
    }

    private static JsonObject tax(JsonObject merchant, String id) {
        for (JsonElement element : merchant.getAsJsonArray("taxes")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Sets the request's name, rate and preference on the tax; a preferred tax is the merchant's only one. */
    private static JsonObject setTax(JsonObject merchant, JsonObject tax, BankServer.Request request) {
        boolean preferred = request.body.has("preferredTax") && request.body.get("preferredTax").getAsBoolean();
        if (preferred) {
            for (JsonElement other : merchant.getAsJsonArray("taxes")) {
                other.getAsJsonObject().addProperty("preferredTax", false);
            }
        }
        tax.addProperty("name", request.field("name"));
        tax.add("value", request.body.get("value"));
        tax.addProperty("preferredTax", preferred);
        return tax.deepCopy();
    }

    /**
     * MobileAcceptTransactionHistoryResponseData: one page (pageSize, pageNumber from 1) of the
     * merchant's payments, newest first, that match the search's dates (MM/dd/yyyy, both days
     * included), amounts, status and the card's last four digits (the payment method's end).
     */
    private BankServer.Reply transactions(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject merchant = merchant(request.header("merchantId"));
        if (merchant == null) {
            return noMerchant();
        }
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        String from = request.query.get("fromDate");
        String to = request.query.get("toDate");
        String fromAmount = request.query.get("fromAmount");
        String toAmount = request.query.get("toAmount");
        String status = request.query.get("status");
        String last4 = request.query.get("last4Digits");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : merchant.getAsJsonArray("payments")) {
            JsonObject payment = element.getAsJsonObject();
            LocalDate date = OffsetDateTime.parse(payment.get("date").getAsString()).toLocalDate();
            BigDecimal amount = payment.get("amount").getAsBigDecimal();
            if ((from != null && date.isBefore(LocalDate.parse(from, day)))
                    || (to != null && date.isAfter(LocalDate.parse(to, day)))
                    || (fromAmount != null && amount.compareTo(new BigDecimal(fromAmount)) < 0)
                    || (toAmount != null && amount.compareTo(new BigDecimal(toAmount)) > 0)
                    || (status != null && !status.equals(payment.get("status").getAsString()))
                    || (last4 != null && !payment.get("paymentMethod").getAsString().endsWith(last4))) {
                continue;
            }
            found.add(payment);
        }
        found.sort(Comparator.comparing((JsonObject payment) -> OffsetDateTime.parse(payment.get("date").getAsString())).reversed());
        int pageSize = Integer.parseInt(request.query.getOrDefault("pageSize", "44"));
        int pageNumber = Integer.parseInt(request.query.getOrDefault("pageNumber", "1"));
        List<JsonObject> shown = BankServer.page(found, (pageNumber - 1) * pageSize, pageSize);
        JsonArray transactions = new JsonArray();
        for (JsonObject payment : shown) {
            JsonObject record = payment.deepCopy();
            record.addProperty("merchantName", merchant.get("nickName").getAsString());
            transactions.add(record);
        }
        JsonObject metadata = new JsonObject();
        metadata.addProperty("pageSize", pageSize);
        metadata.addProperty("pageNumber", pageNumber);
        metadata.addProperty("hasMoreRows", (pageNumber - 1) * pageSize + shown.size() < found.size());
        JsonObject data = new JsonObject();
        data.add("transactions", transactions);
        data.add("metadata", metadata);
        return BankServer.ok(BankServer.responseDto(data));
    }

    /** The merchant's payment whose field has this value, or null. */
    private static JsonObject payment(JsonObject merchant, String field, String value) {
        for (JsonElement element : merchant.getAsJsonArray("payments")) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the payment is approved and its deadline (void or refund) has not passed. */
    private static boolean open(JsonObject payment, String deadline) {
        return "APPROVED".equals(payment.get("status").getAsString()) && payment.has(deadline)
                && OffsetDateTime.now().isBefore(OffsetDateTime.parse(payment.get(deadline).getAsString()));
    }

    /**
     * MobileAcceptTransactionCreditRequest: gives the amount back on the payment with the reference
     * number (all of it: REFUNDED, less: PARTIAL_REFUNDED); answers MobileAcceptTransactionCreditResponseData.
     */
    private BankServer.Reply refund(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject merchant = merchant(request.field("merchantId"));
        if (merchant == null) {
            return noMerchant();
        }
        JsonObject payment = payment(merchant, "referenceNumber", request.field("referenceNumber"));
        BigDecimal amount = request.body.get("amount").getAsBigDecimal();
        if (payment == null || !open(payment, "refundTransactionDeadline") || amount.signum() <= 0
                || amount.compareTo(payment.get("amount").getAsBigDecimal()) > 0) {
            return BankServer.error(422, "mbl.accept-payment.0422", "This payment can't be refunded.");
        }
        String status = amount.compareTo(payment.get("amount").getAsBigDecimal()) == 0 ? "REFUNDED" : "PARTIAL_REFUNDED";
        payment.addProperty("status", status);
        payment.addProperty("refundedAmount", amount);
        payment.addProperty("isRefunded", true);
        JsonObject merchantInfo = new JsonObject();
        merchantInfo.addProperty("name", merchant.get("nickName").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("amount", amount);
        data.addProperty("date", OffsetDateTime.now().toString());
        data.addProperty("memo", payment.get("description").getAsString());
        data.add("merchantInfo", merchantInfo);
        data.addProperty("paymentMethod", payment.get("paymentMethod").getAsString());
        data.addProperty("referenceNumber", payment.get("referenceNumber").getAsString());
        data.addProperty("refundStatus", status);
        data.add("taxAmount", payment.get("taxAmount"));
        data.add("tipAmount", payment.get("tipAmount"));
        return BankServer.ok(BankServer.responseDto(data));
    }

    /**
     * MobileAcceptTransactionMetaDataRequest, before a payment goes to the reader library: the bank
     * keeps the payment's amounts under a new transaction guid and answers its processing fee, the
     * merchant's rate on the amount with tax and tip.
     */
    private BankServer.Reply transactionMetaData(BankServer.Request request) {
        JsonObject merchant = merchant(request.field("merchantId"));
        if (merchant == null) {
            return noMerchant();
        }
        BigDecimal total = BigDecimal.ZERO;
        for (String name : new String[]{"transactionAmount", "taxAmount", "tipAmount"}) {
            total = total.add(request.body.get(name).getAsBigDecimal());
        }
        BigDecimal fee = total.multiply(merchant.get("processingFeeRate").getAsBigDecimal()).setScale(2, java.math.RoundingMode.HALF_UP);
        JsonObject kept = request.body.deepCopy();
        kept.addProperty("pncTransactionGuid", java.util.UUID.randomUUID().toString());
        kept.addProperty("transactionProcessingFee", fee);
        if (!merchant.has("transactionMetaData")) {
            merchant.add("transactionMetaData", new JsonArray());
        }
        merchant.getAsJsonArray("transactionMetaData").add(kept);
        JsonObject data = new JsonObject();
        data.add("pncTransactionGuid", kept.get("pncTransactionGuid"));
        data.add("transactionProcessingFee", kept.get("transactionProcessingFee"));
        return BankServer.ok(BankServer.responseDto(data));
    }

    /** MobileAcceptTransactionReverseRequest: voids the payment with the transaction guid. */
    private BankServer.Reply voidPayment(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject merchant = merchant(request.field("merchantId"));
        if (merchant == null) {
            return noMerchant();
        }
        JsonObject payment = payment(merchant, "pncTransactionGuid", request.field("pncTransactionGuid"));
        if (payment == null || !open(payment, "voidTransactionDeadline")) {
            return BankServer.error(422, "mbl.accept-payment.0422", "This payment can't be voided.");
        }
        payment.addProperty("status", "VOIDED");
        return BankServer.empty(204);
    }
}

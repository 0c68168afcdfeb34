/*
 * Stand-in for the bank's card-acceptance ("accept payment") services that the merchant pages call
 * (mobileaccept11.MobileAcceptApi): the customer's merchant accounts, each on the deposit account
 * that its payments go to, with the store credentials of the card-readers part's store, and the
 * activation string that the reader library hands back once a device is activated. Its data is the
 * data file's "mobile-accept" part; what a job changes is kept there until the server stops.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
}

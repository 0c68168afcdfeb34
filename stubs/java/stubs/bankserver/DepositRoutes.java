/*
 * Stand-in for the bank's mobile check deposit service (remote deposit), part of the local bank
 * server stand-in. Its data is the "deposit" section of stubs/bank-data.json: the account types a
 * check may go to, the daily and monthly limits and what is left of them, the deposit terms and
 * whether the customer accepted them, the express funds fee, the bank's routing number, and the
 * deposits made. The bank's check reader is the stand-in's: it reads the amount that the check
 * camera wrote into the front picture (its PNG text "Amount"); a picture without one is unreadable.
 * A completed deposit credits its account (less the fee, when express funds were taken) and lowers
 * what is left of the limits.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Base64;

/** The check deposit endpoints, registered from {@link BankServer#registerRoutes()}. */
final class DepositRoutes implements BankServer.Routes {

    private static final String RD = BankServer.MM + "/v1/remotedeposit";

    private BankServer server;
    private Bank bank;
    private JsonObject data;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.bank = server.bank();
        this.data = bank.part("deposit");
        // the limits and the accounts a check may go to (accounts.DepositApi, api3.RemoteDepositApi)
        server.route("GET", RD + "/attributes", this::attributes);
        server.route("GET", RD + "/eligibleAccounts", this::eligibleAccounts);
        // the terms, whether the customer accepted them, and their acceptance (api3.RemoteDepositApi)
        server.route("GET", RD + "/terms/valid", this::validTerms);
        server.route("POST", RD + "/terms", this::acceptTerms);
        // the check's pictures read and the deposit offered, then made (DepositCapture.RemoteDepositService,
        // legacydeposit.RemoteDepositService)
        server.route("POST", RD + "/initiate", this::initiate);
        server.route("POST", BankServer.MM + "/v2/remotedeposit/complete", this::complete);
    }

    private BankServer.Reply attributes(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject json = new JsonObject();
        json.addProperty("status", "ACTIVE");
        json.add("dailyLimit", data.get("dailyLimit"));
        json.add("dailyAvailable", data.get("dailyAvailable"));
        json.add("monthlyLimit", data.get("monthlyLimit"));
        json.add("monthlyAvailable", data.get("monthlyAvailable"));
        return BankServer.ok(json);
    }

    /** The ids of the customer's accounts (virtual wallet parts among them) of a type that takes deposits. */
    private BankServer.Reply eligibleAccounts(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray ids = new JsonArray();
        for (Bank.Account account : bank.ownAccounts()) {
            if (eligible(account)) {
                ids.add(account.id);
            }
        }
        return BankServer.ok(ids);
    }

    private boolean eligible(Bank.Account account) {
        for (JsonElement type : data.getAsJsonArray("accountTypes")) {
            if (type.getAsString().equals(account.accountType)) {
                return true;
            }
        }
        return false;
    }

    /** android.util.Pair: the terms' text and whether the customer accepted them. */
    private BankServer.Reply validTerms(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject json = new JsonObject();
        json.add("first", data.get("terms"));
        json.add("second", data.get("termsAccepted"));
        return BankServer.ok(json);
    }

    private BankServer.Reply acceptTerms(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        data.addProperty("termsAccepted", true);
        return BankServer.empty(200);
    }

    /**
     * LegacyDepositInitiationResponse: the check read from its pictures, to an eligible account, as a
     * deposit waiting for completion; express funds are offered for a fee, and a check above what is
     * left of the limits is answered with depositLimitExceeded.
     */
    private BankServer.Reply initiate(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account to = bank.ownAccount(request.field("toAccountId"));
        if (to == null || !eligible(to)) {
            return BankServer.error(400, "mbl.remotedeposit.3018", "This account can't take mobile deposits.");
        }
        BigDecimal amount = writtenAmount(request.field("frontImage"));
        if (amount == null || request.field("backImage") == null) {
            return BankServer.error(400, "mbl.remotedeposit.3019", "The check could not be read.");
        }
        JsonArray deposits = data.getAsJsonArray("deposits");
        String creditId = "RD-" + (deposits.size() + 1);
        JsonObject deposit = new JsonObject();
        deposit.addProperty("creditId", creditId);
        deposit.addProperty("accountId", to.id);
        deposit.addProperty("amount", amount);
        deposit.addProperty("checkNumber", String.valueOf(1001 + deposits.size()));
        deposit.addProperty("status", "INITIATED");
        deposit.addProperty("frontImage", request.field("frontImage"));
        deposit.addProperty("backImage", request.field("backImage"));
        deposits.add(deposit);

        JsonObject json = new JsonObject();
        json.addProperty("athId", creditId + "-ATH");
        json.addProperty("availabilityDate", LocalDate.now().plusDays(1).toString());
        json.addProperty("checkAcceptedId", creditId + "-ACC");
        json.addProperty("checkAmount", amount);
        json.addProperty("checkAthId", creditId + "-CHK");
        json.addProperty("checkCourtesyAmount", amount);
        json.add("checkNumber", deposit.get("checkNumber"));
        json.addProperty("creditId", creditId);
        json.addProperty("creditMediaItemId", creditId + "-IMG");
        json.addProperty("expressFundsEligible", true);
        json.add("expressFundsFee", data.get("expressFundsFee"));
        json.addProperty("toAccountNumber", to.number);
        json.add("toRoutingNumber", data.get("routingNumber"));
        json.addProperty("depositLimitExceeded", amount.compareTo(data.get("dailyAvailable").getAsBigDecimal()) > 0
                || amount.compareTo(data.get("monthlyAvailable").getAsBigDecimal()) > 0);
        return BankServer.ok(json);
    }

    /** Makes the initiated deposit: its account is credited and what is left of the limits goes down. */
    private BankServer.Reply complete(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonObject deposit = null;
        for (JsonElement element : data.getAsJsonArray("deposits")) {
            if (element.getAsJsonObject().get("creditId").getAsString().equals(request.field("creditId"))) {
                deposit = element.getAsJsonObject();
            }
        }
        if (deposit == null || !"INITIATED".equals(deposit.get("status").getAsString())) {
            return BankServer.error(400, "mbl.remotedeposit.3021", "This deposit can't be made.");
        }
        BigDecimal amount = deposit.get("amount").getAsBigDecimal();
        BigDecimal dailyAvailable = data.get("dailyAvailable").getAsBigDecimal();
        BigDecimal monthlyAvailable = data.get("monthlyAvailable").getAsBigDecimal();
        if (amount.compareTo(dailyAvailable) > 0 || amount.compareTo(monthlyAvailable) > 0) {
            return BankServer.error(400, "mbl.remotedeposit.3020", "This check is over your deposit limit.");
        }
        boolean express = "true".equals(request.field("acceptedExpressFundsOffer"));
        Bank.Account to = bank.ownAccount(deposit.get("accountId").getAsString());
        Bank.Transaction credit = new Bank.Transaction();
        credit.id = deposit.get("creditId").getAsString();
        credit.date = LocalDate.now().toString();
        credit.description = "Mobile check deposit";
        credit.amount = amount;
        credit.status = "POSTED";
        credit.checkNumber = deposit.get("checkNumber").getAsString();
        credit.frontImage = deposit.get("frontImage").getAsString();
        credit.backImage = deposit.get("backImage").getAsString();
        to.balance = to.balance.add(amount);
        to.transactions.add(0, credit);
        if (express) {
            BigDecimal fee = data.get("expressFundsFee").getAsBigDecimal();
            Bank.Transaction charge = new Bank.Transaction();
            charge.id = credit.id + "-FEE";
            charge.date = credit.date;
            charge.description = "Express funds fee";
            charge.amount = fee.negate();
            charge.status = "POSTED";
            to.balance = to.balance.subtract(fee);
            to.transactions.add(0, charge);
        }
        data.addProperty("dailyAvailable", dailyAvailable.subtract(amount));
        data.addProperty("monthlyAvailable", monthlyAvailable.subtract(amount));
        deposit.addProperty("status", "COMPLETED");
        deposit.addProperty("expressFunds", express);
        deposit.addProperty("date", credit.date);
        return BankServer.empty(200);
    }

    /** The amount that the check camera wrote into a picture (Base64 of a PNG, its tEXt chunk "Amount"), or null. */
    static BigDecimal writtenAmount(String picture) {
        if (picture == null) {
            return null;
        }
        try {
            ByteBuffer png = ByteBuffer.wrap(Base64.getMimeDecoder().decode(picture));
            png.position(8);
            while (png.remaining() >= 12) {
                int length = png.getInt();
                byte[] type = new byte[4];
                png.get(type);
                byte[] chunk = new byte[length];
                png.get(chunk);
                png.getInt();
                String text = new String(chunk, StandardCharsets.ISO_8859_1);
                if ("tEXt".equals(new String(type, StandardCharsets.US_ASCII)) && text.startsWith("Amount\0")) {
                    BigDecimal amount = new BigDecimal(text.substring(7).replace("$", "").replace(",", "").trim());
                    return amount.signum() > 0 ? amount : null;
                }
            }
        } catch (RuntimeException unreadable) {
            // not a PNG, or no amount that reads as a number
        }
        return null;
    }
}

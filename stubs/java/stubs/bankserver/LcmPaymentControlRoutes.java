/*
 * Stand-in for the bank's Low Cash Mode payment control service (the app's
 * lowcashmode6.LcmPaymentControlApi, under /lcm-payment-control/v1 on the outer or the gateway
 * base): the items waiting on a wallet spend part's decision to pay or return them, the review of
 * a choice, and the decisions themselves. The items and the bank's own choice for each are the
 * "pay" section's paymentControl.transactions, by spend part; a paid item is debited from its spend
 * part, a returned one is sent back unpaid, and either leaves the list.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import static stubs.bankserver.BankServer.error;
import static stubs.bankserver.BankServer.ok;
import static stubs.bankserver.BankServer.responseDto;
import static stubs.bankserver.BankServer.text;

final class LcmPaymentControlRoutes implements BankServer.Routes {

    /** The bank decides in its own day: decisions close at 22:00 and open again at 6:00, New York time. */
    private static final ZoneId BANK_ZONE = ZoneId.of("America/New_York");
    private static final String INVALID_BALANCE = "The available balance is invalid";
    private static final String EXPIRED = "Decisionable transactions have expired";

    private BankServer server;
    private JsonObject control;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.control = server.bank().part("pay").getAsJsonObject("paymentControl");
        for (String base : new String[] {BankServer.MM + "/outer", BankServer.GW}) {
            String path = base + "/lcm-payment-control/v1";
            server.signedInRoute("GET", path + "/decisionabletransactions", r -> ok(responseDto(summary(r.header("mdmContractIdentifier")))));
            server.signedInRoute("POST", path + "/reviewabletransactions", r -> review(r.header("mdmContractIdentifier"), r.body, "reviewableTransactions"));
            server.signedInRoute("POST", path + "/decisionedtransactions", r -> decide(r.header("mdmContractIdentifier"), r.body));
            server.signedInRoute("GET", base + "/lcm-dashboard/v1/summary", r -> ok(responseDto(dashboard(r.header("mdmContractIdentifier")))));
        }
    }

    /** The bank's clock: the data's "now" when it names one, else the real time. */
    private ZonedDateTime now() {
        String now = text(control, "now");
        return (now == null ? Instant.now() : Instant.parse(now)).atZone(BANK_ZONE);
    }

    /** The next 22:00 in the bank's day, when today's choices close. */
    private ZonedDateTime closing(ZonedDateTime now) {
        ZonedDateTime close = now.toLocalDate().atTime(22, 0).atZone(BANK_ZONE);
        return now.isBefore(close) ? close : close.plusDays(1);
    }

    private JsonArray items(String spendPart) {
        JsonObject all = control.getAsJsonObject("transactions");
        if (!all.has(spendPart)) {
            all.add(spendPart, new JsonArray());
        }
        return all.getAsJsonArray(spendPart);
    }

    private Bank.Account spend(String spendPart) {
        return server.bank().ownAccount(spendPart);
    }

    /** The spend part's balance once the items that the bank pays have been paid. */
    private BigDecimal projected(String spendPart) {
        BigDecimal balance = spend(spendPart).balance;
        for (JsonElement item : items(spendPart)) {
            if ("PAY".equals(text(item.getAsJsonObject(), "disposition"))) {
                balance = balance.subtract(item.getAsJsonObject().get("amount").getAsBigDecimal());
            }
        }
        return balance;
    }

    /** LCMPaymentControlSummary: the spend part's items, pending and posted, each grouped by day with the time left to decide. */
    private JsonObject summary(String spendPart) {
        ZonedDateTime now = now();
        JsonObject summary = new JsonObject();
        summary.addProperty("currentTime", now.toOffsetDateTime().withNano(0).toString());
        summary.addProperty("availableBalance", spend(spendPart).balance);
        summary.addProperty("projectedAvailableBalance", projected(spendPart));
        summary.add("smarterPointsThreshold", control.get("smarterPointsThreshold"));
        summary.add("pending", byDay(spendPart, false, now));
        summary.add("posted", byDay(spendPart, true, now));
        return summary;
    }

    /** LCMDashboardSummary: the spend part's balance and how many of its items wait on a decision, until when. */
    private JsonObject dashboard(String spendPart) {
        ZonedDateTime now = now();
        BigDecimal balance = spend(spendPart).balance;
        JsonObject summary = new JsonObject();
        summary.addProperty("availableBalance", balance);
        summary.addProperty("currentDateTime", now.toOffsetDateTime().withNano(0).toString());
        summary.addProperty("reviewableTransactionCount", items(spendPart).size());
        String closing = items(spendPart).isEmpty() ? null : closing(now).toOffsetDateTime().toString();
        summary.addProperty("earliestDecisionableExpiryTime", closing);
        summary.addProperty("expirationDateTime", closing);
        summary.addProperty("pendingIncomingDepositCount", 0);
        summary.addProperty("overdraftFeeAmount", 0);
        summary.addProperty("negativeBalanceDateTime", balance.signum() < 0 ? now.toOffsetDateTime().withNano(0).toString() : null);
        boolean returning = false;
        for (JsonElement item : items(spendPart)) {
            returning |= "RETURN".equals(text(item.getAsJsonObject(), "disposition"));
        }
        summary.addProperty("showScheduledReturnTile", returning);
        return summary;
    }

    /** DecisionableTransactionsByDate list: the posted (or pending) items, a group a day. */
    private JsonArray byDay(String spendPart, boolean posted, ZonedDateTime now) {
        ZonedDateTime closing = closing(now);
        Duration left = Duration.between(now, closing);
        JsonArray days = new JsonArray();
        for (JsonElement element : items(spendPart)) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("posted").getAsBoolean() != posted) {
                continue;
            }
            String day = LocalDate.parse(text(item, "date")).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
            JsonObject group = null;
            for (JsonElement d : days) {
                if (day.equals(text(d.getAsJsonObject(), "date"))) {
                    group = d.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("date", day);
                group.addProperty("expiryTime", closing.withZoneSameInstant(ZoneOffset.UTC).toOffsetDateTime().toString());
                group.addProperty("expiryHours", left.toHours());
                group.addProperty("expiryMinutes", left.toMinutesPart());
                group.add("transactions", new JsonArray());
                days.add(group);
            }
            JsonObject t = new JsonObject();
            t.addProperty("transactionIdentifier", text(item, "id"));
            t.addProperty("transactionDescription", text(item, "description"));
            t.add("amount", item.get("amount"));
            t.add("isCheck", item.get("check"));
            t.addProperty("transactionPostedDate", text(item, "date"));
            t.addProperty("newDisposition", text(item, "disposition"));
            t.addProperty("status", !posted ? "PENDING" : "PAY".equals(text(item, "disposition")) ? "TO BE PAID" : "TO BE RETURNED");
            group.getAsJsonArray("transactions").add(t);
        }
        return days;
    }

    /**
     * A review or a decision holds only while the choice is open, the app's balance is the bank's and
     * each item it names still waits on a decision; the refusal's message is the one the app tells apart.
     */
    private BankServer.Reply review(String spendPart, JsonObject request, String listName) {
        ZonedDateTime now = now();
        if (now.getHour() < 6 || now.getHour() >= 22) {
            return error(400, "mbl.lcm.0002", EXPIRED);
        }
        if (request.get("availableBalance").getAsBigDecimal().compareTo(spend(spendPart).balance) != 0) {
            return error(400, "mbl.lcm.0001", INVALID_BALANCE);
        }
        for (JsonElement named : request.getAsJsonArray(listName)) {
            if (item(spendPart, text(named.getAsJsonObject(), "transactionIdentifier")) == null) {
                return error(400, "mbl.lcm.0002", EXPIRED);
            }
        }
        return ok(responseDto(null));
    }

    private JsonObject item(String spendPart, String id) {
        for (JsonElement item : items(spendPart)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** DecisionedTransactionsRequest: each item paid (debited from the spend part) or returned unpaid; both leave the list. */
    private BankServer.Reply decide(String spendPart, JsonObject request) {
        BankServer.Reply refused = review(spendPart, request, "decisionedTransactions");
        if (refused.status != 200) {
            return refused;
        }
        Bank.Account spend = spend(spendPart);
        for (JsonElement element : request.getAsJsonArray("decisionedTransactions")) {
            JsonObject decision = element.getAsJsonObject();
            JsonObject item = item(spendPart, text(decision, "transactionIdentifier"));
            if ("PAY".equals(text(decision, "decision"))) {
                Bank.Transaction paid = new Bank.Transaction();
                paid.id = text(item, "id");
                paid.date = now().toLocalDate().toString();
                paid.description = text(item, "description");
                paid.amount = item.get("amount").getAsBigDecimal().negate();
                paid.status = "POSTED";
                spend.balance = spend.balance.add(paid.amount);
                spend.transactions.add(0, paid);
            }
            items(spendPart).remove(item);
        }
        return ok(responseDto(null));
    }
}

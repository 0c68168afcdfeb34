/*
 * Stand-in for the bank's virtual wallet services (the wallet service's session, the wallet's spend
 * and reserve balances, the money bar's scheduled money out, the reserve's savings goals, punch the
 * pig's settings, the savings rules, and the spend part's spending by category with its budgets), part of the local
 * bank server stand-in. Its data is the "virtualWallet" section of stubs/bank-data.json (the
 * wallet's paydays, bills, savings goals and rules, pig settings, spending categories and budgets); balances
 * come from the wallet's accounts, the calendar's days from the paydays and bills (each on its day
 * of the month, in whichever months are asked), the spending from the spend part's debits. Every
 * answer is made from that state.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/** The virtual wallet endpoints, registered from {@link BankServer#registerRoutes()}. */
final class VirtualWalletRoutes implements BankServer.Routes {

    private static final String VW = BankServer.MM + "/vw/v1";
    private static final String SPEND_HEADER = "X-WBB-Spend-Account-Id";

    private BankServer server;
    private JsonObject data;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.data = server.bank().part("virtualWallet");
        // the wallet service's own session, which its client opens before its first call (VWMapService.create)
        server.route("POST", VW + "/session", r -> answer(r, new JsonPrimitive(true)));
        server.route("PUT", VW + "/session", r -> answer(r, new JsonPrimitive(true)));
        // the wallet's balances with its free balance (VWMapService.virtualWalletBalance; the gateway's money bar form)
        server.route("GET", VW + "/accounts/balance", r -> answer(r, balances(r.header(SPEND_HEADER))));
        server.route("GET", BankServer.GW + "/virtual-wallet/v1/money-bar/spend-balances", r -> answer(r, balances(r.header("accountIdentifier"))));
        // the money scheduled out of the spend part (VWMapService.getScheduledTransactions, WalletApi.getScheduledTransactions)
        server.route("GET", VW + "/customers/*/scheduled-transactions", r -> answer(r, scheduled(r.header(SPEND_HEADER))));
        server.route("GET", BankServer.GW + "/virtual-wallet/v1/scheduled-transactions", r -> answer(r, scheduled(r.header("accountIdentifier"))));
        // the reserve's savings goals (VWMapService.getAllSavingsGoals)
        server.route("GET", VW + "/customers/*/savings-goals", r -> answer(r, goals()));
        server.route("GET", BankServer.GW + "/saving-goals/v1/entries", r -> answer(r, goals()));
        // a new goal in the reserve (VWMapService.createSavingGoal, SavingsGoalsService.createSavingsGoal)
        server.route("POST", VW + "/customers/*/savings-goals", r -> answer(r, createGoal(r.body)));
        server.route("POST", BankServer.GW + "/saving-goals/v1/entries", r -> answer(r, createGoal(r.body)));
        // a goal changed (VWMapService.updateSavingGoal: money added, or the goal edited; SavingsGoalsService.updateSavingsGoal)
        server.route("PATCH", VW + "/customers/*/savings-goals/*", r -> answer(r, updateGoal(r.path, r.body)));
        server.route("PUT", BankServer.GW + "/saving-goals/v1/entries/*", r -> answer(r, updateGoal(r.path, r.body)));
        // the savings rules with the paydays that a rule may follow (VWMapService.getSavingsRules), and a new rule kept (createSavingsRule)
        server.route("GET", VW + "/customers/*/savings-rules", r -> answer(r, savingsRules()));
        server.route("POST", VW + "/customers/*/savings-rules", r -> answer(r, createRule(r.body, r.header("X-WBB-To-Account-Id"))));
        // a rule changed (VWMapService.updateSavingsRule: edited, paused or resumed; the request's REMOVE removes it) or deleted
        server.signedInRoute("PUT", VW + "/customers/*/savings-rules/*", r -> ruleChanged(r, updateRule(BankServer.last(r.path), r.body, r.header("X-WBB-To-Account-Id"))));
        server.signedInRoute("DELETE", VW + "/customers/*/savings-rules/*", r -> ruleChanged(r, updateRule(BankServer.last(r.path), null, null)));
        // the calendar's days between two dates: paydays in, bills out (VWMapService and CalendarEventsApi.getCalendarEvents)
        server.route("GET", VW + "/calendar/events", r -> answer(r, calendar(r.query.get("fromDate"), r.query.get("toDate"))));
        server.route("GET", BankServer.GW + "/calendar/v1/events", r -> answer(r, calendar(r.query.get("fromDate"), r.query.get("toDate"))));
        // punch the pig's saved settings (VWMapService, PunchThePigApi); its punches move money as a transfer (v1/transfer)
        server.route("GET", VW + "/save-now/punch-the-pig", r -> answer(r, pigs()));
        server.route("PUT", VW + "/save-now/punch-the-pig/*/customizations/*", r -> answer(r, savePig(r.body)));
        server.route("GET", BankServer.GW + "/save-now/v1/punch-the-pig", r -> answer(r, pigs()));
        server.route("POST", BankServer.GW + "/save-now/v1/punch-the-pig", r -> answer(r, savePig(r.body)));
        // the spend part's spending by category and month, with the budgets kept (VWMapService: the customer's place
        // holds one end of the range, cycleId the other, budgetId the spend part; the gateway's SpendingBudgetApi)
        server.route("GET", VW + "/customers/*/spending-and-budgets/details", r -> answer(r, spending("spendDetails", r.query.get("budgetId"), customerPlace(r.path), r.query.get("cycleId"))));
        server.route("GET", VW + "/customers/*/spending-and-budgets", r -> answer(r, spending("spendBudgetDetails", r.query.get("budgetId"), customerPlace(r.path), r.query.get("cycleId"))));
        server.route("GET", BankServer.GW + "/spending-and-budgets/v1/transactions/spend-details", r -> answer(r, spending("spendDetails", r.header("mdmContractIdentifier"), r.query.get("fromDate"), r.query.get("toDate"))));
        server.route("GET", BankServer.GW + "/spending-and-budgets/v1/transactions/spend-budget", r -> answer(r, spending("spendBudgetDetails", r.header("mdmContractIdentifier"), r.query.get("fromDate"), r.query.get("toDate"))));
        // the categories that a budget may be set for, and the budgets themselves (create, change, delete)
        server.route("GET", VW + "/spending-and-budgets/categories", r -> answer(r, categories()));
        server.route("GET", BankServer.GW + "/spending-and-budgets/v1/transactions/categories", r -> answer(r, categories()));
        server.route("POST", VW + "/budgets", r -> answer(r, keepBudget(r.body)));
        server.route("PUT", VW + "/budgets", r -> answer(r, keepBudget(r.body)));
        server.route("POST", BankServer.GW + "/budgets/v1/entries", r -> answer(r, keepBudget(r.body)));
        server.route("PUT", BankServer.GW + "/budgets/v1/entries", r -> answer(r, keepBudget(r.body)));
        server.route("DELETE", VW + "/customers/*/budgets/*", r -> answer(r, deleteBudget(BankServer.last(r.path))));
        // a payday added from the calendar's menu (VWMapService.addNewPayDay, PayDayService.addNewPayDay)
        server.route("POST", VW + "/paydays", r -> addPayday(r));
        server.route("POST", BankServer.GW + "/scheduled-deposits/v1/entries", r -> addPayday(r));
        // a wallet part's activity and recent transactions (VWMapService: the part in its header, the credit card's,
        // growth's, reserve's or spend's) and a paid check's sides by its number (getCheckImage)
        server.signedInRoute("GET", VW + "/accounts/activity", r -> partAnswer(part(r), this::activity));
        server.signedInRoute("GET", VW + "/accounts/transactions/recent", r -> partAnswer(part(r), this::recentTransactions));
        server.signedInRoute("GET", VW + "/checks/image", r -> checkImages(r.query.get("reference")));
        // Low Cash Mode (LcmServiceHandler, TutorialApiClient: the outer base, or the gateway's)
        for (String base : new String[] {BankServer.MM + "/outer", BankServer.GW}) {
            server.route("GET", base + "/lcm-dashboard/v2/eligibleAccounts", r -> lcmAnswer(r, lcmEligibleAccounts()));
            server.route("GET", base + "/lcm-onboarding/v1/onboarding", r -> lcmAnswer(r, lcmTutorials()));
            server.route("POST", base + "/lcm-onboarding/v1/record", r -> lcmAnswer(r, lcmTutorialViewed(r.header("lcxCustomerIdentifier"))));
            server.route("GET", base + "/customer-preferences/v2/preferences", r -> lcmAnswer(r, lcmPreferences()));
            server.route("POST", base + "/customer-preferences/v1/preferences", r -> lcmAnswer(r, keepLcmPreferences(r.body)));
            server.route("GET", base + "/lcm-dashboard/v1/overdraftTransactions", r -> lcmAnswer(r, lcmOverdraftFees(r.header("mdmContractIdentifier"))));
            server.route("GET", base + "/lcm-incoming-deposits/v1/deposits", r -> lcmAnswer(r, new JsonArray()));
        }
    }

    /** LCMDashboardOverdraftFeeTransactions: the spend part's overdraft fees (its debits described as one). */
    private JsonObject lcmOverdraftFees(String contractId) {
        JsonArray fees = new JsonArray();
        for (Bank.Transaction transaction : server.bank().ownAccount(contractId).transactions) {
            if (transaction.description.toUpperCase().contains("OVERDRAFT FEE")) {
                JsonObject fee = new JsonObject();
                fee.addProperty("transactionAmount", transaction.amount.negate());
                fee.addProperty("transactionDate", transaction.date);
                fees.add(fee);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("transactionDetails", fees);
        return answer;
    }

    private JsonObject lcm() {
        return data.getAsJsonObject("lowCashMode");
    }

    /** LcmEligibleAccountsData: the customer's party and their wallets' spend parts in Low Cash Mode (RED while the part is overdrawn). */
    private JsonObject lcmEligibleAccounts() {
        JsonArray accounts = new JsonArray();
        for (JsonElement id : list(lcm(), "spendParts")) {
            Bank.Account spend = server.bank().ownAccount(id.getAsString());
            JsonObject account = new JsonObject();
            account.addProperty("mdmContractIdentifier", spend.id);
            account.addProperty("encryptedAccountIdentifier", spend.id);
            account.addProperty("accountSummaryTileStatus", spend.currentBalance().signum() < 0 ? "RED" : "GREEN");
            accounts.add(account);
        }
        JsonObject eligible = new JsonObject();
        eligible.addProperty("mdmPartyIdentifier", lcm().get("partyId").getAsString());
        eligible.add("eligibleAccounts", accounts);
        return eligible;
    }

    /** LCMViewedTutorialSummary: which of the tutorials (LCM, PAYMENT, EXTRATIME) the customer has seen. */
    private JsonObject lcmTutorials() {
        JsonArray viewed = list(lcm(), "tutorialsViewed");
        JsonObject summary = new JsonObject();
        summary.addProperty("islcmTutorialViewed", viewed.contains(new JsonPrimitive("LCM")));
        summary.addProperty("isPaymentControlTutorialViewed", viewed.contains(new JsonPrimitive("PAYMENT")));
        summary.addProperty("isExtraTimeMessageViewed", viewed.contains(new JsonPrimitive("EXTRATIME")));
        return summary;
    }

    private JsonElement lcmTutorialViewed(String type) {
        JsonArray viewed = list(lcm(), "tutorialsViewed");
        if (type != null && !viewed.contains(new JsonPrimitive(type))) {
            viewed.add(type);
        }
        lcm().add("tutorialsViewed", viewed);
        return new JsonObject();
    }

    /** PreferencesResponse: the Low Cash Mode alerts kept (the threshold with its amount, the extra-time alerts), each subscribed or not. */
    private JsonObject lcmPreferences() {
        JsonArray preferences = new JsonArray();
        for (JsonElement element : list(lcm(), "preferences")) {
            JsonObject kept = element.getAsJsonObject();
            JsonObject alert = new JsonObject();
            alert.addProperty("alertType", kept.get("type").getAsString());
            alert.addProperty("eventType", "LowCashMode");
            if (kept.has("thresholdAmount")) {
                JsonObject condition = new JsonObject();
                condition.addProperty("name", "ThresholdAmount");
                if (!kept.get("thresholdAmount").isJsonNull()) {   // a threshold kept without its amount: no value
                    condition.addProperty("value", kept.get("thresholdAmount").getAsString());
                }
                condition.addProperty("condition", "EqualTo");
                JsonArray conditions = new JsonArray();
                conditions.add(condition);
                alert.add("conditions", conditions);
            }
            JsonObject preference = new JsonObject();
            preference.add("alert", alert);
            preference.addProperty("subscribed", "YES".equals(kept.get("optIn").getAsString()));
            preference.add("channels", new JsonArray());
            preferences.add(preference);
        }
        JsonObject response = new JsonObject();
        response.add("preferences", preferences);
        return response;
    }

    /** A PreferencesRequest: each alert's opt-in and, for the threshold, its amount, kept by type. */
    private JsonObject keepLcmPreferences(JsonObject request) {
        JsonArray kept = new JsonArray();
        for (JsonElement element : list(request, "customerPreferenceList")) {
            JsonObject sent = element.getAsJsonObject();
            JsonObject preference = new JsonObject();
            preference.addProperty("type", sent.get("type").getAsString());
            preference.addProperty("optIn", sent.has("optIn") ? sent.get("optIn").getAsString() : "NO");
            if (sent.has("thresholdAmount") && !sent.get("thresholdAmount").isJsonNull()) {
                preference.addProperty("thresholdAmount", sent.get("thresholdAmount").getAsString());
            }
            kept.add(preference);
        }
        lcm().add("preferences", kept);
        return new JsonObject();
    }

    /** A Low Cash Mode answer (ResponseDto): its data without an errors list, which the app reads as errors. */
    private BankServer.Reply lcmAnswer(BankServer.Request request, JsonElement body) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        return BankServer.ok(BankServer.responseDto(body));
    }

    private BankServer.Reply answer(BankServer.Request request, JsonElement body) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        return BankServer.ok(BankServer.pncpayResponse(body));
    }

    /** The wallet part that the request's header names, the credit card's first (the growth's and card's calls name the spend part too). */
    private Bank.Account part(BankServer.Request request) {
        for (String header : new String[] {"X-WBB-Credit-Card-Id", "X-WBB-Growth-Account-Id", "X-WBB-Reserve-Account-Id", SPEND_HEADER}) {
            if (request.header(header) != null) {
                return server.bank().ownAccount(request.header(header));
            }
        }
        return null;
    }

    private static BankServer.Reply partAnswer(Bank.Account part, java.util.function.Function<Bank.Account, JsonElement> answer) {
        return part == null ? BankServer.error(404, "mbl.error.generic", "No wallet part")
                : BankServer.ok(BankServer.pncpayResponse(answer.apply(part)));
    }

    /** VWAccountActivity: the part's balances and its masked number. */
    private JsonObject activity(Bank.Account part) {
        JsonObject activity = new JsonObject();
        activity.addProperty("availableBalance", part.currentBalance());
        activity.addProperty("balanceAmount", part.currentBalance());
        activity.addProperty("accountNumber", part.maskedNumber());
        JsonObject json = new JsonObject();
        json.add("accountActivity", activity);
        return json;
    }

    /** VWRecentTransactionsResponse: the part's pending transactions and its posted ones by day, newest first; one page. */
    private JsonObject recentTransactions(Bank.Account part) {
        JsonArray pending = new JsonArray();
        JsonObject days = new JsonObject();
        List<Bank.Transaction> transactions = new ArrayList<>(part.transactions);
        transactions.sort(java.util.Comparator.comparing((Bank.Transaction t) -> t.date).reversed());
        int sequence = transactions.size();
        for (Bank.Transaction t : transactions) {
            JsonObject row = new JsonObject();
            row.addProperty("amount", t.amount.abs());
            row.addProperty("debitCreditIndicator", t.amount.signum() < 0 ? "D" : "C");
            row.addProperty("descriptionLine1", t.description);
            row.addProperty("checkNumber", t.checkNumber);
            row.addProperty("isImageAvailable", t.checkNumber != null);
            row.addProperty("externalTransactionIdentifier", t.id);
            String day = LocalDate.parse(t.date).atStartOfDay().atOffset(java.time.ZoneOffset.UTC).toString();
            if ("PENDING".equals(t.status)) {
                row.addProperty("transactionDate", day);
                pending.add(row);
            } else {
                row.addProperty("transactionId", t.id);
                row.addProperty("postingSequence", sequence--);
                row.addProperty("effectiveDate", day);
                if (!days.has(t.date)) {
                    days.add(t.date, new JsonArray());
                }
                days.getAsJsonArray(t.date).add(row);
            }
        }
        JsonObject posted = new JsonObject();
        posted.add("dateEvents", days);
        JsonObject recent = new JsonObject();
        recent.add("pendingTransactions", pending);
        recent.add("postedTransactions", posted);
        JsonObject json = new JsonObject();
        json.add("transactions", recent);
        json.addProperty("hasNextPage", false);
        return json;
    }

    /** VWAACheckImageResponse: the front and back of the customer's paid check with this number. */
    private BankServer.Reply checkImages(String checkNumber) throws java.io.IOException {
        for (Bank.Account a : server.bank().ownAccounts()) {
            for (Bank.Transaction t : a.transactions) {
                if (t.checkNumber != null && t.checkNumber.equals(checkNumber)) {
                    JsonObject images = new JsonObject();
                    images.addProperty("imagePage1", t.frontImage != null ? t.frontImage : AccountsRoutes.checkImage(true));
                    images.addProperty("imagePage2", t.backImage != null ? t.backImage : AccountsRoutes.checkImage(false));
                    JsonObject check = new JsonObject();
                    check.add("checkImages", images);
                    JsonArray checks = new JsonArray();
                    checks.add(check);
                    JsonObject json = new JsonObject();
                    json.add("primeChecks", checks);
                    return BankServer.ok(BankServer.pncpayResponse(json));
                }
            }
        }
        return BankServer.error(404, "mbl.account.0020", "No check image is available for this transaction.");
    }

    /** The wallet data's list of this name (paydays, bills, savingsGoals, punchThePig); empty when it has none. */
    private JsonArray list(String name) {
        return list(data, name);
    }

    private static JsonArray list(JsonObject data, String name) {
        return data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
    }

    /** A spend part's free balance, until the next payday: its balance less the money due out of it before that day (the one rule of the stand-in's answers). */
    static BigDecimal freeBalance(Bank bank, Bank.Account spend) {
        return spend.currentBalance().subtract(scheduledOut(bank, spend.id));
    }

    /** The wallet that holds this part (by its id), or null. */
    private Bank.Account wallet(String partId) {
        for (Bank.Account account : server.bank().accounts) {
            if (account.wallet != null) {
                for (Bank.Account part : account.wallet) {
                    if (part.id.equals(partId)) {
                        return account;
                    }
                }
            }
        }
        return null;
    }

    private static BigDecimal sum(JsonElement list, String field) {
        BigDecimal total = BigDecimal.ZERO;
        if (list != null) {
            for (JsonElement item : list.getAsJsonArray()) {
                total = total.add(item.getAsJsonObject().get(field).getAsBigDecimal());
            }
        }
        return total;
    }

    /** VirtualWalletBalance (VWMoneyBarSpendBalances): free balance, until the next payday, is the spend balance less the bills due before it; the goals' savings are in the reserve. */
    private JsonObject balances(String spendId) {
        Bank.Account wallet = wallet(spendId);
        JsonObject balance = new JsonObject();
        BigDecimal scheduledOut = scheduledOut(server.bank(), spendId);
        BigDecimal saved = sum(data.get("savingsGoals"), "amountSavedSoFar");
        for (Bank.Account part : wallet == null ? new ArrayList<Bank.Account>() : wallet.wallet) {
            if (part.accountType.endsWith("_SPEND")) {
                balance.addProperty("spendAvailableBalance", part.currentBalance());
                balance.addProperty("freeBalance", freeBalance(server.bank(), part));
            } else if (part.accountType.endsWith("_RESERVE")) {
                balance.addProperty("reserveAvailableBalance", part.currentBalance());
            }
        }
        balance.addProperty("scheduledOut", scheduledOut);
        balance.addProperty("toFreeBalanceDate", payday(data).atStartOfDay().atOffset(java.time.ZoneOffset.UTC).toString());
        balance.addProperty("totalAmountSavedSoFar", saved);
        balance.addProperty("dangerDayScheduledOut", 0);
        balance.addProperty("expectedIncome", sum(data.get("paydays"), "amount"));
        balance.addProperty("hasDangerDays", false);
        return balance;
    }

    /** The next payday, the earliest of the paydays' next days (a month from today when there is none). */
    private static LocalDate payday(JsonObject data) {
        JsonArray paydays = list(data, "paydays");
        LocalDate next = null;
        for (JsonElement payday : paydays) {
            LocalDate on = next(payday.getAsJsonObject());
            next = next == null || on.isBefore(next) ? on : next;
        }
        return next != null ? next : LocalDate.now().plusMonths(1);
    }

    /** The bills due from today to the next payday: the money scheduled out of the free balance. */
    private static BigDecimal billsBeforePayday(JsonObject data) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement bill : list(data, "bills")) {
            if (!dates(bill.getAsJsonObject(), LocalDate.now(), payday(data)).isEmpty()) {
                total = total.add(bill.getAsJsonObject().get("amount").getAsBigDecimal());
            }
        }
        return total;
    }

    /** The money due out of this spend part before the next payday: the bills and its person-to-person payments (TransfersRoutes.popMoneyOut). */
    private static BigDecimal scheduledOut(Bank bank, String spendId) {
        JsonObject data = bank.part("virtualWallet");
        return billsBeforePayday(data).add(sum(TransfersRoutes.popMoneyOut(bank, spendId, payday(data)), "totalPayment"));
    }

    /** VWScheduledTransactionsResponse: the money due out of the spend part before the next payday (its person-to-person payments listed) and that payday. */
    private JsonObject scheduled(String spendId) {
        JsonObject response = new JsonObject();
        JsonArray paydays = list("paydays");
        if (paydays.size() > 0) {
            response.addProperty("payDate", payday(data).toString());
        }
        JsonObject outs = new JsonObject();
        outs.add("popMoney", TransfersRoutes.popMoneyOut(server.bank(), spendId, payday(data)));
        response.add("scheduledOuts", outs);
        response.addProperty("scheduledOutTotal", scheduledOut(server.bank(), spendId));
        response.addProperty("nextCheckNumber", 0);
        return response;
    }

    /** VWSavingsGoalsResponse: the goals and what they hold, of the reserve's balance. */
    private JsonObject goals() {
        JsonObject response = new JsonObject();
        BigDecimal saved = sum(data.get("savingsGoals"), "amountSavedSoFar");
        response.addProperty("totalAmountSavedSoFar", saved);
        response.add("savingsGoals", list("savingsGoals"));
        return response;
    }

    /** Keeps a new goal (VWSavingsGoal) under the next goal id, as a goal (savingsType GOAL), and answers it. */
    private JsonObject createGoal(JsonObject goal) {
        JsonArray goals = list("savingsGoals");
        goal.addProperty("goalId", "SG-" + (goals.size() + 1));
        goal.addProperty("savingsType", "GOAL");
        if (!goal.has("amountSavedSoFar")) {
            goal.addProperty("amountSavedSoFar", 0);
        }
        goals.add(goal);
        data.add("savingsGoals", goals);
        return goal;
    }

    /** Keeps a goal's new name, amounts and date (VWSavingsGoal) under the goal id that the path ends with, and answers it. */
    private JsonObject updateGoal(String path, JsonObject goal) {
        String goalId = BankServer.last(path);
        JsonArray goals = list("savingsGoals");
        for (int i = 0; i < goals.size(); i++) {
            if (goals.get(i).getAsJsonObject().get("goalId").getAsString().equals(goalId)) {
                JsonObject kept = goals.get(i).getAsJsonObject();
                for (String field : new String[]{"goalName", "totalAmountNeeded", "amountSavedSoFar", "savingsGoalDate"}) {
                    if (goal.has(field)) {
                        kept.add(field, goal.get(field));
                    }
                }
                return kept;
            }
        }
        return goal;
    }

    /** VWSavingsRulesResponse: the rules kept and the paydays (VWPayday: id, nickname and the accounts it pays into). */
    private JsonObject savingsRules() {
        JsonArray paydays = new JsonArray();
        for (JsonElement element : list("paydays")) {
            JsonObject payday = new JsonObject();
            payday.add("id", element.getAsJsonObject().get("id"));
            payday.add("nickname", element.getAsJsonObject().get("description"));
            payday.add("toAccountId", list(element.getAsJsonObject(), "toAccountId"));
            paydays.add(payday);
        }
        JsonObject response = new JsonObject();
        response.add("paydays", paydays);
        response.add("savingsRules", list("savingsRules"));
        return response;
    }

    /** Keeps a new rule (VWSavingsRuleRequest) for the account it saves to, under the next free rule id, its first transfer on its start date; answers it in a list. */
    private JsonArray createRule(JsonObject request, String toAccountId) {
        JsonArray rules = list("savingsRules");
        JsonObject rule = request.deepCopy();
        int next = rules.size() + 1;
        while (rules.toString().contains("\"SR-" + next + "\"")) {
            next++;   // a number that a deleted rule's neighbour still holds
        }
        rule.addProperty("id", "SR-" + next);
        rule.addProperty("toAccountId", toAccountId);
        rule.remove("operationName");
        schedule(rule, BankServer.text(request, "intervalStartDate"));
        rules.add(rule);
        data.add("savingsRules", rules);
        JsonArray answer = new JsonArray();
        answer.add(rule);
        return answer;
    }

    /**
     * Changes the kept rule of this id to the request's amount, next date, state and account it saves to (the header's,
     * else the request's), or removes it (no request, or the request's operation REMOVE); false when no rule has this id.
     */
    private boolean updateRule(String ruleId, JsonObject request, String toAccountId) {
        JsonArray rules = list("savingsRules");
        for (JsonElement element : rules) {
            JsonObject rule = element.getAsJsonObject();
            if (!ruleId.equals(BankServer.text(rule, "id"))) {
                continue;
            }
            if (request == null || "REMOVE".equals(BankServer.text(request, "operationName"))) {
                rules.remove(element);
            } else {
                rule.add("amount", request.get("amount"));
                rule.add("enabled", request.get("enabled"));
                String to = toAccountId != null ? toAccountId : BankServer.text(request, "toAccountId");
                if (to != null) {
                    rule.addProperty("toAccountId", to);
                }
                schedule(rule, BankServer.text(request, "intervalStartDate"));
            }
            return true;
        }
        return false;
    }

    /** A rule's first transfer on its start date (a yyyy-MM-dd day), when the request gives one. */
    private static void schedule(JsonObject rule, String startDay) {
        if (startDay != null) {
            String start = LocalDate.parse(startDay).atStartOfDay().atOffset(java.time.ZoneOffset.UTC).toString();
            rule.addProperty("intervalStartDate", start);
            rule.addProperty("nextScheduledDate", start.replace("Z", ":00Z"));
        }
    }

    private BankServer.Reply ruleChanged(BankServer.Request request, boolean found) {
        return found ? answer(request, new JsonPrimitive(true)) : BankServer.error(404, "NOT_FOUND", "No such savings rule");
    }

    /** Keeps a new payday (VWPayDayRequest: nickname, first date, estimated pay, frequency, the month's days) and answers it (VWPaydayDetails); one with neither a first date nor a day of the month can't be scheduled and is refused. */
    private BankServer.Reply addPayday(BankServer.Request r) {
        JsonObject request = r.body;
        JsonArray paydays = list("paydays");
        JsonObject payday = new JsonObject();
        payday.addProperty("id", "PD-" + (paydays.size() + 1));
        payday.addProperty("description", BankServer.text(request, "nickname"));
        payday.addProperty("amount", request.has("estimatedPay") && !request.get("estimatedPay").isJsonNull() ? request.get("estimatedPay").getAsBigDecimal() : BigDecimal.ZERO);
        payday.addProperty("frequency", BankServer.text(request, "frequency"));
        String start = BankServer.text(request, "startDate");
        JsonObject other = request.has("otherFrequency") && request.get("otherFrequency").isJsonObject() ? request.getAsJsonObject("otherFrequency") : new JsonObject();
        if (start != null && !start.isEmpty()) {
            payday.addProperty("startDate", start);
            payday.addProperty("dayOfMonth", LocalDate.parse(start).getDayOfMonth());
        } else if (list(other, "days").size() > 0) {
            payday.addProperty("dayOfMonth", list(other, "days").get(0).getAsInt());
        } else {
            return BankServer.error(400, "mbl.error.generic", "A payday needs its first date or its days of the month.");
        }
        paydays.add(payday);
        data.add("paydays", paydays);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", payday.get("id").getAsString());
        answer.addProperty("nickname", payday.get("description").getAsString());
        answer.add("estimatedPay", payday.get("amount"));
        answer.addProperty("frequency", payday.get("frequency").getAsString());
        answer.addProperty("startDate", start);
        answer.addProperty("nextOnDate", next(payday).toString());
        return answer(r, answer);
    }

    /** VWPunchThePigResponse: the pig's settings saved for each spend part (none until the customer saves some). */
    private JsonObject pigs() {
        JsonObject response = new JsonObject();
        response.add("pig", list("punchThePig"));
        return response;
    }

    /** Keeps the pig's settings for its spend part (VWPunchThePigUpdateCustomizationRequest), in place of that part's earlier ones. */
    private JsonObject savePig(JsonObject settings) {
        JsonArray kept = new JsonArray();
        for (JsonElement pig : list("punchThePig")) {
            if (!pig.getAsJsonObject().get("fromAccountId").equals(settings.get("fromAccountId"))) {
                kept.add(pig);
            }
        }
        kept.add(settings);
        data.add("punchThePig", kept);
        return settings;
    }

    /** VWCalendarEventsResponse: each day from fromDate to toDate (yyyy-MM-dd, both kept) with its paydays (totalIn), bills (scheduledOut) and investments (swp in, pip out). */
    private JsonObject calendar(String fromDate, String toDate) {
        JsonObject days = new JsonObject();
        for (String kind : new String[]{"paydays", "bills", "investments"}) {
            for (JsonElement element : list(kind)) {
                JsonObject item = element.getAsJsonObject();
                for (LocalDate on : dates(item, LocalDate.parse(fromDate), LocalDate.parse(toDate))) {
                    String date = on.toString();
                    JsonObject day = days.has(date) ? days.getAsJsonObject(date) : new JsonObject();
                    days.add(date, day);
                    // an investment's systematic withdrawal (swp) comes in, its investment plan (pip) goes out
                    String type = BankServer.text(item, "type");
                    String field = kind.equals("paydays") || "swp".equals(type) ? "totalIn" : "scheduledOut";
                    JsonObject total = day.has(field) ? day.getAsJsonObject(field) : new JsonObject();
                    day.add(field, total);
                    BigDecimal amount = item.get("amount").getAsBigDecimal();
                    total.addProperty("totalAmount", total.has("totalAmount") ? total.get("totalAmount").getAsBigDecimal().add(amount) : amount);
                    JsonObject transactions = total.has("transactions") ? total.getAsJsonObject("transactions") : new JsonObject();
                    total.add("transactions", transactions);
                    String list = kind.equals("paydays") ? "payday" : kind.equals("bills") ? "billPay" : type;
                    JsonArray entries = transactions.has(list) ? transactions.getAsJsonArray(list) : new JsonArray();
                    transactions.add(list, entries);
                    JsonObject entry = new JsonObject();
                    if (kind.equals("paydays")) {
                        // VWPaydayDetails
                        entry.addProperty("id", item.get("id").getAsString());
                        entry.addProperty("nickname", item.get("description").getAsString());
                        entry.addProperty("estimatedPay", amount);
                        entry.addProperty("nextOnDate", next(item).toString());
                        entry.addProperty("startDate", date);
                        entry.addProperty("frequency", item.get("frequency").getAsString());
                    } else if (kind.equals("investments")) {
                        // VWInvestmentDetails
                        entry = item.deepCopy();
                        entry.remove("dayOfMonth");
                        entry.remove("type");
                        entry.addProperty("scheduledTransactionType", type);
                    } else {
                        // BillPayPayment
                        entry.addProperty("transactionId", item.get("id").getAsString());
                        entry.addProperty("confirmationNumber", item.get("id").getAsString());
                        entry.addProperty("payeeId", item.get("id").getAsString());
                        entry.addProperty("isAutomaticPayment", false);
                        entry.addProperty("payeeName", item.get("description").getAsString());
                        entry.addProperty("amount", amount);
                        entry.addProperty("status", "SCHEDULED");
                    }
                    entries.add(entry);
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("dateEvents", days);
        response.addProperty("hasDangerDays", false);
        response.addProperty("expectedIncome", sum(data.get("paydays"), "amount"));
        return response;
    }

    /** The value that a legacy call puts in the customer's place of its path (vw/v1/customers/{value}/...). */
    private static String customerPlace(String path) {
        String rest = path.substring(path.indexOf("/customers/") + "/customers/".length());
        return rest.substring(0, rest.indexOf('/'));
    }

    /** The category of a debit: the first whose merchants name its description, else the uncategorized one (pncCategoryId 35). */
    private JsonObject category(Bank.Transaction transaction) {
        JsonObject uncategorized = null;
        for (JsonElement element : list("spendingCategories")) {
            JsonObject category = element.getAsJsonObject();
            for (JsonElement merchant : list(category, "merchants")) {
                if (transaction.description.toLowerCase().contains(merchant.getAsString().toLowerCase())) {
                    return category;
                }
            }
            if (category.get("pncCategoryId").getAsInt() == 35) {
                uncategorized = category;
            }
        }
        return uncategorized;
    }

    /** The budget kept for this category (by yodleeCategoryId), or null. */
    private JsonObject budget(int yodleeCategoryId) {
        for (JsonElement budget : list("budgets")) {
            if (budget.getAsJsonObject().get("yodleeCategoryId").getAsInt() == yodleeCategoryId) {
                return budget.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * VWSpendingDetailsResponse or VWSpendingAndBudgetsResponse (field names the map): for each month from the
     * earlier date to the later one (keyed by its first day), the spend part's debits of that month by category,
     * their total, and for each category with a budget what is left of it or how far it is over.
     */
    private JsonObject spending(String field, String spendId, String date, String otherDate) {
        LocalDate from = LocalDate.parse(date);
        LocalDate to = LocalDate.parse(otherDate);
        if (to.isBefore(from)) {
            LocalDate earlier = to;
            to = from;
            from = earlier;
        }
        Bank.Account spend = spendId == null ? null : server.bank().ownAccount(spendId);
        JsonObject months = new JsonObject();
        for (YearMonth month = YearMonth.from(from); !month.isAfter(YearMonth.from(to)); month = month.plusMonths(1)) {
            java.util.Map<JsonObject, BigDecimal> spent = new java.util.LinkedHashMap<>();
            for (Bank.Transaction transaction : spend == null ? new ArrayList<Bank.Transaction>() : spend.transactions) {
                LocalDate on = LocalDate.parse(transaction.date);
                if (transaction.amount.signum() < 0 && YearMonth.from(on).equals(month) && !on.isBefore(from) && !on.isAfter(to)) {
                    spent.merge(category(transaction), transaction.amount.negate(), BigDecimal::add);
                }
            }
            for (JsonElement budget : list("budgets")) {
                if (!YearMonth.parse(budget.getAsJsonObject().get("since").getAsString()).isAfter(month)) {
                    for (JsonElement category : list("spendingCategories")) {
                        if (category.getAsJsonObject().get("yodleeCategoryId").equals(budget.getAsJsonObject().get("yodleeCategoryId"))) {
                            spent.putIfAbsent(category.getAsJsonObject(), BigDecimal.ZERO);
                        }
                    }
                }
            }
            if (spent.isEmpty()) {
                continue;
            }
            JsonArray categories = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (java.util.Map.Entry<JsonObject, BigDecimal> entry : spent.entrySet()) {
                JsonObject category = entry.getKey().deepCopy();
                category.remove("merchants");
                category.addProperty("amountSpent", entry.getValue());
                JsonObject budget = budget(category.get("yodleeCategoryId").getAsInt());
                if (budget != null && !YearMonth.parse(budget.get("since").getAsString()).isAfter(month)) {
                    BigDecimal left = budget.get("amount").getAsBigDecimal().subtract(entry.getValue());
                    category.addProperty("amountRemaining", left.max(BigDecimal.ZERO));
                    category.addProperty("overBudgetAmount", left.negate().max(BigDecimal.ZERO));
                }
                categories.add(category);
                total = total.add(entry.getValue());
            }
            JsonObject details = new JsonObject();
            details.addProperty("totalSpending", total);
            details.add("categories", categories);
            months.add(month.atDay(1).toString(), details);
        }
        JsonObject response = new JsonObject();
        response.add(field, months);
        response.addProperty("groupId", spendId);
        return response;
    }

    /** The categories that spending falls in (VWSpendingAndBudgetsCategory), without the merchants that place a debit in one. */
    private JsonArray categories() {
        JsonArray categories = new JsonArray();
        for (JsonElement element : list("spendingCategories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            category.remove("merchants");
            categories.add(category);
        }
        return categories;
    }

    /** Keeps a category's monthly budget (VWCreateBudgetRequest), from this month on, in place of its earlier one, and answers it (VWBudgetDetails); a request in REMOVE mode drops it. */
    private JsonObject keepBudget(JsonObject request) {
        if ("REMOVE".equals(BankServer.text(request, "operationName"))) {
            // the edit page's Delete sends the budget with its removal mode
            return deleteBudget(request.get("yodleeCategoryId").getAsString());
        }
        JsonObject kept = budget(request.get("yodleeCategoryId").getAsInt());
        deleteBudget(request.get("yodleeCategoryId").getAsString());
        JsonObject budget = new JsonObject();
        budget.add("yodleeCategoryId", request.get("yodleeCategoryId"));
        budget.add("amount", request.get("amount"));
        budget.addProperty("since", kept != null ? kept.get("since").getAsString() : YearMonth.now().toString());
        JsonArray budgets = list("budgets");
        budgets.add(budget);
        data.add("budgets", budgets);
        JsonObject answer = request.deepCopy();
        answer.remove("operationName");
        return answer;
    }

    /** Drops the budget of this category (its yodleeCategoryId). */
    private JsonObject deleteBudget(String yodleeCategoryId) {
        JsonArray kept = new JsonArray();
        for (JsonElement budget : list("budgets")) {
            if (!budget.getAsJsonObject().get("yodleeCategoryId").getAsString().equals(yodleeCategoryId)) {
                kept.add(budget);
            }
        }
        data.add("budgets", kept);
        return new JsonObject();
    }

    /** The days from..to (both kept) on which a payday or bill falls: each month on its dayOfMonth, or the month's last day when the month is shorter. */
    static List<LocalDate> dates(JsonObject item, LocalDate from, LocalDate to) {
        List<LocalDate> dates = new ArrayList<>();
        String frequency = BankServer.text(item, "frequency");
        if (item.has("startDate") && ("WEEKLY".equals(frequency) || "BIWEEKLY".equals(frequency))) {
            // a weekly or every-other-week payday, from its first date on
            for (LocalDate date = LocalDate.parse(item.get("startDate").getAsString()); !date.isAfter(to); date = date.plusWeeks("WEEKLY".equals(frequency) ? 1 : 2)) {
                if (!date.isBefore(from)) {
                    dates.add(date);
                }
            }
            return dates;
        }
        int day = item.get("dayOfMonth").getAsInt();
        for (YearMonth month = YearMonth.from(from); !month.isAfter(YearMonth.from(to)); month = month.plusMonths(1)) {
            LocalDate date = month.atDay(Math.min(day, month.lengthOfMonth()));
            if (!date.isBefore(from) && !date.isAfter(to)) {
                dates.add(date);
            }
        }
        return dates;
    }

    /** The next day, from today on, on which this payday or bill falls. */
    private static LocalDate next(JsonObject item) {
        LocalDate today = LocalDate.now();
        return dates(item, today, today.plusYears(1)).get(0);
    }
}

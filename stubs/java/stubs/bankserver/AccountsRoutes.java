/*
 * Stand-in for the bank's account services that the accounts pages call, part of the local bank
 * server stand-in: the account and routing numbers after the password step-up, statements (one a
 * month, made from the account's transactions) and documents (the notices the bank sent) with each
 * as a PDF, transaction search, a paid check's front and back images, and a card's transactions a
 * billing period at a time. Answers come from the bank's accounts; the "accounts" section of
 * stubs/bank-data.json holds the bank's routing numbers and its notices.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/** The accounts part's endpoints, registered from {@link BankServer#registerRoutes()}. */
final class AccountsRoutes implements BankServer.Routes {

    /** The day of the month on which a card's billing period ends. */
    static final int CARD_STATEMENT_DAY = 20;
    private static final DateTimeFormatter NUMERIC = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);

    private BankServer server;
    private Bank bank;
    private JsonObject data;

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.bank = server.bank();
        this.data = bank.part("accounts");
        String mm = BankServer.MM;
        // the account and routing numbers once the password step-up passed (accounts AccountRoutingApi, "//" as the app writes it)
        server.route("GET", mm + "/v3//account/routinginfo", this::routingInfo);
        // statements: the accounts that have them, an account's list, one as a PDF (AccountDocsAndStatementsApi)
        server.route("GET", mm + "/v1/account/statements/preferences", this::statementAccounts);
        server.route("GET", mm + "/v1/account/*/statements", this::statements);
        server.route("GET", mm + "/v1/account/*/statements/*/", this::statement);
        // documents: the accounts that have them, an account's list, one as a PDF
        server.route("GET", mm + "/v1/account/documents/preferences", this::documentAccounts);
        server.route("GET", mm + "/v1/account/documents", this::documents);
        server.route("GET", mm + "/v1/account/documents/*", this::document);
        // transaction search and a check's images (AccountTransactionApi)
        server.route("POST", mm + "/v1/account/*/transaction/search", this::search);
        server.route("POST", mm + "/v1/account/transaction/image", this::checkImages);
        // a card's transactions by billing period (MassMarketApi, AccountDataService)
        server.route("GET", mm + "/v1/account/credit-cards/billing-periods", this::billingPeriods);
        server.route("GET", mm + "/v1/account/credit-cards/pending-transactions", this::pendingCardTransactions);
        server.route("GET", mm + "/v1/account/credit-cards/posted-transactions", this::postedCardTransactions);
        // a card's activity since its last statement with its statements' dates, or one statement's (AccountTransactionApi.creditCardTransactions)
        server.route("GET", BankServer.GW + "/credit-card/v1/transactions", this::statementTransactions);
    }

    // ---- account and routing numbers

    /**
     * accounts.model.AccountRoutingInfo; the transactionId header holds the password, encrypted with the bank's
     * key (a card's password step-up), or the transaction of a right one-time passcode (a deposit account's).
     */
    private BankServer.Reply routingInfo(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account a = bank.ownAccount(request.header("accountId"));
        if (a == null) {
            return BankServer.error(404, "mbl.error.generic", "No account " + request.header("accountId"));
        }
        String transactionId = request.header("transactionId");
        if (!bank.passcodeTransactions.remove(String.valueOf(transactionId))
                && !bank.customer.password.equals(bank.decrypt(transactionId))) {
            return BankServer.error(401, BankServer.CREDENTIAL_INVALID, "The password you entered is incorrect.");
        }
        JsonObject json = new JsonObject();
        json.addProperty("accountNumber", a.number);
        json.add("routingNumber", data.get("routingNumber"));
        json.add("domesticRoutingNumber", data.get("domesticRoutingNumber"));
        json.add("swiftCode", data.get("swiftCode"));
        return BankServer.ok(json);
    }

    // ---- statements

    /** The bank's today: the day of its newest transaction. */
    private LocalDate today() {
        LocalDate today = LocalDate.MIN;
        for (Bank.Account a : bank.ownAccounts()) {
            for (Bank.Transaction t : a.transactions) {
                LocalDate date = LocalDate.parse(t.date);
                today = date.isAfter(today) ? date : today;
            }
        }
        return today;
    }

    /** The months before the current one in which the account had posted transactions, newest first: one statement each. */
    private List<YearMonth> statementMonths(Bank.Account a) {
        TreeSet<YearMonth> months = new TreeSet<>(Comparator.reverseOrder());
        YearMonth current = YearMonth.from(today());
        for (Bank.Transaction t : a.transactions) {
            YearMonth month = YearMonth.from(LocalDate.parse(t.date));
            if ("POSTED".equals(t.status) && month.isBefore(current)) {
                months.add(month);
            }
        }
        return new ArrayList<>(months);
    }

    /** account.model.StatementEligibleAccountsResponse: every account, its statements online. */
    private BankServer.Reply statementAccounts(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray accounts = new JsonArray();
        for (Bank.Account a : bank.ownAccounts()) {
            JsonObject json = new JsonObject();
            json.addProperty("accountId", a.id);
            json.addProperty("statementType", "ONLINE_STATEMENTS");
            json.addProperty("canEditStatementPreference", true);
            accounts.add(json);
        }
        JsonObject json = new JsonObject();
        json.add("eligibleAccounts", accounts);
        return BankServer.ok(json);
    }

    /** A list of account.model.Statements: the account's statement of each month. */
    private BankServer.Reply statements(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account a = bank.ownAccount(request.path.split("/")[8]);
        if (a == null) {
            return BankServer.error(404, "mbl.error.generic", "No account " + request.path);
        }
        JsonArray list = new JsonArray();
        for (YearMonth month : statementMonths(a)) {
            JsonObject json = new JsonObject();
            json.addProperty("statementDate", month.atEndOfMonth().atStartOfDay().atOffset(java.time.ZoneOffset.UTC).toString());
            json.addProperty("statementId", a.id + "-" + month);
            json.addProperty("monthlyStatement", true);
            list.add(json);
        }
        return BankServer.ok(list);
    }

    /** The statement the path names, as a PDF: the month's transactions with their totals. */
    private BankServer.Reply statement(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String[] path = request.path.split("/");
        Bank.Account a = bank.ownAccount(path[8]);
        String statementId = path[10];
        YearMonth month = a == null || !statementId.startsWith(a.id + "-") ? null : YearMonth.parse(statementId.substring(a.id.length() + 1));
        if (month == null || !statementMonths(a).contains(month)) {
            return BankServer.error(404, "mbl.error.generic", "No statement " + statementId);
        }
        List<String> lines = new ArrayList<>();
        lines.add(a.displayName + " " + a.maskedNumber());
        lines.add("Statement for " + month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)));
        lines.add("");
        BigDecimal credits = BigDecimal.ZERO;
        BigDecimal debits = BigDecimal.ZERO;
        for (Bank.Transaction t : transactions(a, t -> "POSTED".equals(t.status) && YearMonth.from(LocalDate.parse(t.date)).equals(month))) {
            lines.add(LocalDate.parse(t.date).format(NUMERIC) + "   " + t.description + "   " + t.amount.setScale(2));
            credits = t.amount.signum() > 0 ? credits.add(t.amount) : credits;
            debits = t.amount.signum() < 0 ? debits.add(t.amount.negate()) : debits;
        }
        lines.add("");
        lines.add("Total credits " + credits.setScale(2) + "   Total debits " + debits.setScale(2));
        return pdf(lines);
    }

    // ---- documents

    private List<JsonObject> notices(Predicate<JsonObject> which) {
        List<JsonObject> notices = new ArrayList<>();
        if (data.has("documents")) {
            for (JsonElement notice : data.getAsJsonArray("documents")) {
                if (which.test(notice.getAsJsonObject())) {
                    notices.add(notice.getAsJsonObject());
                }
            }
        }
        return notices;
    }

    /** account.model.OnlineDocumentsEligibleAccountResponse: each account, enrolled when the bank sent it notices. */
    private BankServer.Reply documentAccounts(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        JsonArray accounts = new JsonArray();
        for (Bank.Account a : bank.ownAccounts()) {
            JsonObject json = new JsonObject();
            json.addProperty("accountId", a.id);
            json.addProperty("documentSubscription", notices(n -> a.id.equals(n.get("accountId").getAsString())).isEmpty() ? "unenrolled" : "enrolled");
            accounts.add(json);
        }
        JsonObject json = new JsonObject();
        json.add("eligibleAccounts", accounts);
        return BankServer.ok(json);
    }

    /** account.model.document.Documents: the notices of the account the accountId header names. */
    private BankServer.Reply documents(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String accountId = request.header("accountId");
        JsonArray list = new JsonArray();
        for (JsonObject notice : notices(n -> n.get("accountId").getAsString().equals(accountId))) {
            JsonObject json = new JsonObject();
            json.addProperty("date", LocalDate.parse(notice.get("date").getAsString()).atStartOfDay().atOffset(java.time.ZoneOffset.UTC).toString());
            json.addProperty("documentId", notice.get("documentId").getAsString());
            json.addProperty("documentTitle", notice.get("title").getAsString());
            list.add(json);
        }
        JsonObject json = new JsonObject();
        json.add("documents", list);
        return BankServer.ok(json);
    }

    /** The notice the path names, as a PDF. */
    private BankServer.Reply document(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String id = BankServer.last(request.path);
        List<JsonObject> notices = notices(n -> n.get("documentId").getAsString().equals(id));
        if (notices.isEmpty()) {
            return BankServer.error(404, "mbl.error.generic", "No document " + id);
        }
        JsonObject notice = notices.get(0);
        List<String> lines = new ArrayList<>();
        lines.add(notice.get("title").getAsString());
        lines.add(LocalDate.parse(notice.get("date").getAsString()).format(NUMERIC));
        lines.add("");
        for (JsonElement line : notice.getAsJsonArray("text")) {
            lines.add(line.getAsString());
        }
        return pdf(lines);
    }

    /** A one-page PDF of these lines of text, in a standard font (no font embedded). */
    static BankServer.Reply pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 50 740 Td");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new BankServer.Reply(200, new JsonPrimitive(pdf.toString())).header("Content-Type", "application/pdf");
    }

    // ---- search and check images

    private static List<Bank.Transaction> transactions(Bank.Account a, Predicate<Bank.Transaction> which) {
        List<Bank.Transaction> list = new ArrayList<>();
        for (Bank.Transaction t : a.transactions) {
            if (which.test(t)) {
                list.add(t);
            }
        }
        list.sort(Comparator.comparing((Bank.Transaction t) -> t.date).reversed());
        return list;
    }

    /**
     * The account's transactions that meet each criterion of account.model.SearchTransactionRequest
     * that is set: dates (yyyy-MM-dd) and amounts inclusive, amounts without their sign, debits or
     * credits, check numbers, words of the description; newest first.
     */
    private BankServer.Reply search(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account a = bank.ownAccount(request.path.split("/")[8]);
        if (a == null) {
            return BankServer.error(404, "mbl.error.generic", "No account " + request.path);
        }
        String from = request.field("fromDate");
        String to = request.field("toDate");
        if (from != null && to != null && from.compareTo(to) > 0) {
            return BankServer.error(400, "mbl.account.0012", "The start date must be before the end date.");
        }
        BigDecimal fromAmount = request.field("fromAmount") == null ? null : new BigDecimal(request.field("fromAmount"));
        BigDecimal toAmount = request.field("toAmount") == null ? null : new BigDecimal(request.field("toAmount"));
        if (fromAmount != null && toAmount != null && fromAmount.compareTo(toAmount) > 0) {
            return BankServer.error(400, "mbl.account.0014", "The lower amount must not be more than the higher amount.");
        }
        String fromCheck = request.field("fromCheck");
        String toCheck = request.field("toCheck");
        String kind = request.field("debitCredit");
        String words = request.field("description");
        JsonArray list = new JsonArray();
        for (Bank.Transaction t : transactions(a, t ->
                (from == null || t.date.compareTo(from) >= 0) && (to == null || t.date.compareTo(to) <= 0)
                        && (fromAmount == null || t.amount.abs().compareTo(fromAmount) >= 0)
                        && (toAmount == null || t.amount.abs().compareTo(toAmount) <= 0)
                        && (kind == null || "all".equalsIgnoreCase(kind) || ("debit".equalsIgnoreCase(kind) == t.amount.signum() < 0))
                        && ((fromCheck == null && toCheck == null) || (t.checkNumber != null
                        && (fromCheck == null || Long.parseLong(t.checkNumber) >= Long.parseLong(fromCheck))
                        && (toCheck == null || Long.parseLong(t.checkNumber) <= Long.parseLong(toCheck))))
                        && (words == null || t.description.toLowerCase(Locale.US).contains(words.toLowerCase(Locale.US))))) {
            list.add(BankServer.transaction(t));
        }
        return BankServer.ok(list);
    }

    /** account.model.TransactionImagesResponse: the front and back of the paid check the request names (its reference number). */
    private BankServer.Reply checkImages(BankServer.Request request) throws IOException {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account a = bank.ownAccount(request.field("accountId"));
        List<Bank.Transaction> checks = a == null ? List.of()
                : transactions(a, t -> t.id.equals(request.field("referenceNumber")) && t.checkNumber != null);
        if (checks.isEmpty()) {
            return BankServer.error(404, "mbl.account.0020", "No check image is available for this transaction.");
        }
        Bank.Transaction check = checks.get(0);
        JsonObject json = new JsonObject();
        json.addProperty("frontImage", check.frontImage != null ? check.frontImage : checkImage(true));
        json.addProperty("backImage", check.backImage != null ? check.backImage : checkImage(false));
        json.addProperty("accountNumber", a.maskedNumber());
        json.addProperty("amount", check.amount.abs());
        json.addProperty("transDescription", check.description);
        json.addProperty("postingDate", LocalDate.parse(check.date).format(NUMERIC));
        json.addProperty("missingDocument", false);
        json.addProperty("mailOrFaxEligible", false);
        return BankServer.ok(json);
    }

    /** The scanned side of a check as the bank keeps it, a PNG in Base64: the front's payee, amount and signature lines, the back's endorsement lines. */
    static String checkImage(boolean front) throws IOException {
        BufferedImage image = new BufferedImage(600, 270, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(front ? new Color(0xE8F0E0) : new Color(0xF2F2F2));
        g.fillRect(0, 0, 600, 270);
        g.setColor(Color.DARK_GRAY);
        g.drawRect(5, 5, 589, 259);
        if (front) {
            g.drawLine(40, 110, 430, 110);
            g.drawRect(450, 90, 120, 30);
            g.drawLine(40, 160, 560, 160);
            g.drawLine(330, 215, 560, 215);
            g.fillRect(40, 240, 260, 8);
        } else {
            for (int y = 40; y <= 100; y += 30) {
                g.drawLine(40, y, 300, y);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    // ---- a card's billing periods

    /** The end of the billing period that holds this day. */
    static LocalDate periodEnd(LocalDate day) {
        LocalDate end = day.withDayOfMonth(CARD_STATEMENT_DAY);
        return day.isAfter(end) ? end.plusMonths(1) : end;
    }

    private Bank.Account card(BankServer.Request request) {
        Bank.Account a = bank.ownAccount(request.header("accountId"));
        return a != null && "CREDIT_CARD".equals(a.accountType) ? a : null;
    }

    /** app.model.account.CcaBillingPeriods: the current one, then each that ended, back to the card's first transaction. */
    private BankServer.Reply billingPeriods(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account a = card(request);
        if (a == null) {
            return BankServer.error(404, "mbl.error.generic", "No card " + request.header("accountId"));
        }
        JsonArray periods = new JsonArray();
        LocalDate current = periodEnd(today());
        for (LocalDate end : periodEnds(a)) {
            JsonObject period = new JsonObject();
            period.addProperty("currentCycle", end.equals(current));
            period.addProperty("statementDate", end.toString());
            periods.add(period);
        }
        JsonObject json = new JsonObject();
        json.add("billingPeriods", periods);
        return BankServer.ok(json);
    }

    /** The end dates of the card's billing periods, the current one first, back to the period of its first transaction. */
    private List<LocalDate> periodEnds(Bank.Account a) {
        LocalDate first = a.transactions.stream().map(t -> LocalDate.parse(t.date)).min(Comparator.naturalOrder()).orElse(today());
        List<LocalDate> ends = new ArrayList<>();
        for (LocalDate end = periodEnd(today()); !end.isBefore(periodEnd(first)); end = end.minusMonths(1)) {
            ends.add(end);
        }
        return ends;
    }

    private static BankServer.Reply transactions(List<Bank.Transaction> transactions) {
        JsonArray list = new JsonArray();
        for (Bank.Transaction t : transactions) {
            list.add(BankServer.transaction(t));
        }
        JsonObject json = new JsonObject();
        json.add("transactions", list);
        return BankServer.ok(json);
    }

    /** account.model.AccountTransactions: the card's pending transactions. */
    private BankServer.Reply pendingCardTransactions(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account a = card(request);
        return a == null ? BankServer.error(404, "mbl.error.generic", "No card " + request.header("accountId"))
                : transactions(transactions(a, t -> "PENDING".equals(t.status)));
    }

    /** account.model.AccountTransactions: the card's posted transactions of the period that ends on the date asked for, or of the current one. */
    private BankServer.Reply postedCardTransactions(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account a = card(request);
        if (a == null) {
            return BankServer.error(404, "mbl.error.generic", "No card " + request.header("accountId"));
        }
        String date = request.query.get("date");
        LocalDate end = date == null ? periodEnd(today()) : LocalDate.parse(date);
        return transactions(transactions(a, t -> "POSTED".equals(t.status) && periodEnd(LocalDate.parse(t.date)).equals(end)));
    }

    /**
     * ResponseDto of accounts.model.CreditCardTransactionsOuter for the card the contractIdentifier header
     * names: the posted transactions of the statement that ends on the statementDate header, or, without one,
     * the card's activity since its last statement (pending, and posted in the current period); with the
     * end dates of the card's statements, newest first, back to its first transaction.
     */
    private BankServer.Reply statementTransactions(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        Bank.Account a = bank.ownAccount(request.header("contractIdentifier"));
        if (a == null || !"CREDIT_CARD".equals(a.accountType)) {
            return BankServer.error(404, "mbl.error.generic", "No card " + request.header("contractIdentifier"));
        }
        LocalDate current = periodEnd(today());
        String date = request.header("statementDate");
        JsonArray list = new JsonArray();
        for (Bank.Transaction t : transactions(a, t -> date == null ? "PENDING".equals(t.status) || periodEnd(LocalDate.parse(t.date)).equals(current)
                : "POSTED".equals(t.status) && periodEnd(LocalDate.parse(t.date)).toString().equals(date))) {
            list.add(BankServer.transaction(t));
        }
        List<LocalDate> ends = periodEnds(a);
        JsonArray dates = new JsonArray();
        for (LocalDate end : ends.subList(1, ends.size())) {   // the statements before the current period
            JsonObject statement = new JsonObject();
            statement.addProperty("statementDate", end.toString());
            dates.add(statement);
        }
        JsonObject json = new JsonObject();
        json.add("transactions", list);
        json.add("statementDates", dates);
        return BankServer.ok(BankServer.responseDto(json));
    }
}

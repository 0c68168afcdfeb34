/*
 * Stand-in for the bank's back end (its customer, account and session records), used by the
 * local server stand-in BankServer. One bank in memory, made at start from stubs/bank-data.json.
 */
package stubs.bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.crypto.Cipher;

import java.io.IOException;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The bank's state: the customer, their accounts with transactions, payees, recipients, the app
 * configuration, and the sign-in sessions handed out since start.
 */
public final class Bank {

    /** Where a session stands in the sign-in steps. */
    public enum Step { CHALLENGE, OTP, AUTHENTICATED }

    public static final class Customer {
        public String userId;
        public String password;
        public String firstName;
        public String lastName;
        public String email;
        public String mobileNumber;
        /** The mobile numbers the customer added and confirmed after the primary one. */
        public List<String> otherMobileNumbers = new ArrayList<>();
        public String securityQuestion;
        public String securityAnswer;
        public String oneTimePasscode;
        /** NONE, CHALLENGE or OTP: the extra step a device the bank does not know must pass. */
        public String stepUp;
        /** Whether the customer signs in through the token session calls instead of the legacy ones. */
        public boolean tokenSignIn;
        /** Whether the bank makes the customer change their password when they next sign in with a temporary one (shorter than 8 characters). */
        public boolean passwordChangeRequired;
        /** Whether the bank makes the customer change their user id when they next sign in. */
        public boolean userIdChangeRequired;
        /** Whether the customer may put that change off ("remind me later") and sign in as they are. */
        public boolean userIdChangeCanWait;
        /** NOT_ENROLLED, ATTEMPTED or COMPLETED: the customer's enrollment in transfers to other banks. */
        public String externalTransferEnrollment;
        /** CONSUMER_ONLY, BUSINESS_ONLY or MIXED_CONSUMER_AND_BUSINESS: business customers may take card payments. */
        public String customerClassification = "CONSUMER_ONLY";
    }

    public static final class AppConfig {
        public String minimumVersion;
        public String latestVersion;
        /** Whether the app's API is down for maintenance: its handshake then fails and the app shows its out-of-service screen. */
        public boolean outOfService;
        /** The device-risk session settings (earlyNotifyCall, timeout) the app reads from the content server. */
        public Map<String, Object> deviceRisk;
        public Map<String, String> features;
    }

    public static final class Transaction {
        public String id;
        public String date;
        public String description;
        public BigDecimal amount;
        public String status;
        /** Set for a paid check, whose front and back images the bank keeps. */
        public String checkNumber;
        /** A deposited check's sides as its depositor's camera took them (Base64 PNGs); a paid check's are drawn. */
        public String frontImage;
        public String backImage;
    }

    public static final class Account {
        public String id;
        public String viewType;
        public String accountType;
        public String accountTypeCode;
        public String displayName;
        public String nickname;
        /** Where the customer hides the account ("ACCOUNTS": from the accounts list, "ALL": everywhere); none shows it. */
        public List<String> suppressionValue = new ArrayList<>();
        public String number;
        public String productDescription;
        /** The loan's product code, which tells which loans the loan payments service pays. */
        public String accountProduct;
        public BigDecimal balance;
        /** Marks a wallet's spend part, whose free balance the stand-in computes (VirtualWalletRoutes.freeBalance); the data's value is not read. */
        public BigDecimal freeBalance;
        public BigDecimal creditLine;
        public BigDecimal interestRate;
        /** A card on the bank's newer card platform, whose posted transactions come a billing period at a time. */
        public boolean onyxProduct;
        /** The spend, reserve and growth parts of a virtual wallet; null for other accounts. */
        public List<Account> wallet;
        public List<Transaction> transactions = new ArrayList<>();

        /** A virtual wallet's balance is the sum of its parts. */
        public BigDecimal currentBalance() {
            if (wallet == null) {
                return balance;
            }
            BigDecimal sum = BigDecimal.ZERO;
            for (Account part : wallet) {
                sum = sum.add(part.currentBalance());
            }
            return sum;
        }

        public String maskedNumber() {
            return "*" + number.substring(Math.max(0, number.length() - 4));
        }
    }

    public static final class Payee {
        public String id;
        public String name;
        public String accountNumber;
        public String nickname;
    }

    public static final class Recipient {
        public String id;
        public String name;
        public String email;
        public String phone;
    }

    /** A person or business the customer sends wire transfers to, at an account in another bank. */
    public static final class WireRecipient {
        public String id;
        public String firstName;
        public String lastName;
        /** Set for a business; its name then stands for the recipient. */
        public String businessName;
        public String nickname;
        public String bankName;
        public String accountNumber;
        public String phone;
        public String email;
        public String addressLine1;
        public String city;
        public String state;
        public String zip;
        /** When the recipient was added or last changed, ISO date-time. */
        public String updated;
        /** Domestic, or International for one abroad: then its country's code and its bank's SWIFT/BIC. */
        public String payeeType = "Domestic";
        public String country;
        public String swift;
    }

    /** A transfer between two of the customer's own accounts (a part of a virtual wallet counts as one). */
    public static final class Transfer {
        public String id;
        public String fromAccountId;
        public String toAccountId;
        public BigDecimal amount;
        /** The day it was made or is to be made, yyyy-MM-dd. */
        public String date;
        /** ONE_TIME, WEEKLY, MONTHLY and the like. */
        public String frequency;
        /** COMPLETED once made; PENDING while scheduled. */
        public String status;
        /** Whether one of the customer's savings rules schedules it. */
        public boolean savingsRule;

        public boolean scheduled() {
            return "PENDING".equals(status);
        }
    }

    public static final class Session {
        public final String token = UUID.randomUUID().toString();
        public final String refreshToken = UUID.randomUUID().toString();
        public final String deviceId;
        public Step step;

        Session(String deviceId, Step step) {
            this.deviceId = deviceId;
            this.step = step;
        }
    }

    /** A PayPal account the customer linked, with the cards (account ids) it may push money to. */
    public static final class PayPalEnrollment {
        public String email;
        public String payerId;
        public List<String> cards = new ArrayList<>();
    }

    public Customer customer;
    public AppConfig app;
    public List<Account> accounts = new ArrayList<>();
    public List<Payee> payees = new ArrayList<>();
    public List<Recipient> recipients = new ArrayList<>();
    public List<Transfer> transfers = new ArrayList<>();
    public List<WireRecipient> wireRecipients = new ArrayList<>();
    /** The account types money may leave by a transfer, and those it may go to. */
    public List<String> transferFrom = new ArrayList<>();
    public List<String> transferTo = new ArrayList<>();

    public List<PayPalEnrollment> payPalEnrollments = new ArrayList<>();
    /** Each part's own section of the data file ("parts": {"zelle": {...}}), read by its Routes class. */
    public Map<String, JsonObject> parts = new HashMap<>();

    private final transient Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Referrals to PayPal's sign-in, by the state that its redirect into the app brings back: the cards to link. */
    private final transient Map<String, List<String>> payPalReferrals = new ConcurrentHashMap<>();
    /** Transactions of a right one-time passcode (the /v2/otp check), each good for one job that names it. */
    public final transient java.util.Set<String> passcodeTransactions = ConcurrentHashMap.newKeySet();
    /** Devices that passed a step-up with bindDevice set; they skip the step-up next time. */
    private final transient List<String> trustedDevices = new ArrayList<>();

    /** The private half of the bank's key; the app encrypts with its public half (src/main/assets/server_public_key.der). */
    static final String PRIVATE_KEY_FILE = "stubs/server_private_key.der";

    /** What the app encrypted with the bank's public key (security2.RsaEncryptor: RSA/ECB/PKCS1Padding, Base64), or null if it doesn't decrypt. */
    public String decrypt(String encrypted) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Files.readAllBytes(Paths.get(PRIVATE_KEY_FILE))));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IOException | IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    public static Bank load(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Bank.class);
        }
    }

    /** A part's section of the data file (an empty one if it has none); its Routes class keeps what it changes. */
    public JsonObject part(String name) {
        return parts.computeIfAbsent(name, key -> new JsonObject());
    }

    /** The customer's account with this id (a whole virtual wallet, not one of its parts), or null. */
    public Account account(String id) {
        for (Account account : accounts) {
            if (account.id.equals(id)) {
                return account;
            }
        }
        return null;
    }

    /** Each of the customer's accounts that holds money of its own: plain accounts and virtual wallet parts. */
    public List<Account> ownAccounts() {
        List<Account> own = new ArrayList<>();
        for (Account account : accounts) {
            if (account.wallet == null) {
                own.add(account);
            } else {
                own.addAll(account.wallet);
            }
        }
        return own;
    }

    /** The plain account or virtual wallet part with this id, or null. */
    /** A wallet's spend part's free balance, by the wallet stand-in's rule (its balance less the bills due before the next payday). */
    public BigDecimal freeBalance(Account spend) {
        return VirtualWalletRoutes.freeBalance(this, spend);
    }

    public Account ownAccount(String id) {
        for (Account account : ownAccounts()) {
            if (account.id.equals(id)) {
                return account;
            }
        }
        return null;
    }

    /** The accounts a transfer from this one may go to: every other account of a type that takes transfers. */
    public List<Account> transferDestinations(Account from) {
        List<Account> destinations = new ArrayList<>();
        if (transferFrom.contains(from.accountType)) {
            for (Account account : ownAccounts()) {
                if (account != from && transferTo.contains(account.accountType)) {
                    destinations.add(account);
                }
            }
        }
        return destinations;
    }

    public boolean credentialsMatch(String userId, String password) {
        return userId != null && password != null
                && userId.equalsIgnoreCase(customer.userId) && password.equals(customer.password);
    }

    /**
     * Opens a session after the user id and password matched. A device the bank does not know
     * must still pass the customer's step-up, if any.
     */
    public synchronized Session openSession(String deviceId) {
        Step step = Step.AUTHENTICATED;
        if (deviceId == null || !trustedDevices.contains(deviceId)) {
            if ("CHALLENGE".equals(customer.stepUp)) {
                step = Step.CHALLENGE;
            } else if ("OTP".equals(customer.stepUp)) {
                step = Step.OTP;
            }
        }
        Session session = new Session(deviceId, step);
        sessions.put(session.token, session);
        return session;
    }

    /** Marks the session signed in; with bindDevice its device skips the step-up from now on. */
    public synchronized void completeStepUp(Session session, boolean bindDevice) {
        session.step = Step.AUTHENTICATED;
        if (bindDevice && session.deviceId != null && !trustedDevices.contains(session.deviceId)) {
            trustedDevices.add(session.deviceId);
        }
    }

    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public Session sessionByRefreshToken(String refreshToken) {
        for (Session session : sessions.values()) {
            if (session.refreshToken.equals(refreshToken)) {
                return session;
            }
        }
        return null;
    }

    /** Replaces a signed-in session by a new one with fresh tokens. */
    public Session refresh(Session old) {
        sessions.remove(old.token);
        Session session = new Session(old.deviceId, old.step);
        sessions.put(session.token, session);
        return session;
    }

    public void close(Session session) {
        sessions.remove(session.token);
    }

    /** Starts linking these cards to a PayPal account; returns the state that PayPal's redirect brings back. */
    public String referToPayPal(List<String> cards) {
        String state = UUID.randomUUID().toString();
        payPalReferrals.put(state, new ArrayList<>(cards));
        return state;
    }

    /**
     * Links the cards of the referral that the state names to the customer's PayPal account, once PayPal's
     * sign-in gave an authorization code; null for an unknown state or no code. A state is used once.
     */
    public PayPalEnrollment confirmPayPal(String authorizationCode, String state) {
        List<String> cards = state == null ? null : payPalReferrals.remove(state);
        if (cards == null || authorizationCode == null || authorizationCode.isEmpty()) {
            return null;
        }
        PayPalEnrollment enrollment = new PayPalEnrollment();
        enrollment.email = customer.email;
        enrollment.payerId = "PAYER-" + customer.userId;
        enrollment.cards.addAll(cards);
        payPalEnrollments.add(enrollment);
        return enrollment;
    }

    /** Whether the app version may sign in: at least the data file's minimum version. */
    public boolean versionAllowed(String appVersion) {
        return appVersion == null || compareVersions(appVersion, app.minimumVersion) >= 0;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? leadingNumber(x[i]) : 0;
            int q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, end));
    }
}

/*
 * Holds one account's detail values as an immutable object and supplies the builder that assembles
 * it. The constructor stores each value as given, and each accessor returns its field unchanged;
 * many accessors also carry a JSON key name or a list of account types for which the value is
 * tagged as required. equals, hashCode and toString each walk the full property set, so a new
 * property has to be added to all of them. It also has to go into the constructor, the Builder's
 * fields, its copying constructor and the autoBuild argument list, each time in the same position.
 * The nested Builder takes values through chained setters and records in a bitmask which of the
 * four primitive boolean properties were set; autoBuild refuses to build until all four are set.
 * copyBuilder seeds a Builder from an existing instance so that a modified copy can be built while
 * the original stays unchanged.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.account.annotations.RequiredByAccount;
import com.sytarix.mbl.android.module.models.account.annotations.RequiredByAccounts;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAGrowthAccount;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.math.BigDecimal;

/**
 * Being abstract, this class is never created directly. The creation path shown is autoBuild,
 * which constructs AutoValue_AccountDetail and passes the Builder's values in the same order in
 * which the constructor here declares its parameters. Every field is final and is assigned once in
 * the constructor, so an instance cannot be changed after construction; to get a different value
 * you build a new object through copyBuilder.
 */
abstract class $AutoValue_AccountDetail extends AccountDetail {

    /**
     * Account identifier. Its accessor carries the JSON name accountId, so the Java property name
     * and the serialized key differ, and a search for "accountId" in payloads will not find the
     * word "id".
     */
    private final String id;

    private final String contractId;

    private final BigDecimal currentLimitAmount;

    private final BigDecimal currentLimitAvailable;

    /**
     * Free-form account type string, exposed under the JSON name accountType. The
     * RequiredByAccounts lists on the accessors use strings such as MORTGAGE or CREDIT_CARD, but
     * nothing in this class checks this field against those lists or rejects an unknown value.
     */
    private final String type;

    private final String displayName;

    private final String maskedAccountNumber;

    private final String productDescription;

    /**
     * First of the four primitive booleans. Unlike the reference fields it can never be null, so
     * the Builder cannot tell "unset" from "false" by looking at the value; it records assignment
     * in bit 1 of set$0 instead.
     */
    private final boolean statementsActivated;

    /**
     * Second primitive boolean; the Builder marks it as assigned with bit 2 of set$0.
     */
    private final boolean statementsEligible;

    /**
     * Third primitive boolean; the Builder marks it as assigned with bit 4 of set$0.
     */
    private final boolean linkCampusCardEligible;

    private final String fundedAccountId;

    private final String accountTypeCode;

    private final String route;

    private final BigDecimal availableBalance;

    private final BigDecimal ledgerBalance;

    private final BigDecimal pendingWithdrawals;

    private final BigDecimal pendingDeposits;

    private final BigDecimal interestThisYear;

    private final BigDecimal interestLastYear;

    private final BigDecimal lastDepositAmount;

    private final OffsetDateTime lastDepositDate;

    private final BigDecimal lastStatementBalance;

    private final OffsetDateTime lastStatementDate;

    /**
     * This field and adjustedPayoffAmount below are two separate values with near-identical names.
     * Their accessors are tagged for different account types (INSTALLMENT_LOAN here,
     * REVOLVING_CREDIT_ACCOUNT there), and nothing copies one into the other. Setting the wrong
     * one leaves the other null.
     */
    private final BigDecimal adjustmentPayOffAmount;

    private final BigDecimal adjustedPayoffAmount;

    private final BigDecimal nextPaymentAmount;

    private final OffsetDateTime nextPaymentDueDate;

    private final BigDecimal currentBalance;

    private final BigDecimal currentInterestRate;

    private final BigDecimal interestPaidYearToDate;

    private final BigDecimal interestPaidToDate;

    private final OffsetDateTime latestInterestPaidDt;

    private final BigDecimal latestInterestPaidAmt;

    private final String interestFrequency;

    private final String interestMethod;

    /**
     * This field and interestPaidLastYr below are distinct. This one is tagged for the loan and
     * revolving types, while interestPaidLastYr is tagged for CERTIFIED_DEPOSIT. equals and
     * hashCode treat them as independent, so two objects that differ only in which of them is
     * filled are not equal.
     */
    private final BigDecimal interestPaidLastYear;

    private final BigDecimal interestPaidLastYr;

    private final OffsetDateTime originationDate;

    private final OffsetDateTime maturityDate;

    /**
     * This field is separate from lastPaymentAmount. lastPayment is tagged for INSTALLMENT_LOAN
     * and CREDIT_CARD, and lastPaymentAmount is tagged for REVOLVING_CREDIT_ACCOUNT, so a reader
     * has to pick the field that matches the account type.
     */
    private final BigDecimal lastPayment;

    private final OffsetDateTime lastPaymentDate;

    private final OffsetDateTime originalNoteDate;

    private final BigDecimal lastPaymentAmount;

    private final BigDecimal maxCreditLimit;

    private final BigDecimal availableCredit;

    private final BigDecimal balance;

    private final BigDecimal interestRate;

    /**
     * This field, termRate and termRateUnit are three independent nullable values. No code here
     * derives the months figure from termRate and its unit, so they can disagree, for example
     * termRate 2 with unit text for years while termRateInMonths stays null.
     */
    private final Integer termRateInMonths;

    private final Integer termRate;

    private final String termRateUnit;

    private final OffsetDateTime issuedDate;

    private final BigDecimal billedAndUnpaidAmount;

    private final BigDecimal principalBalance;

    private final BigDecimal mortgagePayment;

    private final BigDecimal principalAndInterestAmount;

    private final BigDecimal homeownersInsurancePayment;

    private final BigDecimal taxPaymentDue;

    private final BigDecimal originalLoanAmount;

    private final BigDecimal principalPaidYearToDate;

    private final BigDecimal propertyTaxesPaidYearToDate;

    private final BigDecimal hazardInsurancePaidYearToDate;

    private final BigDecimal mortgageInsurancePremiumYearToDate;

    private final OffsetDateTime expiration;

    private final BigDecimal creditCardBalance;

    private final BigDecimal minPaymentDue;

    private final OffsetDateTime paymentDueDate;

    private final BigDecimal creditLine;

    private final BigDecimal pendingCharges;

    private final OffsetDateTime nextStatementDate;

    private final BigDecimal cashAdvanceBalance;

    private final BigDecimal cashAdvanceAvailable;

    private final BigDecimal cashAdvanceAPR;

    private final BigDecimal purchaseAPR;

    /**
     * Boxed Integer, so it can be null as well as any int. equals compares it with Integer.equals,
     * so two instances with null here are equal, and a null never equals a 0.
     */
    private final Integer displayOrder;

    private final String nickName;

    private final String specCode;

    private final String accountProduct;

    private final String packageCode;

    private final String accountSource;

    /**
     * A boxed Boolean has three states (null, true, false), unlike the four primitive booleans. It
     * is not tracked in set$0, so autoBuild accepts it unset and stores null.
     */
    private final Boolean businessAccount;

    /**
     * Its accessor carries the JSON name promoPurchaseAPR. The matching expiration date field
     * below likewise maps to promoPurchaseAPRExpirationDate, so payload names use "promo" where
     * the Java names use "introductory".
     */
    private final BigDecimal introductoryPurchaseAPR;

    private final OffsetDateTime introductoryAprExpirationDate;

    private final BigDecimal escrow;

    private final BigDecimal shortageAmount;

    private final OffsetDateTime accountOpenDate;

    private final BigDecimal currentApy;

    /**
     * Held by reference as supplied. equals and hashCode on this object delegate to FdrAutoPay's
     * own equals and hashCode, so equality here depends on how that type defines them.
     */
    private final FdrAutoPay fdrAutopay;

    /**
     * Despite the name, this holds a VWAAGrowthAccount object rather than a number. Equality and
     * hashing delegate to that type's methods, and toString prints whatever its toString returns.
     */
    private final VWAAGrowthAccount growthAccountCount;

    /**
     * Fourth primitive boolean. Its accessor maps it to the JSON name merchantIndicator, and the
     * Builder tracks its assignment with bit 8 of set$0.
     */
    private final boolean isMerchant;

    private final String mdmContractIdentifier;

    public $AutoValue_AccountDetail(
            @Nullable String id,
            @Nullable String contractId,
            @Nullable BigDecimal currentLimitAmount,
            @Nullable BigDecimal currentLimitAvailable,
            @Nullable String type,
            @Nullable String displayName,
            @Nullable String maskedAccountNumber,
            @Nullable String productDescription,
            boolean statementsActivated,
            boolean statementsEligible,
            boolean linkCampusCardEligible,
            @Nullable String fundedAccountId,
            @Nullable String accountTypeCode,
            @Nullable String route,
            @Nullable BigDecimal availableBalance,
            @Nullable BigDecimal ledgerBalance,
            @Nullable BigDecimal pendingWithdrawals,
            @Nullable BigDecimal pendingDeposits,
            @Nullable BigDecimal interestThisYear,
            @Nullable BigDecimal interestLastYear,
            @Nullable BigDecimal lastDepositAmount,
            @Nullable OffsetDateTime lastDepositDate,
            @Nullable BigDecimal lastStatementBalance,
            @Nullable OffsetDateTime lastStatementDate,
            @Nullable BigDecimal adjustmentPayOffAmount,
            @Nullable BigDecimal adjustedPayoffAmount,
            @Nullable BigDecimal nextPaymentAmount,
            @Nullable OffsetDateTime nextPaymentDueDate,
            @Nullable BigDecimal currentBalance,
            @Nullable BigDecimal currentInterestRate,
            @Nullable BigDecimal interestPaidYearToDate,
            @Nullable BigDecimal interestPaidToDate,
            @Nullable OffsetDateTime latestInterestPaidDt,
            @Nullable BigDecimal latestInterestPaidAmt,
            @Nullable String interestFrequency,
            @Nullable String interestMethod,
            @Nullable BigDecimal interestPaidLastYear,
            @Nullable BigDecimal interestPaidLastYr,
            @Nullable OffsetDateTime originationDate,
            @Nullable OffsetDateTime maturityDate,
            @Nullable BigDecimal lastPayment,
            @Nullable OffsetDateTime lastPaymentDate,
            @Nullable OffsetDateTime originalNoteDate,
            @Nullable BigDecimal lastPaymentAmount,
            @Nullable BigDecimal maxCreditLimit,
            @Nullable BigDecimal availableCredit,
            @Nullable BigDecimal balance,
            @Nullable BigDecimal interestRate,
            @Nullable Integer termRateInMonths,
            @Nullable Integer termRate,
            @Nullable String termRateUnit,
            @Nullable OffsetDateTime issuedDate,
            @Nullable BigDecimal billedAndUnpaidAmount,
            @Nullable BigDecimal principalBalance,
            @Nullable BigDecimal mortgagePayment,
            @Nullable BigDecimal principalAndInterestAmount,
            @Nullable BigDecimal homeownersInsurancePayment,
            @Nullable BigDecimal taxPaymentDue,
            @Nullable BigDecimal originalLoanAmount,
            @Nullable BigDecimal principalPaidYearToDate,
            @Nullable BigDecimal propertyTaxesPaidYearToDate,
            @Nullable BigDecimal hazardInsurancePaidYearToDate,
            @Nullable BigDecimal mortgageInsurancePremiumYearToDate,
            @Nullable OffsetDateTime expiration,
            @Nullable BigDecimal creditCardBalance,
            @Nullable BigDecimal minPaymentDue,
            @Nullable OffsetDateTime paymentDueDate,
            @Nullable BigDecimal creditLine,
            @Nullable BigDecimal pendingCharges,
            @Nullable OffsetDateTime nextStatementDate,
            @Nullable BigDecimal cashAdvanceBalance,
            @Nullable BigDecimal cashAdvanceAvailable,
            @Nullable BigDecimal cashAdvanceAPR,
            @Nullable BigDecimal purchaseAPR,
            @Nullable Integer displayOrder,
            @Nullable String nickName,
            @Nullable String specCode,
            @Nullable String accountProduct,
            @Nullable String packageCode,
            @Nullable String accountSource,
            @Nullable Boolean businessAccount,
            @Nullable BigDecimal introductoryPurchaseAPR,
            @Nullable OffsetDateTime introductoryAprExpirationDate,
            @Nullable BigDecimal escrow,
            @Nullable BigDecimal shortageAmount,
            @Nullable OffsetDateTime accountOpenDate,
            @Nullable BigDecimal currentApy,
            @Nullable FdrAutoPay fdrAutopay,
            @Nullable VWAAGrowthAccount growthAccountCount,
            boolean isMerchant,
            @Nullable String mdmContractIdentifier) {
        // Each assignment keeps the caller's reference. String, BigDecimal, Integer and
        // OffsetDateTime are immutable types, so those values cannot change afterwards. FdrAutoPay
        // and VWAAGrowthAccount are stored exactly as given, with no copy made here.
        this.id = id;
        this.contractId = contractId;
        this.currentLimitAmount = currentLimitAmount;
        this.currentLimitAvailable = currentLimitAvailable;
        this.type = type;
        this.displayName = displayName;
        this.maskedAccountNumber = maskedAccountNumber;
        this.productDescription = productDescription;
        // The primitive booleans come in already holding a value, so an instance built through
        // this constructor always has a definite true or false for each of the four. Any check
        // that they were supplied belongs to the Builder, not here.
        this.statementsActivated = statementsActivated;
        this.statementsEligible = statementsEligible;
        this.linkCampusCardEligible = linkCampusCardEligible;
        this.fundedAccountId = fundedAccountId;
        this.accountTypeCode = accountTypeCode;
        this.route = route;
        this.availableBalance = availableBalance;
        this.ledgerBalance = ledgerBalance;
        this.pendingWithdrawals = pendingWithdrawals;
        this.pendingDeposits = pendingDeposits;
        this.interestThisYear = interestThisYear;
        this.interestLastYear = interestLastYear;
        this.lastDepositAmount = lastDepositAmount;
        this.lastDepositDate = lastDepositDate;
        this.lastStatementBalance = lastStatementBalance;
        this.lastStatementDate = lastStatementDate;
        this.adjustmentPayOffAmount = adjustmentPayOffAmount;
        this.adjustedPayoffAmount = adjustedPayoffAmount;
        this.nextPaymentAmount = nextPaymentAmount;
        this.nextPaymentDueDate = nextPaymentDueDate;
        this.currentBalance = currentBalance;
        this.currentInterestRate = currentInterestRate;
        this.interestPaidYearToDate = interestPaidYearToDate;
        this.interestPaidToDate = interestPaidToDate;
        this.latestInterestPaidDt = latestInterestPaidDt;
        this.latestInterestPaidAmt = latestInterestPaidAmt;
        this.interestFrequency = interestFrequency;
        this.interestMethod = interestMethod;
        this.interestPaidLastYear = interestPaidLastYear;
        this.interestPaidLastYr = interestPaidLastYr;
        this.originationDate = originationDate;
        this.maturityDate = maturityDate;
        this.lastPayment = lastPayment;
        this.lastPaymentDate = lastPaymentDate;
        this.originalNoteDate = originalNoteDate;
        this.lastPaymentAmount = lastPaymentAmount;
        this.maxCreditLimit = maxCreditLimit;
        this.availableCredit = availableCredit;
        this.balance = balance;
        this.interestRate = interestRate;
        this.termRateInMonths = termRateInMonths;
        this.termRate = termRate;
        this.termRateUnit = termRateUnit;
        this.issuedDate = issuedDate;
        this.billedAndUnpaidAmount = billedAndUnpaidAmount;
        this.principalBalance = principalBalance;
        this.mortgagePayment = mortgagePayment;
        this.principalAndInterestAmount = principalAndInterestAmount;
        this.homeownersInsurancePayment = homeownersInsurancePayment;
        this.taxPaymentDue = taxPaymentDue;
        this.originalLoanAmount = originalLoanAmount;
        this.principalPaidYearToDate = principalPaidYearToDate;
        this.propertyTaxesPaidYearToDate = propertyTaxesPaidYearToDate;
        this.hazardInsurancePaidYearToDate = hazardInsurancePaidYearToDate;
        this.mortgageInsurancePremiumYearToDate = mortgageInsurancePremiumYearToDate;
        this.expiration = expiration;
        this.creditCardBalance = creditCardBalance;
        this.minPaymentDue = minPaymentDue;
        this.paymentDueDate = paymentDueDate;
        this.creditLine = creditLine;
        this.pendingCharges = pendingCharges;
        this.nextStatementDate = nextStatementDate;
        this.cashAdvanceBalance = cashAdvanceBalance;
        this.cashAdvanceAvailable = cashAdvanceAvailable;
        this.cashAdvanceAPR = cashAdvanceAPR;
        this.purchaseAPR = purchaseAPR;
        this.displayOrder = displayOrder;
        this.nickName = nickName;
        this.specCode = specCode;
        this.accountProduct = accountProduct;
        this.packageCode = packageCode;
        this.accountSource = accountSource;
        this.businessAccount = businessAccount;
        this.introductoryPurchaseAPR = introductoryPurchaseAPR;
        this.introductoryAprExpirationDate = introductoryAprExpirationDate;
        this.escrow = escrow;
        this.shortageAmount = shortageAmount;
        this.accountOpenDate = accountOpenDate;
        this.currentApy = currentApy;
        this.fdrAutopay = fdrAutopay;
        this.growthAccountCount = growthAccountCount;
        this.isMerchant = isMerchant;
        this.mdmContractIdentifier = mdmContractIdentifier;
    }

    /**
     * Returns the stored date, which may be null. The annotation lists the loan-style account
     * types for which this date is tagged as required, but the accessor enforces nothing. A
     * MORTGAGE detail built without an origination date still builds and returns null here.
     */
    @Nullable
    @RequiredByAccounts(
        value = { "INSTALLMENT_LOAN", "MORTGAGE", "COMMERCIAL_LOAN" }
    )
    @Override
    public OffsetDateTime originationDate() {
        return originationDate;
    }

    /**
     * The tag list spans five types, including CERTIFIED_DEPOSIT and REVOLVING_CREDIT_ACCOUNT,
     * wider than the list on originationDate. Either date can be present without the other because
     * nothing links them.
     */
    @Nullable
    @RequiredByAccounts(
        value = {
            "INSTALLMENT_LOAN", "CERTIFIED_DEPOSIT", "COMMERCIAL_LOAN", "MORTGAGE", "REVOLVING_CREDIT_ACCOUNT"
        }
    )
    @Override
    public OffsetDateTime maturityDate() {
        return maturityDate;
    }

    /**
     * The accessor is marked with the JSON name accountId, so the serialized key and the Java
     * property name differ. Renaming this method does not change the key; the annotation value
     * does.
     */
    @Nullable
    @SerializedName("accountId")
    @Override
    public String id() {
        return id;
    }

    /**
     * Year-to-date interest paid for the loan-style types. Deposit types use the separate
     * interestThisYear field, so code that shows "interest this year" has to choose the field
     * based on the account type.
     */
    @Nullable
    @RequiredByAccounts(
        value = { "INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "COMMERCIAL_LOAN", "MORTGAGE" }
    )
    @Override
    public BigDecimal interestPaidYearToDate() {
        return interestPaidYearToDate;
    }

    /**
     * This balance is tagged for the installment, revolving and commercial loan types.
     * CERTIFIED_DEPOSIT uses balance and CREDIT_CARD uses creditCardBalance, which are three
     * independent fields with no fallback between them.
     */
    @Nullable
    @RequiredByAccounts(
        value = { "INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "COMMERCIAL_LOAN" }
    )
    @Override
    public BigDecimal currentBalance() {
        return currentBalance;
    }

    /**
     * Tagged for both REVOLVING_CREDIT_ACCOUNT and CREDIT_CARD, so it is one of the few fields
     * shared by those two types. It is not computed from maxCreditLimit or creditLine; it is only
     * what was stored.
     */
    @Nullable
    @RequiredByAccounts(
        value = { "REVOLVING_CREDIT_ACCOUNT", "CREDIT_CARD" }
    )
    @Override
    public BigDecimal availableCredit() {
        return availableCredit;
    }

    /**
     * The date of the last payment, tagged for three types. Its amount lives in lastPayment or
     * lastPaymentAmount depending on the type, so a date and an amount from different fields can
     * describe different payments.
     */
    @Nullable
    @RequiredByAccounts(
        value = { "INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "CREDIT_CARD" }
    )
    @Override
    public OffsetDateTime lastPaymentDate() {
        return lastPaymentDate;
    }

    /**
     * No account-type tag. This value is separate from mdmContractIdentifier, and both are stored
     * and compared independently.
     */
    @Nullable
    @Override
    public String contractId() {
        return contractId;
    }

    @Nullable
    @Override
    public BigDecimal currentLimitAmount() {
        return currentLimitAmount;
    }

    /**
     * Tagged for MORTGAGE and REVOLVING_CREDIT_ACCOUNT only. For other types it is expected to
     * stay null, though nothing enforces that.
     */
    @Nullable
    @RequiredByAccounts(
        value = { "MORTGAGE", "REVOLVING_CREDIT_ACCOUNT" }
    )
    @Override
    public BigDecimal principalBalance() {
        return principalBalance;
    }

    @Nullable
    @Override
    public BigDecimal currentLimitAvailable() {
        return currentLimitAvailable;
    }

    /**
     * Carries the JSON name accountType. It returns the raw string, which is compared with
     * String.equals in equals, so case differences such as "mortgage" versus "MORTGAGE" make two
     * objects unequal.
     */
    @Nullable
    @SerializedName("accountType")
    @Override
    public String type() {
        return type;
    }

    @Nullable
    @Override
    public String displayName() {
        return displayName;
    }

    @Nullable
    @Override
    public String maskedAccountNumber() {
        return maskedAccountNumber;
    }

    @Nullable
    @Override
    public String productDescription() {
        return productDescription;
    }

    /**
     * Returns the plain boolean, which is never null. The Builder's method of the same name
     * returns Optional<Boolean> instead, so the two must not be confused when refactoring.
     */
    @Override
    public boolean statementsActivated() {
        return statementsActivated;
    }

    @Override
    public boolean statementsEligible() {
        return statementsEligible;
    }

    @Override
    public boolean linkCampusCardEligible() {
        return linkCampusCardEligible;
    }

    @Nullable
    @Override
    public String fundedAccountId() {
        return fundedAccountId;
    }

    @Nullable
    @Override
    public String accountTypeCode() {
        return accountTypeCode;
    }

    /**
     * The singular RequiredByAccount form takes one type string, while RequiredByAccounts takes an
     * array. Both only tag the accessor; this method still returns whatever was stored, including
     * null.
     */
    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public String route() {
        return route;
    }

    /**
     * Tagged for four types, including SMART_ACCESS_GPR. ledgerBalance below has the same list,
     * but the pending amounts and interest figures that follow omit SMART_ACCESS_GPR.
     */
    @RequiredByAccounts(
        value = { "DEPOSIT", "SAVINGS", "MONEY_MARKET", "SMART_ACCESS_GPR" }
    )
    @Nullable
    @Override
    public BigDecimal availableBalance() {
        return availableBalance;
    }

    @RequiredByAccounts(
        value = { "DEPOSIT", "SAVINGS", "MONEY_MARKET", "SMART_ACCESS_GPR" }
    )
    @Nullable
    @Override
    public BigDecimal ledgerBalance() {
        return ledgerBalance;
    }

    /**
     * The tag list names DEPOSIT, SAVINGS and MONEY_MARKET only. For other types this is expected
     * to be null, and nothing computes it from the available and ledger balances.
     */
    @RequiredByAccounts(
        value = { "DEPOSIT", "SAVINGS", "MONEY_MARKET" }
    )
    @Nullable
    @Override
    public BigDecimal pendingWithdrawals() {
        return pendingWithdrawals;
    }

    @RequiredByAccounts(
        value = { "DEPOSIT", "SAVINGS", "MONEY_MARKET" }
    )
    @Nullable
    @Override
    public BigDecimal pendingDeposits() {
        return pendingDeposits;
    }

    @RequiredByAccounts(
        value = { "DEPOSIT", "SAVINGS", "MONEY_MARKET" }
    )
    @Nullable
    @Override
    public BigDecimal interestThisYear() {
        return interestThisYear;
    }

    @RequiredByAccounts(
        value = { "DEPOSIT", "SAVINGS", "MONEY_MARKET" }
    )
    @Nullable
    @Override
    public BigDecimal interestLastYear() {
        return interestLastYear;
    }

    @RequiredByAccounts(
        value = { "DEPOSIT", "SAVINGS", "MONEY_MARKET" }
    )
    @Nullable
    @Override
    public BigDecimal lastDepositAmount() {
        return lastDepositAmount;
    }

    @RequiredByAccounts(
        value = { "DEPOSIT", "SAVINGS", "MONEY_MARKET" }
    )
    @Nullable
    @Override
    public OffsetDateTime lastDepositDate() {
        return lastDepositDate;
    }

    /**
     * The statement balance and statement date below add CREDIT_CARD to the three deposit types.
     * The next statement date for cards is a separate field, nextStatementDate.
     */
    @RequiredByAccounts(
        value = { "DEPOSIT", "SAVINGS", "MONEY_MARKET", "CREDIT_CARD" }
    )
    @Nullable
    @Override
    public BigDecimal lastStatementBalance() {
        return lastStatementBalance;
    }

    @RequiredByAccounts(
        value = { "DEPOSIT", "SAVINGS", "MONEY_MARKET", "CREDIT_CARD" }
    )
    @Nullable
    @Override
    public OffsetDateTime lastStatementDate() {
        return lastStatementDate;
    }

    /**
     * Tagged for INSTALLMENT_LOAN, while adjustedPayoffAmount just below is tagged for
     * REVOLVING_CREDIT_ACCOUNT. The names differ only by "ment"/"ed" and the capital O, so take
     * care when wiring a mapper.
     */
    @RequiredByAccount("INSTALLMENT_LOAN")
    @Nullable
    @Override
    public BigDecimal adjustmentPayOffAmount() {
        return adjustmentPayOffAmount;
    }

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public BigDecimal adjustedPayoffAmount() {
        return adjustedPayoffAmount;
    }

    @RequiredByAccounts(
        value = { "INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT" }
    )
    @Nullable
    @Override
    public BigDecimal nextPaymentAmount() {
        return nextPaymentAmount;
    }

    /**
     * The due date for loan-style types. CREDIT_CARD uses paymentDueDate instead, and the two
     * fields are stored and compared independently.
     */
    @RequiredByAccounts(
        value = { "INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "COMMERCIAL_LOAN", "MORTGAGE" }
    )
    @Nullable
    @Override
    public OffsetDateTime nextPaymentDueDate() {
        return nextPaymentDueDate;
    }

    /**
     * The rate for the three loan types named. CERTIFIED_DEPOSIT and MORTGAGE are tagged on
     * interestRate instead, so a rate display has to pick between the two fields.
     */
    @RequiredByAccounts(
        value = { "INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "COMMERCIAL_LOAN" }
    )
    @Nullable
    @Override
    public BigDecimal currentInterestRate() {
        return currentInterestRate;
    }

    /**
     * Start of a group tagged only for CERTIFIED_DEPOSIT: interest to date, the latest interest
     * date and amount, frequency and method. interestFrequency and interestMethod are free strings
     * with no validation.
     */
    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    @Override
    public BigDecimal interestPaidToDate() {
        return interestPaidToDate;
    }

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    @Override
    public OffsetDateTime latestInterestPaidDt() {
        return latestInterestPaidDt;
    }

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    @Override
    public BigDecimal latestInterestPaidAmt() {
        return latestInterestPaidAmt;
    }

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    @Override
    public String interestFrequency() {
        return interestFrequency;
    }

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    @Override
    public String interestMethod() {
        return interestMethod;
    }

    /**
     * Tagged for loan and revolving types, in contrast with interestPaidLastYr below, which is
     * tagged for CERTIFIED_DEPOSIT. Both can be set at once, and neither overrides the other.
     */
    @RequiredByAccounts(
        value = { "INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "COMMERCIAL_LOAN" }
    )
    @Nullable
    @Override
    public BigDecimal interestPaidLastYear() {
        return interestPaidLastYear;
    }

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    @Override
    public BigDecimal interestPaidLastYr() {
        return interestPaidLastYr;
    }

    /**
     * Tagged for INSTALLMENT_LOAN and CREDIT_CARD. lastPaymentAmount serves
     * REVOLVING_CREDIT_ACCOUNT, so the amount of the most recent payment lives in one of two
     * fields depending on type.
     */
    @RequiredByAccounts(
        value = { "INSTALLMENT_LOAN", "CREDIT_CARD" }
    )
    @Nullable
    @Override
    public BigDecimal lastPayment() {
        return lastPayment;
    }

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public OffsetDateTime originalNoteDate() {
        return originalNoteDate;
    }

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public BigDecimal lastPaymentAmount() {
        return lastPaymentAmount;
    }

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public BigDecimal maxCreditLimit() {
        return maxCreditLimit;
    }

    /**
     * A generic name, but tagged only for CERTIFIED_DEPOSIT. Other types keep their balances in
     * currentBalance, availableBalance, creditCardBalance or principalBalance.
     */
    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    @Override
    public BigDecimal balance() {
        return balance;
    }

    /**
     * Tagged for CERTIFIED_DEPOSIT and MORTGAGE. This BigDecimal is returned as stored, with no
     * scaling or percent conversion applied.
     */
    @RequiredByAccounts(
        value = { "CERTIFIED_DEPOSIT", "MORTGAGE" }
    )
    @Nullable
    @Override
    public BigDecimal interestRate() {
        return interestRate;
    }

    /**
     * This and termRate are both boxed Integers and may be null. Nothing here converts termRate
     * with termRateUnit into months, so all three term values are only what was supplied.
     */
    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    @Override
    public Integer termRateInMonths() {
        return termRateInMonths;
    }

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    @Override
    public Integer termRate() {
        return termRate;
    }

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    @Override
    public String termRateUnit() {
        return termRateUnit;
    }

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    @Override
    public OffsetDateTime issuedDate() {
        return issuedDate;
    }

    @RequiredByAccount("COMMERCIAL_LOAN")
    @Nullable
    @Override
    public BigDecimal billedAndUnpaidAmount() {
        return billedAndUnpaidAmount;
    }

    /**
     * Start of the MORTGAGE-only group: principal and interest, total payment, insurance and tax,
     * original amount and year-to-date figures. None of these is computed from the others, so
     * mortgagePayment need not equal the sum of its parts.
     */
    @RequiredByAccount("MORTGAGE")
    @Nullable
    @Override
    public BigDecimal principalAndInterestAmount() {
        return principalAndInterestAmount;
    }

    @RequiredByAccount("MORTGAGE")
    @Nullable
    @Override
    public BigDecimal mortgagePayment() {
        return mortgagePayment;
    }

    @RequiredByAccount("MORTGAGE")
    @Nullable
    @Override
    public BigDecimal homeownersInsurancePayment() {
        return homeownersInsurancePayment;
    }

    @RequiredByAccount("MORTGAGE")
    @Nullable
    @Override
    public BigDecimal taxPaymentDue() {
        return taxPaymentDue;
    }

    @RequiredByAccount("MORTGAGE")
    @Nullable
    @Override
    public BigDecimal originalLoanAmount() {
        return originalLoanAmount;
    }

    @RequiredByAccount("MORTGAGE")
    @Nullable
    @Override
    public BigDecimal principalPaidYearToDate() {
        return principalPaidYearToDate;
    }

    @RequiredByAccount("MORTGAGE")
    @Nullable
    @Override
    public BigDecimal propertyTaxesPaidYearToDate() {
        return propertyTaxesPaidYearToDate;
    }

    @RequiredByAccount("MORTGAGE")
    @Nullable
    @Override
    public BigDecimal hazardInsurancePaidYearToDate() {
        return hazardInsurancePaidYearToDate;
    }

    @RequiredByAccount("MORTGAGE")
    @Nullable
    @Override
    public BigDecimal mortgageInsurancePremiumYearToDate() {
        return mortgageInsurancePremiumYearToDate;
    }

    /**
     * Tagged for SMART_ACCESS_GPR only; it is a date-time value like the others and is not related
     * to maturityDate.
     */
    @RequiredByAccount("SMART_ACCESS_GPR")
    @Nullable
    @Override
    public OffsetDateTime expiration() {
        return expiration;
    }

    /**
     * Start of the CREDIT_CARD-only group (balance, minimum due, due date, credit line, pending
     * charges, next statement, cash advance figures and purchase APR). Each value is independent
     * and may be null.
     */
    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    @Override
    public BigDecimal creditCardBalance() {
        return creditCardBalance;
    }

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    @Override
    public BigDecimal minPaymentDue() {
        return minPaymentDue;
    }

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    @Override
    public OffsetDateTime paymentDueDate() {
        return paymentDueDate;
    }

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    @Override
    public BigDecimal creditLine() {
        return creditLine;
    }

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    @Override
    public BigDecimal pendingCharges() {
        return pendingCharges;
    }

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    @Override
    public OffsetDateTime nextStatementDate() {
        return nextStatementDate;
    }

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    @Override
    public BigDecimal cashAdvanceBalance() {
        return cashAdvanceBalance;
    }

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    @Override
    public BigDecimal cashAdvanceAvailable() {
        return cashAdvanceAvailable;
    }

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    @Override
    public BigDecimal cashAdvanceAPR() {
        return cashAdvanceAPR;
    }

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    @Override
    public BigDecimal purchaseAPR() {
        return purchaseAPR;
    }

    /**
     * Start of a REVOLVING_CREDIT_ACCOUNT group that includes display order, nickname and several
     * codes. nickName is separate from displayName, and neither falls back to the other.
     */
    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public Integer displayOrder() {
        return displayOrder;
    }

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public String nickName() {
        return nickName;
    }

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public String specCode() {
        return specCode;
    }

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public String accountProduct() {
        return accountProduct;
    }

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public String packageCode() {
        return packageCode;
    }

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public String accountSource() {
        return accountSource;
    }

    /**
     * Returns the boxed value, so callers that unbox it directly, as in if
     * (detail.businessAccount()), throw NullPointerException when it was never set.
     */
    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    @Override
    public Boolean businessAccount() {
        return businessAccount;
    }

    /**
     * Carries the JSON name promoPurchaseAPR. It has no account-type tag and is independent of
     * purchaseAPR.
     */
    @SerializedName("promoPurchaseAPR")
    @Nullable
    @Override
    public BigDecimal introductoryPurchaseAPR() {
        return introductoryPurchaseAPR;
    }

    /**
     * Paired by name with the promotional rate above, but the two are not checked against each
     * other; either may be null while the other is set.
     */
    @SerializedName("promoPurchaseAPRExpirationDate")
    @Nullable
    @Override
    public OffsetDateTime introductoryAprExpirationDate() {
        return introductoryAprExpirationDate;
    }

    /**
     * Untagged properties from here to mdmContractIdentifier carry neither a required-by list nor,
     * apart from isMerchant, a JSON name, so they are read under their Java names.
     */
    @Nullable
    @Override
    public BigDecimal escrow() {
        return escrow;
    }

    @Nullable
    @Override
    public BigDecimal shortageAmount() {
        return shortageAmount;
    }

    @Nullable
    @Override
    public OffsetDateTime accountOpenDate() {
        return accountOpenDate;
    }

    @Nullable
    @Override
    public BigDecimal currentApy() {
        return currentApy;
    }

    /**
     * Returns the stored reference itself rather than a copy, so any mutability of FdrAutoPay is
     * visible to every holder of this object.
     */
    @Nullable
    @Override
    public FdrAutoPay fdrAutopay() {
        return fdrAutopay;
    }

    /**
     * Returns the stored VWAAGrowthAccount reference as given; despite the "Count" in its name it
     * is an object, not a number.
     */
    @Nullable
    @Override
    public VWAAGrowthAccount growthAccountCount() {
        return growthAccountCount;
    }

    /**
     * Marked with the JSON name merchantIndicator. The getter is named isMerchant rather than
     * merchant, and the Builder setter and Optional getter use the same name.
     */
    @SerializedName("merchantIndicator")
    @Override
    public boolean isMerchant() {
        return isMerchant;
    }

    @Nullable
    @Override
    public String mdmContractIdentifier() {
        return mdmContractIdentifier;
    }

    /**
     * Renders every property, including identifiers, in declaration order, so its output is long
     * and contains account data; think before logging it.
     */
    @Override
    public String toString() {
        // Produces text such as "AccountDetail{id=A1, contractId=null, ...}". Nulls print as
        // "null", BigDecimal uses its own toString (which can be scientific notation for some
        // scales), and the prefix is AccountDetail regardless of the runtime class.
        return "AccountDetail{"
                + "id=" + id + ", "
                + "contractId=" + contractId + ", "
                + "currentLimitAmount=" + currentLimitAmount + ", "
                + "currentLimitAvailable=" + currentLimitAvailable + ", "
                + "type=" + type + ", "
                + "displayName=" + displayName + ", "
                + "maskedAccountNumber=" + maskedAccountNumber + ", "
                + "productDescription=" + productDescription + ", "
                + "statementsActivated=" + statementsActivated + ", "
                + "statementsEligible=" + statementsEligible + ", "
                + "linkCampusCardEligible=" + linkCampusCardEligible + ", "
                + "fundedAccountId=" + fundedAccountId + ", "
                + "accountTypeCode=" + accountTypeCode + ", "
                + "route=" + route + ", "
                + "availableBalance=" + availableBalance + ", "
                + "ledgerBalance=" + ledgerBalance + ", "
                + "pendingWithdrawals=" + pendingWithdrawals + ", "
                + "pendingDeposits=" + pendingDeposits + ", "
                + "interestThisYear=" + interestThisYear + ", "
                + "interestLastYear=" + interestLastYear + ", "
                + "lastDepositAmount=" + lastDepositAmount + ", "
                + "lastDepositDate=" + lastDepositDate + ", "
                + "lastStatementBalance=" + lastStatementBalance + ", "
                + "lastStatementDate=" + lastStatementDate + ", "
                + "adjustmentPayOffAmount=" + adjustmentPayOffAmount + ", "
                + "adjustedPayoffAmount=" + adjustedPayoffAmount + ", "
                + "nextPaymentAmount=" + nextPaymentAmount + ", "
                + "nextPaymentDueDate=" + nextPaymentDueDate + ", "
                + "currentBalance=" + currentBalance + ", "
                + "currentInterestRate=" + currentInterestRate + ", "
                + "interestPaidYearToDate=" + interestPaidYearToDate + ", "
                + "interestPaidToDate=" + interestPaidToDate + ", "
                + "latestInterestPaidDt=" + latestInterestPaidDt + ", "
                + "latestInterestPaidAmt=" + latestInterestPaidAmt + ", "
                + "interestFrequency=" + interestFrequency + ", "
                + "interestMethod=" + interestMethod + ", "
                + "interestPaidLastYear=" + interestPaidLastYear + ", "
                + "interestPaidLastYr=" + interestPaidLastYr + ", "
                + "originationDate=" + originationDate + ", "
                + "maturityDate=" + maturityDate + ", "
                + "lastPayment=" + lastPayment + ", "
                + "lastPaymentDate=" + lastPaymentDate + ", "
                + "originalNoteDate=" + originalNoteDate + ", "
                + "lastPaymentAmount=" + lastPaymentAmount + ", "
                + "maxCreditLimit=" + maxCreditLimit + ", "
                + "availableCredit=" + availableCredit + ", "
                + "balance=" + balance + ", "
                + "interestRate=" + interestRate + ", "
                + "termRateInMonths=" + termRateInMonths + ", "
                + "termRate=" + termRate + ", "
                + "termRateUnit=" + termRateUnit + ", "
                + "issuedDate=" + issuedDate + ", "
                + "billedAndUnpaidAmount=" + billedAndUnpaidAmount + ", "
                + "principalBalance=" + principalBalance + ", "
                + "mortgagePayment=" + mortgagePayment + ", "
                + "principalAndInterestAmount=" + principalAndInterestAmount + ", "
                + "homeownersInsurancePayment=" + homeownersInsurancePayment + ", "
                + "taxPaymentDue=" + taxPaymentDue + ", "
                + "originalLoanAmount=" + originalLoanAmount + ", "
                + "principalPaidYearToDate=" + principalPaidYearToDate + ", "
                + "propertyTaxesPaidYearToDate=" + propertyTaxesPaidYearToDate + ", "
                + "hazardInsurancePaidYearToDate=" + hazardInsurancePaidYearToDate + ", "
                + "mortgageInsurancePremiumYearToDate=" + mortgageInsurancePremiumYearToDate + ", "
                + "expiration=" + expiration + ", "
                + "creditCardBalance=" + creditCardBalance + ", "
                + "minPaymentDue=" + minPaymentDue + ", "
                + "paymentDueDate=" + paymentDueDate + ", "
                + "creditLine=" + creditLine + ", "
                + "pendingCharges=" + pendingCharges + ", "
                + "nextStatementDate=" + nextStatementDate + ", "
                + "cashAdvanceBalance=" + cashAdvanceBalance + ", "
                + "cashAdvanceAvailable=" + cashAdvanceAvailable + ", "
                + "cashAdvanceAPR=" + cashAdvanceAPR + ", "
                + "purchaseAPR=" + purchaseAPR + ", "
                + "displayOrder=" + displayOrder + ", "
                + "nickName=" + nickName + ", "
                + "specCode=" + specCode + ", "
                + "accountProduct=" + accountProduct + ", "
                + "packageCode=" + packageCode + ", "
                + "accountSource=" + accountSource + ", "
                + "businessAccount=" + businessAccount + ", "
                + "introductoryPurchaseAPR=" + introductoryPurchaseAPR + ", "
                + "introductoryAprExpirationDate=" + introductoryAprExpirationDate + ", "
                + "escrow=" + escrow + ", "
                + "shortageAmount=" + shortageAmount + ", "
                + "accountOpenDate=" + accountOpenDate + ", "
                + "currentApy=" + currentApy + ", "
                + "fdrAutopay=" + fdrAutopay + ", "
                + "growthAccountCount=" + growthAccountCount + ", "
                + "isMerchant=" + isMerchant + ", "
                + "mdmContractIdentifier=" + mdmContractIdentifier
                + "}";
    }

    /**
     * Compares this object with any AccountDetail, field by field, through the other object's
     * accessors. Two objects from different AccountDetail implementations can therefore be equal
     * if every accessor returns equal values.
     */
    @Override
    public boolean equals(Object o) {
        // The identity shortcut lets an object compare equal to itself without walking all the
        // properties.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through and returns false instead of
        // throwing.
        if (o instanceof AccountDetail) {
            AccountDetail that = (AccountDetail) o;
            // Each reference property is equal when both are null or when equals returns true.
            // BigDecimal.equals is scale-sensitive, so 1.0 and 1.00 count as different.
            // OffsetDateTime.equals also compares the offset: the same instant at +00:00 and
            // +01:00 is unequal. Primitive booleans are compared with ==.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.contractId == null
                        ? that.contractId() == null
                        : this.contractId.equals(that.contractId()))
                    && (this.currentLimitAmount == null
                        ? that.currentLimitAmount() == null
                        : this.currentLimitAmount.equals(that.currentLimitAmount()))
                    && (this.currentLimitAvailable == null
                        ? that.currentLimitAvailable() == null
                        : this.currentLimitAvailable.equals(that.currentLimitAvailable()))
                    && (this.type == null ? that.type() == null : this.type.equals(that.type()))
                    && (this.displayName == null
                        ? that.displayName() == null
                        : this.displayName.equals(that.displayName()))
                    && (this.maskedAccountNumber == null
                        ? that.maskedAccountNumber() == null
                        : this.maskedAccountNumber.equals(that.maskedAccountNumber()))
                    && (this.productDescription == null
                        ? that.productDescription() == null
                        : this.productDescription.equals(that.productDescription()))
                    && this.statementsActivated == that.statementsActivated()
                    && this.statementsEligible == that.statementsEligible()
                    && this.linkCampusCardEligible == that.linkCampusCardEligible()
                    && (this.fundedAccountId == null
                        ? that.fundedAccountId() == null
                        : this.fundedAccountId.equals(that.fundedAccountId()))
                    && (this.accountTypeCode == null
                        ? that.accountTypeCode() == null
                        : this.accountTypeCode.equals(that.accountTypeCode()))
                    && (this.route == null
                        ? that.route() == null
                        : this.route.equals(that.route()))
                    && (this.availableBalance == null
                        ? that.availableBalance() == null
                        : this.availableBalance.equals(that.availableBalance()))
                    && (this.ledgerBalance == null
                        ? that.ledgerBalance() == null
                        : this.ledgerBalance.equals(that.ledgerBalance()))
                    && (this.pendingWithdrawals == null
                        ? that.pendingWithdrawals() == null
                        : this.pendingWithdrawals.equals(that.pendingWithdrawals()))
                    && (this.pendingDeposits == null
                        ? that.pendingDeposits() == null
                        : this.pendingDeposits.equals(that.pendingDeposits()))
                    && (this.interestThisYear == null
                        ? that.interestThisYear() == null
                        : this.interestThisYear.equals(that.interestThisYear()))
                    && (this.interestLastYear == null
                        ? that.interestLastYear() == null
                        : this.interestLastYear.equals(that.interestLastYear()))
                    && (this.lastDepositAmount == null
                        ? that.lastDepositAmount() == null
                        : this.lastDepositAmount.equals(that.lastDepositAmount()))
                    && (this.lastDepositDate == null
                        ? that.lastDepositDate() == null
                        : this.lastDepositDate.equals(that.lastDepositDate()))
                    && (this.lastStatementBalance == null
                        ? that.lastStatementBalance() == null
                        : this.lastStatementBalance.equals(that.lastStatementBalance()))
                    && (this.lastStatementDate == null
                        ? that.lastStatementDate() == null
                        : this.lastStatementDate.equals(that.lastStatementDate()))
                    && (this.adjustmentPayOffAmount == null
                        ? that.adjustmentPayOffAmount() == null
                        : this.adjustmentPayOffAmount.equals(that.adjustmentPayOffAmount()))
                    && (this.adjustedPayoffAmount == null
                        ? that.adjustedPayoffAmount() == null
                        : this.adjustedPayoffAmount.equals(that.adjustedPayoffAmount()))
                    && (this.nextPaymentAmount == null
                        ? that.nextPaymentAmount() == null
                        : this.nextPaymentAmount.equals(that.nextPaymentAmount()))
                    && (this.nextPaymentDueDate == null
                        ? that.nextPaymentDueDate() == null
                        : this.nextPaymentDueDate.equals(that.nextPaymentDueDate()))
                    && (this.currentBalance == null
                        ? that.currentBalance() == null
                        : this.currentBalance.equals(that.currentBalance()))
                    && (this.currentInterestRate == null
                        ? that.currentInterestRate() == null
                        : this.currentInterestRate.equals(that.currentInterestRate()))
                    && (this.interestPaidYearToDate == null
                        ? that.interestPaidYearToDate() == null
                        : this.interestPaidYearToDate.equals(that.interestPaidYearToDate()))
                    && (this.interestPaidToDate == null
                        ? that.interestPaidToDate() == null
                        : this.interestPaidToDate.equals(that.interestPaidToDate()))
                    && (this.latestInterestPaidDt == null
                        ? that.latestInterestPaidDt() == null
                        : this.latestInterestPaidDt.equals(that.latestInterestPaidDt()))
                    && (this.latestInterestPaidAmt == null
                        ? that.latestInterestPaidAmt() == null
                        : this.latestInterestPaidAmt.equals(that.latestInterestPaidAmt()))
                    && (this.interestFrequency == null
                        ? that.interestFrequency() == null
                        : this.interestFrequency.equals(that.interestFrequency()))
                    && (this.interestMethod == null
                        ? that.interestMethod() == null
                        : this.interestMethod.equals(that.interestMethod()))
                    && (this.interestPaidLastYear == null
                        ? that.interestPaidLastYear() == null
                        : this.interestPaidLastYear.equals(that.interestPaidLastYear()))
                    && (this.interestPaidLastYr == null
                        ? that.interestPaidLastYr() == null
                        : this.interestPaidLastYr.equals(that.interestPaidLastYr()))
                    && (this.originationDate == null
                        ? that.originationDate() == null
                        : this.originationDate.equals(that.originationDate()))
                    && (this.maturityDate == null
                        ? that.maturityDate() == null
                        : this.maturityDate.equals(that.maturityDate()))
                    && (this.lastPayment == null
                        ? that.lastPayment() == null
                        : this.lastPayment.equals(that.lastPayment()))
                    && (this.lastPaymentDate == null
                        ? that.lastPaymentDate() == null
                        : this.lastPaymentDate.equals(that.lastPaymentDate()))
                    && (this.originalNoteDate == null
                        ? that.originalNoteDate() == null
                        : this.originalNoteDate.equals(that.originalNoteDate()))
                    && (this.lastPaymentAmount == null
                        ? that.lastPaymentAmount() == null
                        : this.lastPaymentAmount.equals(that.lastPaymentAmount()))
                    && (this.maxCreditLimit == null
                        ? that.maxCreditLimit() == null
                        : this.maxCreditLimit.equals(that.maxCreditLimit()))
                    && (this.availableCredit == null
                        ? that.availableCredit() == null
                        : this.availableCredit.equals(that.availableCredit()))
                    && (this.balance == null ? that.balance() == null : this.balance.equals(that.balance()))
                    && (this.interestRate == null
                        ? that.interestRate() == null
                        : this.interestRate.equals(that.interestRate()))
                    && (this.termRateInMonths == null
                        ? that.termRateInMonths() == null
                        : this.termRateInMonths.equals(that.termRateInMonths()))
                    && (this.termRate == null
                        ? that.termRate() == null
                        : this.termRate.equals(that.termRate()))
                    && (this.termRateUnit == null
                        ? that.termRateUnit() == null
                        : this.termRateUnit.equals(that.termRateUnit()))
                    && (this.issuedDate == null
                        ? that.issuedDate() == null
                        : this.issuedDate.equals(that.issuedDate()))
                    && (this.billedAndUnpaidAmount == null
                        ? that.billedAndUnpaidAmount() == null
                        : this.billedAndUnpaidAmount.equals(that.billedAndUnpaidAmount()))
                    && (this.principalBalance == null
                        ? that.principalBalance() == null
                        : this.principalBalance.equals(that.principalBalance()))
                    && (this.mortgagePayment == null
                        ? that.mortgagePayment() == null
                        : this.mortgagePayment.equals(that.mortgagePayment()))
                    && (this.principalAndInterestAmount == null
                        ? that.principalAndInterestAmount() == null
                        : this.principalAndInterestAmount.equals(that.principalAndInterestAmount()))
                    && (this.homeownersInsurancePayment == null
                        ? that.homeownersInsurancePayment() == null
                        : this.homeownersInsurancePayment.equals(that.homeownersInsurancePayment()))
                    && (this.taxPaymentDue == null
                        ? that.taxPaymentDue() == null
                        : this.taxPaymentDue.equals(that.taxPaymentDue()))
                    && (this.originalLoanAmount == null
                        ? that.originalLoanAmount() == null
                        : this.originalLoanAmount.equals(that.originalLoanAmount()))
                    && (this.principalPaidYearToDate == null
                        ? that.principalPaidYearToDate() == null
                        : this.principalPaidYearToDate.equals(that.principalPaidYearToDate()))
                    && (this.propertyTaxesPaidYearToDate == null
                        ? that.propertyTaxesPaidYearToDate() == null
                        : this.propertyTaxesPaidYearToDate.equals(that.propertyTaxesPaidYearToDate()))
                    && (this.hazardInsurancePaidYearToDate == null
                        ? that.hazardInsurancePaidYearToDate() == null
                        : this.hazardInsurancePaidYearToDate.equals(that.hazardInsurancePaidYearToDate()))
                    && (this.mortgageInsurancePremiumYearToDate == null
                        ? that.mortgageInsurancePremiumYearToDate() == null
                        : this.mortgageInsurancePremiumYearToDate.equals(that.mortgageInsurancePremiumYearToDate()))
                    && (this.expiration == null
                        ? that.expiration() == null
                        : this.expiration.equals(that.expiration()))
                    && (this.creditCardBalance == null
                        ? that.creditCardBalance() == null
                        : this.creditCardBalance.equals(that.creditCardBalance()))
                    && (this.minPaymentDue == null
                        ? that.minPaymentDue() == null
                        : this.minPaymentDue.equals(that.minPaymentDue()))
                    && (this.paymentDueDate == null
                        ? that.paymentDueDate() == null
                        : this.paymentDueDate.equals(that.paymentDueDate()))
                    && (this.creditLine == null
                        ? that.creditLine() == null
                        : this.creditLine.equals(that.creditLine()))
                    && (this.pendingCharges == null
                        ? that.pendingCharges() == null
                        : this.pendingCharges.equals(that.pendingCharges()))
                    && (this.nextStatementDate == null
                        ? that.nextStatementDate() == null
                        : this.nextStatementDate.equals(that.nextStatementDate()))
                    && (this.cashAdvanceBalance == null
                        ? that.cashAdvanceBalance() == null
                        : this.cashAdvanceBalance.equals(that.cashAdvanceBalance()))
                    && (this.cashAdvanceAvailable == null
                        ? that.cashAdvanceAvailable() == null
                        : this.cashAdvanceAvailable.equals(that.cashAdvanceAvailable()))
                    && (this.cashAdvanceAPR == null
                        ? that.cashAdvanceAPR() == null
                        : this.cashAdvanceAPR.equals(that.cashAdvanceAPR()))
                    && (this.purchaseAPR == null
                        ? that.purchaseAPR() == null
                        : this.purchaseAPR.equals(that.purchaseAPR()))
                    && (this.displayOrder == null
                        ? that.displayOrder() == null
                        : this.displayOrder.equals(that.displayOrder()))
                    && (this.nickName == null
                        ? that.nickName() == null
                        : this.nickName.equals(that.nickName()))
                    && (this.specCode == null
                        ? that.specCode() == null
                        : this.specCode.equals(that.specCode()))
                    && (this.accountProduct == null
                        ? that.accountProduct() == null
                        : this.accountProduct.equals(that.accountProduct()))
                    && (this.packageCode == null
                        ? that.packageCode() == null
                        : this.packageCode.equals(that.packageCode()))
                    && (this.accountSource == null
                        ? that.accountSource() == null
                        : this.accountSource.equals(that.accountSource()))
                    && (this.businessAccount == null
                        ? that.businessAccount() == null
                        : this.businessAccount.equals(that.businessAccount()))
                    && (this.introductoryPurchaseAPR == null
                        ? that.introductoryPurchaseAPR() == null
                        : this.introductoryPurchaseAPR.equals(that.introductoryPurchaseAPR()))
                    && (this.introductoryAprExpirationDate == null
                        ? that.introductoryAprExpirationDate() == null
                        : this.introductoryAprExpirationDate.equals(that.introductoryAprExpirationDate()))
                    && (this.escrow == null
                        ? that.escrow() == null
                        : this.escrow.equals(that.escrow()))
                    && (this.shortageAmount == null
                        ? that.shortageAmount() == null
                        : this.shortageAmount.equals(that.shortageAmount()))
                    && (this.accountOpenDate == null
                        ? that.accountOpenDate() == null
                        : this.accountOpenDate.equals(that.accountOpenDate()))
                    && (this.currentApy == null
                        ? that.currentApy() == null
                        : this.currentApy.equals(that.currentApy()))
                    && (this.fdrAutopay == null
                        ? that.fdrAutopay() == null
                        : this.fdrAutopay.equals(that.fdrAutopay()))
                    && (this.growthAccountCount == null
                        ? that.growthAccountCount() == null
                        : this.growthAccountCount.equals(that.growthAccountCount()))
                    && this.isMerchant == that.isMerchant()
                    && (this.mdmContractIdentifier == null
                        ? that.mdmContractIdentifier() == null
                        : this.mdmContractIdentifier.equals(that.mdmContractIdentifier()));
        }
        // Reached for null and for any object that is not an AccountDetail.
        return false;
    }

    /**
     * Combines every property into one int in declaration order. Fields that equals treats as
     * equal produce equal hashes here, which keeps instances usable as keys in hash-based
     * collections.
     */
    @Override
    public int hashCode() {
        // Starting from 1 rather than 0 means an object with every reference null still mixes in a
        // nonzero seed before the first multiplication.
        int h = 1;
        // Multiply-then-XOR makes position matter. With id "a" and contractId null the result
        // differs from id null and contractId "a", because the same hash enters at a different
        // point in the chain.
        h *= 1000003;
        // A null field contributes 0. For example, with id null, h stays 1 × 1000003 = 1000003
        // after this step.
        h ^= id == null ? 0 : id.hashCode();
        h *= 1000003;
        h ^= contractId == null ? 0 : contractId.hashCode();
        h *= 1000003;
        h ^= currentLimitAmount == null ? 0 : currentLimitAmount.hashCode();
        h *= 1000003;
        h ^= currentLimitAvailable == null ? 0 : currentLimitAvailable.hashCode();
        h *= 1000003;
        h ^= type == null ? 0 : type.hashCode();
        h *= 1000003;
        h ^= displayName == null ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= maskedAccountNumber == null ? 0 : maskedAccountNumber.hashCode();
        h *= 1000003;
        h ^= productDescription == null ? 0 : productDescription.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the same values Boolean.hashCode returns for true and false, so
        // primitive and boxed booleans hash alike.
        h ^= statementsActivated ? 1231 : 1237;
        h *= 1000003;
        h ^= statementsEligible ? 1231 : 1237;
        h *= 1000003;
        h ^= linkCampusCardEligible ? 1231 : 1237;
        h *= 1000003;
        h ^= fundedAccountId == null ? 0 : fundedAccountId.hashCode();
        h *= 1000003;
        h ^= accountTypeCode == null ? 0 : accountTypeCode.hashCode();
        h *= 1000003;
        h ^= route == null ? 0 : route.hashCode();
        h *= 1000003;
        h ^= availableBalance == null ? 0 : availableBalance.hashCode();
        h *= 1000003;
        h ^= ledgerBalance == null ? 0 : ledgerBalance.hashCode();
        h *= 1000003;
        h ^= pendingWithdrawals == null ? 0 : pendingWithdrawals.hashCode();
        h *= 1000003;
        h ^= pendingDeposits == null ? 0 : pendingDeposits.hashCode();
        h *= 1000003;
        h ^= interestThisYear == null ? 0 : interestThisYear.hashCode();
        h *= 1000003;
        h ^= interestLastYear == null ? 0 : interestLastYear.hashCode();
        h *= 1000003;
        h ^= lastDepositAmount == null ? 0 : lastDepositAmount.hashCode();
        h *= 1000003;
        h ^= lastDepositDate == null ? 0 : lastDepositDate.hashCode();
        h *= 1000003;
        h ^= lastStatementBalance == null ? 0 : lastStatementBalance.hashCode();
        h *= 1000003;
        h ^= lastStatementDate == null ? 0 : lastStatementDate.hashCode();
        h *= 1000003;
        h ^= adjustmentPayOffAmount == null ? 0 : adjustmentPayOffAmount.hashCode();
        h *= 1000003;
        h ^= adjustedPayoffAmount == null ? 0 : adjustedPayoffAmount.hashCode();
        h *= 1000003;
        h ^= nextPaymentAmount == null ? 0 : nextPaymentAmount.hashCode();
        h *= 1000003;
        h ^= nextPaymentDueDate == null ? 0 : nextPaymentDueDate.hashCode();
        h *= 1000003;
        h ^= currentBalance == null ? 0 : currentBalance.hashCode();
        h *= 1000003;
        h ^= currentInterestRate == null ? 0 : currentInterestRate.hashCode();
        h *= 1000003;
        h ^= interestPaidYearToDate == null ? 0 : interestPaidYearToDate.hashCode();
        h *= 1000003;
        h ^= interestPaidToDate == null ? 0 : interestPaidToDate.hashCode();
        h *= 1000003;
        h ^= latestInterestPaidDt == null ? 0 : latestInterestPaidDt.hashCode();
        h *= 1000003;
        h ^= latestInterestPaidAmt == null ? 0 : latestInterestPaidAmt.hashCode();
        h *= 1000003;
        h ^= interestFrequency == null ? 0 : interestFrequency.hashCode();
        h *= 1000003;
        h ^= interestMethod == null ? 0 : interestMethod.hashCode();
        h *= 1000003;
        h ^= interestPaidLastYear == null ? 0 : interestPaidLastYear.hashCode();
        h *= 1000003;
        h ^= interestPaidLastYr == null ? 0 : interestPaidLastYr.hashCode();
        h *= 1000003;
        h ^= originationDate == null ? 0 : originationDate.hashCode();
        h *= 1000003;
        h ^= maturityDate == null ? 0 : maturityDate.hashCode();
        h *= 1000003;
        h ^= lastPayment == null ? 0 : lastPayment.hashCode();
        h *= 1000003;
        h ^= lastPaymentDate == null ? 0 : lastPaymentDate.hashCode();
        h *= 1000003;
        h ^= originalNoteDate == null ? 0 : originalNoteDate.hashCode();
        h *= 1000003;
        h ^= lastPaymentAmount == null ? 0 : lastPaymentAmount.hashCode();
        h *= 1000003;
        h ^= maxCreditLimit == null ? 0 : maxCreditLimit.hashCode();
        h *= 1000003;
        h ^= availableCredit == null ? 0 : availableCredit.hashCode();
        h *= 1000003;
        h ^= balance == null ? 0 : balance.hashCode();
        h *= 1000003;
        h ^= interestRate == null ? 0 : interestRate.hashCode();
        h *= 1000003;
        h ^= termRateInMonths == null ? 0 : termRateInMonths.hashCode();
        h *= 1000003;
        h ^= termRate == null ? 0 : termRate.hashCode();
        h *= 1000003;
        h ^= termRateUnit == null ? 0 : termRateUnit.hashCode();
        h *= 1000003;
        h ^= issuedDate == null ? 0 : issuedDate.hashCode();
        h *= 1000003;
        h ^= billedAndUnpaidAmount == null ? 0 : billedAndUnpaidAmount.hashCode();
        h *= 1000003;
        h ^= principalBalance == null ? 0 : principalBalance.hashCode();
        h *= 1000003;
        h ^= mortgagePayment == null ? 0 : mortgagePayment.hashCode();
        h *= 1000003;
        h ^= principalAndInterestAmount == null ? 0 : principalAndInterestAmount.hashCode();
        h *= 1000003;
        h ^= homeownersInsurancePayment == null ? 0 : homeownersInsurancePayment.hashCode();
        h *= 1000003;
        h ^= taxPaymentDue == null ? 0 : taxPaymentDue.hashCode();
        h *= 1000003;
        h ^= originalLoanAmount == null ? 0 : originalLoanAmount.hashCode();
        h *= 1000003;
        h ^= principalPaidYearToDate == null ? 0 : principalPaidYearToDate.hashCode();
        h *= 1000003;
        h ^= propertyTaxesPaidYearToDate == null ? 0 : propertyTaxesPaidYearToDate.hashCode();
        h *= 1000003;
        h ^= hazardInsurancePaidYearToDate == null ? 0 : hazardInsurancePaidYearToDate.hashCode();
        h *= 1000003;
        h ^= mortgageInsurancePremiumYearToDate == null ? 0 : mortgageInsurancePremiumYearToDate.hashCode();
        h *= 1000003;
        h ^= expiration == null ? 0 : expiration.hashCode();
        h *= 1000003;
        h ^= creditCardBalance == null ? 0 : creditCardBalance.hashCode();
        h *= 1000003;
        h ^= minPaymentDue == null ? 0 : minPaymentDue.hashCode();
        h *= 1000003;
        h ^= paymentDueDate == null ? 0 : paymentDueDate.hashCode();
        h *= 1000003;
        h ^= creditLine == null ? 0 : creditLine.hashCode();
        h *= 1000003;
        h ^= pendingCharges == null ? 0 : pendingCharges.hashCode();
        h *= 1000003;
        h ^= nextStatementDate == null ? 0 : nextStatementDate.hashCode();
        h *= 1000003;
        h ^= cashAdvanceBalance == null ? 0 : cashAdvanceBalance.hashCode();
        h *= 1000003;
        h ^= cashAdvanceAvailable == null ? 0 : cashAdvanceAvailable.hashCode();
        h *= 1000003;
        h ^= cashAdvanceAPR == null ? 0 : cashAdvanceAPR.hashCode();
        h *= 1000003;
        h ^= purchaseAPR == null ? 0 : purchaseAPR.hashCode();
        h *= 1000003;
        h ^= displayOrder == null ? 0 : displayOrder.hashCode();
        h *= 1000003;
        h ^= nickName == null ? 0 : nickName.hashCode();
        h *= 1000003;
        h ^= specCode == null ? 0 : specCode.hashCode();
        h *= 1000003;
        h ^= accountProduct == null ? 0 : accountProduct.hashCode();
        h *= 1000003;
        h ^= packageCode == null ? 0 : packageCode.hashCode();
        h *= 1000003;
        h ^= accountSource == null ? 0 : accountSource.hashCode();
        h *= 1000003;
        h ^= businessAccount == null ? 0 : businessAccount.hashCode();
        h *= 1000003;
        h ^= introductoryPurchaseAPR == null ? 0 : introductoryPurchaseAPR.hashCode();
        h *= 1000003;
        h ^= introductoryAprExpirationDate == null ? 0 : introductoryAprExpirationDate.hashCode();
        h *= 1000003;
        h ^= escrow == null ? 0 : escrow.hashCode();
        h *= 1000003;
        h ^= shortageAmount == null ? 0 : shortageAmount.hashCode();
        h *= 1000003;
        h ^= accountOpenDate == null ? 0 : accountOpenDate.hashCode();
        h *= 1000003;
        h ^= currentApy == null ? 0 : currentApy.hashCode();
        h *= 1000003;
        h ^= fdrAutopay == null ? 0 : fdrAutopay.hashCode();
        h *= 1000003;
        h ^= growthAccountCount == null ? 0 : growthAccountCount.hashCode();
        h *= 1000003;
        h ^= isMerchant ? 1231 : 1237;
        h *= 1000003;
        h ^= mdmContractIdentifier == null ? 0 : mdmContractIdentifier.hashCode();
        // The int multiplications overflow and wrap silently by design of Java arithmetic, so the
        // result can be any int, including negative values.
        return h;
    }

    /**
     * Returns a Builder preloaded with this object's values and all four boolean bits marked as
     * set, so autoBuild succeeds even if the caller changes only one property.
     */
    @Override
    public AccountDetail.Builder copyBuilder() {
        // The copying constructor is private, so this call is the only way shown to obtain a
        // prefilled Builder.
        return new $AutoValue_AccountDetail.Builder(this);
    }

    /**
     * Mutable staging object. Setters overwrite fields and return this for chaining, and autoBuild
     * snapshots the current values into a new instance. The Builder stays usable afterwards, and a
     * later autoBuild reflects any further changes.
     */
    public static class Builder extends AccountDetail.Builder {

        /**
         * Reference fields start null. A property never given to a setter is passed to the
         * instance as null, with no "missing" error.
         */
        private String id;

        private String contractId;

        private BigDecimal currentLimitAmount;

        private BigDecimal currentLimitAvailable;

        private String type;

        private String displayName;

        private String maskedAccountNumber;

        private String productDescription;

        /**
         * Primitive fields start as false, which is why set$0 is needed: without it an unset value
         * and an explicit false look identical.
         */
        private boolean statementsActivated;

        private boolean statementsEligible;

        private boolean linkCampusCardEligible;

        private String fundedAccountId;

        private String accountTypeCode;

        private String route;

        private BigDecimal availableBalance;

        private BigDecimal ledgerBalance;

        private BigDecimal pendingWithdrawals;

        private BigDecimal pendingDeposits;

        private BigDecimal interestThisYear;

        private BigDecimal interestLastYear;

        private BigDecimal lastDepositAmount;

        private OffsetDateTime lastDepositDate;

        private BigDecimal lastStatementBalance;

        private OffsetDateTime lastStatementDate;

        private BigDecimal adjustmentPayOffAmount;

        private BigDecimal adjustedPayoffAmount;

        private BigDecimal nextPaymentAmount;

        private OffsetDateTime nextPaymentDueDate;

        private BigDecimal currentBalance;

        private BigDecimal currentInterestRate;

        private BigDecimal interestPaidYearToDate;

        private BigDecimal interestPaidToDate;

        private OffsetDateTime latestInterestPaidDt;

        private BigDecimal latestInterestPaidAmt;

        private String interestFrequency;

        private String interestMethod;

        private BigDecimal interestPaidLastYear;

        private BigDecimal interestPaidLastYr;

        private OffsetDateTime originationDate;

        private OffsetDateTime maturityDate;

        private BigDecimal lastPayment;

        private OffsetDateTime lastPaymentDate;

        private OffsetDateTime originalNoteDate;

        private BigDecimal lastPaymentAmount;

        private BigDecimal maxCreditLimit;

        private BigDecimal availableCredit;

        private BigDecimal balance;

        private BigDecimal interestRate;

        private Integer termRateInMonths;

        private Integer termRate;

        private String termRateUnit;

        private OffsetDateTime issuedDate;

        private BigDecimal billedAndUnpaidAmount;

        private BigDecimal principalBalance;

        private BigDecimal mortgagePayment;

        private BigDecimal principalAndInterestAmount;

        private BigDecimal homeownersInsurancePayment;

        private BigDecimal taxPaymentDue;

        private BigDecimal originalLoanAmount;

        private BigDecimal principalPaidYearToDate;

        private BigDecimal propertyTaxesPaidYearToDate;

        private BigDecimal hazardInsurancePaidYearToDate;

        private BigDecimal mortgageInsurancePremiumYearToDate;

        private OffsetDateTime expiration;

        private BigDecimal creditCardBalance;

        private BigDecimal minPaymentDue;

        private OffsetDateTime paymentDueDate;

        private BigDecimal creditLine;

        private BigDecimal pendingCharges;

        private OffsetDateTime nextStatementDate;

        private BigDecimal cashAdvanceBalance;

        private BigDecimal cashAdvanceAvailable;

        private BigDecimal cashAdvanceAPR;

        private BigDecimal purchaseAPR;

        private Integer displayOrder;

        private String nickName;

        private String specCode;

        private String accountProduct;

        private String packageCode;

        private String accountSource;

        private Boolean businessAccount;

        private BigDecimal introductoryPurchaseAPR;

        private OffsetDateTime introductoryAprExpirationDate;

        private BigDecimal escrow;

        private BigDecimal shortageAmount;

        private OffsetDateTime accountOpenDate;

        private BigDecimal currentApy;

        private FdrAutoPay fdrAutopay;

        private VWAAGrowthAccount growthAccountCount;

        private boolean isMerchant;

        private String mdmContractIdentifier;

        /**
         * Bitmask of which primitive booleans have been assigned: 1 statementsActivated, 2
         * statementsEligible, 4 linkCampusCardEligible, 8 isMerchant. The value 15 (binary 1111)
         * means all four are set. No other property has a bit.
         */
        private byte set$0;

        /**
         * Starts empty, with set$0 at 0, so the four boolean setters must all be called before
         * autoBuild will succeed.
         */
        public Builder() {}

        /**
         * Reads each value through the source's accessors rather than its fields, so any
         * AccountDetail implementation can be copied. References are shared with the source, not
         * duplicated.
         */
        private Builder(AccountDetail source) {
            id = source.id();
            contractId = source.contractId();
            currentLimitAmount = source.currentLimitAmount();
            currentLimitAvailable = source.currentLimitAvailable();
            type = source.type();
            displayName = source.displayName();
            maskedAccountNumber = source.maskedAccountNumber();
            productDescription = source.productDescription();
            // The source's booleans are copied as plain values; because an existing object always
            // has all four, the bitmask is filled in below rather than bit by bit.
            statementsActivated = source.statementsActivated();
            statementsEligible = source.statementsEligible();
            linkCampusCardEligible = source.linkCampusCardEligible();
            fundedAccountId = source.fundedAccountId();
            accountTypeCode = source.accountTypeCode();
            route = source.route();
            availableBalance = source.availableBalance();
            ledgerBalance = source.ledgerBalance();
            pendingWithdrawals = source.pendingWithdrawals();
            pendingDeposits = source.pendingDeposits();
            interestThisYear = source.interestThisYear();
            interestLastYear = source.interestLastYear();
            lastDepositAmount = source.lastDepositAmount();
            lastDepositDate = source.lastDepositDate();
            lastStatementBalance = source.lastStatementBalance();
            lastStatementDate = source.lastStatementDate();
            adjustmentPayOffAmount = source.adjustmentPayOffAmount();
            adjustedPayoffAmount = source.adjustedPayoffAmount();
            nextPaymentAmount = source.nextPaymentAmount();
            nextPaymentDueDate = source.nextPaymentDueDate();
            currentBalance = source.currentBalance();
            currentInterestRate = source.currentInterestRate();
            interestPaidYearToDate = source.interestPaidYearToDate();
            interestPaidToDate = source.interestPaidToDate();
            latestInterestPaidDt = source.latestInterestPaidDt();
            latestInterestPaidAmt = source.latestInterestPaidAmt();
            interestFrequency = source.interestFrequency();
            interestMethod = source.interestMethod();
            interestPaidLastYear = source.interestPaidLastYear();
            interestPaidLastYr = source.interestPaidLastYr();
            originationDate = source.originationDate();
            maturityDate = source.maturityDate();
            lastPayment = source.lastPayment();
            lastPaymentDate = source.lastPaymentDate();
            originalNoteDate = source.originalNoteDate();
            lastPaymentAmount = source.lastPaymentAmount();
            maxCreditLimit = source.maxCreditLimit();
            availableCredit = source.availableCredit();
            balance = source.balance();
            interestRate = source.interestRate();
            termRateInMonths = source.termRateInMonths();
            termRate = source.termRate();
            termRateUnit = source.termRateUnit();
            issuedDate = source.issuedDate();
            billedAndUnpaidAmount = source.billedAndUnpaidAmount();
            principalBalance = source.principalBalance();
            mortgagePayment = source.mortgagePayment();
            principalAndInterestAmount = source.principalAndInterestAmount();
            homeownersInsurancePayment = source.homeownersInsurancePayment();
            taxPaymentDue = source.taxPaymentDue();
            originalLoanAmount = source.originalLoanAmount();
            principalPaidYearToDate = source.principalPaidYearToDate();
            propertyTaxesPaidYearToDate = source.propertyTaxesPaidYearToDate();
            hazardInsurancePaidYearToDate = source.hazardInsurancePaidYearToDate();
            mortgageInsurancePremiumYearToDate = source.mortgageInsurancePremiumYearToDate();
            expiration = source.expiration();
            creditCardBalance = source.creditCardBalance();
            minPaymentDue = source.minPaymentDue();
            paymentDueDate = source.paymentDueDate();
            creditLine = source.creditLine();
            pendingCharges = source.pendingCharges();
            nextStatementDate = source.nextStatementDate();
            cashAdvanceBalance = source.cashAdvanceBalance();
            cashAdvanceAvailable = source.cashAdvanceAvailable();
            cashAdvanceAPR = source.cashAdvanceAPR();
            purchaseAPR = source.purchaseAPR();
            displayOrder = source.displayOrder();
            nickName = source.nickName();
            specCode = source.specCode();
            accountProduct = source.accountProduct();
            packageCode = source.packageCode();
            accountSource = source.accountSource();
            businessAccount = source.businessAccount();
            introductoryPurchaseAPR = source.introductoryPurchaseAPR();
            introductoryAprExpirationDate = source.introductoryAprExpirationDate();
            escrow = source.escrow();
            shortageAmount = source.shortageAmount();
            accountOpenDate = source.accountOpenDate();
            currentApy = source.currentApy();
            fdrAutopay = source.fdrAutopay();
            growthAccountCount = source.growthAccountCount();
            isMerchant = source.isMerchant();
            mdmContractIdentifier = source.mdmContractIdentifier();
            // Sets all four bits at once (1 + 2 + 4 + 8 = 15), matching the check in autoBuild, so
            // a copied Builder is immediately buildable.
            set$0 = (byte) 15;
        }

        @Override
        public AccountDetail.Builder accountOpenDate(OffsetDateTime accountOpenDate) {
            this.accountOpenDate = accountOpenDate;
            return this;
        }

        @Override
        public AccountDetail.Builder accountProduct(@Nullable String accountProduct) {
            this.accountProduct = accountProduct;
            return this;
        }

        @Override
        public AccountDetail.Builder accountSource(@Nullable String accountSource) {
            this.accountSource = accountSource;
            return this;
        }

        @Override
        public AccountDetail.Builder accountTypeCode(String accountTypeCode) {
            this.accountTypeCode = accountTypeCode;
            return this;
        }

        @Override
        public AccountDetail.Builder adjustedPayoffAmount(BigDecimal adjustedPayoffAmount) {
            this.adjustedPayoffAmount = adjustedPayoffAmount;
            return this;
        }

        @Override
        public AccountDetail.Builder adjustmentPayOffAmount(BigDecimal adjustmentPayOffAmount) {
            this.adjustmentPayOffAmount = adjustmentPayOffAmount;
            return this;
        }

        @Override
        public AccountDetail.Builder availableBalance(BigDecimal availableBalance) {
            this.availableBalance = availableBalance;
            return this;
        }

        @Override
        public AccountDetail.Builder availableCredit(BigDecimal availableCredit) {
            this.availableCredit = availableCredit;
            return this;
        }

        @Override
        public AccountDetail.Builder balance(BigDecimal balance) {
            this.balance = balance;
            return this;
        }

        @Override
        public AccountDetail.Builder billedAndUnpaidAmount(BigDecimal billedAndUnpaidAmount) {
            this.billedAndUnpaidAmount = billedAndUnpaidAmount;
            return this;
        }

        /**
         * The boxed Boolean is tracked like other references: it has no bit, so leaving it unset
         * is allowed and yields null on the built object.
         */
        @Override
        public AccountDetail.Builder businessAccount(@Nullable Boolean businessAccount) {
            this.businessAccount = businessAccount;
            return this;
        }

        @Override
        public AccountDetail.Builder cashAdvanceAPR(BigDecimal cashAdvanceAPR) {
            this.cashAdvanceAPR = cashAdvanceAPR;
            return this;
        }

        @Override
        public AccountDetail.Builder cashAdvanceAvailable(BigDecimal cashAdvanceAvailable) {
            this.cashAdvanceAvailable = cashAdvanceAvailable;
            return this;
        }

        @Override
        public AccountDetail.Builder cashAdvanceBalance(BigDecimal cashAdvanceBalance) {
            this.cashAdvanceBalance = cashAdvanceBalance;
            return this;
        }

        @Override
        public AccountDetail.Builder contractId(@Nullable String contractId) {
            this.contractId = contractId;
            return this;
        }

        @Override
        public AccountDetail.Builder creditCardBalance(BigDecimal creditCardBalance) {
            this.creditCardBalance = creditCardBalance;
            return this;
        }

        @Override
        public AccountDetail.Builder creditLine(BigDecimal creditLine) {
            this.creditLine = creditLine;
            return this;
        }

        @Override
        public AccountDetail.Builder currentApy(BigDecimal currentApy) {
            this.currentApy = currentApy;
            return this;
        }

        @Override
        public AccountDetail.Builder currentBalance(BigDecimal currentBalance) {
            this.currentBalance = currentBalance;
            return this;
        }

        @Override
        public AccountDetail.Builder currentInterestRate(BigDecimal currentInterestRate) {
            this.currentInterestRate = currentInterestRate;
            return this;
        }

        @Override
        public AccountDetail.Builder currentLimitAmount(@Nullable BigDecimal currentLimitAmount) {
            this.currentLimitAmount = currentLimitAmount;
            return this;
        }

        @Override
        public AccountDetail.Builder currentLimitAvailable(@Nullable BigDecimal currentLimitAvailable) {
            this.currentLimitAvailable = currentLimitAvailable;
            return this;
        }

        @Override
        public AccountDetail.Builder displayName(@Nullable String displayName) {
            this.displayName = displayName;
            return this;
        }

        @Override
        public AccountDetail.Builder displayOrder(@Nullable Integer displayOrder) {
            this.displayOrder = displayOrder;
            return this;
        }

        @Override
        public AccountDetail.Builder escrow(BigDecimal escrow) {
            this.escrow = escrow;
            return this;
        }

        @Override
        public AccountDetail.Builder expiration(OffsetDateTime expiration) {
            this.expiration = expiration;
            return this;
        }

        @Override
        public AccountDetail.Builder fdrAutopay(FdrAutoPay fdrAutopay) {
            this.fdrAutopay = fdrAutopay;
            return this;
        }

        @Override
        public AccountDetail.Builder fundedAccountId(String fundedAccountId) {
            this.fundedAccountId = fundedAccountId;
            return this;
        }

        @Override
        public AccountDetail.Builder growthAccountCount(VWAAGrowthAccount growthAccountCount) {
            this.growthAccountCount = growthAccountCount;
            return this;
        }

        @Override
        public AccountDetail.Builder hazardInsurancePaidYearToDate(BigDecimal hazardInsurancePaidYearToDate) {
            this.hazardInsurancePaidYearToDate = hazardInsurancePaidYearToDate;
            return this;
        }

        @Override
        public AccountDetail.Builder homeownersInsurancePayment(BigDecimal homeownersInsurancePayment) {
            this.homeownersInsurancePayment = homeownersInsurancePayment;
            return this;
        }

        /**
         * Sets the value that the built object's accessor exposes under the JSON name accountId.
         */
        @Override
        public AccountDetail.Builder id(@Nullable String id) {
            this.id = id;
            return this;
        }

        @Override
        public AccountDetail.Builder interestFrequency(String interestFrequency) {
            this.interestFrequency = interestFrequency;
            return this;
        }

        @Override
        public AccountDetail.Builder interestLastYear(BigDecimal interestLastYear) {
            this.interestLastYear = interestLastYear;
            return this;
        }

        @Override
        public AccountDetail.Builder interestMethod(String interestMethod) {
            this.interestMethod = interestMethod;
            return this;
        }

        @Override
        public AccountDetail.Builder interestPaidLastYear(BigDecimal interestPaidLastYear) {
            this.interestPaidLastYear = interestPaidLastYear;
            return this;
        }

        @Override
        public AccountDetail.Builder interestPaidLastYr(BigDecimal interestPaidLastYr) {
            this.interestPaidLastYr = interestPaidLastYr;
            return this;
        }

        @Override
        public AccountDetail.Builder interestPaidToDate(BigDecimal interestPaidToDate) {
            this.interestPaidToDate = interestPaidToDate;
            return this;
        }

        @Override
        public AccountDetail.Builder interestPaidYearToDate(BigDecimal interestPaidYearToDate) {
            this.interestPaidYearToDate = interestPaidYearToDate;
            return this;
        }

        @Override
        public AccountDetail.Builder interestRate(BigDecimal interestRate) {
            this.interestRate = interestRate;
            return this;
        }

        @Override
        public AccountDetail.Builder interestThisYear(BigDecimal interestThisYear) {
            this.interestThisYear = interestThisYear;
            return this;
        }

        @Override
        public AccountDetail.Builder introductoryAprExpirationDate(OffsetDateTime introductoryAprExpirationDate) {
            this.introductoryAprExpirationDate = introductoryAprExpirationDate;
            return this;
        }

        @Override
        public AccountDetail.Builder introductoryPurchaseAPR(BigDecimal introductoryPurchaseAPR) {
            this.introductoryPurchaseAPR = introductoryPurchaseAPR;
            return this;
        }

        @Override
        public AccountDetail.Builder issuedDate(OffsetDateTime issuedDate) {
            this.issuedDate = issuedDate;
            return this;
        }

        @Override
        public AccountDetail.Builder lastDepositAmount(BigDecimal lastDepositAmount) {
            this.lastDepositAmount = lastDepositAmount;
            return this;
        }

        @Override
        public AccountDetail.Builder lastDepositDate(OffsetDateTime lastDepositDate) {
            this.lastDepositDate = lastDepositDate;
            return this;
        }

        @Override
        public AccountDetail.Builder lastPayment(BigDecimal lastPayment) {
            this.lastPayment = lastPayment;
            return this;
        }

        @Override
        public AccountDetail.Builder lastPaymentAmount(BigDecimal lastPaymentAmount) {
            this.lastPaymentAmount = lastPaymentAmount;
            return this;
        }

        @Override
        public AccountDetail.Builder lastPaymentDate(OffsetDateTime lastPaymentDate) {
            this.lastPaymentDate = lastPaymentDate;
            return this;
        }

        @Override
        public AccountDetail.Builder lastStatementBalance(BigDecimal lastStatementBalance) {
            this.lastStatementBalance = lastStatementBalance;
            return this;
        }

        @Override
        public AccountDetail.Builder lastStatementDate(OffsetDateTime lastStatementDate) {
            this.lastStatementDate = lastStatementDate;
            return this;
        }

        @Override
        public AccountDetail.Builder latestInterestPaidAmt(BigDecimal latestInterestPaidAmt) {
            this.latestInterestPaidAmt = latestInterestPaidAmt;
            return this;
        }

        @Override
        public AccountDetail.Builder latestInterestPaidDt(OffsetDateTime latestInterestPaidDt) {
            this.latestInterestPaidDt = latestInterestPaidDt;
            return this;
        }

        @Override
        public AccountDetail.Builder ledgerBalance(BigDecimal ledgerBalance) {
            this.ledgerBalance = ledgerBalance;
            return this;
        }

        /**
         * Sets the third primitive boolean and records it in the bitmask, so calling it with false
         * still counts as supplied.
         */
        @Override
        public AccountDetail.Builder linkCampusCardEligible(boolean linkCampusCardEligible) {
            this.linkCampusCardEligible = linkCampusCardEligible;
            // OR-ing only adds the bit, so calling this setter repeatedly is harmless; the last
            // value wins and the bit stays set.
            set$0 |= (byte) 4;
            return this;
        }

        @Override
        public AccountDetail.Builder maskedAccountNumber(@Nullable String maskedAccountNumber) {
            this.maskedAccountNumber = maskedAccountNumber;
            return this;
        }

        @Override
        public AccountDetail.Builder maturityDate(OffsetDateTime maturityDate) {
            this.maturityDate = maturityDate;
            return this;
        }

        @Override
        public AccountDetail.Builder maxCreditLimit(BigDecimal maxCreditLimit) {
            this.maxCreditLimit = maxCreditLimit;
            return this;
        }

        @Override
        public AccountDetail.Builder mdmContractIdentifier(String mdmContractIdentifier) {
            this.mdmContractIdentifier = mdmContractIdentifier;
            return this;
        }

        @Override
        public AccountDetail.Builder minPaymentDue(BigDecimal minPaymentDue) {
            this.minPaymentDue = minPaymentDue;
            return this;
        }

        @Override
        public AccountDetail.Builder mortgageInsurancePremiumYearToDate(BigDecimal mortgageInsurancePremiumYearToDate) {
            this.mortgageInsurancePremiumYearToDate = mortgageInsurancePremiumYearToDate;
            return this;
        }

        @Override
        public AccountDetail.Builder mortgagePayment(BigDecimal mortgagePayment) {
            this.mortgagePayment = mortgagePayment;
            return this;
        }

        @Override
        public AccountDetail.Builder nextPaymentAmount(BigDecimal nextPaymentAmount) {
            this.nextPaymentAmount = nextPaymentAmount;
            return this;
        }

        @Override
        public AccountDetail.Builder nextPaymentDueDate(OffsetDateTime nextPaymentDueDate) {
            this.nextPaymentDueDate = nextPaymentDueDate;
            return this;
        }

        @Override
        public AccountDetail.Builder nextStatementDate(OffsetDateTime nextStatementDate) {
            this.nextStatementDate = nextStatementDate;
            return this;
        }

        @Override
        public AccountDetail.Builder nickName(@Nullable String nickName) {
            this.nickName = nickName;
            return this;
        }

        @Override
        public AccountDetail.Builder originalLoanAmount(BigDecimal originalLoanAmount) {
            this.originalLoanAmount = originalLoanAmount;
            return this;
        }

        @Override
        public AccountDetail.Builder originalNoteDate(OffsetDateTime originalNoteDate) {
            this.originalNoteDate = originalNoteDate;
            return this;
        }

        @Override
        public AccountDetail.Builder originationDate(OffsetDateTime originationDate) {
            this.originationDate = originationDate;
            return this;
        }

        @Override
        public AccountDetail.Builder packageCode(@Nullable String packageCode) {
            this.packageCode = packageCode;
            return this;
        }

        @Override
        public AccountDetail.Builder paymentDueDate(OffsetDateTime paymentDueDate) {
            this.paymentDueDate = paymentDueDate;
            return this;
        }

        @Override
        public AccountDetail.Builder pendingCharges(BigDecimal pendingCharges) {
            this.pendingCharges = pendingCharges;
            return this;
        }

        @Override
        public AccountDetail.Builder pendingDeposits(BigDecimal pendingDeposits) {
            this.pendingDeposits = pendingDeposits;
            return this;
        }

        @Override
        public AccountDetail.Builder pendingWithdrawals(BigDecimal pendingWithdrawals) {
            this.pendingWithdrawals = pendingWithdrawals;
            return this;
        }

        @Override
        public AccountDetail.Builder principalAndInterestAmount(BigDecimal principalAndInterestAmount) {
            this.principalAndInterestAmount = principalAndInterestAmount;
            return this;
        }

        @Override
        public AccountDetail.Builder principalBalance(BigDecimal principalBalance) {
            this.principalBalance = principalBalance;
            return this;
        }

        @Override
        public AccountDetail.Builder principalPaidYearToDate(BigDecimal principalPaidYearToDate) {
            this.principalPaidYearToDate = principalPaidYearToDate;
            return this;
        }

        @Override
        public AccountDetail.Builder productDescription(@Nullable String productDescription) {
            this.productDescription = productDescription;
            return this;
        }

        @Override
        public AccountDetail.Builder propertyTaxesPaidYearToDate(BigDecimal propertyTaxesPaidYearToDate) {
            this.propertyTaxesPaidYearToDate = propertyTaxesPaidYearToDate;
            return this;
        }

        @Override
        public AccountDetail.Builder purchaseAPR(BigDecimal purchaseAPR) {
            this.purchaseAPR = purchaseAPR;
            return this;
        }

        @Override
        public AccountDetail.Builder route(String route) {
            this.route = route;
            return this;
        }

        @Override
        public AccountDetail.Builder shortageAmount(BigDecimal shortageAmount) {
            this.shortageAmount = shortageAmount;
            return this;
        }

        @Override
        public AccountDetail.Builder specCode(@Nullable String specCode) {
            this.specCode = specCode;
            return this;
        }

        /**
         * Sets the first primitive boolean. Together with the three similar setters it must be
         * called before autoBuild on a Builder created with the public constructor.
         */
        @Override
        public AccountDetail.Builder statementsActivated(boolean statementsActivated) {
            this.statementsActivated = statementsActivated;
            // Bit 1. For example, after this and isMerchant, set$0 is 1 | 8 = 9.
            set$0 |= (byte) 1;
            return this;
        }

        /**
         * Sets the second primitive boolean and marks bit 2, so that statementsEligible() on the
         * Builder stops returning empty.
         */
        @Override
        public AccountDetail.Builder statementsEligible(boolean statementsEligible) {
            this.statementsEligible = statementsEligible;
            set$0 |= (byte) 2;
            return this;
        }

        @Override
        public AccountDetail.Builder taxPaymentDue(BigDecimal taxPaymentDue) {
            this.taxPaymentDue = taxPaymentDue;
            return this;
        }

        @Override
        public AccountDetail.Builder termRate(Integer termRate) {
            this.termRate = termRate;
            return this;
        }

        @Override
        public AccountDetail.Builder termRateInMonths(Integer termRateInMonths) {
            this.termRateInMonths = termRateInMonths;
            return this;
        }

        @Override
        public AccountDetail.Builder termRateUnit(String termRateUnit) {
            this.termRateUnit = termRateUnit;
            return this;
        }

        @Override
        public AccountDetail.Builder type(String type) {
            this.type = type;
            return this;
        }

        /**
         * Sets the fourth primitive boolean. Bit 8 is the highest of the four, and 8 | 4 | 2 | 1
         * gives the 15 that autoBuild requires.
         */
        @Override
        public AccountDetail.Builder isMerchant(boolean isMerchant) {
            this.isMerchant = isMerchant;
            set$0 |= (byte) 8;
            return this;
        }

        /**
         * Builder-side getters exist only for the four tracked booleans. They return
         * Optional.empty() until the matching setter has run, so callers can apply a default only
         * when no value was given.
         */
        @Override
        public Optional<Boolean> statementsActivated() {
            // Tests the single bit for this property. With set$0 = 9 (binary 1001), 9 & 1 = 1, so
            // the value is present; for statementsEligible, 9 & 2 = 0 gives empty.
            if ((set$0 & 1) == 0) {
                return Optional.empty();
            }
            // Optional.of boxes the primitive; it is never empty here because the bit proves the
            // setter ran.
            return Optional.of(statementsActivated);
        }

        @Override
        public Optional<Boolean> statementsEligible() {
            if ((set$0 & 2) == 0) {
                return Optional.empty();
            }
            return Optional.of(statementsEligible);
        }

        @Override
        public Optional<Boolean> linkCampusCardEligible() {
            if ((set$0 & 4) == 0) {
                return Optional.empty();
            }
            return Optional.of(linkCampusCardEligible);
        }

        @Override
        public Optional<Boolean> isMerchant() {
            if ((set$0 & 8) == 0) {
                return Optional.empty();
            }
            return Optional.of(isMerchant);
        }

        /**
         * Validates that all four primitive booleans were supplied, then creates the instance from
         * the current Builder fields. Reference properties are not checked and pass through as
         * null when unset.
         */
        @Override
        public AccountDetail autoBuild() {
            // Any value other than 15 means at least one of the four bits is clear, so the build
            // stops before construction.
            if (set$0 != (byte) 15) {
                // Builds a space-separated list of the unset properties by testing each bit in
                // turn, so the message names exactly the missing ones.
                StringBuilder missing = new StringBuilder();
                if ((set$0 & 1) == 0) {
                    missing.append(" statementsActivated");
                }
                if ((set$0 & 2) == 0) {
                    missing.append(" statementsEligible");
                }
                if ((set$0 & 4) == 0) {
                    missing.append(" linkCampusCardEligible");
                }
                if ((set$0 & 8) == 0) {
                    missing.append(" isMerchant");
                }
                // With set$0 = 9 the message reads "Missing required properties:
                // statementsEligible linkCampusCardEligible"; each appended name brings its own
                // leading space after the colon.
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments go in the same order as the constructor parameters declared above.
            // Inserting or moving a property means editing this list in the same position, or
            // values land in the wrong fields without a compile error where the types match.
            return new AutoValue_AccountDetail(
                    id,
                    contractId,
                    currentLimitAmount,
                    currentLimitAvailable,
                    type,
                    displayName,
                    maskedAccountNumber,
                    productDescription,
                    statementsActivated,
                    statementsEligible,
                    linkCampusCardEligible,
                    fundedAccountId,
                    accountTypeCode,
                    route,
                    availableBalance,
                    ledgerBalance,
                    pendingWithdrawals,
                    pendingDeposits,
                    interestThisYear,
                    interestLastYear,
                    lastDepositAmount,
                    lastDepositDate,
                    lastStatementBalance,
                    lastStatementDate,
                    adjustmentPayOffAmount,
                    adjustedPayoffAmount,
                    nextPaymentAmount,
                    nextPaymentDueDate,
                    currentBalance,
                    currentInterestRate,
                    interestPaidYearToDate,
                    interestPaidToDate,
                    latestInterestPaidDt,
                    latestInterestPaidAmt,
                    interestFrequency,
                    interestMethod,
                    interestPaidLastYear,
                    interestPaidLastYr,
                    originationDate,
                    maturityDate,
                    lastPayment,
                    lastPaymentDate,
                    originalNoteDate,
                    lastPaymentAmount,
                    maxCreditLimit,
                    availableCredit,
                    balance,
                    interestRate,
                    termRateInMonths,
                    termRate,
                    termRateUnit,
                    issuedDate,
                    billedAndUnpaidAmount,
                    principalBalance,
                    mortgagePayment,
                    principalAndInterestAmount,
                    homeownersInsurancePayment,
                    taxPaymentDue,
                    originalLoanAmount,
                    principalPaidYearToDate,
                    propertyTaxesPaidYearToDate,
                    hazardInsurancePaidYearToDate,
                    mortgageInsurancePremiumYearToDate,
                    expiration,
                    creditCardBalance,
                    minPaymentDue,
                    paymentDueDate,
                    creditLine,
                    pendingCharges,
                    nextStatementDate,
                    cashAdvanceBalance,
                    cashAdvanceAvailable,
                    cashAdvanceAPR,
                    purchaseAPR,
                    displayOrder,
                    nickName,
                    specCode,
                    accountProduct,
                    packageCode,
                    accountSource,
                    businessAccount,
                    introductoryPurchaseAPR,
                    introductoryAprExpirationDate,
                    escrow,
                    shortageAmount,
                    accountOpenDate,
                    currentApy,
                    fdrAutopay,
                    growthAccountCount,
                    isMerchant,
                    mdmContractIdentifier);
        }
    }

}

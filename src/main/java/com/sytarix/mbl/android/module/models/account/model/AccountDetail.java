/*
 * Holds the details of one account as an immutable AutoValue object, read from JSON through a
 * generated Gson type adapter or put together in code through its Builder. Nearly every value is
 * nullable, and most getters carry annotations listing the account-type strings they belong to.
 * The same strings drive the type checks in the helper methods, which work out a term-rate unit, a
 * rate as a fraction, route matches and whether search is enabled for a related Account. Both
 * builder() and Builder.build() default the four primitive boolean flags to false, so autoBuild
 * never sees them unset.
 */
package com.sytarix.mbl.android.module.models.account.model;

import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.google.auto.value.AutoValue;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.sytarix.mbl.android.module.models.account.Route;
import com.sytarix.mbl.android.module.models.account.annotations.RequiredByAccount;
import com.sytarix.mbl.android.module.models.account.annotations.RequiredByAccounts;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAGrowthAccount;

import java.time.OffsetDateTime;
import java.util.Optional;

import java.math.BigDecimal;
import java.util.Map;

/**
 * AutoValue generates the concrete class, whose equals, hashCode and toString cover every abstract
 * no-argument getter below; non-abstract helpers such as getTermRateUnit are not properties and
 * take no part in them.
 */
@AutoValue
public abstract class AccountDetail implements PageData {

    /**
     * The three PageData methods keep no state of their own; each passes this object to a shared
     * helper.
     */
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    /**
     * Gson reads and writes this property under the JSON key accountId, so renaming the method
     * leaves the wire format unchanged.
     */
    @SerializedName("accountId")
    @Nullable
    public abstract String id();

    @Nullable
    public abstract String mdmContractIdentifier();

    /**
     * Every type check in this class puts the literal on the left, as in "DEPOSIT".equals(type()),
     * so a null type matches no branch instead of throwing.
     */
    @SerializedName("accountType")
    @Nullable
    public abstract String type();

    @Nullable
    public abstract String contractId();

    @Nullable
    public abstract String accountTypeCode();

    @Nullable
    public abstract String productDescription();

    @Nullable
    public abstract String displayName();

    @RequiredByAccounts({"DEPOSIT", "SAVINGS", "MONEY_MARKET"})
    @Nullable
    public abstract OffsetDateTime lastDepositDate();

    @RequiredByAccounts({"DEPOSIT", "SAVINGS", "MONEY_MARKET"})
    @Nullable
    public abstract BigDecimal lastDepositAmount();

    @RequiredByAccounts({"DEPOSIT", "SAVINGS", "MONEY_MARKET", "CREDIT_CARD"})
    @Nullable
    public abstract OffsetDateTime lastStatementDate();

    @RequiredByAccounts({"DEPOSIT", "SAVINGS", "MONEY_MARKET", "CREDIT_CARD"})
    @Nullable
    public abstract BigDecimal lastStatementBalance();

    @RequiredByAccounts({"INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "CREDIT_CARD"})
    @Nullable
    public abstract OffsetDateTime lastPaymentDate();

    @RequiredByAccounts({"INSTALLMENT_LOAN", "CREDIT_CARD"})
    @Nullable
    public abstract BigDecimal lastPayment();

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    public abstract BigDecimal cashAdvanceBalance();

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    public abstract BigDecimal minPaymentDue();

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    public abstract BigDecimal creditCardBalance();

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    public abstract BigDecimal purchaseAPR();

    /**
     * Maps the JSON key promoPurchaseAPR, which differs from the getter name.
     */
    @SerializedName("promoPurchaseAPR")
    @Nullable
    public abstract BigDecimal introductoryPurchaseAPR();

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    public abstract BigDecimal cashAdvanceAvailable();

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    public abstract BigDecimal cashAdvanceAPR();

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    public abstract BigDecimal creditLine();

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    public abstract OffsetDateTime nextStatementDate();

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    public abstract OffsetDateTime paymentDueDate();

    /**
     * Maps the JSON key promoPurchaseAPRExpirationDate, paired with introductoryPurchaseAPR above.
     */
    @SerializedName("promoPurchaseAPRExpirationDate")
    @Nullable
    public abstract OffsetDateTime introductoryAprExpirationDate();

    @RequiredByAccounts({"REVOLVING_CREDIT_ACCOUNT", "CREDIT_CARD"})
    @Nullable
    public abstract BigDecimal availableCredit();

    @RequiredByAccount("CREDIT_CARD")
    @Nullable
    public abstract BigDecimal pendingCharges();

    /**
     * A primitive boolean, so the property is required by AutoValue and has no null state; the
     * builder paths default it to false.
     */
    public abstract boolean statementsActivated();

    @RequiredByAccounts({"INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "COMMERCIAL_LOAN"})
    @Nullable
    public abstract BigDecimal currentBalance();

    @RequiredByAccounts({"INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "COMMERCIAL_LOAN"})
    @Nullable
    public abstract BigDecimal currentInterestRate();

    @Nullable
    public abstract OffsetDateTime accountOpenDate();

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract String nickName();

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract OffsetDateTime originalNoteDate();

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract BigDecimal lastPaymentAmount();

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract String packageCode();

    /**
     * Boxed Boolean, so null (not sent) stays distinct from false.
     */
    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract Boolean businessAccount();

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract String specCode();

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract String accountProduct();

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract BigDecimal adjustedPayoffAmount();

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract String accountSource();

    /**
     * Whether this is null decides both branches of interestRateConverter, and it is the value the
     * ACBS route checks compare against.
     */
    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract String route();

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract Integer displayOrder();

    @RequiredByAccounts({"INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT"})
    @Nullable
    public abstract BigDecimal nextPaymentAmount();

    @RequiredByAccount("REVOLVING_CREDIT_ACCOUNT")
    @Nullable
    public abstract BigDecimal maxCreditLimit();

    @RequiredByAccounts({"INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "COMMERCIAL_LOAN", "MORTGAGE"})
    @Nullable
    public abstract OffsetDateTime nextPaymentDueDate();

    @RequiredByAccounts({"INSTALLMENT_LOAN", "CERTIFIED_DEPOSIT", "COMMERCIAL_LOAN", "MORTGAGE", "REVOLVING_CREDIT_ACCOUNT"})
    @Nullable
    public abstract OffsetDateTime maturityDate();

    @RequiredByAccounts({"INSTALLMENT_LOAN", "MORTGAGE", "COMMERCIAL_LOAN"})
    @Nullable
    public abstract OffsetDateTime originationDate();

    @RequiredByAccounts({"INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "COMMERCIAL_LOAN", "MORTGAGE"})
    @Nullable
    public abstract BigDecimal interestPaidYearToDate();

    @RequiredByAccounts({"INSTALLMENT_LOAN", "REVOLVING_CREDIT_ACCOUNT", "COMMERCIAL_LOAN"})
    @Nullable
    public abstract BigDecimal interestPaidLastYear();

    @RequiredByAccount("MORTGAGE")
    @Nullable
    public abstract BigDecimal mortgagePayment();

    @RequiredByAccount("MORTGAGE")
    @Nullable
    public abstract BigDecimal principalAndInterestAmount();

    @RequiredByAccounts({"MORTGAGE", "REVOLVING_CREDIT_ACCOUNT"})
    @Nullable
    public abstract BigDecimal principalBalance();

    @RequiredByAccount("MORTGAGE")
    @Nullable
    public abstract BigDecimal principalPaidYearToDate();

    @RequiredByAccount("MORTGAGE")
    @Nullable
    public abstract BigDecimal mortgageInsurancePremiumYearToDate();

    @RequiredByAccount("MORTGAGE")
    @Nullable
    public abstract BigDecimal hazardInsurancePaidYearToDate();

    @RequiredByAccount("MORTGAGE")
    @Nullable
    public abstract BigDecimal homeownersInsurancePayment();

    @RequiredByAccount("MORTGAGE")
    @Nullable
    public abstract BigDecimal taxPaymentDue();

    @RequiredByAccount("MORTGAGE")
    @Nullable
    public abstract BigDecimal propertyTaxesPaidYearToDate();

    @RequiredByAccount("MORTGAGE")
    @Nullable
    public abstract BigDecimal originalLoanAmount();

    @RequiredByAccounts({"CERTIFIED_DEPOSIT", "MORTGAGE"})
    @Nullable
    public abstract BigDecimal interestRate();

    @RequiredByAccounts({"DEPOSIT", "SAVINGS", "MONEY_MARKET", "SMART_ACCESS_GPR"})
    @Nullable
    public abstract BigDecimal ledgerBalance();

    @RequiredByAccounts({"DEPOSIT", "SAVINGS", "MONEY_MARKET"})
    @Nullable
    public abstract BigDecimal interestLastYear();

    @RequiredByAccounts({"DEPOSIT", "SAVINGS", "MONEY_MARKET"})
    @Nullable
    public abstract BigDecimal interestThisYear();

    @RequiredByAccounts({"DEPOSIT", "SAVINGS", "MONEY_MARKET"})
    @Nullable
    public abstract BigDecimal pendingDeposits();

    @RequiredByAccounts({"DEPOSIT", "SAVINGS", "MONEY_MARKET"})
    @Nullable
    public abstract BigDecimal pendingWithdrawals();

    @RequiredByAccounts({"DEPOSIT", "SAVINGS", "MONEY_MARKET", "SMART_ACCESS_GPR"})
    @Nullable
    public abstract BigDecimal availableBalance();

    @RequiredByAccount("COMMERCIAL_LOAN")
    @Nullable
    public abstract BigDecimal billedAndUnpaidAmount();

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    public abstract BigDecimal balance();

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    public abstract BigDecimal interestPaidToDate();

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    public abstract BigDecimal interestPaidLastYr();

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    public abstract String interestFrequency();

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    public abstract BigDecimal latestInterestPaidAmt();

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    public abstract OffsetDateTime latestInterestPaidDt();

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    public abstract OffsetDateTime issuedDate();

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    public abstract Integer termRate();

    /**
     * Returns null unless both termRateUnit and termRate are set; otherwise it looks the unit
     * string up by name through TermRateUnit.valueOf and passes termRate to its getTermType. It is
     * a concrete method, not a property, so it is not stored or serialized.
     */
    @Nullable
    public Integer getTermRateUnit() {
        return (termRateUnit() == null || termRate() == null) ? null : TermRateUnit.valueOf(termRateUnit()).getTermType(termRate());
    }

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    public abstract String termRateUnit();

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    public abstract Integer termRateInMonths();

    @RequiredByAccount("CERTIFIED_DEPOSIT")
    @Nullable
    public abstract String interestMethod();

    @Nullable
    public abstract BigDecimal currentLimitAmount();

    @Nullable
    public abstract BigDecimal currentApy();

    @RequiredByAccount("INSTALLMENT_LOAN")
    @Nullable
    public abstract BigDecimal adjustmentPayOffAmount();

    @Nullable
    public abstract BigDecimal escrow();

    @Nullable
    public abstract VWAAGrowthAccount growthAccountCount();

    @Nullable
    public abstract BigDecimal shortageAmount();

    @Nullable
    public abstract BigDecimal currentLimitAvailable();

    // Turns a rate into a fraction; route-less non-commercial rates are scaled by 100 first
    public BigDecimal interestRateConverter(BigDecimal interestRateAmount) {
        // converterRate is 1 for a commercial loan or for any detail with a route, and 100
        // otherwise; it is only applied in the route-less branch below.
        double converterRate = "COMMERCIAL_LOAN".equals(type()) || route() != null ? 1 : 100;
        // A null input gives 0.0, never null. Examples: no route, SAVINGS, 0.05 becomes 0.05×100 =
        // 5.0, then /100 = 0.05; no route, COMMERCIAL_LOAN, 4.5 becomes 4.5×1, then 0.045; any
        // route, 4.5 gives 0.045. The multiply goes through double, and dividing by 100 always
        // terminates, so divide needs no rounding mode.
        return interestRateAmount != null ? BigDecimal.valueOf(route() == null ? interestRateAmount.doubleValue() * converterRate : interestRateAmount.doubleValue()).divide(new BigDecimal(100)) : BigDecimal.valueOf(0.0);
    }

    @RequiredByAccount("SMART_ACCESS_GPR")
    @Nullable
    public abstract OffsetDateTime expiration();

    /**
     * Takes the route from the passed Account but the type from this detail. When the account has
     * a route, a revolving type qualifies only if that route equals the FDR or ACLS loan route
     * string exactly, which is case-sensitive, unlike the ACBS checks below. When the account has
     * no route, any revolving type qualifies.
     */
    private boolean isFdrAndAclsSearchEnabled(Account account) {
        return account.route() != null ? "REVOLVING_CREDIT_ACCOUNT".equals(type()) && (Route.FDR_LOAN_ACCOUNT.getRoute().equals(account.route()) || Route.ACLS_LOAN_ACCOUNT.getRoute().equals(account.route())) : "REVOLVING_CREDIT_ACCOUNT".equals(type());
    }

    /**
     * The constant's string is the receiver and the comparison ignores case, so a null route()
     * gives false and a differently cased route still matches.
     */
    public boolean isRouteACBSCommitment() {
        return Route.ACBS_COMMITMENT_ACCOUNT.getRoute().equalsIgnoreCase(route());
    }

    /**
     * Same matching rule as isRouteACBSCommitment, against the ACBS loan route.
     */
    public boolean isRouteACBSLoanAccount() {
        return Route.ACBS_LOAN_ACCOUNT.getRoute().equalsIgnoreCase(route());
    }

    /**
     * Presets the four primitive flags to false and displayName and productDescription to empty
     * strings, so a fresh builder starts from those values instead of null; callers can still
     * overwrite any of them before build().
     */
    @NonNull
    public static Builder builder() {
        return new $AutoValue_AccountDetail.Builder().isMerchant(false).statementsActivated(false).statementsEligible(false).linkCampusCardEligible(false).displayName("").productDescription("");

    }

    /**
     * DEPOSIT, SAVINGS and MONEY_MARKET return true without reading account. CREDIT_CARD is true
     * unless account.onyxProduct(), and COMMERCIAL_LOAN is true unless this route is the ACBS
     * commitment. Any other type then depends on account.isHelocAccount() and the revolving rule
     * in isFdrAndAclsSearchEnabled, and INSTALLMENT_LOAN is checked last. Example: a
     * COMMERCIAL_LOAN with an ACBS commitment route (any case) gives false unless the account is a
     * HELOC.
     */
    public boolean isSearchEnabled(Account account) {
        return "DEPOSIT".equals(type()) || "SAVINGS".equals(type()) || ("CREDIT_CARD".equals(type()) && !account.onyxProduct()) || "MONEY_MARKET".equals(type()) || ("COMMERCIAL_LOAN".equals(type()) && !isRouteACBSCommitment()) || account.isHelocAccount() || isFdrAndAclsSearchEnabled(account) || "INSTALLMENT_LOAN".equals(type());
    }

    @Nullable
    public abstract String fundedAccountId();

    @Nullable
    public abstract FdrAutoPay fdrAutopay();

    /**
     * JSON key merchantIndicator; a primitive, so it is required and defaulted to false by both
     * builder paths.
     */
    @SerializedName("merchantIndicator")
    public abstract boolean isMerchant();

    public abstract boolean statementsEligible();

    @Nullable
    public abstract String maskedAccountNumber();

    public abstract boolean linkCampusCardEligible();

    /**
     * AutoValue generates this to return a builder already holding every value of this instance;
     * building from it yields a new object and leaves this one unchanged.
     */
    public abstract Builder copyBuilder();

    @NonNull
    public static TypeAdapter<AccountDetail> typeAdapter(Gson gson) {
        return new AutoValue_AccountDetail.GsonTypeAdapter(gson);
    }

    /**
     * Each setter returns this builder for chaining, and calling a setter again replaces the
     * earlier value.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable String id);

        public abstract Builder mdmContractIdentifier(String mdmContractIdentifier);

        public abstract Builder type(String type);

        public abstract Builder contractId(@Nullable String contractId);

        public abstract Builder accountTypeCode(String accountTypeCode);

        public abstract Builder accountOpenDate(OffsetDateTime accountOpenDate);

        public abstract Builder productDescription(@Nullable String productDescription);

        public abstract Builder displayName(@Nullable String displayName);

        public abstract Builder lastDepositDate(OffsetDateTime lastDepositDate);

        public abstract Builder lastDepositAmount(BigDecimal lastDepositAmount);

        public abstract Builder lastStatementDate(OffsetDateTime lastStatementDate);

        public abstract Builder lastStatementBalance(BigDecimal lastStatementBalance);

        public abstract Builder lastPaymentDate(OffsetDateTime lastPaymentDate);

        public abstract Builder lastPayment(BigDecimal lastPayment);

        public abstract Builder creditCardBalance(BigDecimal creditCardBalance);

        public abstract Builder minPaymentDue(BigDecimal minPaymentDue);

        public abstract Builder purchaseAPR(BigDecimal purchaseAPR);

        public abstract Builder cashAdvanceBalance(BigDecimal cashAdvanceBalance);

        public abstract Builder cashAdvanceAPR(BigDecimal cashAdvanceAPR);

        public abstract Builder cashAdvanceAvailable(BigDecimal cashAdvanceAvailable);

        public abstract Builder creditLine(BigDecimal creditLine);

        public abstract Builder nextStatementDate(OffsetDateTime nextStatementDate);

        public abstract Builder paymentDueDate(OffsetDateTime paymentDueDate);

        public abstract Builder availableCredit(BigDecimal availableCredit);

        public abstract Builder pendingCharges(BigDecimal pendingCharges);

        public abstract Builder currentBalance(BigDecimal currentBalance);

        public abstract Builder currentInterestRate(BigDecimal currentInterestRate);

        public abstract Builder nickName(@Nullable String nickName);

        public abstract Builder originalNoteDate(OffsetDateTime originalNoteDate);

        public abstract Builder principalBalance(BigDecimal principalBalance);

        public abstract Builder lastPaymentAmount(BigDecimal lastPaymentAmount);

        public abstract Builder packageCode(@Nullable String packageCode);

        public abstract Builder businessAccount(@Nullable Boolean businessAccount);

        public abstract Builder specCode(@Nullable String specCode);

        public abstract Builder adjustedPayoffAmount(BigDecimal adjustedPayoffAmount);

        public abstract Builder accountSource(@Nullable String accountSource);

        /**
         * Setting any route turns interestRateConverter into plain division by 100 and lets the
         * ACBS route checks match.
         */
        public abstract Builder route(String route);

        public abstract Builder displayOrder(@Nullable Integer displayOrder);

        public abstract Builder nextPaymentAmount(BigDecimal nextPaymentAmount);

        public abstract Builder maxCreditLimit(BigDecimal maxCreditAmount);

        public abstract Builder nextPaymentDueDate(OffsetDateTime nextPaymentDueDate);

        public abstract Builder maturityDate(OffsetDateTime maturityDate);

        public abstract Builder originationDate(OffsetDateTime originationDate);

        public abstract Builder interestPaidYearToDate(BigDecimal interestPaidYearToDate);

        public abstract Builder interestPaidLastYear(BigDecimal interestPaidLastYear);

        public abstract Builder mortgagePayment(BigDecimal mortgagePayment);

        public abstract Builder principalAndInterestAmount(BigDecimal principalAndInterestAmount);

        public abstract Builder principalPaidYearToDate(BigDecimal principalPaidYearToDate);

        public abstract Builder mortgageInsurancePremiumYearToDate(BigDecimal mortgageInsurancePremiumYearToDate);

        public abstract Builder hazardInsurancePaidYearToDate(BigDecimal hazardInsurancePaidYearToDate);

        public abstract Builder homeownersInsurancePayment(BigDecimal homeownersInsurancePayment);

        public abstract Builder taxPaymentDue(BigDecimal taxPaymentDue);

        public abstract Builder propertyTaxesPaidYearToDate(BigDecimal propertyTaxesPaidYearToDate);

        public abstract Builder originalLoanAmount(BigDecimal originalLoanAmount);

        public abstract Builder interestRate(BigDecimal interestRate);

        public abstract Builder ledgerBalance(BigDecimal ledgerBalance);

        public abstract Builder interestLastYear(BigDecimal interestLastYear);

        public abstract Builder interestThisYear(BigDecimal interestThisYear);

        public abstract Builder pendingDeposits(BigDecimal pendingDeposits);

        public abstract Builder pendingWithdrawals(BigDecimal pendingWithdrawals);

        public abstract Builder availableBalance(BigDecimal availableBalance);

        public abstract Builder billedAndUnpaidAmount(BigDecimal billedAndUnpaidAmount);

        public abstract Builder balance(BigDecimal balance);

        public abstract Builder interestPaidToDate(BigDecimal interestPaidToDate);

        public abstract Builder interestPaidLastYr(BigDecimal interestPaidLastYr);

        public abstract Builder interestFrequency(String interestFrequency);

        public abstract Builder latestInterestPaidAmt(BigDecimal latestInterestPaidAmt);

        public abstract Builder latestInterestPaidDt(OffsetDateTime latestInterestPaidDt);

        public abstract Builder issuedDate(OffsetDateTime issuedDate);

        /**
         * getTermRateUnit yields a value only when both this and termRateUnit are set.
         */
        public abstract Builder termRate(Integer termRate);

        public abstract Builder termRateUnit(String termRateUnit);

        public abstract Builder termRateInMonths(Integer termRateInMonths);

        public abstract Builder interestMethod(String interestMethod);

        public abstract Builder currentLimitAmount(@Nullable BigDecimal currentLimitAmount);

        public abstract Builder expiration(OffsetDateTime expiration);

        public abstract Builder accountProduct(@Nullable String accountProduct);

        public abstract Builder currentApy(BigDecimal currentApy);

        public abstract Builder adjustmentPayOffAmount(BigDecimal adjustmentPayOffAmount);

        public abstract Builder escrow(BigDecimal escrow);

        public abstract Builder growthAccountCount(VWAAGrowthAccount growthAccountCount);

        public abstract Builder shortageAmount(BigDecimal shortageAmount);

        public abstract Builder currentLimitAvailable(@Nullable BigDecimal currentLimitAvailable);

        public abstract Builder introductoryPurchaseAPR(BigDecimal introductoryAPR);

        public abstract Builder introductoryAprExpirationDate(OffsetDateTime introductoryAprExpirationDate);

        public abstract Builder fundedAccountId(String fundedAccountId);

        public abstract Builder fdrAutopay(FdrAutoPay fdrAutoPay);

        public abstract Builder isMerchant(boolean isMerchant);

        public abstract Builder statementsActivated(boolean statementsActivated);

        public abstract Builder statementsEligible(boolean statementsEligible);

        public abstract Builder maskedAccountNumber(@Nullable String maskedAccountNumber);

        public abstract Builder linkCampusCardEligible(boolean linkCampusCardEligible);

        /**
         * builder() already presets the flags, but builders reached another way (for example one
         * on which a flag was never set) would otherwise reach autoBuild with a required primitive
         * missing. Each flag is therefore defaulted here only if it is still absent, so a true set
         * earlier is kept.
         */
        public AccountDetail build() {
            // The Optional getter is empty until the matching setter has been called, which lets
            // build() test the flag without triggering autoBuild's missing-property check.
            if (!isMerchant().isPresent()) {
                this.isMerchant(false);
            }
            if (!statementsActivated().isPresent()) {
                this.statementsActivated(false);
            }
            if (!statementsEligible().isPresent()) {
                this.statementsEligible(false);
            }
            if (!linkCampusCardEligible().isPresent()) {
                this.linkCampusCardEligible(false);
            }
            // Runs only after all four defaults are applied; AutoValue's generated code rejects
            // any required property still unset, and the primitive flags are the only getters here
            // without @Nullable.
            return autoBuild();
        }

        /**
         * AutoValue implements these Optional-returning getters from the builder's current state;
         * they are used only by build() above.
         */
        public abstract Optional<Boolean> isMerchant();

        public abstract Optional<Boolean> statementsActivated();

        public abstract Optional<Boolean> statementsEligible();

        public abstract Optional<Boolean> linkCampusCardEligible();

        /**
         * Generated final step; build() wraps it so the flag defaults always come first.
         */
        public abstract AccountDetail autoBuild();
    }
}

/*
 * Converts AccountDetail values to flat JSON objects and back with Gson, and provides the concrete
 * final subclass whose constructor passes every property, in order, to $AutoValue_AccountDetail.
 * GsonTypeAdapter.write visits the properties in one fixed order and writes each under its JSON
 * key, writing a JSON null for a null reference; the primitive flags are always written.
 * GsonTypeAdapter.read takes an object's keys in any order, skips null values and unknown keys,
 * passes each recognised value to an AccountDetail.Builder and returns builder.build(). Both
 * directions share lazily filled volatile caches of delegate adapters, taken from the Gson
 * instance given to the adapter's constructor. Five properties use JSON keys that differ from
 * their names, and write and read use the same keys, so read recognises every key that write
 * emits.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAGrowthAccount;

import java.time.OffsetDateTime;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Package-private and final. It adds no fields or methods of its own beyond the constructor. The
 * nested adapter never calls this constructor; it builds instances through
 * AccountDetail.builder(), so code that needs JSON support depends only on AccountDetail and its
 * Builder.
 */
final class AutoValue_AccountDetail extends $AutoValue_AccountDetail {
    public AutoValue_AccountDetail(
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
        // The arguments are positional and are forwarded in exactly the declared order. Several
        // neighbours share a type, such as adjustmentPayOffAmount and adjustedPayoffAmount, or
        // interestPaidLastYear and interestPaidLastYr, which are all BigDecimal. Swapping two of
        // them would still compile but would silently store each value under the other property.
        super(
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
                mdmContractIdentifier
        );
    }

    /**
     * Holds no per-document state, only the Gson instance and one cached delegate per value type,
     * so a single instance can serve any number of write and read calls. Each delegate is looked
     * up on first use and then reused, and every lookup-and-store step in both methods follows the
     * same local-copy pattern.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<AccountDetail> {
        /**
         * Source of every delegate. The encoding of each value comes from whatever this Gson
         * instance resolves for its type: the built-in adapters for String, BigDecimal, Boolean
         * and Integer, and whatever it has for OffsetDateTime, FdrAutoPay and VWAAGrowthAccount.
         */
        private final Gson gson;
        /**
         * Shared by every String property in both write and read. It stays null until the first
         * non-null String is written or the first String key is read. Because it is volatile, a
         * reference stored by one thread is visible to others; if two threads both see null, each
         * fetches from Gson and the later store replaces the earlier one.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Serves the largest group of properties, the amounts, balances and rates, including
         * introductoryPurchaseAPR under its promoPurchaseAPR key. It is filled the first time any
         * of them needs encoding or decoding.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        /**
         * Used for the three primitive flags and for isMerchant under merchantIndicator. Because
         * those flags are written unconditionally, every non-null write call fills this cache on
         * its first use.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Used for every date-time property. The text or shape each date takes in JSON is set
         * entirely by the adapter the Gson instance returns for OffsetDateTime, not by this class.
         */
        private volatile TypeAdapter<OffsetDateTime> offsetDateTimeAdapter;
        /**
         * Used only for termRateInMonths, termRate and displayOrder, the three Integer-typed
         * properties.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * A second Boolean cache, used only for the nullable businessAccount. It is filled
         * independently of booleanAdapter, so Gson may be asked for the Boolean adapter once for
         * each of the two fields.
         */
        private volatile TypeAdapter<Boolean> businessAccountAdapter;
        /**
         * Delegate for the nested value under the fdrAutopay key; its JSON shape comes from
         * whatever the Gson instance resolves for FdrAutoPay.
         */
        private volatile TypeAdapter<FdrAutoPay> fdrAutoPayAdapter;
        /**
         * Delegate for the growthAccountCount key, which carries a VWAAGrowthAccount value encoded
         * by this adapter rather than an Integer.
         */
        private volatile TypeAdapter<VWAAGrowthAccount> vwaaGrowthAccountAdapter;

        /**
         * Performs no lookups. Any failure Gson raises for a type surfaces on the first write or
         * read that needs that type, not when the adapter is constructed.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes one JSON object with a key for every property, in a fixed order. A null reference
         * is written as nullValue after its key; with Gson's JsonWriter, if serializeNulls is off
         * the writer drops that key and the null together, and if it is on the key appears with
         * null. The primitive flags always produce true or false.
         */
        @Override
        public void write(JsonWriter jsonWriter, AccountDetail object) throws IOException {
            // A null AccountDetail becomes the JSON literal null rather than an empty object,
            // matching read, which returns null when it meets a null token.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Must be paired with the endObject call at the end of this method. If a delegate
            // throws IOException partway through, the writer is left inside an unclosed object and
            // the output is incomplete.
            jsonWriter.beginObject();
            // The id property is published as accountId, not id. Read maps accountId back to
            // builder.id, so renaming the key on only one side would drop ids on a round trip.
            jsonWriter.name("accountId");
            // The null test comes before the adapter lookup, so a value whose String properties
            // are all null never asks Gson for the String adapter during write.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, so the null test and the write call
                // use the same reference even if another thread stores into the field meanwhile.
                // Every later non-null property repeats this pattern.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                // For an id of "A1" the output so far is {"accountId":"A1".
                stringAdapter.write(jsonWriter, object.id());
            }
            // Keeps its property name as its key. On input it is matched in the default chain of
            // read, not in a switch case; for example "contractId":"C-9" sets contractId to C-9.
            jsonWriter.name("contractId");
            if (object.contractId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.contractId());
            }
            // Gson's BigDecimal adapter writes the value's own string form, so scale is kept:
            // 1500.00 goes out as 1500.00, not 1500.
            jsonWriter.name("currentLimitAmount");
            if (object.currentLimitAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.currentLimitAmount());
            }
            // If an earlier BigDecimal property was non-null, the cache is already filled, so this
            // block only reads the field and writes.
            jsonWriter.name("currentLimitAvailable");
            if (object.currentLimitAvailable() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.currentLimitAvailable());
            }
            // The type property travels as accountType, one of the five renamed keys, and read has
            // a dedicated switch case for it.
            jsonWriter.name("accountType");
            if (object.type() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.type());
            }
            // Written as-is through Gson's String adapter, which leaves escaping to the
            // JsonWriter; a value containing a double quote comes out as \" inside the string.
            jsonWriter.name("displayName");
            if (object.displayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.displayName());
            }
            // Emitted exactly as the property holds it; no masking or formatting happens in this
            // adapter, so the JSON carries whatever the string already contains.
            jsonWriter.name("maskedAccountNumber");
            if (object.maskedAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.maskedAccountNumber());
            }
            // Free-text String written under the same key it is read from, with the usual
            // null-or-value branch.
            jsonWriter.name("productDescription");
            if (object.productDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.productDescription());
            }
            // Primitive flag: it has no null branch because a boolean autoboxes to a non-null
            // Boolean, so this key always appears with true or false, even when the caller never
            // set it.
            jsonWriter.name("statementsActivated");
            // Declared at method scope, not inside a block, so the next two flags reassign this
            // same local instead of declaring new ones. The name also shadows the field, which is
            // why the field is reached through this.booleanAdapter.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.statementsActivated());
            // Second of the three consecutive primitive flags, always written.
            jsonWriter.name("statementsEligible");
            // Re-reads the cache; once the statementsActivated step has run it is non-null, so
            // this lookup branch does not call Gson here.
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.statementsEligible());
            // Last of the three consecutive primitive flags; like the other two it is written even
            // when false.
            jsonWriter.name("linkCampusCardEligible");
            booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.linkCampusCardEligible());
            // String key; like the other optional Strings, a null here is written as nullValue.
            jsonWriter.name("fundedAccountId");
            if (object.fundedAccountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.fundedAccountId());
            }
            // Distinct from the accountType key that carries the type property; both are written,
            // and each is read back into its own property.
            jsonWriter.name("accountTypeCode");
            if (object.accountTypeCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.accountTypeCode());
            }
            // Plain String property whose key matches its name.
            jsonWriter.name("route");
            if (object.route() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.route());
            }
            // First property of a run of BigDecimal amounts that share one cache and one code
            // shape; only the key and the getter change from block to block.
            jsonWriter.name("availableBalance");
            if (object.availableBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.availableBalance());
            }
            // Written independently of availableBalance; nothing here compares or derives one
            // balance from another.
            jsonWriter.name("ledgerBalance");
            if (object.ledgerBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.ledgerBalance());
            }
            // Negative amounts keep their sign, for example -25.00 goes out as -25.00.
            jsonWriter.name("pendingWithdrawals");
            if (object.pendingWithdrawals() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.pendingWithdrawals());
            }
            // Amount written under the same key name read uses.
            jsonWriter.name("pendingDeposits");
            if (object.pendingDeposits() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.pendingDeposits());
            }
            // BigDecimal figure; null when the property is absent.
            jsonWriter.name("interestThisYear");
            if (object.interestThisYear() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.interestThisYear());
            }
            // Same shape as interestThisYear, under its own key.
            jsonWriter.name("interestLastYear");
            if (object.interestLastYear() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.interestLastYear());
            }
            // Pairs with the date under lastDepositDate, but the two are written independently, so
            // either may be null while the other is set.
            jsonWriter.name("lastDepositAmount");
            if (object.lastDepositAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.lastDepositAmount());
            }
            // First OffsetDateTime property. Its cache is filled here on the first non-null date,
            // and the JSON form of the date is whatever the Gson instance's OffsetDateTime adapter
            // produces.
            jsonWriter.name("lastDepositDate");
            if (object.lastDepositDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.lastDepositDate());
            }
            // Amount written independently of the date under the next key.
            jsonWriter.name("lastStatementBalance");
            if (object.lastStatementBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.lastStatementBalance());
            }
            // Date written through the shared OffsetDateTime cache.
            jsonWriter.name("lastStatementDate");
            if (object.lastStatementDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.lastStatementDate());
            }
            // Not the same key as adjustedPayoffAmount below; both are written, and each is read
            // back into its own builder setter.
            jsonWriter.name("adjustmentPayOffAmount");
            if (object.adjustmentPayOffAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.adjustmentPayOffAmount());
            }
            // Written separately from adjustmentPayOffAmount, so a value may carry both, one, or
            // neither.
            jsonWriter.name("adjustedPayoffAmount");
            if (object.adjustedPayoffAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.adjustedPayoffAmount());
            }
            // Amount of the next payment, independent of the due date under the following key.
            jsonWriter.name("nextPaymentAmount");
            if (object.nextPaymentAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.nextPaymentAmount());
            }
            // Date-time under the shared OffsetDateTime cache.
            jsonWriter.name("nextPaymentDueDate");
            if (object.nextPaymentDueDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.nextPaymentDueDate());
            }
            // BigDecimal balance, kept separate from balance and from the other balance keys.
            jsonWriter.name("currentBalance");
            if (object.currentBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.currentBalance());
            }
            // No scaling happens in this adapter: 4.25 goes out as 4.25 and 0.0425 as 0.0425,
            // exactly as the BigDecimal holds it.
            jsonWriter.name("currentInterestRate");
            if (object.currentInterestRate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.currentInterestRate());
            }
            // Year-to-date amount written unchanged.
            jsonWriter.name("interestPaidYearToDate");
            if (object.interestPaidYearToDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.interestPaidYearToDate());
            }
            // Its key name differs from interestPaidYearToDate by one word, and both are written
            // separately.
            jsonWriter.name("interestPaidToDate");
            if (object.interestPaidToDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.interestPaidToDate());
            }
            // The Dt suffix is part of the JSON key as well, so read must match the same spelling.
            jsonWriter.name("latestInterestPaidDt");
            if (object.latestInterestPaidDt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.latestInterestPaidDt());
            }
            // Amt is likewise spelled out only as the key shows; a sender using
            // latestInterestPaidAmount would not match on read.
            jsonWriter.name("latestInterestPaidAmt");
            if (object.latestInterestPaidAmt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.latestInterestPaidAmt());
            }
            // String value, written verbatim.
            jsonWriter.name("interestFrequency");
            if (object.interestFrequency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.interestFrequency());
            }
            // String value, written verbatim.
            jsonWriter.name("interestMethod");
            if (object.interestMethod() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.interestMethod());
            }
            // Has a near twin, interestPaidLastYr, below; both keys are emitted every time, and
            // each maps to its own property on read.
            jsonWriter.name("interestPaidLastYear");
            if (object.interestPaidLastYear() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.interestPaidLastYear());
            }
            // Separate from interestPaidLastYear; a sender that fills only one of the two leaves
            // the other null after read.
            jsonWriter.name("interestPaidLastYr");
            if (object.interestPaidLastYr() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.interestPaidLastYr());
            }
            // Date-time through the shared OffsetDateTime cache.
            jsonWriter.name("originationDate");
            if (object.originationDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.originationDate());
            }
            // Date-time through the shared OffsetDateTime cache.
            jsonWriter.name("maturityDate");
            if (object.maturityDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.maturityDate());
            }
            // Distinct from lastPaymentAmount further down; both keys are written and read
            // independently.
            jsonWriter.name("lastPayment");
            if (object.lastPayment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.lastPayment());
            }
            // Date-time under its own key.
            jsonWriter.name("lastPaymentDate");
            if (object.lastPaymentDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.lastPaymentDate());
            }
            // Date-time under its own key.
            jsonWriter.name("originalNoteDate");
            if (object.originalNoteDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.originalNoteDate());
            }
            // Separate property from lastPayment; both may be present in one object.
            jsonWriter.name("lastPaymentAmount");
            if (object.lastPaymentAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.lastPaymentAmount());
            }
            // Credit amount through the BigDecimal cache.
            jsonWriter.name("maxCreditLimit");
            if (object.maxCreditLimit() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.maxCreditLimit());
            }
            // Credit amount through the BigDecimal cache.
            jsonWriter.name("availableCredit");
            if (object.availableCredit() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.availableCredit());
            }
            // Generic balance key, independent of currentBalance, principalBalance and the other
            // balance keys.
            jsonWriter.name("balance");
            if (object.balance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.balance());
            }
            // Separate from currentInterestRate; each is written from its own getter.
            jsonWriter.name("interestRate");
            if (object.interestRate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.interestRate());
            }
            // Integer goes out as a JSON number, for example 60; termRateInMonths and termRate are
            // written independently, and no conversion between them happens here.
            jsonWriter.name("termRateInMonths");
            if (object.termRateInMonths() == null) {
                jsonWriter.nullValue();
            } else {
                // First use of the Integer cache in write; displayOrder and termRate reuse it.
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.termRateInMonths());
            }
            // Integer written without reference to termRateUnit; pairing the two is left to
            // whoever reads the JSON.
            jsonWriter.name("termRate");
            if (object.termRate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.termRate());
            }
            // String; null writes nullValue like the other Strings.
            jsonWriter.name("termRateUnit");
            if (object.termRateUnit() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.termRateUnit());
            }
            // Date-time under its own key.
            jsonWriter.name("issuedDate");
            if (object.issuedDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.issuedDate());
            }
            // BigDecimal amount, null-or-value as usual.
            jsonWriter.name("billedAndUnpaidAmount");
            if (object.billedAndUnpaidAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.billedAndUnpaidAmount());
            }
            // First of a run of BigDecimal amounts for the mortgage keys; each is independent and
            // none is computed from another here.
            jsonWriter.name("principalBalance");
            if (object.principalBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.principalBalance());
            }
            // Amount written unchanged; nothing here sums its parts such as
            // principalAndInterestAmount.
            jsonWriter.name("mortgagePayment");
            if (object.mortgagePayment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.mortgagePayment());
            }
            // Amount written unchanged.
            jsonWriter.name("principalAndInterestAmount");
            if (object.principalAndInterestAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.principalAndInterestAmount());
            }
            // Amount written unchanged.
            jsonWriter.name("homeownersInsurancePayment");
            if (object.homeownersInsurancePayment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.homeownersInsurancePayment());
            }
            // Amount written unchanged.
            jsonWriter.name("taxPaymentDue");
            if (object.taxPaymentDue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.taxPaymentDue());
            }
            // Amount written unchanged.
            jsonWriter.name("originalLoanAmount");
            if (object.originalLoanAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.originalLoanAmount());
            }
            // Year-to-date amount.
            jsonWriter.name("principalPaidYearToDate");
            if (object.principalPaidYearToDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.principalPaidYearToDate());
            }
            // Year-to-date amount.
            jsonWriter.name("propertyTaxesPaidYearToDate");
            if (object.propertyTaxesPaidYearToDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.propertyTaxesPaidYearToDate());
            }
            // Year-to-date amount.
            jsonWriter.name("hazardInsurancePaidYearToDate");
            if (object.hazardInsurancePaidYearToDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.hazardInsurancePaidYearToDate());
            }
            // Longest key in the object; read matches it with the same exact, case-sensitive
            // spelling.
            jsonWriter.name("mortgageInsurancePremiumYearToDate");
            if (object.mortgageInsurancePremiumYearToDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.mortgageInsurancePremiumYearToDate());
            }
            // Date-time under the expiration key.
            jsonWriter.name("expiration");
            if (object.expiration() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.expiration());
            }
            // Start of the card-related amounts; all use the shared BigDecimal cache.
            jsonWriter.name("creditCardBalance");
            if (object.creditCardBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.creditCardBalance());
            }
            // Amount written unchanged.
            jsonWriter.name("minPaymentDue");
            if (object.minPaymentDue() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.minPaymentDue());
            }
            // Date-time, distinct from nextPaymentDueDate; both are written.
            jsonWriter.name("paymentDueDate");
            if (object.paymentDueDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.paymentDueDate());
            }
            // Amount written unchanged.
            jsonWriter.name("creditLine");
            if (object.creditLine() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.creditLine());
            }
            // Amount written unchanged.
            jsonWriter.name("pendingCharges");
            if (object.pendingCharges() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.pendingCharges());
            }
            // Date-time under its own key.
            jsonWriter.name("nextStatementDate");
            if (object.nextStatementDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.nextStatementDate());
            }
            // Amount written unchanged.
            jsonWriter.name("cashAdvanceBalance");
            if (object.cashAdvanceBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.cashAdvanceBalance());
            }
            // Amount written unchanged.
            jsonWriter.name("cashAdvanceAvailable");
            if (object.cashAdvanceAvailable() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.cashAdvanceAvailable());
            }
            // Rate as held in the BigDecimal, not rescaled.
            jsonWriter.name("cashAdvanceAPR");
            if (object.cashAdvanceAPR() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.cashAdvanceAPR());
            }
            // Separate from introductoryPurchaseAPR, which is written later under
            // promoPurchaseAPR.
            jsonWriter.name("purchaseAPR");
            if (object.purchaseAPR() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.purchaseAPR());
            }
            // Nullable Integer; a null is written as nullValue rather than a default such as 0.
            jsonWriter.name("displayOrder");
            if (object.displayOrder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(jsonWriter, object.displayOrder());
            }
            // String key; nickName keeps its mixed-case spelling in JSON.
            jsonWriter.name("nickName");
            if (object.nickName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.nickName());
            }
            // String code, written verbatim.
            jsonWriter.name("specCode");
            if (object.specCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.specCode());
            }
            // String, written verbatim.
            jsonWriter.name("accountProduct");
            if (object.accountProduct() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.accountProduct());
            }
            // String code, written verbatim.
            jsonWriter.name("packageCode");
            if (object.packageCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.packageCode());
            }
            // String, written verbatim.
            jsonWriter.name("accountSource");
            if (object.accountSource() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.accountSource());
            }
            // Unlike the primitive flags, businessAccount is a boxed Boolean, so it can be null
            // and goes through a null check. It uses its own businessAccountAdapter cache, even
            // though the type is the same as booleanAdapter's.
            jsonWriter.name("businessAccount");
            if (object.businessAccount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> businessAccountAdapter = this.businessAccountAdapter;
                if (businessAccountAdapter == null) {
                    businessAccountAdapter = gson.getAdapter(Boolean.class);
                    this.businessAccountAdapter = businessAccountAdapter;
                }
                businessAccountAdapter.write(jsonWriter, object.businessAccount());
            }
            // Renamed key: introductoryPurchaseAPR is written as promoPurchaseAPR, and read has a
            // switch case mapping it back.
            jsonWriter.name("promoPurchaseAPR");
            if (object.introductoryPurchaseAPR() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.introductoryPurchaseAPR());
            }
            // Renamed key: introductoryAprExpirationDate is written as
            // promoPurchaseAPRExpirationDate. Read matches keys with exact equality, so this
            // longer key is never confused with promoPurchaseAPR.
            jsonWriter.name("promoPurchaseAPRExpirationDate");
            if (object.introductoryAprExpirationDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.introductoryAprExpirationDate());
            }
            // Amount written unchanged.
            jsonWriter.name("escrow");
            if (object.escrow() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.escrow());
            }
            // Amount written unchanged.
            jsonWriter.name("shortageAmount");
            if (object.shortageAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.shortageAmount());
            }
            // Date-time under its own key.
            jsonWriter.name("accountOpenDate");
            if (object.accountOpenDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeAdapter == null) {
                    offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                    this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                }
                offsetDateTimeAdapter.write(jsonWriter, object.accountOpenDate());
            }
            // Rate written unchanged.
            jsonWriter.name("currentApy");
            if (object.currentApy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, object.currentApy());
            }
            // Nested value: the FdrAutoPay delegate writes whatever JSON it produces, for example
            // an object, as the value of this key.
            jsonWriter.name("fdrAutopay");
            if (object.fdrAutopay() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<FdrAutoPay> fdrAutoPayAdapter = this.fdrAutoPayAdapter;
                if (fdrAutoPayAdapter == null) {
                    fdrAutoPayAdapter = gson.getAdapter(FdrAutoPay.class);
                    this.fdrAutoPayAdapter = fdrAutoPayAdapter;
                }
                fdrAutoPayAdapter.write(jsonWriter, object.fdrAutopay());
            }
            // The key says count, but the value is a VWAAGrowthAccount written by its own
            // delegate, so the JSON shape is whatever that type's adapter produces.
            jsonWriter.name("growthAccountCount");
            if (object.growthAccountCount() == null) {
                jsonWriter.nullValue();
            } else {
                // Kept on one local, like the other caches, so the null test and the write call
                // see the same reference.
                TypeAdapter<VWAAGrowthAccount> vwaaGrowthAccountAdapter = this.vwaaGrowthAccountAdapter;
                if (vwaaGrowthAccountAdapter == null) {
                    vwaaGrowthAccountAdapter = gson.getAdapter(
                            VWAAGrowthAccount.class
                    );
                    this.vwaaGrowthAccountAdapter = vwaaGrowthAccountAdapter;
                }
                vwaaGrowthAccountAdapter.write(jsonWriter, object.growthAccountCount());
            }
            // isMerchant travels as merchantIndicator. Being a primitive boolean, it has no null
            // branch and is always written.
            jsonWriter.name("merchantIndicator");
            // A new local name is needed because booleanAdapter is already declared at method
            // scope, and Java forbids redeclaring it; this local still reads and fills the shared
            // booleanAdapter field.
            TypeAdapter<Boolean> merchantIndicatorAdapter = this.booleanAdapter;
            if (merchantIndicatorAdapter == null) {
                merchantIndicatorAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = merchantIndicatorAdapter;
            }
            merchantIndicatorAdapter.write(jsonWriter, object.isMerchant());
            // Last key of the object, a nullable String.
            jsonWriter.name("mdmContractIdentifier");
            if (object.mdmContractIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.mdmContractIdentifier());
            }
            // Closes the object opened before accountId; without it the JsonWriter would reject
            // further sibling values or a close of the document.
            jsonWriter.endObject();
        }

        /**
         * Builds one AccountDetail from one JSON object. Keys may arrive in any order, a null
         * value leaves the property unset, unknown keys are skipped whole, and the result is
         * whatever builder.build() returns.
         */
        @Override
        public AccountDetail read(JsonReader jsonReader) throws IOException {
            // A top-level null yields a null AccountDetail. nextNull must still be called so the
            // reader moves past the token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws IllegalStateException when the next token is not an object, for example an
            // array or a string, before any property is read.
            jsonReader.beginObject();
            // A fresh builder for each call, so nothing from one document leaks into the next
            // through this adapter.
            AccountDetail.Builder builder = AccountDetail.builder();
            // Runs until the object's end token. A key repeated in the input calls its setter
            // again in input order.
            while (jsonReader.hasNext()) {
                // The key is matched case-sensitively: accountid does not match accountId.
                String name = jsonReader.nextName();
                // Null values are consumed and ignored before dispatch, so
                // {"availableBalance":null} and an object without that key give the same builder
                // state. It also means the primitive flags are never given a null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The switch covers exactly the five keys that differ from their property names;
                // every key that matches its property name falls to the default chain below, and
                // any other key is skipped.
                switch (name) {
                    // accountId maps to builder.id; for example "accountId":"A1" sets id to A1.
                    case "accountId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.id(((String) stringAdapter.read(jsonReader)));
                        break;
                    }
                    // accountType maps to builder.type, mirroring the key write uses.
                    case "accountType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        builder.type(((String) stringAdapter.read(jsonReader)));
                        break;
                    }
                    // Maps promoPurchaseAPRExpirationDate to introductoryAprExpirationDate; the
                    // parsing rules belong to the OffsetDateTime adapter the Gson instance
                    // supplies.
                    case "promoPurchaseAPRExpirationDate": {
                        TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                        if (offsetDateTimeAdapter == null) {
                            offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                            this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                        }
                        builder.introductoryAprExpirationDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                jsonReader));
                        break;
                    }
                    // Maps promoPurchaseAPR to introductoryPurchaseAPR. With Gson's built-in
                    // BigDecimal adapter both 19.99 and "19.99" are accepted, and text that is not
                    // a number raises JsonSyntaxException.
                    case "promoPurchaseAPR": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        builder.introductoryPurchaseAPR(((BigDecimal) bigDecimalAdapter.read(
                                jsonReader)));
                        break;
                    }
                    // Maps merchantIndicator to isMerchant. With Gson's built-in Boolean adapter,
                    // a string value is parsed with Boolean.parseBoolean, so "TRUE" gives true and
                    // "yes" gives false, while a number makes the reader throw
                    // IllegalStateException.
                    case "merchantIndicator": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // No cast is needed here, and the null skip above guarantees a non-null
                        // Boolean.
                        builder.isMerchant(booleanAdapter.read(jsonReader));
                        break;
                    }
                    // Handles every key that equals its property name with a chain of exact
                    // comparisons; the first match reads the value, and a key matching none of
                    // them is skipped.
                    default: {
                        if ("contractId".equals(name)) {
                            // contractId is read here rather than in the switch because its key
                            // equals its property name.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.contractId(((String) stringAdapter.read(jsonReader)));
                        } else if ("currentLimitAmount".equals(name)) {
                            // currentLimitAmount: Gson's BigDecimal adapter reads the token's
                            // text, so 1500.00 keeps scale 2.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.currentLimitAmount(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("currentLimitAvailable".equals(name)) {
                            // currentLimitAvailable, read the same way as currentLimitAmount.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.currentLimitAvailable(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("displayName".equals(name)) {
                            // displayName; a JSON number here is accepted by Gson's String adapter
                            // and read as its text, so 42 becomes "42".
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.displayName(((String) stringAdapter.read(jsonReader)));
                        } else if ("maskedAccountNumber".equals(name)) {
                            // maskedAccountNumber is taken exactly as received; nothing here
                            // checks or re-masks it.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.maskedAccountNumber(((String) stringAdapter.read(jsonReader)));
                        } else if ("productDescription".equals(name)) {
                            // productDescription, a String.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.productDescription(((String) stringAdapter.read(jsonReader)));
                        } else if ("statementsActivated".equals(name)) {
                            // statementsActivated. A true or false token, or a string such as
                            // "true", is accepted; a number makes the reader throw
                            // IllegalStateException.
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            builder.statementsActivated(((Boolean) booleanAdapter.read(jsonReader)));
                        } else if ("statementsEligible".equals(name)) {
                            // statementsEligible, same Boolean rules as statementsActivated.
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            builder.statementsEligible(((Boolean) booleanAdapter.read(jsonReader)));
                        } else if ("linkCampusCardEligible".equals(name)) {
                            // linkCampusCardEligible, same Boolean rules as the other flags.
                            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                            if (booleanAdapter == null) {
                                booleanAdapter = gson.getAdapter(Boolean.class);
                                this.booleanAdapter = booleanAdapter;
                            }
                            builder.linkCampusCardEligible(((Boolean) booleanAdapter.read(jsonReader)));
                        } else if ("fundedAccountId".equals(name)) {
                            // fundedAccountId, a String.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.fundedAccountId(((String) stringAdapter.read(jsonReader)));
                        } else if ("accountTypeCode".equals(name)) {
                            // accountTypeCode, separate from the accountType case in the switch.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.accountTypeCode(((String) stringAdapter.read(jsonReader)));
                        } else if ("route".equals(name)) {
                            // route, a String.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.route(((String) stringAdapter.read(jsonReader)));
                        } else if ("availableBalance".equals(name)) {
                            // availableBalance starts the run of BigDecimal keys that share the
                            // cache and the cast.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.availableBalance(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("ledgerBalance".equals(name)) {
                            // ledgerBalance, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.ledgerBalance(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("pendingWithdrawals".equals(name)) {
                            // pendingWithdrawals, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.pendingWithdrawals(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("pendingDeposits".equals(name)) {
                            // pendingDeposits, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.pendingDeposits(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("interestThisYear".equals(name)) {
                            // interestThisYear, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.interestThisYear(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("interestLastYear".equals(name)) {
                            // interestLastYear, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.interestLastYear(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("lastDepositAmount".equals(name)) {
                            // lastDepositAmount, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.lastDepositAmount(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("lastDepositDate".equals(name)) {
                            // lastDepositDate is the first date branch; any date text the
                            // OffsetDateTime adapter cannot parse makes that adapter raise its own
                            // error and abandons the whole read.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.lastDepositDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("lastStatementBalance".equals(name)) {
                            // lastStatementBalance, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.lastStatementBalance(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("lastStatementDate".equals(name)) {
                            // lastStatementDate, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.lastStatementDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("adjustmentPayOffAmount".equals(name)) {
                            // adjustmentPayOffAmount, kept apart from adjustedPayoffAmount in the
                            // next branch.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.adjustmentPayOffAmount(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("adjustedPayoffAmount".equals(name)) {
                            // adjustedPayoffAmount, its own setter.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.adjustedPayoffAmount(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("nextPaymentAmount".equals(name)) {
                            // nextPaymentAmount, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.nextPaymentAmount(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("nextPaymentDueDate".equals(name)) {
                            // nextPaymentDueDate, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.nextPaymentDueDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("currentBalance".equals(name)) {
                            // currentBalance, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.currentBalance(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("currentInterestRate".equals(name)) {
                            // currentInterestRate, taken as sent with no rescaling.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.currentInterestRate(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("interestPaidYearToDate".equals(name)) {
                            // interestPaidYearToDate, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.interestPaidYearToDate(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("interestPaidToDate".equals(name)) {
                            // interestPaidToDate, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.interestPaidToDate(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("latestInterestPaidDt".equals(name)) {
                            // latestInterestPaidDt, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.latestInterestPaidDt((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("latestInterestPaidAmt".equals(name)) {
                            // latestInterestPaidAmt, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.latestInterestPaidAmt(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("interestFrequency".equals(name)) {
                            // interestFrequency, String.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.interestFrequency(((String) stringAdapter.read(jsonReader)));
                        } else if ("interestMethod".equals(name)) {
                            // interestMethod, String.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.interestMethod(((String) stringAdapter.read(jsonReader)));
                        } else if ("interestPaidLastYear".equals(name)) {
                            // interestPaidLastYear, separate from interestPaidLastYr.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.interestPaidLastYear(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("interestPaidLastYr".equals(name)) {
                            // interestPaidLastYr, its own setter.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.interestPaidLastYr(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("originationDate".equals(name)) {
                            // originationDate, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.originationDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("maturityDate".equals(name)) {
                            // maturityDate, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.maturityDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("lastPayment".equals(name)) {
                            // lastPayment, separate from lastPaymentAmount.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.lastPayment(((BigDecimal) bigDecimalAdapter.read(jsonReader)));
                        } else if ("lastPaymentDate".equals(name)) {
                            // lastPaymentDate, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.lastPaymentDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("originalNoteDate".equals(name)) {
                            // originalNoteDate, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.originalNoteDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("lastPaymentAmount".equals(name)) {
                            // lastPaymentAmount, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.lastPaymentAmount(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("maxCreditLimit".equals(name)) {
                            // maxCreditLimit, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.maxCreditLimit(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("availableCredit".equals(name)) {
                            // availableCredit, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.availableCredit(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("balance".equals(name)) {
                            // balance, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.balance(((BigDecimal) bigDecimalAdapter.read(jsonReader)));
                        } else if ("interestRate".equals(name)) {
                            // interestRate, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.interestRate(((BigDecimal) bigDecimalAdapter.read(jsonReader)));
                        } else if ("termRateInMonths".equals(name)) {
                            // termRateInMonths. Gson's Integer adapter accepts 60 and "60", but
                            // 1.5 raises JsonSyntaxException because it is not a whole number.
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            builder.termRateInMonths(((Integer) integerAdapter.read(jsonReader)));
                        } else if ("termRate".equals(name)) {
                            // termRate, same Integer rules.
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            builder.termRate(((Integer) integerAdapter.read(jsonReader)));
                        } else if ("termRateUnit".equals(name)) {
                            // termRateUnit, String.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.termRateUnit(((String) stringAdapter.read(jsonReader)));
                        } else if ("issuedDate".equals(name)) {
                            // issuedDate, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.issuedDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("billedAndUnpaidAmount".equals(name)) {
                            // billedAndUnpaidAmount, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.billedAndUnpaidAmount(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("principalBalance".equals(name)) {
                            // principalBalance starts the mortgage amounts, each read
                            // independently.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.principalBalance(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("mortgagePayment".equals(name)) {
                            // mortgagePayment, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.mortgagePayment(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("principalAndInterestAmount".equals(name)) {
                            // principalAndInterestAmount, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.principalAndInterestAmount(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("homeownersInsurancePayment".equals(name)) {
                            // homeownersInsurancePayment, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.homeownersInsurancePayment(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("taxPaymentDue".equals(name)) {
                            // taxPaymentDue, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.taxPaymentDue(((BigDecimal) bigDecimalAdapter.read(jsonReader)));
                        } else if ("originalLoanAmount".equals(name)) {
                            // originalLoanAmount, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.originalLoanAmount(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("principalPaidYearToDate".equals(name)) {
                            // principalPaidYearToDate, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.principalPaidYearToDate(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("propertyTaxesPaidYearToDate".equals(name)) {
                            // propertyTaxesPaidYearToDate, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.propertyTaxesPaidYearToDate(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("hazardInsurancePaidYearToDate".equals(name)) {
                            // hazardInsurancePaidYearToDate, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.hazardInsurancePaidYearToDate(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("mortgageInsurancePremiumYearToDate".equals(name)) {
                            // mortgageInsurancePremiumYearToDate, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.mortgageInsurancePremiumYearToDate(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("expiration".equals(name)) {
                            // expiration, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.expiration((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("creditCardBalance".equals(name)) {
                            // creditCardBalance, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.creditCardBalance(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("minPaymentDue".equals(name)) {
                            // minPaymentDue, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.minPaymentDue(((BigDecimal) bigDecimalAdapter.read(jsonReader)));
                        } else if ("paymentDueDate".equals(name)) {
                            // paymentDueDate, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.paymentDueDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("creditLine".equals(name)) {
                            // creditLine, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.creditLine(((BigDecimal) bigDecimalAdapter.read(jsonReader)));
                        } else if ("pendingCharges".equals(name)) {
                            // pendingCharges, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.pendingCharges(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("nextStatementDate".equals(name)) {
                            // nextStatementDate, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.nextStatementDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("cashAdvanceBalance".equals(name)) {
                            // cashAdvanceBalance, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.cashAdvanceBalance(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("cashAdvanceAvailable".equals(name)) {
                            // cashAdvanceAvailable, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.cashAdvanceAvailable(((BigDecimal) bigDecimalAdapter.read(
                                    jsonReader)));
                        } else if ("cashAdvanceAPR".equals(name)) {
                            // cashAdvanceAPR, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.cashAdvanceAPR(((BigDecimal) bigDecimalAdapter.read(jsonReader)));
                        } else if ("purchaseAPR".equals(name)) {
                            // purchaseAPR, separate from promoPurchaseAPR, which the switch
                            // handles.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.purchaseAPR(((BigDecimal) bigDecimalAdapter.read(jsonReader)));
                        } else if ("displayOrder".equals(name)) {
                            // displayOrder, same Integer rules as termRateInMonths.
                            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                            if (integerAdapter == null) {
                                integerAdapter = gson.getAdapter(Integer.class);
                                this.integerAdapter = integerAdapter;
                            }
                            builder.displayOrder(((Integer) integerAdapter.read(jsonReader)));
                        } else if ("nickName".equals(name)) {
                            // nickName, String.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.nickName(((String) stringAdapter.read(jsonReader)));
                        } else if ("specCode".equals(name)) {
                            // specCode, String.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.specCode(((String) stringAdapter.read(jsonReader)));
                        } else if ("accountProduct".equals(name)) {
                            // accountProduct, String.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.accountProduct(((String) stringAdapter.read(jsonReader)));
                        } else if ("packageCode".equals(name)) {
                            // packageCode, String.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.packageCode(((String) stringAdapter.read(jsonReader)));
                        } else if ("accountSource".equals(name)) {
                            // accountSource, String.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.accountSource(((String) stringAdapter.read(jsonReader)));
                        } else if ("businessAccount".equals(name)) {
                            // businessAccount goes through its own cache field. A JSON null never
                            // reaches this branch, so the property stays as the builder holds it
                            // rather than being set to null.
                            TypeAdapter<Boolean> businessAccountAdapter = this.businessAccountAdapter;
                            if (businessAccountAdapter == null) {
                                businessAccountAdapter = gson.getAdapter(Boolean.class);
                                this.businessAccountAdapter = businessAccountAdapter;
                            }
                            builder.businessAccount(((Boolean) businessAccountAdapter.read(
                                    jsonReader)));
                        } else if ("escrow".equals(name)) {
                            // escrow, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.escrow(((BigDecimal) bigDecimalAdapter.read(jsonReader)));
                        } else if ("shortageAmount".equals(name)) {
                            // shortageAmount, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.shortageAmount(((BigDecimal) bigDecimalAdapter.read(jsonReader)));
                        } else if ("accountOpenDate".equals(name)) {
                            // accountOpenDate, OffsetDateTime.
                            TypeAdapter<OffsetDateTime> offsetDateTimeAdapter = this.offsetDateTimeAdapter;
                            if (offsetDateTimeAdapter == null) {
                                offsetDateTimeAdapter = gson.getAdapter(OffsetDateTime.class);
                                this.offsetDateTimeAdapter = offsetDateTimeAdapter;
                            }
                            builder.accountOpenDate((OffsetDateTime) offsetDateTimeAdapter.read(
                                    jsonReader));
                        } else if ("currentApy".equals(name)) {
                            // currentApy, BigDecimal.
                            TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                            if (bigDecimalAdapter == null) {
                                bigDecimalAdapter = gson.getAdapter(BigDecimal.class);
                                this.bigDecimalAdapter = bigDecimalAdapter;
                            }
                            builder.currentApy(((BigDecimal) bigDecimalAdapter.read(jsonReader)));
                        } else if ("fdrAutopay".equals(name)) {
                            // fdrAutopay reads a whole nested value through its delegate, which
                            // must consume exactly that value so the loop resumes at the next key.
                            TypeAdapter<FdrAutoPay> fdrAutoPayAdapter = this.fdrAutoPayAdapter;
                            if (fdrAutoPayAdapter == null) {
                                fdrAutoPayAdapter = gson.getAdapter(FdrAutoPay.class);
                                this.fdrAutoPayAdapter = fdrAutoPayAdapter;
                            }
                            builder.fdrAutopay((FdrAutoPay) fdrAutoPayAdapter.read(jsonReader));
                        } else if ("growthAccountCount".equals(name)) {
                            // growthAccountCount reads a VWAAGrowthAccount value through its
                            // delegate, matching how write encodes it.
                            TypeAdapter<VWAAGrowthAccount> vwaaGrowthAccountAdapter = this.vwaaGrowthAccountAdapter;
                            if (vwaaGrowthAccountAdapter == null) {
                                vwaaGrowthAccountAdapter = gson.getAdapter(
                                        VWAAGrowthAccount.class
                                );
                                this.vwaaGrowthAccountAdapter = vwaaGrowthAccountAdapter;
                            }
                            builder.growthAccountCount((VWAAGrowthAccount) vwaaGrowthAccountAdapter.read(
                                    jsonReader));
                        } else if ("mdmContractIdentifier".equals(name)) {
                            // mdmContractIdentifier, the last recognised key.
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            builder.mdmContractIdentifier(((String) stringAdapter.read(jsonReader)));
                        } else {
                            // skipValue discards the whole value, including nested objects and
                            // arrays, so an unknown key such as "extra":{"a":[1,2]} leaves the
                            // reader at the next key.
                            jsonReader.skipValue();
                        }
                        // Ends the default branch for matched and unknown keys alike, so control
                        // always returns to the loop.
                        break;
                    }
                }
            }
            // Consumes the object's end token; it is reached only after hasNext reports no more
            // keys.
            jsonReader.endObject();
            // Any checks build() makes on unset properties, such as a flag whose key was missing
            // or null, happen here at the end, after the whole object has been consumed.
            return builder.build();
        }

        /**
         * Used only for display; it names the handled type and holds no state of the adapter.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "AccountDetail" + ")";
        }
    }
}

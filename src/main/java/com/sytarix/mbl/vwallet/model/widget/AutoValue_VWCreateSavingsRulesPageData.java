/*
 * Holds immutable state for the create-savings-rules page, built only through the nested Builder
 * because the constructor is private. A fresh Builder is filled by its setters and finished with
 * autoBuild. autoBuild requires selectedAccountId, isPaydayError, eligibleRuleTypes and
 * eligibleAccounts, and throws IllegalStateException listing any left unset; paydays,
 * filteredPaydays and savingsRule may stay null. builder() works the other way: it seeds a Builder
 * from an existing instance, so a caller can change some fields and build a new object while the
 * old one stays as it was.
 */
package com.sytarix.mbl.vwallet.model.widget;

import javax.annotation.Nullable;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;

import java.util.Optional;

import java.util.List;
import java.util.Map;

final class AutoValue_VWCreateSavingsRulesPageData extends VWCreateSavingsRulesPageData {

    private final String selectedAccountId;
    private final List<VWPayday> paydays;
    private final List<VWPayday> filteredPaydays;
    private final boolean isPaydayError;
    private final List<String> eligibleRuleTypes;
    private final Map<String, String> eligibleAccounts;
    private final VWSavingsRuleResponse savingsRule;

    /**
     * Does no null checks of its own. The required fields are non-null only because the Builder
     * setters reject null and autoBuild refuses to call this while any of them is unset.
     */
    private AutoValue_VWCreateSavingsRulesPageData(
            String selectedAccountId,
            @Nullable List<VWPayday> paydays,
            @Nullable List<VWPayday> filteredPaydays,
            boolean isPaydayError,
            List<String> eligibleRuleTypes,
            Map<String, String> eligibleAccounts,
            @Nullable VWSavingsRuleResponse savingsRule) {
        this.selectedAccountId = selectedAccountId;
        // The lists and map are kept as the references passed in, so later changes the caller
        // makes to them show through the accessors and alter equals and hashCode.
        this.paydays = paydays;
        this.filteredPaydays = filteredPaydays;
        this.isPaydayError = isPaydayError;
        this.eligibleRuleTypes = eligibleRuleTypes;
        this.eligibleAccounts = eligibleAccounts;
        this.savingsRule = savingsRule;
    }

    @Override
    public String selectedAccountId() {
        return selectedAccountId;
    }

    @Nullable
    @Override
    public List<VWPayday> paydays() {
        return paydays;
    }

    @Nullable
    @Override
    public List<VWPayday> filteredPaydays() {
        return filteredPaydays;
    }

    @Override
    public boolean isPaydayError() {
        return isPaydayError;
    }

    @Override
    public List<String> eligibleRuleTypes() {
        return eligibleRuleTypes;
    }

    @Override
    public Map<String, String> eligibleAccounts() {
        return eligibleAccounts;
    }

    @Nullable
    @Override
    public VWSavingsRuleResponse savingsRule() {
        return savingsRule;
    }

    @Override
    public String toString() {
        return "VWCreateSavingsRulesPageData{"
                + "selectedAccountId=" + selectedAccountId + ", "
                + "paydays=" + paydays + ", "
                + "filteredPaydays=" + filteredPaydays + ", "
                + "isPaydayError=" + isPaydayError + ", "
                + "eligibleRuleTypes=" + eligibleRuleTypes + ", "
                + "eligibleAccounts=" + eligibleAccounts + ", "
                + "savingsRule=" + savingsRule
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VWCreateSavingsRulesPageData) {
            VWCreateSavingsRulesPageData that = (VWCreateSavingsRulesPageData) o;
            // selectedAccountId, eligibleRuleTypes and eligibleAccounts are compared directly
            // because autoBuild guarantees they are non-null; the three nullable fields match when
            // both sides are null.
            return this.selectedAccountId.equals(that.selectedAccountId())
                    && (this.paydays == null ? that.paydays() == null : this.paydays.equals(that.paydays()))
                    && (this.filteredPaydays == null ? that.filteredPaydays() == null : this.filteredPaydays.equals(that.filteredPaydays()))
                    && this.isPaydayError == that.isPaydayError()
                    && this.eligibleRuleTypes.equals(that.eligibleRuleTypes())
                    && this.eligibleAccounts.equals(that.eligibleAccounts())
                    && (this.savingsRule == null ? that.savingsRule() == null : this.savingsRule.equals(that.savingsRule()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= selectedAccountId.hashCode();
        h$ *= 1000003;
        h$ ^= (paydays == null) ? 0 : paydays.hashCode();
        h$ *= 1000003;
        h$ ^= (filteredPaydays == null) ? 0 : filteredPaydays.hashCode();
        h$ *= 1000003;
        // A primitive boolean has no hash method of its own, so true XORs in 1231 and false XORs
        // in 1237, the same values Boolean.hashCode uses.
        h$ ^= isPaydayError ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= eligibleRuleTypes.hashCode();
        h$ *= 1000003;
        h$ ^= eligibleAccounts.hashCode();
        h$ *= 1000003;
        h$ ^= (savingsRule == null) ? 0 : savingsRule.hashCode();
        return h$;
    }

    @Override
    public VWCreateSavingsRulesPageData.Builder builder() {
        // Returns a Builder pre-filled with every field of this instance and with isPaydayError
        // already marked as set, so calling autoBuild on it right away yields an equal object.
        return new AutoValue_VWCreateSavingsRulesPageData.Builder(this);
    }

    /**
     * Each setter returns this for chaining. Setters for non-nullable reference fields reject null
     * at set time, while those for nullable fields accept it.
     */
    public static final class Builder extends VWCreateSavingsRulesPageData.Builder {
        private String selectedAccountId;
        private List<VWPayday> paydays;
        private List<VWPayday> filteredPaydays;
        private boolean isPaydayError;
        private List<String> eligibleRuleTypes;
        private Map<String, String> eligibleAccounts;
        private VWSavingsRuleResponse savingsRule;
        /**
         * Bit 0 records whether isPaydayError has been given. A primitive boolean defaults to
         * false and cannot show absence by being null, so this byte does that job; it only ever
         * holds 0 or 1.
         */
        private byte set$0;

        /**
         * Starts with nothing set: the references are null and set$0 is 0.
         */
        public Builder() {
        }

        private Builder(VWCreateSavingsRulesPageData source) {
            selectedAccountId = source.selectedAccountId();
            paydays = source.paydays();
            filteredPaydays = source.filteredPaydays();
            isPaydayError = source.isPaydayError();
            eligibleRuleTypes = source.eligibleRuleTypes();
            eligibleAccounts = source.eligibleAccounts();
            savingsRule = source.savingsRule();
            // Marks isPaydayError as set because it was copied from the source, where it always
            // has a value.
            set$0 = (byte) 1;
        }

        @Override
        public VWCreateSavingsRulesPageData.Builder selectedAccountId(String selectedAccountId) {
            // Rejecting null here makes the exception come from the caller that passed it rather
            // than from autoBuild.
            if (selectedAccountId == null) {
                throw new NullPointerException("Null selectedAccountId");
            }
            this.selectedAccountId = selectedAccountId;
            return this;
        }

        @Override
        public VWCreateSavingsRulesPageData.Builder paydays(List<VWPayday> paydays) {
            this.paydays = paydays;
            return this;
        }

        @Override
        public VWCreateSavingsRulesPageData.Builder filteredPaydays(List<VWPayday> filteredPaydays) {
            this.filteredPaydays = filteredPaydays;
            return this;
        }

        @Override
        public VWCreateSavingsRulesPageData.Builder isPaydayError(boolean isPaydayError) {
            this.isPaydayError = isPaydayError;
            // Records that the flag was given even when the value is false, which lets autoBuild
            // tell false apart from never set.
            set$0 |= 1;
            return this;
        }

        @Override
        public VWCreateSavingsRulesPageData.Builder eligibleRuleTypes(List<String> eligibleRuleTypes) {
            if (eligibleRuleTypes == null) {
                throw new NullPointerException("Null eligibleRuleTypes");
            }
            this.eligibleRuleTypes = eligibleRuleTypes;
            return this;
        }

        @Override
        public VWCreateSavingsRulesPageData.Builder eligibleAccounts(Map<String, String> eligibleAccounts) {
            if (eligibleAccounts == null) {
                throw new NullPointerException("Null eligibleAccounts");
            }
            this.eligibleAccounts = eligibleAccounts;
            return this;
        }

        @Override
        public VWCreateSavingsRulesPageData.Builder savingsRule(VWSavingsRuleResponse savingsRule) {
            this.savingsRule = savingsRule;
            return this;
        }

        /**
         * Lets code inspect the flag before building. It returns empty until a setter or the
         * copying constructor has given a value, and the stored boolean after that.
         */
        @Override
        public Optional<Boolean> isPaydayError() {
            if ((set$0 & 1) == 1) {
                return Optional.of(isPaydayError);
            }
            return Optional.empty();
        }

        @Override
        public VWCreateSavingsRulesPageData autoBuild() {
            // When selectedAccountId is missing, this reports it together with every other missing
            // required property in one message.
            if (selectedAccountId == null) {
                StringBuilder missing = new StringBuilder();
                if (selectedAccountId == null) {
                    missing.append(" selectedAccountId");
                }
                if ((set$0 & 1) == 0) {
                    missing.append(" isPaydayError");
                }
                if (eligibleRuleTypes == null) {
                    missing.append(" eligibleRuleTypes");
                }
                if (eligibleAccounts == null) {
                    missing.append(" eligibleAccounts");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Catches the remaining cases, where the id is set but the flag or either collection
            // is not. For example, a new Builder given only selectedAccountId and
            // isPaydayError(false) fails here with "Missing required properties: eligibleRuleTypes
            // eligibleAccounts".
            if (set$0 != 1 || eligibleRuleTypes == null || eligibleAccounts == null) {
                StringBuilder missing = new StringBuilder();
                if (selectedAccountId == null) {
                    missing.append(" selectedAccountId");
                }
                if ((set$0 & 1) == 0) {
                    missing.append(" isPaydayError");
                }
                if (eligibleRuleTypes == null) {
                    missing.append(" eligibleRuleTypes");
                }
                if (eligibleAccounts == null) {
                    missing.append(" eligibleAccounts");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the builder's current references straight through, so building twice from one
            // Builder yields two objects that share the same lists and map.
            return new AutoValue_VWCreateSavingsRulesPageData(
                    selectedAccountId, paydays, filteredPaydays, isPaydayError, eligibleRuleTypes, eligibleAccounts, savingsRule);
        }
    }
}

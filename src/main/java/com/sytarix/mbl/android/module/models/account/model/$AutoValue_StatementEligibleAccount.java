/*
 * Describes an account's statement eligibility as an immutable value: an account id, a statement
 * type and whether the statement preference may be edited. All three are required; the constructor
 * throws NullPointerException for the first null argument in parameter order. equals and hashCode
 * cover all three fields.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nonnull;

abstract class $AutoValue_StatementEligibleAccount extends StatementEligibleAccount {

    private final String accountId;
    private final String statementType;
    /**
     * Boxed Boolean, but the constructor requires it to be non-null, so
     * canEditStatementPreference() can be unboxed to a primitive without a NullPointerException.
     */
    private final Boolean canEditStatementPreference;

    public $AutoValue_StatementEligibleAccount(
            String accountId,
            String statementType,
            Boolean canEditStatementPreference) {
        // Checks run in declaration order, so the exception message names the earliest null among
        // accountId, statementType and canEditStatementPreference.
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        if (statementType == null) {
            throw new NullPointerException("Null statementType");
        }
        this.statementType = statementType;
        if (canEditStatementPreference == null) {
            throw new NullPointerException("Null canEditStatementPreference");
        }
        this.canEditStatementPreference = canEditStatementPreference;
    }

    @Nonnull
    @Override
    public String accountId() {
        return accountId;
    }

    @Nonnull
    @Override
    public String statementType() {
        return statementType;
    }

    @Nonnull
    @Override
    public Boolean canEditStatementPreference() {
        return canEditStatementPreference;
    }

    @Override
    public String toString() {
        return "StatementEligibleAccount{"
                + "accountId=" + accountId + ", "
                + "statementType=" + statementType + ", "
                + "canEditStatementPreference=" + canEditStatementPreference
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StatementEligibleAccount) {
            StatementEligibleAccount that = (StatementEligibleAccount) o;
            // No null guards are needed because all three fields are guaranteed non-null.
            // Boolean.equals compares values, so two distinct Boolean.TRUE-valued objects still
            // match.
            return this.accountId.equals(that.accountId())
                    && this.statementType.equals(that.statementType())
                    && this.canEditStatementPreference.equals(that.canEditStatementPreference());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.accountId.hashCode();
        h *= 1000003;
        h ^= this.statementType.hashCode();
        h *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the flag is what separates
        // two otherwise identical entries.
        h ^= this.canEditStatementPreference.hashCode();
        return h;
    }

}

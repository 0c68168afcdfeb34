/*
 * Immutable field holder behind SavingsGoalPageData: the constructor validates and stores five
 * values, the accessors return them unchanged, and toString, equals and hashCode are derived from
 * all five. accountId and vwAccountType are required, while savingsGoalResponse and
 * selectedSavingsGoalId may be null. The concrete subclass AutoValue_SavingsGoalPageData only
 * forwards to this constructor and adds the Gson adapter.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.widget;

import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

abstract class $AutoValue_SavingsGoalPageData extends SavingsGoalPageData {
    private final String accountId;
    private final int viewMode;
    private final VirtualWalletAccount.Type vwAccountType;
    private final VWSavingsGoalsResponse savingsGoalResponse;
    private final String selectedSavingsGoalId;

    public $AutoValue_SavingsGoalPageData(
            String accountId,
            int viewMode,
            VirtualWalletAccount.Type vwAccountType,
            @Nullable VWSavingsGoalsResponse savingsGoalResponse,
            @Nullable String selectedSavingsGoalId) {
        // A null accountId or vwAccountType throws NullPointerException and no instance exists,
        // which lets equals and hashCode dereference both fields without checks.
        if (accountId == null) {
            throw new NullPointerException("Null accountId");
        }
        this.accountId = accountId;
        this.viewMode = viewMode;
        if (vwAccountType == null) {
            throw new NullPointerException("Null vwAccountType");
        }
        this.vwAccountType = vwAccountType;
        this.savingsGoalResponse = savingsGoalResponse;
        this.selectedSavingsGoalId = selectedSavingsGoalId;
    }

    @Override
    public String accountId() {
        return accountId;
    }

    @Override
    public int viewMode() {
        return viewMode;
    }

    @Override
    public VirtualWalletAccount.Type vwAccountType() {
        return vwAccountType;
    }

    @Nullable
    @Override
    public VWSavingsGoalsResponse savingsGoalResponse() {
        return savingsGoalResponse;
    }

    @Nullable
    @Override
    public String selectedSavingsGoalId() {
        return selectedSavingsGoalId;
    }

    /**
     * The nested savingsGoalResponse is rendered through its own toString, and null fields print
     * as the text null.
     */
    @Override
    public String toString() {
        return "SavingsGoalPageData{"
                + "accountId=" + accountId + ", "
                + "viewMode=" + viewMode + ", "
                + "vwAccountType=" + vwAccountType + ", "
                + "savingsGoalResponse=" + savingsGoalResponse + ", "
                + "selectedSavingsGoalId=" + selectedSavingsGoalId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any SavingsGoalPageData and reads the other side through its accessors, so two
        // instances with equal fields are equal whatever their concrete class.
        if (o instanceof SavingsGoalPageData) {
            SavingsGoalPageData that = (SavingsGoalPageData) o;
            return (this.accountId.equals(that.accountId()))
                    && (this.viewMode == that.viewMode())
                    && (this.vwAccountType.equals(that.vwAccountType()))
                    && ((this.savingsGoalResponse == null) ? (that.savingsGoalResponse() == null) : this.savingsGoalResponse.equals(that.savingsGoalResponse()))
                    && ((this.selectedSavingsGoalId == null) ? (that.selectedSavingsGoalId() == null) : this.selectedSavingsGoalId.equals(that.selectedSavingsGoalId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in declaration order by multiplying by 1000003 and then XORing in
        // its hash; viewMode is XORed as its raw int, and a null optional field adds 0. For
        // example the first step gives 1 * 1000003 = 1000003 before accountId's hash is XORed in.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= accountId.hashCode();
        h$ *= 1000003;
        h$ ^= viewMode;
        h$ *= 1000003;
        h$ ^= vwAccountType.hashCode();
        h$ *= 1000003;
        h$ ^= (savingsGoalResponse == null) ? 0 : savingsGoalResponse.hashCode();
        h$ *= 1000003;
        h$ ^= (selectedSavingsGoalId == null) ? 0 : selectedSavingsGoalId.hashCode();
        return h$;
    }

}

/*
 * Carries the chosen account and its detail record as a navigation FlowModel, so a screen reached
 * in a flow can read both values together. The constructor rejects null for either argument
 * through Kotlin's Intrinsics checks. The fields are final and public, so the getters only return
 * the references set at construction.
 */
package SelvoFen.accountdetail;

import kotlin.jvm.internal.Intrinsics;
import javax.annotation.Nonnull;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;

public final class AccountDetailFlowModel implements FlowModel {

    @Nonnull
    public final AccountDetail selectedAccountDetail;
    @Nonnull
    public final Account selectedAccount;

    public AccountDetailFlowModel(@Nonnull AccountDetail selectedAccountDetail, @Nonnull Account selectedAccount) {
        Intrinsics.checkNotNullParameter(selectedAccountDetail, "selectedAccountDetail");
        Intrinsics.checkNotNullParameter(selectedAccount, "selectedAccount");
        this.selectedAccountDetail = selectedAccountDetail;
        this.selectedAccount = selectedAccount;
    }

    @Nonnull
    public final Account getSelectedAccount() {
        return selectedAccount;
    }

    @Nonnull
    public final AccountDetail getSelectedAccountDetail() {
        return selectedAccountDetail;
    }

}

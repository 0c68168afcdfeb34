/*
 * Declares the account-card operations a page provides: binding an account to a title card with
 * action buttons, checking whether an account is eligible, and loading accounts asynchronously.
 * Instances come from Factory.create, which hands the module params to MobileAcceptPageLauncher's
 * companion. The interface-level factory field points at that same singleton Factory.
 */
package SelvoFen.flow;

import SelvoFen.mobileacceptlauncher.MobileAcceptPageLauncher;
import SelvoFen.mobileaccept.databinding.ActionButtonsBinding;
import SelvoFen.mobileaccept.module.MobileAcceptModule;

import androidx.lifecycle.ViewModelProvider;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Besides the card operations, an implementation is a no-argument function returning the card's ViewModelProvider.Factory, so it
 * can be passed wherever such a supplier is expected.
 */
public interface AccountCardContract extends Function0<ViewModelProvider.Factory> {
    @NotNull
    public static final Factory factory = Factory.INSTANCE;

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        @NotNull
        public final AccountCardContract create(@NotNull MobileAcceptModule.ModuleParams moduleParams) {
            // Construction is routed here, so the concrete type is whatever the launcher companion
            // returns for these params.
            return MobileAcceptPageLauncher.Companion.create(moduleParams);
        }
    }

    @NotNull
    ActionButtonsBinding bindAccountCard(@NotNull TitleCardView titleCardView, @NotNull Account account, @NotNull Function0<Unit> function0);

    boolean isAccountEligible(@NotNull Account account);

    @NotNull
    Single<Accounts> loadAccounts(@NotNull Accounts accounts);
}

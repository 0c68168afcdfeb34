/*
 * Supplies static implementations of the factory's presenter lookup and account filtering. The
 * presenter comes from the shared module component, whatever factory is passed in. Accounts pass
 * through a newly built module only for business users whose feature switch enables the feature;
 * every other caller gets the input accounts back unchanged in a Single.
 */
package SelvoFen.accountsummary;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;
import SelvoFen.flow.AccountCardContract;
import SelvoFen.mobileaccept.module.MobileAcceptModule;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.appcompat.app.AppCompatActivity;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch;
import com.sytarix.mbl.android.module.models.account.model.Accounts;

import io.reactivex.rxjava3.core.Single;

import java.util.function.Supplier;

public final class MobileAcceptAccountSummaryModule {

    @CallSuper
    @Nullable
    public static AccountCardContract provideMobileAcceptPresenter(MobileAcceptAccountSummaryFactory mobileAcceptAccountSummaryFactory) {
        return MobileAcceptModule.Companion.getComponent();
    }

    @NotNull
    public static Single filterAccountsForMobileAccept(
            MobileAcceptAccountSummaryFactory mobileAcceptAccountSummaryFactory,
            @NotNull AppCompatActivity appCompatActivity,
            @NotNull Supplier supplier,
            @NotNull Supplier supplier2,
            @NotNull Accounts accounts) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
        Intrinsics.checkNotNullParameter(supplier, "isBusinessUserSupplier");
        Intrinsics.checkNotNullParameter(supplier2, "mapSupplier");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        // The supplier's result is cast to Boolean and unboxed, so a null result throws a
        // NullPointerException.
        if (((Boolean) supplier.get()).booleanValue()) {

            // The switch is built from the map supplier only after the business check passes.
            MobileAcceptFeatureSwitch create = MobileAcceptFeatureSwitch.Companion.create(supplier2);
            if (create.isMobileAcceptEnabled()) {
                // A new module factory is created on each call from the activity and the switch,
                // and its component's loadAccounts produces the resulting Single.
                return MobileAcceptModule.Companion.createFactory(MobileAcceptModule.ModuleParams.Companion.create(appCompatActivity, create)).getComponent().loadAccounts(accounts);
            }
        }
        // Fallback for non-business users or a disabled switch: a Single that emits the given
        // Accounts as they are.
        final Single just = Single.just(accounts);
        Intrinsics.checkNotNull(just);
        return just;
    }
}

/*
 * Declares the operations the account summary view reaches through
 * getMobileAcceptAccountSummaryPresenter: an asynchronous filter that turns an Accounts value into
 * a Single, a card presenter lookup, and a hook that closes the summary.
 */
package SelvoFen.accountsummary;

import androidx.annotation.CallSuper;
import SelvoFen.flow.AccountCardContract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.appcompat.app.AppCompatActivity;

import com.sytarix.mbl.android.module.models.account.model.Accounts;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;
import java.util.function.Supplier;

public interface MobileAcceptAccountSummaryFactory {

    @NotNull
    Single<Accounts> filterAccounts(@NotNull AppCompatActivity appCompatActivity, @NotNull Supplier<Boolean> supplier, @NotNull Supplier<Map<String, String>> supplier2, @NotNull Accounts accounts);

    /**
     * May return null, and the helper then treats every account as ineligible and binds no card.
     */
    @CallSuper
    @Nullable
    AccountCardContract getPresenter();

    void dismissSummary();
}

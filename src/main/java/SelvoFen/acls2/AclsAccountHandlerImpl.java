/*
 * Implements the account handler by filtering the given accounts and handing them to two
 * collaborators. A payee-side handler answers payee lookup, eligibility checks, the enabled state
 * and single-destination lookup. A payer-side handler lists transfer destinations and is reset on
 * refresh. Each collaborator gets its own filtered list and its own new eligibility service from
 * createDelegate.
 */
package SelvoFen.acls2;

import SelvoFen.acls3.ACLSPayerAccountsHandler;
import SelvoFen.acls3.AclsAccountsHandler;
import SelvoFen.acls3.DefaultAclsAccountsHandler;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.eligibility.EligibilityService;
import SelvoFen.eligibility.EligibilityServiceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.rxobserver.SingleExtensionsKt;
import SelvoFen.widgets.AppConfigManager;

import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public final class AclsAccountHandlerImpl implements AccountHandler {

    @NotNull
    public final List<Account> accounts;

    @NotNull
    public final String tag;

    @NotNull
    public final AclsAccountsHandler payeeFilter;

    @NotNull
    public final AclsAccountsHandler transferFilter;

    /**
     * Called once per collaborator in the constructor, so the two handlers never share an
     * eligibility service instance.
     */
    public final EligibilityService createDelegate() {
        return new EligibilityServiceImpl();
    }

    @Override
    @NotNull
    public ACLSPayeeAccount getPayeeAccount(@NonNull @NotNull String accountId) {
        ACLSPayeeAccount account = payeeFilter.getPayeeAccount(accountId);

        // The payee must exist for the given id
        Intrinsics.checkNotNull(account);
        return account;
    }

    @Override
    @NotNull
    public Single<Boolean> checkEligibility(@NotNull Account account) {
        return payeeFilter.checkAccountEligibility(account);
    }

    @Override
    @NotNull
    public Single<Unit> refresh() {
        // Only the transfer handler is reset. The reset runs synchronously when refresh is called,
        // before the Single is built, not when the Single is subscribed.
        transferFilter.reset();

        return SingleExtensionsKt.toSingle(Unit.INSTANCE);
    }

    @Override
    public boolean isEnabled() {
        return payeeFilter.hasEligibleAccounts();
    }

    @Override
    @NotNull
    public List<ACLSTransferDestination> getTransferDestinations() {
        return this.transferFilter.getTransferDestinations();
    }

    @Override
    @Nullable
    public ACLSTransferDestination getTransferDestination(@NotNull Account account) {
        return payeeFilter.findTransferDestination(account);
    }

    /**
     * Builds a new list holding only the accounts whose onyxIsEligibleToDisplay returns true,
     * passing the card-switch feature flag from the app config for each account. Source order is
     * kept. For example, three accounts of which one passes give a one-element list, and an empty
     * source gives an empty list.
     */
    public final List<Account> getOnyxEligibleAccounts() {
        Iterable<Account> source = this.accounts;
        ArrayList<Account> eligible = new ArrayList<>();
        for (Account account : source) {
            if (account.onyxIsEligibleToDisplay(AppConfigManager.getInstance().getFeatures().isOnyxCardSwitchEnabledOnAccounts())) {
                eligible.add(account);
            }
        }
        return eligible;
    }

    public AclsAccountHandlerImpl(@NotNull List<? extends Account> accountSummary) {
        // This must be assigned before the filters below are built, because
        // getOnyxEligibleAccounts reads this field.
        this.accounts = (List<Account>) accountSummary;
        String simpleName = AclsAccountHandlerImpl.class.getSimpleName();
        this.tag = simpleName;
        // getOnyxEligibleAccounts is called once for each handler, so each receives its own
        // separate list.
        this.payeeFilter = new DefaultAclsAccountsHandler(getOnyxEligibleAccounts(), createDelegate());
        this.transferFilter = new ACLSPayerAccountsHandler(getOnyxEligibleAccounts(), createDelegate());
    }

    public AclsAccountHandlerImpl() {
        // With no accounts, both handlers start from empty lists.
        this(CollectionsKt.emptyList());
    }
}

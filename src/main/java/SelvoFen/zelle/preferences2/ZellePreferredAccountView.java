/*
 * Lists the destinations a user can pick as the preferred Zelle account and forwards user actions
 * to a presenter. The constructor inflates the layout, sets up the vertical list with dividers and
 * wires the save button. The presenter must be supplied through setPresenter before any click,
 * because both click handlers throw when it is unset. The presenter drives the view back through
 * showAccounts, setPreferredSelected, setLoading and showError. Each showAccounts call builds a
 * fresh adapter and updates a disclaimer about hidden accounts.
 */
package SelvoFen.zelle.preferences2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.core.content.ContextCompat;
import SelvoFen.binding3.ZellePreferencesAccountBinding;
import SelvoFen.errordialog.ErrorDialogs;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.zelle.selectaccount.ZelleSelectAccountAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import java.util.List;

@SourceDebugExtension({"SMAP\nZellePreferredAccountView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferredAccountView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/account/ZellePreferredAccountView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,70:1\n304#2,2:71\n262#2,2:73\n*S KotlinDebug\n*F\n+ 1 ZellePreferredAccountView.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/account/ZellePreferredAccountView\n*L\n59#1:71,2\n61#1:73,2\n*E\n"})
public final class ZellePreferredAccountView extends ConstraintLayout implements PreferredAccountsContract.PreferredAccountsView {
    // Inflated with attachToRoot true, so the layout's views become children of this
    // ConstraintLayout; it is assigned once, in the constructor.
    @Nonnull
    public final ZellePreferencesAccountBinding binding;
    // Null until setPresenter runs. Reading it while null throws an uninitialized-property
    // exception rather than a plain NullPointerException.
    public PreferredAccountsContract.PreferredAccountsPresenter presenter;

    public ZellePreferredAccountView(@Nonnull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        ZellePreferencesAccountBinding inflate = ZellePreferencesAccountBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // 1 is the vertical orientation
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, 1);
        Drawable drawable = ContextCompat.getDrawable(context, com.sytarix.ecommerce.mobile.R.drawable.divider_horizontal_padding);
        // If the divider drawable is missing, construction fails here.
        Intrinsics.checkNotNull(drawable);
        dividerItemDecoration.setDrawable(drawable);
        RecyclerView recyclerView = this.binding.zellePreferencesAccountsList;
        // LinearLayoutManager defaults to vertical, which matches the vertical divider decoration.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(dividerItemDecoration);
        // RecyclerView then treats adapter content changes as not changing its own size and skips
        // re-measuring for them.
        recyclerView.setHasFixedSize(true);
        this.binding.zellePreferencesSaveNewAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ZellePreferredAccountView.onSaveButtonClick(ZellePreferredAccountView.this, view);
            }
        });
    }

    // Receives the view explicitly and reads the presenter at click time, so setPresenter only has
    // to run before the first click.
    public static final void onSaveButtonClick(ZellePreferredAccountView zellePreferredAccountView, View view) {
        Intrinsics.checkNotNullParameter(zellePreferredAccountView, "this$0");
        PreferredAccountsContract.PreferredAccountsPresenter preferredAccountsPresenter = zellePreferredAccountView.presenter;
        if (preferredAccountsPresenter == null) {
            // This call always throws, so the assignment below never runs.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            preferredAccountsPresenter = null;
        }
        preferredAccountsPresenter.savePreferredAccount();
    }

    @Override
    public String getString(int i, Object... objArr) {
        return ViewHelper.getString(this, i, objArr);
    }

    @Override
    public void setLoading(boolean z) {
        ViewHelper.setLoading(this, z);
    }

    @Override
    public void setPresenter(@Nonnull PreferredAccountsContract.PreferredAccountsPresenter preferredAccountsPresenter) {
        Intrinsics.checkNotNullParameter(preferredAccountsPresenter, "presenter");
        this.presenter = preferredAccountsPresenter;
    }

    // The presenter enables save only while it reports a selected preferred account.
    @Override
    public void setPreferredSelected(boolean z) {
        this.binding.zellePreferencesSaveNewAccountButton.setEnabled(z);
    }

    @Override
    public void showAccounts(@Nonnull List<? extends TransferDestination> list, @Nullable PreferredAccountsContract.HiddenAccountsReason hiddenAccountsReason) {
        Intrinsics.checkNotNullParameter(list, "accounts");
        // Serves as the adapter's factory for row click actions. Each Runnable captures the view
        // and a destination and reads the presenter only when run, so a presenter set after
        // showAccounts is still used.
        final class DestinationClickFactory extends Lambda<Runnable> implements Function1<TransferDestination, Runnable> {
            public DestinationClickFactory() {
                super(1);
            }

            public static final void onDestinationSelected(ZellePreferredAccountView zellePreferredAccountView, TransferDestination transferDestination) {
                Intrinsics.checkNotNullParameter(zellePreferredAccountView, "this$0");
                Intrinsics.checkNotNullParameter(transferDestination, "$transferDestination");
                PreferredAccountsContract.PreferredAccountsPresenter preferredAccountsPresenter = zellePreferredAccountView.presenter;
                if (preferredAccountsPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    preferredAccountsPresenter = null;
                }
                preferredAccountsPresenter.selectAccount(transferDestination);
            }

            @Override
            @Nonnull
            public final Runnable invoke(@Nonnull TransferDestination transferDestination) {
                Intrinsics.checkNotNullParameter(transferDestination, "transferDestination");
                final ZellePreferredAccountView zellePreferredAccountView = ZellePreferredAccountView.this;
                return new Runnable() {
                    @Override
                    public final void run() {
                        DestinationClickFactory.onDestinationSelected(zellePreferredAccountView, transferDestination);
                    }
                };
            }
        }
        // A new adapter on every call replaces the previous one along with its rows and click
        // actions.
        ZelleSelectAccountAdapter zelleSelectAccountAdapter = new ZelleSelectAccountAdapter(new DestinationClickFactory());
        zelleSelectAccountAdapter.updateAccounts(list);
        RecyclerView recyclerView = this.binding.zellePreferencesAccountsList;
        recyclerView.setAdapter(zelleSelectAccountAdapter);
        // A null reason leaves the disclaimer in whatever visibility it already had.
        if (hiddenAccountsReason == null) {
            return;
        }
        // GONE also frees the disclaimer's layout space.
        if (hiddenAccountsReason == PreferredAccountsContract.HiddenAccountsReason.NO_ACCOUNTS_HIDDEN) {
            AccountsHiddenDisclaimerView accountsHiddenDisclaimerView = this.binding.accountsHiddenDisclaimer;
            Intrinsics.checkNotNullExpressionValue(accountsHiddenDisclaimerView, "accountsHiddenDisclaimer");
            accountsHiddenDisclaimerView.setVisibility(View.GONE);
            return;
        }
        AccountsHiddenDisclaimerView accountsHiddenDisclaimerView2 = this.binding.accountsHiddenDisclaimer;
        Intrinsics.checkNotNullExpressionValue(accountsHiddenDisclaimerView2, "accountsHiddenDisclaimer");
        // Any other reason shows the disclaimer with text from its resource id. A reason with a
        // null id throws at the check below, so every such reason needs an id.
        accountsHiddenDisclaimerView2.setVisibility(View.VISIBLE);
        AccountsHiddenDisclaimerView accountsHiddenDisclaimerView3 = this.binding.accountsHiddenDisclaimer;
        Context context = getContext();
        Integer resId = hiddenAccountsReason.getResId();
        Intrinsics.checkNotNull(resId);
        accountsHiddenDisclaimerView3.setDisclaimerText(context.getString(resId.intValue()));
    }

    @Override
    public void showError(@Nonnull PncError pncError) {
        Intrinsics.checkNotNullParameter(pncError, "pncError");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Shows the phone error dialog with the Zelle preferences title, using a new builder made
        // from the current context.
        ErrorDialogs.showPhoneErrorDialog(context, pncError, com.sytarix.ecommerce.mobile.R.string.zelle_preferences_error_title, new GenericDialog.Builder(getContext()));
    }
}

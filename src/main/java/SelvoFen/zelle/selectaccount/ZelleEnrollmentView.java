/*
 * A ConstraintLayout that acts as the select-account screen for its presenter. It lists
 * destinations in a RecyclerView and turns presenter calls into dialogs and navigation. A row tap
 * runs a Runnable from destinationClickListener that forwards the destination to
 * presenter.onAccountSelected, so setPresenter must be called before rows are tapped. One progress
 * dialog at a time is kept in loadingDialog and controlled through setContinueEnabled.
 * Confirmation and the "maybe later" choice leave the screen through NavigationEngine.
 */
package SelvoFen.zelle.selectaccount;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.binding3.ZelleEnrollSelectAccountBinding;
import SelvoFen.errordialog.ErrorDialogs;
import SelvoFen.gs.NavigationEngine;
import androidx.core.content.ContextCompat;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleEnrollmentConfirmationPageData;
import com.sytarix.mbl.functionality.ux.zelle.features.enroll.confirmation.ZelleEnrollmentConfirmationPage;

import java.util.List;
import java.util.Objects;

public class ZelleEnrollmentView extends ConstraintLayout
        implements ZelleSelectAccountContract.View {
    /**
     * Shown or hidden by setLoadingVisible.
     */
    public AccountsHiddenDisclaimerView disclaimerView;
    public RecyclerView accountsList;

    /**
     * Null until setPresenter; a row tap before then throws a NullPointerException.
     */
    public ZelleSelectAccountContract.Presenter presenter;

    /**
     * Non-null only while a progress dialog created by setContinueEnabled(true) has not yet been
     * dismissed.
     */
    public GenericDialog loadingDialog;

    public ZelleEnrollmentView(final Context context) {
        super(context);
        // All three constructors share the same setup, so the view works both from code and from
        // XML inflation.
        initViews();
    }

    public ZelleEnrollmentView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZelleEnrollmentView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated layout becomes this view's children.
        final ZelleEnrollSelectAccountBinding binding = ZelleEnrollSelectAccountBinding
                .inflate(LayoutInflater.from(getContext()), this, true);
        disclaimerView = binding.accountsHiddenDisclaimer;
        accountsList = binding.eligibleAccounts;

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        accountsList.setLayoutManager(layoutManager);
        accountsList.setHasFixedSize(true);

        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        final Drawable divider = ContextCompat.getDrawable(getContext(),
                R.drawable.divider_horizontal_padding);
        // A missing divider drawable fails here with a NullPointerException instead of inside
        // setDrawable.
        Objects.requireNonNull(divider);
        itemDecoration.setDrawable(divider);
        accountsList.addItemDecoration(itemDecoration);
    }

    /**
     * Static so it fits as the neutral-button callback. It clears the navigation stack, pops one
     * entry, goes to AccountsSummaryFragment and then dismisses the dialog.
     */
    public static void openZelleAndDismiss(final GenericDialog dialog) {
        final var navigationContext = NavigationEngine.newAction();
        navigationContext.clear().setPopCount(1).to(AccountsSummaryFragment.class).navigate();

        dialog.dismiss();
    }

    @Override
    public void showAccounts(final List<TransferDestination> destinations) {
        // Each call builds a new adapter, replacing the old one with its data.
        final ZelleSelectAccountAdapter adapter = new ZelleSelectAccountAdapter(
                this::destinationClickListener);
        adapter.updateAccounts(destinations);

        accountsList.setAdapter(adapter);
    }

    /**
     * The click is deferred: the adapter runs the returned Runnable when that destination's row is
     * tapped.
     */
    public final Runnable destinationClickListener(final TransferDestination account) {
        return () -> onAccountSelected(account);
    }

    public final void onAccountSelected(final TransferDestination destination) {
        presenter.onAccountSelected(destination);
    }

    @Override
    public String getFormattedString(int id, Object... formatArgs) {
        return ViewHelper.getString(this, id, formatArgs);
    }

    @Override
    public void showMessage(@NotNull final String message) {
        // Not cancelable by back press or outside touch; the OK button has no listener.
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.zelle_enroll_error_title)
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void showError(@NotNull final PncError errorResponse) {
        ErrorDialogs.showErrorWithTitle(getContext(), errorResponse,
                R.string.zelle_enroll_error_title, new GenericDialog.Builder(getContext()));
    }

    @Override
    public void showProgress() {
        // A non-cancelable dialog with two ways out: open online banking in a browser tab, or
        // return to the accounts summary.
        new GenericDialog.Builder(getContext())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setEventBusEnabled(true)
                .setTitleRes(R.string.zelle_enroll_email_navigates_online_banking_header)
                .setTitleLayoutType(0)
                .setMessageRes(R.string.zelle_enroll_email_navigates_online_banking_message)
                .setButtonMode(0)
                .setPositiveButton(R.string.zelle_enroll_email_navigates_online_banking_goto_pnc_btn,
                        this::openOnlineBanking)
                .setNeutralButton(R.string.zelle_enroll_email_navigates_online_banking_maybe_later_btn,
                        ZelleEnrollmentView::openZelleAndDismiss)
                .build();
    }

    public final void openOnlineBanking(final GenericDialog dialog) {
        // The URL comes from a string resource and opens in a custom browser tab before the dialog
        // closes.
        CustomBrowserTabs.openUrl(getContext(),
                getContext().getString(R.string.zelle_enroll_email_online_bank_url));
        dialog.dismiss();
    }

    @Override
    public void setContinueEnabled(final boolean enabled) {
        // Calls can overlap. The presenter calls true on the eligible-accounts subscribe and again
        // on the enroll subscribe; the second call returns early, and the single false from
        // doFinally dismisses the one dialog.
        if (enabled) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                // prevent creating multiple dialogs
                return;
            }
            loadingDialog = new GenericDialog.Builder(getContext())
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .build();
        } else {
            // Calling false twice, or with no dialog open, does nothing.
            if (loadingDialog == null) {
                return;
            }
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showFormattedMessage(@StringRes final int message, @Nullable final Object... formatArgs) {
        // The string resource is formatted with the arguments and then shown through the same
        // dialog as showMessage.
        showMessage(getResources().getString(message, formatArgs));
    }

    @Override
    public void setLoading(final boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NotNull final ZelleSelectAccountContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLoadingVisible(final boolean visibility) {
        // GONE also removes the disclaimer from layout, not just from sight.
        disclaimerView.setVisibility(visibility ? VISIBLE : GONE);
    }

    @Override
    public void showConfirmation(final ZelleEnrollmentConfirmationPageData data) {
        final var navigationContext = NavigationEngine.newAction();
        // The confirmation data goes to the confirmation page as page data.
        navigationContext.forPage().withData(data)
                .to(ZelleEnrollmentConfirmationPage.class).navigate();
    }
}

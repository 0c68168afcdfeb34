/*
 * Shows the apps that hold access as a grid of cards, or an empty-state message when there are
 * none. showApps clears and refills the grid from an AppsWithAccessResponse. createAppCard gives
 * each card the app's name, a plural account-count subtitle or an access-removed note, and a logo
 * loaded by Picasso with a placeholder fallback. Card taps go to the listener set by setPresenter,
 * so setPresenter must be called before a card can be tapped.
 */
package SelvoFen.appswithaccess;

import androidx.databinding.DataBindingUtil;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import SelvoFen.binding3.AppCardBinding;
import SelvoFen.binding3.AwaMultipleAppsViewBinding;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessDetails;
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse;

public class AppsWithAccessScrollView extends ScrollView implements AppsWithAccessContract.AppsWithAccessView {
    public AppsWithAccessContract.AppSelectListener presenter;
    public AwaMultipleAppsViewBinding binding;

    public AppsWithAccessScrollView(Context context) {
        super(context);
        initLayout();
    }

    private void initLayout() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.awa_multiple_apps_view,
                this,
                true);
    }

    @Override
    public String getString(int resId, Object... objects) {
        return ViewHelper.getString(this, resId, objects);
    }

    @Override
    public void showApps(AppsWithAccessResponse content, boolean isBack) {
        if (content.getApplications().isEmpty()) {
            showEmptyState();
        }else {
            // Clearing first keeps cards from piling up when the page is shown again, and pending
            // bindings are flushed before the new cards are added.
            binding.appsGrid.removeAllViews();
            binding.executePendingBindings();
            for (AppAccessDetails appAccess : content.getApplications()) {
                View view = createAppCard(appAccess, isBack);
                binding.appsGrid.addView(view);
            }
        }
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull AppsWithAccessContract.AppSelectListener presenter) {
        this.presenter = presenter;
    }

    public final View createAppCard(AppAccessDetails app, boolean isBack) {
        AppCardBinding cardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.awa_app_card_view,
                null,
                false);

        cardBinding.setTitle(app.getAppName());

        // getNumberOfAccounts must be non-null, because the comparisons unbox it.
        Integer accountCount = app.getNumberOfAccounts();
        cardBinding.setEnabled(accountCount > 0);
        if (accountCount > 0) {

            // getQuantityString picks the plural form for the count and String.format fills the
            // count in, so 1 and 3 each get their matching wording.
            String accounts = String.format(getContext()
                            .getResources()
                            .getQuantityString(R.plurals.awa_linked_accounts, accountCount)
                    , accountCount);
            cardBinding.setSubtitle(accounts);
        } else {
            // When returning to the list, a zero-account app switches the whole page to the empty
            // state, hiding the grid and header that hold the other cards too. On first display
            // the card stays and says access was removed.
            if (isBack) {
                showEmptyState();
            } else {
                String noLinked =
                        getResources().getString(R.string.access_removed);
                cardBinding.setSubtitle(noLinked);
            }
        }
        // An empty logo URI shows the placeholder; a failed load logs the exception and shows the
        // same placeholder.
        if (app.getLogo_uri().isEmpty()) {
            cardBinding.appIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_appswaccess_placeholder_icon));
        } else {
            Picasso.get().load(app.getLogo_uri()).into(cardBinding.appIcon, new Callback() {
                @Override
                public void onSuccess() {
                }
                @Override
                public void onError(Exception ex) {
                    UndeliverableErrorLogger.logUndeliverable(ex);
                    cardBinding.appIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_appswaccess_placeholder_icon));
                }
            });
        }

        cardBinding.cardView.setOnClickListener(v -> onAppClicked(app, v));

        return cardBinding.cardView;
    }

    public final void onAppClicked(AppAccessDetails appDetails, View view) {
        presenter.onAppSelected(appDetails);
    }

    /**
     * Leaves the grid's existing children in place but hidden, and shows the footer's message
     * instead.
     */
    public final void showEmptyState() {
        binding.appsGrid.setVisibility(GONE);
        binding.headerText.setVisibility(GONE);
        binding.footerBinding.primaryTextView.setVisibility(VISIBLE);
    }
}

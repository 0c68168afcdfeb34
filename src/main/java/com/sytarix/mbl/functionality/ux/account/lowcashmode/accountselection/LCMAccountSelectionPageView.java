/*
 * A LinearLayout acting as the view side of account selection. It inflates a layout whose list
 * container receives one tile per account. Tiles are appended in order, so a tile's child index
 * equals the accountIndex the presenter passed, and setAccountSelectionLoading finds tiles by that
 * index. Tile taps, view readiness and the service-unavailable dialog's button are all forwarded
 * to the presenter.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.lowcashmode3.LowCashModeAlert;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.binding3.LcmAccountSelectionTileBinding;
import SelvoFen.binding3.LcmAccountSelectionBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection.AccountSelectionContract.AccountSelectionPresenter;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.accountselection.AccountSelectionContract.AccountSelectionView;

/**
 * LCM Account Selection Page View - container for accounts
 */
public class LCMAccountSelectionPageView extends LinearLayout implements AccountSelectionView {

    /**
     * Set by the presenter's constructor through setPresenter; it is null before that.
     */
    public AccountSelectionPresenter presenter;
    /**
     * Kept for inflating tiles, reading strings and building dialogs.
     */
    public Context context;
    public LinearLayout accountContainer;
    public LcmAccountSelectionBinding binding;


    /**
     * Every constructor calls initView, so the layout and container exist whichever one the
     * framework uses.
     */
    public LCMAccountSelectionPageView(Context context) {
        super(context);
        initView(context);
    }

    public LCMAccountSelectionPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LCMAccountSelectionPageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void setPresenter(AccountSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void addAccountView(final int accountIndex, final LowCashModeAlert alert) {
        // Inflated without attaching, then added explicitly at the end of this method.
        LcmAccountSelectionTileBinding binding =LcmAccountSelectionTileBinding.
                inflate(LayoutInflater.from(context),accountContainer,false);
        binding.getRoot().setOnClickListener(view -> onAccountClicked(alert, accountIndex, view));
        binding.accountTitle.setText(alert.getTitle());
        // The threshold is formatted with stripTrailingZeros and toPlainString, so 25.50 shows as
        // 25.5 and 100.00 as 100, never in exponent form; a null threshold throws.
        String accountDesc = context.getString(com.sytarix.ecommerce.mobile.R.string.lcm_account_selection_threshold_title, alert.getThreshold().stripTrailingZeros().toPlainString());
        binding.accountDesc.setText(accountDesc);
        // The spoken label joins the edit string, the title and the description, for example
        // "Edit, Checking threshold text".
        String contentDescription = String.format("%s, %s %s", context.getString(com.sytarix.ecommerce.mobile.R.string.edit), alert.getTitle(), accountDesc);
        binding.getRoot().setContentDescription(contentDescription);

        accountContainer.addView(binding.getRoot());
    }

    @Override
    public void onViewReady() {
        // Tiles are appended, so callers clear the container first when the list is rebuilt.
        presenter.loadAccounts();
    }

    public final void initView(Context context) {
        this.context = context;
        // Attached to this layout directly, so the page's content lives inside this view.
        binding = LcmAccountSelectionBinding.inflate(LayoutInflater.from(context), this, true);
        accountContainer = binding.lcmAccountListContainer;
    }

    public final void onAccountClicked(LowCashModeAlert alert, int accountIndex, View view) {
        presenter.onAccountSelected(alert, accountIndex);
    }

    /**
     * The dialog's only button closes the page through the presenter.
     */
    public final void onServiceUnavailableRetry(GenericDialog dialog) {
        presenter.onClose();
    }
    @Override
    public void showServiceUnavailable() {
        // The dialog cannot be cancelled by back or by an outside touch, so its single button is
        // the only way out.
        new GenericDialog.Builder(context)
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.lcm_service_unavailable_title)
                .setTitleLayoutType(1)
                .setMessageRes2(com.sytarix.ecommerce.mobile.R.string.lcm_service_unavailable_body)
                .setPositiveButton(R.string.ok, this::onServiceUnavailableRetry)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showLoading() {
    binding.lcmWhatIsLowCashModeContent.showLoading();

    }

    @Override
    public void setAccountSelectionLoading(int selectedPosition, boolean isLoading){
        // selectedPosition must index an existing tile; otherwise getChildAt returns null and the
        // lookups below fail.
        View selectedTile = accountContainer.getChildAt(selectedPosition);

        // All tiles are disabled while loading so no tile reacts to taps, and all are re-enabled
        // when loading ends.
        for(int index = 0; index < accountContainer.getChildCount(); index++) {
            accountContainer.getChildAt(index).setEnabled(!isLoading);
        }

        ImageView checkmark = selectedTile.findViewById(com.sytarix.ecommerce.mobile.R.id.account_selected);
        InlineLoadingIndicator spinner = selectedTile.findViewById(com.sytarix.ecommerce.mobile.R.id.lcm_account_selection_tile_loader);

        // On the selected tile only, the checkmark and the spinner swap visibility.
        checkmark.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        spinner.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(final @NonNull String message) {
        // Same non-cancellable dialog style as the service-unavailable one, but it shows the
        // mapped error message.
        new GenericDialog.Builder(context)
                .setTitleRes(com.sytarix.ecommerce.mobile.R.string.lcm_service_unavailable_title)
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void clearAccountViews() {
        // Empties the list so the next load adds tiles again from index 0.
        accountContainer.removeAllViews();
    }
}

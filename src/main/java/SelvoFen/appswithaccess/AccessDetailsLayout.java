/*
 * Renders one app's access details as a checked row per account, and lets the user uncheck
 * accounts to revoke or revoke them all. showAppDetails fills the header and rows from the first
 * authorization and its first scope. toggleAccount then moves accounts between selectedAccounts
 * (unchecked) and deselectedAccounts (checked). Either action button opens a confirm dialog whose
 * submit hands an UpdateAccountForAppAccess to the presenter. On success the presenter calls
 * onAccountsChanged, which drops the revoked rows or leaves the page when none remain.
 */
package SelvoFen.appswithaccess;

import SelvoFen.analytics.AppsWithAccessAction;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.databinding.AppsWithAccessBinding;
import SelvoFen.Helpers.DateUtils2;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.binding3.AccountRowBinding2;
import SelvoFen.binding3.ControlHubAppsWithAccessBinding;
import org.greenrobot.eventbus.Subscribe;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessAccountDetails;
import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessAuthorizations;
import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessDetails;
import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessScopeDetails;
import com.sytarix.mbl.android.module.appswithaccess.model.UpdateAccountForAppAccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccessDetailsLayout extends ScrollView implements AccessDetailsContract.AccessDetailsView {
    public ControlHubAppsWithAccessBinding binding;
    public AccessDetailsContract.AccessDetailsListener presenter;
    public List<AppAccessAccountDetails> allAccounts;
    /**
     * Unchecked accounts, sent as the accounts to revoke; while non-empty, the positive button is
     * enabled.
     */
    public List<AppAccessAccountDetails> selectedAccounts;
    /**
     * Checked accounts; showAppDetails starts it with every account.
     */
    public List<AppAccessAccountDetails> deselectedAccounts;
    public String scopeName;
    public AppAccessDetails appDetails;
    public AppAccessAuthorizations authorizations;
    /**
     * The open confirm dialog, which onEvent dismisses.
     */
    public AlertDialog dialog;
    /**
     * Rows still on screen; when it equals selectedAccounts.size(), the request covers every
     * remaining account.
     */
    public int originalCount = 0;

    public AccessDetailsLayout(Context context) {
        super(context);
        initView(context);
    }

    public AccessDetailsLayout(Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        initView(context);
    }

    public AccessDetailsLayout(Context context, @Nullable AttributeSet attr, int defStyleAttr){
        super(context, attr, defStyleAttr);
        initView(context);
    }

    public void initView(Context context){
        binding = ControlHubAppsWithAccessBinding.inflateWithParent(
                LayoutInflater.from(context),
                this,
                true);
        // Stays disabled until toggleAccount unchecks an account; the negative button stays
        // enabled and takes the revoke-all path (selectAll true).
        binding.actionButtons.getPositiveBtn().setEnabled(false);
        binding.actionButtons.getPositiveBtn().setOnClickListener(this::onPositiveClick);
        binding.actionButtons.getNegativeBtn().setOnClickListener(this::onNegativeClick);

        // allAccounts and deselectedAccounts are only created in showAppDetails, so that must run
        // before any toggle or submit.
        selectedAccounts = new ArrayList<>();
    }

    private void onPositiveClick(View view) {
        showConfirmDialog(false);
    }

    private void onNegativeClick(View view) {
        showConfirmDialog(true);
    }

    @Override
    public String getString(int resId, Object... objects) {
        return ViewHelper.getString(this, resId, objects);
    }

    @Override
    public void onAccountsChanged() {
        // Called after a successful update. With 5 rows and 5 selected (or after select-all), the
        // lists are emptied and the page navigates back. With 5 rows and 2 selected, originalCount
        // drops to 3 and those 2 rows are removed.
        if (originalCount == selectedAccounts.size()) {
            // Pointing selectedAccounts at allAccounts before clear() empties allAccounts too.
            selectedAccounts =  allAccounts;
            originalCount = 0;
            selectedAccounts.clear();
            deselectedAccounts.clear();
            NavigationEngine.newAction()
                    .asBackward()
                    .navigate();
        } else {
            originalCount -= selectedAccounts.size();
            selectedAccounts.clear();
            // Rows are matched by each account's isSelected flag, not by selectedAccounts, so the
            // earlier clear does not change which rows go.
            removeSelectedRows();
            binding.actionButtons.getPositiveBtn().setEnabled(false);
        }
    }

    public final void removeSelectedRows() {
        // Rows are collected first and removed in a second loop, since removing inside the index
        // loop would shift children and skip the one after each removal; untagged children are
        // left alone.
        List<View> viewsToRemove = new ArrayList<>();
        for (int i = 0; i < binding.contentContainer.getChildCount(); i++) {
            if (binding.contentContainer.getChildAt(i).getTag() != null) {
                AppAccessAccountDetails accountItem = (AppAccessAccountDetails) binding.contentContainer.getChildAt(i).getTag();
                if (accountItem.isSelected()) {
                    allAccounts.remove(accountItem);
                    viewsToRemove.add(binding.contentContainer.getChildAt(i));
                }
            }
        }
        for (View row : viewsToRemove) {
            binding.contentContainer.removeView(row);
        }
    }

    public final void showConfirmDialog(boolean selectAll) {
        // The dialog repeats the page subtitle and can't be closed by back or an outside touch,
        // only by its buttons or by onEvent.
        String subTitleText = binding.subtitleText.getText().toString();
        AppsWithAccessBinding confirmBinding = AppsWithAccessBinding.inflate(LayoutInflater.from(getContext()));
        confirmBinding.setTextValue(subTitleText);
        View view = confirmBinding.getRoot().getRootView();
        ViewCompat.setAccessibilityHeading(confirmBinding.footerTextView, true);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        dialog = builder.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        confirmBinding.leftButton.setOnClickListener(this::onCancelClick);

        confirmBinding.rightButton.setOnClickListener(v -> onSubmitClick(selectAll, v));

        // Registered only while the dialog is open; the dismiss listener unregisters, and
        // greenrobot EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        dialog.setOnDismissListener(this::onDialogDismissed);
        trackConfirmDialog();
    }

    public final void onDialogDismissed(DialogInterface dialogInterface) {
        EventBus.getDefault().unregister(this);
    }

    public final void onCancelClick(View view) {
        dialog.dismiss();
    }

    public final void onSubmitClick(boolean selectAll, View view) {
        if (selectAll) {
            // Select-all puts every account in the request and sets originalCount to the total, so
            // onAccountsChanged then navigates back. selectedAccounts now holds a copy of
            // allAccounts.
            selectedAccounts = new ArrayList<>(allAccounts);
            originalCount = selectedAccounts.size();
        }

        UpdateAccountForAppAccess accountDetails = new UpdateAccountForAppAccess(
                authorizations.getAuthId(),
                deselectedAccounts,
                selectedAccounts,
                Collections.singletonList(scopeName),
                appDetails.getSorId(),
                authorizations.getCtxId(),
                appDetails.getAppId()
        );

        // The flag is true for revoke-all or when every remaining row was unchecked: 3 rows with 3
        // unchecked gives true, 3 rows with 1 unchecked gives false.
        presenter.updateAccount(accountDetails,selectAll || selectedAccounts.size() == originalCount);
        // Dismissing also unregisters from EventBus through onDialogDismissed.
        dialog.dismiss();
    }

    @Override
    public void showAppDetails(@NonNull AppAccessDetails details) {
        appDetails = details;
        // Both lists must be non-empty, or get(0) throws.
        authorizations = appDetails.getAuthorizations().get(0);
        AppAccessScopeDetails scope = authorizations.getScopes().get(0);
        // getLogo_uri must be non-null; an empty URI and a failed load both show the no-image
        // drawable, and a failure is logged first.
        if (details.getLogo_uri().isEmpty()) {
            binding.iconView.setImageDrawable(ContextCompat.getDrawable(this.getContext(), R.drawable.ic_appswaccess_noappimage));
        } else {
            Picasso.get().load(details.getLogo_uri()).into(binding.iconView, new Callback() {
                @Override
                public void onSuccess() {
                }
                @Override
                public void onError(Exception ex) {
                    UndeliverableErrorLogger.logUndeliverable(ex);
                    binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_appswaccess_noappimage));
                }
            });
        }
        binding.setSecondaryText(appDetails.getAppName());
        if (appDetails.getAggregator() != null) {
            binding.setPrimaryText(String.format(this.getContext().getString(R.string.apps_with_access_data_provider), appDetails.getAggregator()));
        }
        // The last-access line appears only for a non-empty timestamp, as a numeric date and a
        // lower-case time.
        if (authorizations.getLastAccessedAt() != null && !authorizations.getLastAccessedAt().isEmpty()) {
            binding.detailText.setVisibility(VISIBLE);
            String date = DateUtils2.formatIsoWithPattern(authorizations.getLastAccessedAt(), DateUtils2.getNumericDateFormatter());
            String time = DateUtils2.formatTimeLowerCase(authorizations.getLastAccessedAt());
            binding.detailText.setText(String.format(this.getContext().getString(R.string.last_accessed_date_time), date, time));
        }
        scopeName = scope.getScopeName() != null ? scope.getScopeName() : "";
        allAccounts = scope.getAccounts();
        // Every row starts checked: originalCount is the full count, nothing is selected and every
        // account is in deselectedAccounts.
        originalCount = allAccounts.size();
        deselectedAccounts = new ArrayList<>();
        deselectedAccounts.addAll(allAccounts);
        if (!scope.getAccounts().isEmpty()) {
            for (AppAccessAccountDetails account : allAccounts) {
                addAccountRow(account);
            }
        }
    }

    // Lets touches anywhere in the row reach the checkbox.
    private void expandTouchArea(View v, AccountRowBinding2 accountRowBinding) {
        Rect delegateArea = new Rect();
        v.getHitRect(delegateArea);
        // Converts the parent-relative hit rect to v's own coordinates, which TouchDelegate uses:
        // (16,100,400,160) becomes (0,0,384,60).
        delegateArea.right -= delegateArea.left;
        delegateArea.bottom -= delegateArea.top;
        delegateArea.top = 0;
        delegateArea.left = 0;
        v.setTouchDelegate(new TouchDelegate(delegateArea, accountRowBinding.checkBox));
    }

    public final RelativeLayout addAccountRow(AppAccessAccountDetails account) {
        // Inflated without a parent, so contentContainer's default layout params apply when the
        // row is added.
        AccountRowBinding2 accountRowBinding = AccountRowBinding2.bind(LayoutInflater.from(getContext()).inflate(R.layout.control_hub_app_with_access_account_row, null));
        accountRowBinding.accountName.setText(account.getMaskedAccountNumber() != null ? account.getMaskedAccountNumber() : "");
        AppCompatCheckBox checkBox = accountRowBinding.checkBox;
        checkBox.setText(accountRowBinding.accountName.getText());
        checkBox.setChecked(true);
        View v = (View) accountRowBinding.checkBox.getParent();
        // Posted so the hit rect is read after layout, when the row has its real size.
        v.post(() -> expandTouchArea(v, accountRowBinding));
        accountRowBinding.checkBox.setOnClickListener(view -> toggleAccount(checkBox, view));
        // Both tags hold the same account: toggleAccount reads the checkbox's tag and
        // removeSelectedRows reads the row's.
        checkBox.setTag(account);
        accountRowBinding.getRoot().setTag(account);
        binding.contentContainer.addView(accountRowBinding.getRoot());
        return accountRowBinding.getRoot();
    }

    public final void toggleAccount(AppCompatCheckBox checkBox, View v) {
        // The click has already flipped the box, and the code then sets it from list membership. A
        // first click on a checked row sets isSelected true, moves the account to selectedAccounts
        // and leaves the box unchecked; a second click reverses all three.
        AppAccessAccountDetails account = (AppAccessAccountDetails) v.getTag();
        account.setSelected(!account.isSelected());
        if (selectedAccounts.contains(account)) {
            selectedAccounts.remove(account);
            deselectedAccounts.add(account);
            checkBox.setChecked(true);
        } else {
            selectedAccounts.add(account);
            deselectedAccounts.remove(account);
            checkBox.setChecked(false);
        }
        binding.actionButtons.getPositiveBtn().setEnabled(selectedAccounts.size() > 0);
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull AccessDetailsContract.AccessDetailsListener accessDetailsListener) {
        presenter = accessDetailsListener;
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The texts go INVISIBLE, not GONE, so they keep their space while loading.
        binding.setExpanded(isLoading);
        binding.actionText.setVisibility(isLoading ? INVISIBLE : VISIBLE);
        binding.summaryText.setVisibility(isLoading ? INVISIBLE : VISIBLE);
        binding.detailText.setVisibility(isLoading ? INVISIBLE : VISIBLE);
    }

    @Override
    public void showError(int errorResId) {
        (new GenericDialog.Builder(getContext()))
                .setTitleRes(R.string.apps_with_access_error_title)
                .setTitleLayoutType(1)
                .setMessageRes(errorResId)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .build();
        // Records the failed-revoke analytics action each time the error dialog is built.
        trackErrorShown();
    }

    @Override
    public boolean hasSelectedAccounts() {
        return !selectedAccounts.isEmpty();
    }

    @Subscribe
    public void onEvent(final String event) {
        // Received only while a confirm dialog is open; either event string closes it.
        if ("DISMISS_POPUP_EVENT".equals(event) || "LOGOUT_EVENT".equals(event)) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void showReturnDialog() {
        // OK navigates back; Cancel has no listener and leaves the page as it is.
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.return_title)
                .setMessageRes(R.string.return_message)
                .setTitleSizeRes(R.dimen.text_size_16)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, AccessDetailsLayout::navigateBack)
                .setButtonMode(1)
                .setTitleLayoutType(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    private static void navigateBack(GenericDialog genericDialog) {
        NavigationEngine.newAction()
                .asBackward()
                .navigate();
    }

    public final void trackConfirmDialog() {
        // Recorded each time the confirm dialog opens.
        AdobeAnalytics.trackAction(AppsWithAccessAction.revoke(null));
    }

    public final void trackErrorShown() {
        AdobeAnalytics.trackAction(AppsWithAccessAction.unableToRevoke(null));
    }
}

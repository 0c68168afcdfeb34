/*
 * Shows one app's access details and lets the user remove some or all of its linked accounts.
 * `showAppDetails` takes the first app, its first access and that access's first group. It fills
 * the header and adds one tagged row per account, followed by a remove-app button. Tapping rows
 * builds `selectedAccounts`; save or the remove button opens a confirm dialog, and confirming
 * sends an `AccessUpdateRequest` to the presenter. `onSaveComplete` then either switches to the
 * empty state or drops the removed rows. `accountCount`, `selectedAccounts` and the `AccountModel`
 * selected flags are shared across these steps and must stay in step.
 */
package com.sytarix.mbl.functionality.ux.settings.appwithaccess;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.j.a.t;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvent2;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.data.appaccess.AccessGroup;
import com.sytarix.mbl.functionality.data.appaccess.AccessUpdateRequest;
import com.sytarix.mbl.functionality.data.appaccess.AccountModel;
import com.sytarix.mbl.functionality.data.appaccess.App;
import com.sytarix.mbl.functionality.data.appaccess.AppAccess;
import com.sytarix.mbl.functionality.data.appaccess.AppListResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ControlHubAppWithAccessView extends ScrollView implements AppWithAccessDetailContract.PageView {

    @BindView(R.id.scroll_view_layout)
    ScrollView scrollView;

    @BindView(R.id.empty_state)
    TextView emptyStateText;

    @BindView(R.id.apps_card_view)
    CardView cardContainer;

    @BindView(R.id.image_view)
    ImageView appImage;

    @BindView(R.id.app_name)
    TextView appName;

    @BindView(R.id.app_status)
    TextView appStatus;

    @BindView(R.id.last_accessed_date_time)
    TextView lastAccessedDataTime;

    @BindView(R.id.last_accessed)
    TextView lastAccessed;

    @BindView(R.id.inline_loading_indicator)
    InlineLoadingIndicator loadingIndicator;

    @BindView(R.id.linked_accounts_list)
    ExpandableLinearLayout accountsListView;

    @BindView(R.id.view_linked_accounts)
    RippleButton viewMore;

    @BindView(R.id.save_btn)
    RippleButton saveButton;

    @BindColor(R.color.pnc_blue_dark)
    int actionButtonColor;

    @BindDrawable(R.drawable.ic_appswaccess_noappimage)
    Drawable awaPlaceHolderImage;

    private AppWithAccessDetailContract.Presenter presenter;
    private AppAccess account;
    private App app;
    private AccessGroup accessGroup;
    private List<AccountModel> allAccounts;
    /**
     * Number of account rows still listed; lowered by `onSaveComplete` and reset by the remove-all
     * path.
     */
    private int accountCount = 0;
    /**
     * Accounts chosen for removal. Toggling rows adds and removes entries; the remove button
     * replaces it with a copy of every account.
     */
    private List<AccountModel> selectedAccounts;
    /**
     * Never null once details are shown; a missing group app id becomes an empty string.
     */
    private String appId;

    public ControlHubAppWithAccessView(Context context){
        super(context);
        initView(context);
    }

    void initView(Context context){
        inflate(context, R.layout.control_hub_apps_with_access, this);
        ButterKnife.bind(this);
        // Save starts disabled and is enabled only while at least one account is selected.
        emptyStateText.setVisibility(GONE);
        saveButton.setEnabled(false);
        selectedAccounts = new ArrayList<>();
    }

    @Override
    public void setPresenter(AppWithAccessDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showEmptyState() {
        cardContainer.setVisibility(View.GONE);
        saveButton.setVisibility(View.GONE);
        emptyStateText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(@StringRes int error) {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.apps_with_access_error_title)
                .setTitleStyle(1)
                .setMessage(error)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.ok, (Dialog2.OnPositiveClickListener) null)
                .setButtonStyle(1)
                .show();

        // The error event is tracked as soon as the dialog is shown, not when it is dismissed.
        trackErrorEvent();
    }

    @Override
    public void showAppDetails(AppListResult appListResult) {
        // Any other result must hold at least one app, with at least one access and one access
        // group, because each `get(0)` below throws on an empty list. Only the first of each is
        // used.
        if (appListResult.isEmpty()) {
            showEmptyState();
        } else {
            this.app = appListResult.getApps().get(0);
            this.account = app.getAccesses().get(0);
            this.accessGroup = account.getAccessGroups().get(0);

            if (app.getImageUrl() != null) {
                t.a(getContext()).a(app.getImageUrl()).a(appImage, new com.j.a.e() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void b() {
                        appImage.setImageDrawable(awaPlaceHolderImage);
                    }
                });
            }

            appName.setText(app.getName());

            // Without a date, the date line keeps whatever visibility the layout gives it.
            if (account.getLastAccessedDate() != null) {
                lastAccessedDataTime.setVisibility(View.VISIBLE);
                String fullDate = DateFormats.format(account.getLastAccessedDate(), DateFormats.fullDatePattern());
                String time = DateFormats.formatTime(account.getLastAccessedDate());
                lastAccessedDataTime.setText(String.format(getContext().getString(R.string.last_accessed_date_time), fullDate, time));
            }

            appId = accessGroup.getAppId() != null ? accessGroup.getAppId() : "";
            allAccounts = accessGroup.getAccounts();
            accountCount = allAccounts.size();

            // Add accountsList and button View
            if (!accessGroup.getAccounts().isEmpty()) {
                for (AccountModel account : allAccounts) {
                    addAccountRow(account);
                }
                addRemoveButton();
            }
            // Called after the rows and button are added; 0 is one of the two display counts that
            // `onViewMore` toggles between.
            accountsListView.setDisplayChildCount(0, false);
        }
    }

    @Override
    public void onSaveComplete() {
        // Example: with 3 accounts and all 3 selected, the view switches to the empty state. With
        // 1 selected, `accountCount` becomes 2 and that row is removed.
        if (accountCount == selectedAccounts.size()) {
            showEmptyState();
            accountCount = 0;
            selectedAccounts.clear();
        } else {
            accountCount = accountCount - selectedAccounts.size();
            // Clearing the list before `removeSelectedRows` is harmless, because that method reads
            // each row's `AccountModel` flag rather than the list.
            selectedAccounts.clear();
            // Remove the rows of the removed accounts from the list
            removeSelectedRows();
            saveButton.setEnabled(false);
        }
    }

    @Override
    public void showLoading() {
        loadingIndicator.setVisibility(VISIBLE);
        // `INVISIBLE` keeps these views' space, so the header layout does not jump while the
        // indicator shows.
        appStatus.setVisibility(INVISIBLE);
        lastAccessed.setVisibility(INVISIBLE);
        lastAccessedDataTime.setVisibility(INVISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingIndicator.setVisibility(GONE);
        appStatus.setVisibility(VISIBLE);
        lastAccessed.setVisibility(VISIBLE);
        // Makes the date line visible on every call, even when `showAppDetails` found no date.
        lastAccessedDataTime.setVisibility(VISIBLE);
    }

    @Override
    public boolean hasSelection() {
        return !selectedAccounts.isEmpty();
    }

    @Override
    public void showReturnDialog() {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.return_title)
                .setMessage(R.string.return_message)
                .setMessageTextSize(R.dimen.text_size_16)
                .setNegativeButton(R.string.cancel, (Dialog2.OnNegativeClickListener) null)
                .setPositiveButton(R.string.ok, (Dialog2.OnPositiveClickListener) ControlHubAppWithAccessView::navigateBack)
                .setButtonStyle(1)
                .setTitleStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();

    }

    @OnClick(R.id.view_linked_accounts)
    void onViewMore() {
        // -1 and 0 are the two display counts this screen moves between: -1 runs
        // `showMoreAccounts`, and anything else runs `showLessAccounts`.
        if (accountsListView.getDisplayChildCount() == -1) {
            showMoreAccounts();
        } else {
            showLessAccounts();
        }
    }

    private RelativeLayout addAccountRow(AccountModel account) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        RelativeLayout row = (RelativeLayout) inflater.inflate(R.layout.control_hub_app_with_access_account_row, null);

        TextView accountname = (TextView) row.findViewById(R.id.accountname);
        accountname.setText(account.getAccountName() != null ? account.getAccountName() : "");

        // The same tinted drawable is captured by the click listener so the row can restore it
        // when deselected.
        Drawable mDrawable = DrawableUtils.getTintedDrawable(getContext(), R.drawable.submit_edit_text_ic_check, actionButtonColor);
        ImageView checkbox = (ImageView) row.findViewById(R.id.checkboxImg);
        checkbox.setImageDrawable(mDrawable);

        row.setOnClickListener(view -> toggleAccountSelection(checkbox, mDrawable, view));
        // The tag carries the `AccountModel`. Toggling reads it back, and `removeSelectedRows`
        // uses it both to tell account rows from other children and to find selected ones.
        row.setTag(account);

        accountsListView.addView(row);

        return row;
    }

    /**
     * Flips the model's selected flag and its membership in `selectedAccounts` together, so the
     * flag and the list stay consistent as long as they started out matching. A selected row gets
     * the unchecked image, and a deselected row gets the tinted check back.
     */
    private void toggleAccountSelection(ImageView checkbox, Drawable mDrawable, View v) {
        AccountModel accountModel = (AccountModel) v.getTag();
        boolean isSelected = accountModel.isSelected();
        accountModel.setSelected(!isSelected);
        if (selectedAccounts.contains(accountModel)) {
            selectedAccounts.remove(accountModel);
            checkbox.setImageDrawable(mDrawable);
        } else {
            selectedAccounts.add(accountModel);
            checkbox.setImageResource(R.drawable.submit_edit_text_ic_unchecked);
        }
        // Save is enabled only while something is selected.
        saveButton.setEnabled(selectedAccounts.size() > 0);
    }

    @OnClick(R.id.save_btn)
    public void saveChanges() {
        showRemoveDialog();
    }

    /**
     * Adds a divider, a centered red text button and another divider below the account rows. None
     * of these get a tag, so `removeSelectedRows` ignores the button.
     */
    private void addRemoveButton() {
        accountsListView.addView(ViewFactory.createDivider(getContext()));
        TextView button = new TextView(getContext());
        button.setText(R.string.apps_with_access_remove_app);
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        button.setGravity(Gravity.CENTER_HORIZONTAL);
        button.setTextColor(getResources().getColor(R.color.pnc_red_base));
        int padding = (int) this.getResources().getDimension(R.dimen.button_padding);
        button.setPadding(padding, padding, padding, padding);
        accountsListView.addView(button);
        accountsListView.addView(ViewFactory.createDivider(getContext()));
        button.setOnClickListener(this::resetSelection);
    }

    /**
     * Selects every account for removal and resets `accountCount` to the full size.
     * `onSaveComplete` then sees equal counts and shows the empty state. The `AccountModel` flags
     * are not changed here.
     */
    private void resetSelection(View v) {
        selectedAccounts = new ArrayList<>(allAccounts);
        accountCount = allAccounts.size();
        showRemoveDialog();
    }

    private void showLessAccounts() {
        // Scrolls to this view's measured height while the list animates to a display count of -1.
        animateAccountsList(-1, getMeasuredHeight(), R.string.control_hub_view_less, R.color.pnc_grey_medium_text);
    }

    private void showMoreAccounts() {
        // Scrolls back to the top while the list animates to a display count of 0.
        animateAccountsList(0, 0, R.string.control_hub_view_linked_account_s, R.color.pnc_blue_base);
    }

    /**
     * Runs the list size animator and the scroll animator together for 300 ms. The toggle button's
     * text and color change only once the animation ends.
     */
    private void animateAccountsList(int displayChildCount, int scrollToValue, @StringRes int buttonStringResId, @ColorRes int buttonTextColor) {
        Animator listAnimator = accountsListView.createSizeAnimator(displayChildCount);
        ObjectAnimator scrollViewYAxisAnimator = (ObjectAnimator) AnimatorUtils.createScrollAnimator(scrollView, scrollToValue);

        Animator animator = AnimatorUtils.playTogether(new Animator[]{listAnimator, scrollViewYAxisAnimator});
        animator.setDuration(300);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                viewMore.setText(buttonStringResId);
                viewMore.setTextColor(getResources().getColor(buttonTextColor));
            }
        });

        animator.start();
    }

    /**
     * Collects the rows first and removes them afterwards, because removing inside the index loop
     * would shift later children and skip some of them.
     */
    private void removeSelectedRows() {
        List<View> viewsToRemove = new ArrayList<>();
        for (int i = 0; i < accountsListView.getChildCount(); i++) {
            if (accountsListView.getChildAt(i).getTag() != null) {
                AccountModel accountModel = (AccountModel) accountsListView.getChildAt(i).getTag();
                if (accountModel.isSelected()) {
                    viewsToRemove.add(accountsListView.getChildAt(i));
                }
            }
        }
        for (View view : viewsToRemove) {
            accountsListView.removeView(view);
        }
    }

    private void showRemoveDialog() {
        // The title is formatted with the app name currently shown in the header.
        String title = String.format(getContext().getResources().getString(R.string.remove_app_dialog_title), appName.getText().toString());
        new Dialog2.DialogBuilder(getContext())
                .setTitleText(title)
                .setTitleStyle(1)
                .setMessage(R.string.remove_app_dialog_message)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.confirm_btn, (Dialog2.OnPositiveClickListener) () -> submitRemoval())
                .setNegativeButton(R.string.back, (Dialog2.OnNegativeClickListener) null)
                .setButtonStyle(1)
                .show();

        // The confirmation event is tracked when the dialog opens, whether or not the user
        // confirms.
        trackConfirmEvent();
    }

    private void trackConfirmEvent() {
        AnalyticsTracker.track(AnalyticsEvent2.removeAppConfirmation(null));
    }

    private void trackErrorEvent() {
        AnalyticsTracker.track(AnalyticsEvent2.removeAppError(null));
    }

    private static void navigateBack() {
        Navigator.getInstance().getBackStack().goBack();
    }

    private void submitRemoval() {
        // Sends `selectedAccounts` as is. `onSaveComplete` compares its size with `accountCount`,
        // so the list should not change between sending and completion.
        AccessUpdateRequest request = AccessUpdateRequest.create(account.getId(), selectedAccounts, Collections.singletonList(appId));
        presenter.removeAccess(request);
    }
}

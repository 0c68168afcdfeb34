/*
 * Renders the overdraft solutions landing page as a CoordinatorLayout that inflates its binding
 * into itself and serves as both page root and child container. Taps on the alerts tile, learn
 * more link, enroll button, FAQ tile and each account tile are forwarded to the presenter. The
 * presenter calls back to show accounts, toggle the alerts tile spinner or open an error dialog.
 * Each call to showAccounts rebuilds the account list from scratch and resets the enroll button
 * text and the alerts tile visibility.
 */
package SelvoFen.overdraftsolutions2;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.binding3.OverdraftSolutionsLandingPageBinding;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.AppConfigManager;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.overdraftsolutions.model.OverdraftProtectionAccount;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.util.List;

public class OverdraftSolutionsView extends CoordinatorLayout implements OverdraftContract.View {
    public OverdraftContract.Presenter presenter;
    public OverdraftSolutionsLandingPageBinding binding;

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public ViewGroup getPageViewChild() {
        return this;
    }

    /**
     * The presenter stays null here and is set afterwards by the presenter constructor through
     * setPresenter.
     */
    public OverdraftSolutionsView(@NonNull Context context) {
        super(context);
        setUpListeners();
    }

    private void setUpListeners() {
        // Inflating with attachToParent true places the layout inside this view, so the view is
        // its own content root.
        this.binding = OverdraftSolutionsLandingPageBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding.emailAndTextAlertsTile.setOnClickListener(view -> onAlertsTileClicked(view));
        this.binding.learnMoreTextView.setOnClickListener(view -> onLearnMoreClicked(view));
        // Style 0 is Typeface.NORMAL, giving the enroll button a plain weight.
        this.binding.enrollButton.setTextStyle(Typeface.defaultFromStyle(0));
        this.binding.enrollButton.setOnClickListener(view -> onEnrollClicked(view));
        this.binding.overdraftResourcesAndFaqTile.setTileClickListener(() -> onFaqTileClicked());
    }

    private void onAlertsTileClicked(View view) {
        this.presenter.onAlertsSettingsClicked();
    }

    private void onLearnMoreClicked(View view) {
        this.presenter.onLearnMoreClicked();
    }

    private void onEnrollClicked(View view) {
        this.presenter.onEnrollNewAccountClicked();
    }

    public final void onFaqTileClicked() {
        this.presenter.onFaqsClicked();
    }

    @Override
    public void setPresenter(@NonNull OverdraftContract.Presenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public String getFormattedString(int resId, Object... formatArgs) {
        return ViewHelper.getFormattedString(this, resId, formatArgs);
    }

    @Override
    public void setLoading(boolean z) {
        ViewHelper.setLoading(this, z);
    }

    @Override
    public void resetLoading() {
        // Resetting means only returning the alerts tile to its content state, since that tile is
        // the only place a spinner is shown.
        hideLoadingIndicator();
    }

    @Override
    public void showLoadingIndicator() {
        this.binding.emailAndTextAlertsTile.showLoading();
    }

    @Override
    public void hideLoadingIndicator() {
        this.binding.emailAndTextAlertsTile.showContent();
    }

    @Override
    public void showErrorMessageRes(@StringRes int i) {
        // Resolves the resource to text so both error paths share one dialog.
        showErrorMessage(getContext().getString(i));
    }

    @Override
    public void showErrorMessage(@NonNull String str) {
        // The dialog cannot be dismissed by back or an outside touch, only through its single OK
        // button.
        new GenericDialog.Builder(getContext()).setMessage(str).setButtonMode(1).setCancelable(false).setCanceledOnTouchOutside(false).setPositiveButton(R.string.overdraft_email_and_text_alert_ok, null).show();
    }

    @Override
    public void showAccounts(@NonNull List<OverdraftProtectionAccount> list) {
        updateAlertsVisibility();
        // Old tiles are removed first so that repeated calls do not stack duplicate tiles.
        this.binding.overdraftSolutionEnrolledAccountList.removeAllViews();
        // An empty list leaves no tiles and labels the button for a first enrollment, while any
        // accounts switch it to "enroll more".
        if (list.isEmpty()) {
            this.binding.enrollButton.setText(R.string.overdraft_protection_service_enroll);
            return;
        }
        this.binding.enrollButton.setText(R.string.enroll_more_accounts);
        for (OverdraftProtectionAccount next : list) {
            ViewGroup viewGroup = this.binding.overdraftSolutionEnrolledAccountList;
            viewGroup.addView(createAccountTile(viewGroup, next));
        }
    }

    public final View createAccountTile(@NonNull ViewGroup viewGroup, @NonNull OverdraftProtectionAccount overdraftProtectionAccount) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.overdraft_solution_enrolled_account_tile, viewGroup, false);
        inflate.findViewById(R.id.edit_icon).setVisibility(View.VISIBLE);
        ((EllipsizeAccountTextView) inflate.findViewById(R.id.title_textview)).setText(overdraftProtectionAccount.getDisplayName() != null ? overdraftProtectionAccount.getDisplayName() : ModelViewUtil.joinNameAndMask(overdraftProtectionAccount.getNickname(), overdraftProtectionAccount.getMaskedAccNum()));
        // The coverage status word is reused as the argument of the subtitle templates.
        String str = "OPT_IN".equals(overdraftProtectionAccount.getCoverageOpt()) ? getContext().getString(R.string.opted_in) : getContext().getString(R.string.opted_out);
        TextView textView = (TextView) inflate.findViewById(R.id.subtitle_textview);
        String str2 = "";
        // The subtitle is chosen in priority order: both protectors, primary only, secondary only,
        // then opted-in coverage. An account with none of these gets an empty subtitle. For
        // example, a primary "A" with an empty secondary picks the primary-account template.
        if (!TextUtils.isEmpty(overdraftProtectionAccount.getOverdraftProtectByPrimary()) && !TextUtils.isEmpty(overdraftProtectionAccount.getOverdraftProtectBySecondary())) {
            str2 = String.format(getContext().getString(R.string.odp_enrolled_account_subtitle_for_primary_secondary_account), new Object[]{str});
        } else if (!TextUtils.isEmpty(overdraftProtectionAccount.getOverdraftProtectByPrimary())) {
            str2 = String.format(getContext().getString(R.string.odp_enrolled_account_subtitle_for_primary_account), new Object[]{str});
        } else if (!TextUtils.isEmpty(overdraftProtectionAccount.getOverdraftProtectBySecondary())) {
            str2 = String.format(getContext().getString(R.string.odp_enrolled_account_subtitle_for_secondary_account), new Object[]{str});
        } else if ("OPT_IN".equals(overdraftProtectionAccount.getCoverageOpt())) {
            // Only this template capitalises the first letter of the status word, which requires
            // the opted-in string to be non-empty.
            str2 = String.format(getContext().getString(R.string.odp_enrolled_account_subtitle_for_od_coverage_opted_in), new Object[]{str.substring(0, 1).toUpperCase() + str.substring(1)});
        }
        textView.setText(str2);
        // Each tile's listener captures its own account, so a tap edits that account.
        inflate.setOnClickListener(view -> onAccountTileClicked(overdraftProtectionAccount, view));
        return inflate;
    }

    public final void onAccountTileClicked(OverdraftProtectionAccount overdraftProtectionAccount, View view) {
        this.presenter.onEditAccount(overdraftProtectionAccount);
    }

    public final void updateAlertsVisibility() {
        View container;
        int i;
        // 0 is View.VISIBLE and 8 is View.GONE, so the alerts tile takes no space when the feature
        // is disabled.
        if (AppConfigManager.getInstance().getFeatures().isEmailTextAlertsEnabled()) {
            container = this.binding.emailAndTextAlertsTileContainer;
            i = 0;
        } else {
            container = this.binding.emailAndTextAlertsTileContainer;
            i = 8;
        }
        container.setVisibility(i);
    }
}

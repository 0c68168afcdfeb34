/*
 * Builds the control hub feature list by inflating a layout into this coordinator layout, binding
 * its rows and sending row taps to the presenter. Rows whose features the app config turns off are
 * hidden during construction. The presenter answers through the contract methods, which enable or
 * disable rows, show one of three OK-only dialogs, or push a location confirmation page or its
 * error page. setPresenter must be called before any row is tapped, because every click handler
 * here dereferences presenter.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.ActivityLauncher;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.ux.settings.mlc.MlcErrorPageController;
import com.sytarix.mbl.functionality.ux.settings.mlc.MlcPageController;
import com.sytarix.mbl.functionality.ux.settings.mlc.pagedata.EligiblePageData;

public class ControlHubFeatureView extends CoordinatorLayout implements FeatureContract.FeatureViewContract {

    @BindView(R.id.feature_card_view)
    LinearLayout featureCardView;

    @BindView(R.id.signin_biometrics)
    FeatureRow signInBiometricsRow;

    @BindView(R.id.digital_card_management)
    FeatureRow digitalCardRow;

    @BindView(R.id.apps_with_access)
    FeatureRow awaRow;

    @BindView(R.id.protected_card_view)
    CardView protectedCardView;

    @BindView(R.id.ch_mlc)
    FeatureRow mlcTile;

    /**
     * Null until setPresenter runs, and no click handler checks it first.
     */
    private FeatureContract.FeaturePresenter presenter;

    public ControlHubFeatureView(Context context) {
        super(context);
        setupViews();
    }

    private void onProtectedCardClicked(View view) {
        // The presenter only supplies the destination; the view starts the activity itself with
        // its own context.
        ActivityLauncher.launch(getContext(), presenter.getProtectedCardDestination());
    }

    private void onAwaRowClicked(View view) {
        presenter.onAppsWithAccessSelected();
    }

    private void onDigitalCardClicked(View view) {
        presenter.onDigitalCardSelected();
    }

    private void onSignInBiometricsClicked(View view) {
        presenter.onSignInBiometricsSelected();
    }

    private void setupViews() {
        // Inflation must come before binding, because each bound id is looked up among the views
        // just added to this layout; a missing id makes bind throw.
        inflate(getContext(), R.layout.control_hub_main_view, this);
        ButterKnife.bind(this);

        // The config is read once, at construction, so a config change does not reach a view that
        // already exists.
        boolean isAwaEnabled = AppComponents.getInstance().getAppConfig().isAppsWithAccessEnabled();

        if (!isAwaEnabled) {
            awaRow.setVisibility(View.GONE);
        }

        signInBiometricsRow.setOnClickListener(this::onSignInBiometricsClicked);
        digitalCardRow.setOnClickListener(this::onDigitalCardClicked);
        awaRow.setOnClickListener(this::onAwaRowClicked);
        // The location confirmation tile gets no listener here; the @OnClick on
        // navigateToMobileLocationConfirmation supplies its click handling.
        protectedCardView.setOnClickListener(this::onProtectedCardClicked);

        // Unlike the apps-with-access row, this tile is set either way, VISIBLE when the config
        // flag is on and GONE when it is off.
        mlcTile.setVisibility(AppComponents.getInstance().getAppConfig().isMobileLocationConfirmationEnabled()
                ? VISIBLE : GONE);
    }

    @Override
    public void showAwaRow() {
        awaRow.enable();
    }

    @Override
    public void showDcmServiceUnavailable() {
        // With cancel and outside-touch both off, the user can only leave this dialog through the
        // OK button.
        new Dialog2.DialogBuilder(getContext())
                .setMessage(R.string.dcm_service_unavailable)
                .setPositiveButton(R.string.ok, null)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showNoEligibleCards() {
        new Dialog2.DialogBuilder(getContext())
                .setMessage(R.string.dcm_no_eligible_cards)
                .setPositiveButton(R.string.ok, null)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showGeneralServiceUnavailable() {
        new Dialog2.DialogBuilder(getContext())
                .setMessage(R.string.mbl_general_service_unavailable)
                .setPositiveButton(R.string.ok, null)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void openMlcPage(String s) {
        // The string from the presenter is passed unchanged to the page as its data.
        EligiblePageData eligiblePageData = new EligiblePageData(s);
        Navigator.getInstance().newTransaction().setController(MlcPageController.class)
                .setPageData(eligiblePageData).push();
    }

    @Override
    public void openMlcErrorPage(String s) {
        EligiblePageData eligiblePageData = new EligiblePageData(s);
        // Same page data type as openMlcPage, but it is pushed to the error controller.
        Navigator.getInstance().newTransaction().setController(MlcErrorPageController.class)
                .setPageData(eligiblePageData).push();
    }

    @Override
    public void hideAwaRow() {
        awaRow.disable();
    }

    @Override
    public void showDigitalCardRow() {
        digitalCardRow.enable();
    }

    @Override
    public void hideDigitalCardRow() {
        digitalCardRow.disable();
    }

    @Override
    public void showAwaAndDigitalCardRows() {
        // Enables both rows in one call, apps-with-access first.
        showAwaRow();
        showDigitalCardRow();
    }

    @Override
    public void showMlcTile() {
        mlcTile.enable();
    }

    @OnClick(R.id.ch_mlc)
    public void navigateToMobileLocationConfirmation() {
        // The tile is disabled before the presenter is called, so a second tap cannot start
        // another request while the first is running; showMlcTile is the contract method that
        // enables it again.
        mlcTile.disable();
        presenter.onMobileLocationConfirmationSelected(getContext());
    }

    @Override
    public void setPresenter(FeatureContract.FeaturePresenter presenter) {
        // Must be called before any user interaction, since every click path reads this field.
        this.presenter = presenter;
    }

}

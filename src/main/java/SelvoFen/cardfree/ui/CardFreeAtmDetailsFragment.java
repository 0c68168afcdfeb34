/*
 * Shows an access-code page for the card-free flow, backed by a CardFreeAtmPreferencePresenter.
 * onCreateView builds an AtmGenerateAccessCodeView as contentView. It assembles the presenter from
 * a location-enabled GoogleApiClient, a preference service, a repository that reads a session
 * feature flag, an AemService and the shared ApiClient, then hands the presenter back to the view.
 * Page events go to the presenter: transitions send the current CardFreeAtmDetails flow model,
 * flow changes call onFlowBack, and activity and permission results may end or cancel the flow.
 */
package SelvoFen.cardfree.ui;

import SelvoFen.AtmPreference.AtmPreferenceOuterRepository;
import SelvoFen.AtmPreference.AtmPreferenceServiceImpl;
import SelvoFen.CardFreeAtm.CardFreeAtmPreferencePresenter;
import SelvoFen.aem.AemService;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.atm.AtmGenerateAccessCodeView;
import SelvoFen.cardfree.CardFreeFlowContract;
import SelvoFen.customtabs.LocationUtils;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorage;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmDetails;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;

public final class CardFreeAtmDetailsFragment extends BasePage {
    @Nullable
    public CardFreeFlowContract.CardFreeFlowView contentView;
    public CardFreeFlowContract.CardFreeFlowListener presenter;

    @Override
    public int getLayoutType() {
        // Layout type 0 is used when the flow model reports a single available card, and 2
        // otherwise. If the flow model is absent or isSingleCardOnlyAvailable returns null,
        // checkNotNull throws, so this must only be called while a CardFreeAtmDetails is the
        // current flow model.
        CardFreeAtmDetails cardFreeAtmDetails = getFlowModel();
        Boolean isSingleCardOnlyAvailable = null;
        if (cardFreeAtmDetails != null) {
            isSingleCardOnlyAvailable = cardFreeAtmDetails.isSingleCardOnlyAvailable();
        }
        Intrinsics.checkNotNull(isSingleCardOnlyAvailable);
        return isSingleCardOnlyAvailable.booleanValue() ? 0 : 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean forward) {
        // Super is not called here; the presenter receives the flow model, possibly null, and the
        // direction flag on every transition.
        presenter.onDetailsSelected(getFlowModel(), forward);
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        CardFreeFlowContract.CardFreeFlowView cardFreeFlowView = contentView;
        // Throws if called before onCreateView has set contentView, whereas getPageView below
        // returns null in that case.
        Intrinsics.checkNotNull(cardFreeFlowView);
        return cardFreeFlowView.getContainer();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        CardFreeFlowContract.CardFreeFlowView cardFreeFlowView = contentView;
        return cardFreeFlowView != null ? cardFreeFlowView.getContainer() : null;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.cfa_page_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    @Nullable
    public CardFreeAtmDetails getFlowModel() {
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        return flowModel instanceof CardFreeAtmDetails ? (CardFreeAtmDetails) flowModel : null;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        AtmGenerateAccessCodeView accessCodeView = new AtmGenerateAccessCodeView(context);
        contentView = accessCodeView;
        Context context2 = getContext();
        // Built with only the LocationServices API added, then handed to the presenter.
        GoogleApiClient build = new GoogleApiClient.Builder(context2).addApi(LocationServices.API).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        AtmPreferenceServiceImpl atmPreferenceServiceImpl = new AtmPreferenceServiceImpl();
        ApiClient apiClient = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(apiClient, "getInstance(...)");
        // The repository gets a supplier rather than a value, so the session's ATM-preference flag
        // is read each time the lambda is invoked, not once at page creation.
        AtmPreferenceOuterRepository atmPreferenceOuterRepository = new AtmPreferenceOuterRepository(apiClient, () -> getFeatureFlagValue());
        AemService.AemServiceCompanion aemServiceCompanion = AemService.FACTORY;
        ApiClient apiClient2 = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(apiClient2, "getInstance(...)");
        AemService companion = aemServiceCompanion.getInstance(apiClient2);
        final ApiClient apiClient3 = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(apiClient3, "getInstance(...)");
        // Unlike the flag above, the token-refreshing state is captured once here and passed to
        // the presenter as a fixed boolean.
        final boolean z = SessionStorage.SHARED.getInstance().isTokenRefreshing();
        presenter = new CardFreeAtmPreferencePresenter(accessCodeView, build, atmPreferenceServiceImpl, atmPreferenceOuterRepository, companion, apiClient3, z);
        LoadableView loadableView = contentView;
        Intrinsics.checkNotNull(loadableView);
        loadableView.setPresenter(presenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK (-1) cancels the flow through the presenter; other codes
        // or results are ignored.
        if (requestCode == 1 && resultCode == -1) {
            presenter.onFlowCancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 101, a granted first result (0 is PERMISSION_GRANTED) calls onFlowDone when
        // location services are off and onFlowCancel when they are on. An empty result array or a
        // denial does nothing.
        if (requestCode == 101 && grantResults.length > 0 && grantResults[0] == 0) {
            if (!LocationUtils.isLocationEnabled()) {
                presenter.onFlowDone();
            } else {
                presenter.onFlowCancel();
            }
        }
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        // Every flow change, whatever its action, is reported to the presenter as a back step, and
        // super is not called.
        presenter.onFlowBack();
    }

    public static final Boolean getFeatureFlagValue() {
        return SessionStorage.SHARED.getInstance().isAtmPreferenceEnabled();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}

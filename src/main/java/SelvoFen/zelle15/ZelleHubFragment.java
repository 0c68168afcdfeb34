/*
 * Hosts the Zelle hub page inside the app's navigation engine. onCreateView builds the
 * ZelleHubLayout in code and creates a ZelleHubPresenterImpl over it, and later callbacks route to
 * that presenter. The toolbar's right action starts a send, and the finished page animation opens
 * either the send flow or the hub, depending on the session's pending-send flag. A flow change
 * disposes the presenter. A scam-awareness launcher created along with the layout calls back into
 * openScamEducation, which pushes a web view page and then records an analytics action.
 */
package SelvoFen.zelle15;

import SelvoFen.features.FeatureFlag;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.api2.ApiClient;
import SelvoFen.callbacks2.ActionDispatcher;
import SelvoFen.callbacks2.UpdateListener;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.navigation.PageData;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.ZelleScamAwareness.ZelleScamAwarenessLauncher;
import SelvoFen.webview5.PncWebViewFragment;
import SelvoFen.zelle4.ZelleScamVideoDialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

/**
 * The Zelle Hub Fragment.
 * 
 * <p>Main landing page for Zelle payments.</p>
 */
public class ZelleHubFragment extends BasePage implements UpdateListener {

    /**
     * Null until onCreateView runs, and getPageView and getChildContainer both return this same
     * instance.
     */
    public ZelleHubLayout pageView;

    /**
     * Also null until onCreateView runs, so onSendClick, onAnimationPrepared and onFlowChanged
     * assume the view has already been created.
     */
    public ZelleHubContract.ZelleHubPresenter presenter;

    @Override
    public int getLayoutType() {
        // The hub's page view is built in code in onCreateView; the page takes layout type 0.
        return 0;
    }

    @Override
    public Runnable getRightAction() {
        // A bound method reference, so each press calls onSendClick on this fragment.
        return this::onSendClick;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_hub_title);
    }

    public final void onSendClick() {
        presenter.onSendClicked("SEND", true);
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        // The flag is read on every call, so the toolbar type follows the flag's state at that
        // moment.
        return FeatureFlag.QR_CODE.isEnabled() ? 5 : 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ZelleScamAwarenessLauncher zelleScamAwarenessLauncher = new ZelleScamAwarenessLauncher(getActivity(),
                ApiClient.getInstance(), this::openScamEducation);
        pageView = new ZelleHubLayout(container.getContext(), zelleScamAwarenessLauncher);
        pageView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Uses the same session storage whose pending-send flag onAnimationPrepared checks.
        presenter = new ZelleHubPresenterImpl(pageView, SessionStorageKt.getSessionStorage());
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks the back press as handled once navigation back has been requested.
        NavigationEngine.getInstance().navigateBack();
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animated) {
        if (SessionStorageKt.getSessionStorage().isSendPending()) {
            presenter.openSendFlow();
        } else {
            presenter.showHub();
        }
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        presenter.dispose();
        // reset is called on a freshly created dialog instance, not on one held by this fragment.
        new ZelleScamVideoDialogFragment().reset();
    }

    public final void openScamEducation() {
        NavigationEngine.newAction()
                .asForward()
                .withToPageController(PluginRegistry.getPlugin(PncWebViewFragment.class))
                .withPageData(createScamEducationPageData())
                .navigate();
        trackScamLearnMore();
    }

    public final void trackScamLearnMore() {
        AdobeAnalytics.trackAction(ZelleDeeplink.scamAwarenessLearnMore(null));
    }

    public final PncWebViewPageData createScamEducationPageData() {
        return PncWebViewPageData.create(getContext().getString(R.string.scam_awareness_education_title),
                getContext().getString(R.string.zelle_scam_education_url),
                true, Boolean.TRUE, false, null, false);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onUpdate() {
        ActionDispatcher.dispatch(this);
    }
}

/*
 * Hosts the OTP passcode verification screen. onCreateView builds a ProfileOtpView, and the
 * presenter is created lazily from that view, a PersonalInfoRepository and a session config flag.
 * onAnimationPrepared passes page data, the skip flag and the listener to the presenter, so
 * onCreateView must run first or presenter creation throws. Back presses and the toolbar's right
 * action share navigateBack, which either goes back directly or hands the back action to the
 * listener.
 */
package SelvoFen.otp7;

import SelvoFen.navigation.PageData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.otp6.OtpListener;
import SelvoFen.personalinfo.PersonalInfoRepository;
import SelvoFen.personalinfo.PersonalInfoService;
import SelvoFen.api2.ApiClient;
import SelvoFen.session.SessionStorage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.otp.model.shared.MobileNumberModel;

/**
 * Page for the OTP passcode verification workflow
 */
public final class OtpVerifyPage extends BasePage {

    @NotNull
    public final PersonalInfoService repository;

    /**
     * Created on the first getPresenter call; it needs view to be set, so it cannot be used before
     * onCreateView.
     */
    @NotNull
    public final Lazy presenter$delegate = LazyKt.lazy(new PresenterInitializer());

    @Nullable
    public OtpContract.View2 view;

    @Nullable
    public OtpListener navigationListener;
    /**
     * When true, back navigation ignores the listener; the same value is also handed to the
     * presenter as its enabled flag.
     */
    public boolean skipBackHandling;

    @Override
    public boolean onBackPressed() {
        navigateBack(this);
        // Reports the press as handled after running the page's own back logic.
        return true;
    }

    {
        // Runs at construction, before any view exists; the same session config flag also selects
        // the presenter's verification path.
        ApiClient apiClient = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(apiClient, "getInstance(...)");
        this.repository = new PersonalInfoRepository(apiClient,
                SessionStorage.SHARED.getConfig().isEnabled());
    }

    public final OtpContract.Presenter getPresenter() {
        return (OtpContract.Presenter) presenter$delegate.getValue();
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        OtpContract.View2 otpView = view;
        // Null until onCreateView has created the view.
        return otpView != null ? otpView.getPageView() : null;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        OtpContract.View2 otpView = view;
        // Throws if called before onCreateView.
        Intrinsics.checkNotNull(otpView);
        return otpView.getPageViewsChild();
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(com.sytarix.ecommerce.mobile.R.string.otp_verify_passcode_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    /**
     * Initializer for the Presenter
     */
    private final class PresenterInitializer extends Lambda<OtpVerifyPresenter> implements Function0<OtpVerifyPresenter> {
        public PresenterInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final OtpVerifyPresenter invoke() {
            OtpContract.View2 otpView = getViewContract(OtpVerifyPage.this);
            // Throws if the presenter is requested before onCreateView sets the view.
            Intrinsics.checkNotNull(otpView);
            return new OtpVerifyPresenter(otpView, getRepository(OtpVerifyPage.this), SessionStorage.SHARED.getConfig().isEnabled());
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        OtpContract.Presenter presenter = getPresenter();
        // Page data is applied only when it is a MobileNumberModel; otherwise the presenter keeps
        // what it had, and submit throws if nothing was ever set.
        if (pageData instanceof MobileNumberModel) {
            presenter.setPageData((MobileNumberModel) pageData);
        }
        presenter.setEnabledFlag(skipBackHandling);
        presenter.setCallback(navigationListener);
        // Records the enter-code screen state in analytics each time the page is prepared.
        presenter.onLearnMoreClicked();
    }


    @Override
    public void onCreateView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Creates the view only; no presenter is attached until getPresenter first runs.
        view = new ProfileOtpView(context);
    }

    @Override
    @NotNull
    public Runnable getRightAction() {
        // The toolbar's right action runs the same back logic as a back press.
        return () -> navigateBack(OtpVerifyPage.this);
    }

    public final void setSkipBackHandling(boolean z) {
        this.skipBackHandling = z;
    }

    public final void setNavigationListener(@Nullable OtpListener listener) {
        this.navigationListener = listener;
    }

    public static final void navigateBack(OtpVerifyPage this$0) {
        OtpListener listener;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Plain backward navigation when there is no listener or skipBackHandling is true;
        // otherwise the prepared backward action is handed to the listener instead of being run
        // here.
        if (this$0.navigationListener == null || this$0.skipBackHandling || (listener = this$0.navigationListener) == null) {
            NavigationEngine.newAction().asBackward().navigate();
            return;
        }
        NavigationEngine.NavigationAction back2 = NavigationEngine.newAction().asBackward();
        Intrinsics.checkNotNullExpressionValue(back2, "back(...)");
        listener.navigate(back2);
    }

    /**
     * Static accessor used by the presenter initializer.
     */
    public static final PersonalInfoService getRepository(OtpVerifyPage this$0) {
        return this$0.repository;
    }

    public static final OtpContract.View2 getViewContract(OtpVerifyPage this$0) {
        return this$0.view;
    }
}

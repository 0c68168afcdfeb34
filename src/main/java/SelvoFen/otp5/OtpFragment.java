/*
 * Hosts the OTP enter-code page: onCreateView builds an OtpView, and an OtpPresenter is created
 * lazily and bound to that view on first use. When the page animation is prepared, it records
 * analytics, tells the optional OtpListener from setOtpHandler which page is showing, and passes
 * that listener and the page data to the presenter. Back presses and the toolbar's left action
 * both start a back navigation.
 */
package SelvoFen.otp5;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Otp.OtpRepositoryImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.api2.ApiClient;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.navigation.PageData;
import SelvoFen.otp.OtpSessionData;
import SelvoFen.otp6.OtpListener;
import SelvoFen.routes.OtpRoute;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * Page on which the user enters the OTP passcode for verification.
 */
public final class OtpFragment extends BasePage {

    /**
     * Presenter/Controller
     * for the fragment.
     */
    @NotNull
    public final Lazy presenter = LazyKt.lazy(new Function0<OtpPresenter>() {
        // Runs on the first getPresenter call; checkNotNull throws if otpView is still null, so
        // the presenter must not be requested before onCreateView. It pairs the view with an
        // OtpRepositoryImpl built over the shared ApiClient and OtpSessionData instances.
        @Override
        @NotNull
        public final OtpPresenter invoke() {
            OtpContract.View2 view = otpView;
            Intrinsics.checkNotNull(view);
            ApiClient instance = ApiClient.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            OtpSessionData otpSessionData = OtpSessionData.COMPANION.getInstance();
            OtpRepositoryImpl otpRepositoryImpl = new OtpRepositoryImpl(instance, otpSessionData);
            return new OtpPresenter(view, otpRepositoryImpl);
        }
    });

    @Nullable
    public OtpContract.View2 otpView;

    @Nullable
    public OtpListener otpHandler;

    /**
     * Only records an analytics state; no navigation happens here.
     */
    private final void navigateAway() {
        AdobeAnalytics.trackState(OtpRoute.activityRoutingOtpEnterCodeVoice(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData objectPageData, boolean firstStart) {
        super.onAnimationPrepared(objectPageData, firstStart);
        navigateAway();
        // The listener is told about the enter-code page before the presenter is given that
        // listener.
        if (otpHandler != null) {
            otpHandler.onOtpPage(OtpListener.OtpPage.OTP_ENTER_CODE);
        }
        // Without page data the presenter is not touched here, so its handler and phone data stay
        // unset.
        if (objectPageData != null) {
            getPresenter().setOtpHandler(otpHandler);
            getPresenter().setPageData(objectPageData);
        }
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @NotNull
    @Override
    public ViewGroup getChildContainer() {
        // Dereferences otpView without a null check, so this depends on onCreateView having run.
        return otpView.getPageViewsChild();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @NotNull
    @Override
    public Runnable getLeftAction() {
        // The toolbar's left action behaves the same as the back button.
        return () -> dismissOnBack(this);
    }

    @Nullable
    @Override
    public ViewGroup getPageView() {
        return otpView != null ? otpView.getPageView() : null;
    }

    @Override
    public @NotNull String getTitleText() {
        String string = getContext().getString(R.string.otp_post_auth_verify_passcode_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Creates only the view; the presenter comes later, lazily, and its constructor registers
        // itself with this view.
        this.otpView = new OtpView(context);
    }

    public final OtpContract.Presenter getPresenter() {
        return (OtpContract.Presenter) presenter.getValue();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press once the back navigation action has started.
        NavigationEngine.newAction().back().start();
        return true;
    }

    /**
     * This method sets the class variable otpHandler.
     *
     * @param otpHandlerCallBack instance of OtpHandler that listens to otp result
     */
    public final void setOtpHandler(@NotNull OtpListener otpHandlerCallBack) {
        Intrinsics.checkNotNullParameter(otpHandlerCallBack, "otpHandlerCallBack");
        this.otpHandler = otpHandlerCallBack;
    }

    /**
     * Static helper called from getLeftAction's lambda; it runs onBackPressed on the given
     * fragment.
     */
    public static final void dismissOnBack(
            OtpFragment this$0
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }
}

/*
 * Hosts the OTP entry page. onCreateView builds an InAppEnterOtpView, and the presenter is built
 * lazily from that view on the first getPresenter call, so the view must exist first. When the
 * page animation is prepared, the page records an analytics state, tells the listener the
 * code-entry page is showing, and hands the presenter the listener and the page data. The listener
 * must be set through setOtpHandler before that point to reach the presenter. Back presses and the
 * toolbar's left action both run a new navigation action.
 */
package SelvoFen.Otp2;

import SelvoFen.Otp.OtpRepositoryImpl;
import SelvoFen.api2.ApiClient;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.navigation.PageData;
import SelvoFen.otp.OtpSessionData;
import SelvoFen.otp6.OtpListener;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.OtpRoute;
import SelvoFen.session.SessionStorage;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OtpPage extends BasePage {
    @NotNull
    public final Lazy presenterLazy = LazyKt.lazy(new Function0<OtpPresenter>() {
        @Override
        @NotNull
        public final OtpPresenter invoke() {
            OtpContract.View view = OtpPage.this.view;
            Intrinsics.checkNotNull(view);
            ApiClient instance = ApiClient.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
            OtpSessionData.OtpSessionDataCompanion companion = OtpSessionData.COMPANION;
            OtpRepositoryImpl otpRepositoryImpl = new OtpRepositoryImpl(instance, companion.getInstance());
            OtpSessionData otpSessionData = companion.getInstance();
            return new OtpPresenter(view, otpRepositoryImpl, otpSessionData);
        }
    });
    @Nullable
    public OtpListener otpHandler;
    @Nullable
    public OtpContract.View view;

    /**
     * Only records an analytics state and does not move pages. A logged-in user gets the SMS
     * enter-code route, a user who is not logged in but has a valid stored session gets the
     * sign-on enter-code route, and anyone else records nothing.
     */
    private final void navigateToNextStep() {
        OtpRoute activityRoutingOtpEnterCodeSms;
        if (SessionManager.isLoggedIn()) {
            activityRoutingOtpEnterCodeSms = OtpRoute.activityRoutingOtpEnterCodeSms(null);
        } else if (SessionManager.isLoggedIn() || !SessionStorage.SHARED.getInstance().isSessionValid()) {
            return;
        } else {
            activityRoutingOtpEnterCodeSms = OtpRoute.signOnOtpEnterCode(null);
        }
        AdobeAnalytics.trackState(activityRoutingOtpEnterCodeSms);
    }

    public final OtpContract.Presenter getPresenter() {
        return (OtpContract.Presenter) this.presenterLazy.getValue();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        OtpContract.View view = this.view;
        Intrinsics.checkNotNull(view);
        return view.getPageViewsChild();
    }

    @Override
    @NotNull
    public Runnable getLeftAction() {
        // Delegates to onBackPressed, so the toolbar button and the back key act the same.
        return new Runnable() {
            @Override
            public final void run() {
                onBackPressed();
            }
        };
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        // Null until onCreateView has run, unlike getChildContainer, which throws in that case.
        OtpContract.View view = this.view;
        if (view != null) {
            return view.getPageView();
        }
        return null;
    }

    @Override
    @NotNull
    public String getTitleText() {
        // Users who are not logged in see otp_verify_passcode_title; logged-in users see the
        // post-auth title.
        String string = getContext().getString(!SessionManager.isLoggedIn() ? R.string.otp_verify_passcode_title : R.string.otp_post_auth_verify_passcode_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        navigateToNextStep();
        OtpListener otpListener = this.otpHandler;
        if (otpListener != null) {
            otpListener.onOtpPage(OtpListener.OtpPage.OTP_ENTER_CODE);
        }
        // With null page data the presenter is not given the listener or the page data here, so
        // its page-data fields stay unset and later calls that read them throw.
        if (pageData == null) {
            return;
        }
        getPresenter().setOtpHandler(this.otpHandler);
        getPresenter().setPageData(pageData);
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The view receives these two flags as values taken at creation.
        this.view = new InAppEnterOtpView(context, null, SessionStorage.SHARED.getInstance().isSessionValid(), OtpSessionData.COMPANION.getInstance().isSessionActive());
    }

    @Override
    public boolean onBackPressed() {
        NavigationEngine.newAction().getAction().execute();
        return true;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Only stored here; onAnimationPrepared passes it to the presenter and notifies it, so set it
     * before that runs.
     */
    public final void setOtpHandler(@NotNull OtpListener otpHandlerCallBack) {
        Intrinsics.checkNotNullParameter(otpHandlerCallBack, "otpHandlerCallBack");
        this.otpHandler = otpHandlerCallBack;
    }
}

/*
 * Hosts the add-mobile-number screen as a navigation page. It builds a personal-info data source
 * when constructed and creates the view in onCreateView. The presenter is created lazily from that
 * view and data source, so it must not be requested before onCreateView, because the factory needs
 * a non-null view. When the page animation is prepared, the stored back listener and exit flag are
 * handed to the presenter and it is started; a flow change resets it. Back presses, from the
 * system or the toolbar's left action, either navigate back at once or let the back listener
 * perform the backward navigation.
 */
package SelvoFen.addmobile;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.navigation.PageData;
import SelvoFen.otp6.OtpListener;
import SelvoFen.personalinfo.PersonalInfoRepository;
import SelvoFen.personalinfo.PersonalInfoService;
import SelvoFen.api2.ApiClient;
import SelvoFen.session.SessionStorage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public final class AddMobileNumberFragment extends BasePage {
    /**
     * Null until onCreateView runs; until then getPageView returns null, while getChildContainer
     * and the presenter factory throw.
     */
    @Nullable
    public AddMobileNumberContract.View view;
    /**
     * Copied into the presenter only in onAnimationPrepared, so a later change here affects
     * onBackPressed but not the started presenter.
     */
    @Nullable
    public OtpListener backListener;
    /**
     * When true, back presses skip the listener and navigate back directly.
     */
    public boolean exitDirectly;
    @NotNull
    public final PersonalInfoService dataSource;
    @NotNull
    public final Lazy presenter;

    public AddMobileNumberFragment() {
        ApiClient client = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(client, "getInstance(...)");
        // The factory reads this session flag again when it builds the presenter.
        boolean z = SessionStorage.SHARED.getInstance().isNewApiEnabled();
        this.dataSource = new PersonalInfoRepository(client, z);
        presenter = LazyKt.lazy(new PresenterFactory());
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.view = new AddMobileNumberView(context);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        // Sets a fixed soft input mode while the page is shown; onFlowChanged switches to a
        // different mode when the flow moves on.
        getActivity().getWindow().setSoftInputMode(34);
        AddMobileNumberContract.Presenter presenter = getPresenter();
        // The listener and flag are passed before start, so the presenter already has them when it
        // begins.
        presenter.setBackListener(this.backListener);
        presenter.setExitDirectly(this.exitDirectly);
        presenter.start();
    }

    @NotNull
    @Override
    public String getTitleText() {
        String string = getContext().getString(R.string.otp_add_mobile_number_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * The first call here runs PresenterFactory, so it must come after onCreateView.
     */
    public final AddMobileNumberContract.Presenter getPresenter() {
        return (AddMobileNumberContract.Presenter) presenter.getValue();
    }

    @Override
    public boolean onBackPressed() {
        // With no listener, or with exitDirectly true, this is a plain backward navigation.
        // Otherwise the listener receives the backward action and performs the navigation itself.
        if (this.backListener == null || this.exitDirectly) {
            NavigationEngine.newAction().asBackward().navigate();
        } else {
            OtpListener otpListener = this.backListener;
            if (otpListener != null) {
                NavigationEngine.NavigationAction asBackward = NavigationEngine.newAction().asBackward();
                Intrinsics.checkNotNullExpressionValue(asBackward, "back(...)");
                otpListener.navigate(asBackward);
            }
        }
        // Reports the press as handled in every case.
        return true;
    }

    @Nullable
    @Override
    public ViewGroup getPageView() {
        AddMobileNumberContract.View view = this.view;
        if (view != null) {
            return view.getPageView();
        }
        return null;
    }

    @NotNull
    @Override
    public Runnable getLeftAction() {
        // The toolbar's left action goes through runBackPress, so it behaves the same as the
        // system back button.
        return new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                AddMobileNumberFragment.runBackPress(AddMobileNumberFragment.this);
            }
        };
    }

    public static final void runBackPress(AddMobileNumberFragment addMobileNumberFragment) {
        Intrinsics.checkNotNullParameter(addMobileNumberFragment, "this$0");
        addMobileNumberFragment.onBackPressed();
    }

    public final void setExitDirectly(boolean z) {
        this.exitDirectly = z;
    }

    public final void setBackListener(@Nullable OtpListener otpListener) {
        this.backListener = otpListener;
    }

    @Override
    public void onFlowChanged(@NotNull NavigationEngine.NavigationAction navigationAction) {
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        super.onFlowChanged(navigationAction);
        getActivity().getWindow().setSoftInputMode(18);
        // The presenter is reset when the flow changes.
        getPresenter().reset();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @NotNull
    @Override
    public ViewGroup getChildContainer() {
        AddMobileNumberContract.View view = this.view;
        // Throws if called before onCreateView, unlike getPageView, which returns null.
        Intrinsics.checkNotNull(view);
        return view.getPageView();
    }

    /**
     * Used by PresenterFactory to read the view.
     */
    public static final AddMobileNumberContract.View accessView(AddMobileNumberFragment addMobileNumberFragment) {
        return addMobileNumberFragment.view;
    }

    /**
     * Used by PresenterFactory to read the data source.
     */
    public static final PersonalInfoService accessDataSource(AddMobileNumberFragment addMobileNumberFragment) {
        return addMobileNumberFragment.dataSource;
    }

    // Creates the presenter on first use, once the page view exists
    final class PresenterFactory extends Lambda<AddMobileNumberPresenter> implements Function0<AddMobileNumberPresenter> {
        PresenterFactory() {
            super(0);
        }

        @Override
        @NotNull
        public final AddMobileNumberPresenter invoke() {
            AddMobileNumberContract.View pageView = AddMobileNumberFragment.accessView(AddMobileNumberFragment.this);
            // Throws if the view has not been created yet.
            Intrinsics.checkNotNull(pageView);
            PersonalInfoService service = AddMobileNumberFragment.accessDataSource(AddMobileNumberFragment.this);
            // The flag is read at creation time rather than reusing the value read in the
            // constructor.
            boolean z = SessionStorage.SHARED.getInstance().isNewApiEnabled();
            return new AddMobileNumberPresenter(pageView, service, z);
        }
    }
}

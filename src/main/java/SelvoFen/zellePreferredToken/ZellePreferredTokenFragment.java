/*
 * Hosts the Zelle preferred-token page inside the app's page navigation, choosing email or phone
 * behaviour from the token type string. The caller sets profile type, repository and token type
 * through initialize before the view is created, because onCreateView builds the matching
 * presenter from those fields and hands it to a new ZellePreferredTokenView. When the entry
 * animation is ready, the presenter is either started or only marked busy, and a refresh event
 * goes out on the app event bus. The toolbar back and right actions pick their navigation targets
 * from the current navigation stack.
 */
package SelvoFen.zellePreferredToken;

import SelvoFen.events.AppEventBus;
import SelvoFen.events.RefreshEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.phonetoken.PhoneTokenService;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;
import SelvoFen.zelle.preferences.ZelleRepository;
import SelvoFen.zelle.review.ZelleReviewFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeepLinkPendingPaymentData;

/**
 * Page for choosing the preferred Zelle email or phone token.
 */
public final class ZellePreferredTokenFragment extends BasePage {
    @NotNull
    public static final String TOKEN_VERIFICATION_STATUS_KEY = "KEY_TOKEN_VERIFICATION_STATUS";

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    public String profileType;
    public ZelleRepository repository;
    public String tokenType;
    public ZellePreferredTokenContract.Presenter presenter;
    /**
     * Passed unchanged to whichever presenter onCreateView builds, and may be null.
     */
    @Nullable
    public ZelleEligibility dataSource;
    @Nullable
    public ZellePreferredTokenContract.View pageView;

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @NotNull
    @Override
    public String getTitleText() {
        // Only an exact "Email" picks the email title; any other value, including null, falls
        // through to the phone title.
        return Intrinsics.areEqual(tokenType, "Email") ? getContext().getString(R.string.zelle_preferences_email_page_title) : getContext().getString(R.string.zelle_preferences_phone_page_title);
    }

    @Override
    public void configureToolbar(@Nullable Toolbar toolbar, @Nullable PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        if (toolbar != null) {
            toolbar.sendLeftIconFocusEvent();
        }
    }

    private static final void navigateToPendingPayment() {
        // Goes backward to the preferences page and clears the navigation stack on the way.
        NavigationEngine.newAction().backward().page(ZellePreferenceFragment.class).transition(7).clearStack().start();
    }

    public static final void navigateToTokenScreen() {
        NavigationEngine.newAction().forward().page(ZelleLandingFragment.class).transition(7).start();
    }

    /**
     * Does the same navigation as navigateToTokenScreen, and serves as the method reference for
     * the right toolbar action.
     */
    public static final void navigateToTokenScreenRetry() {
        NavigationEngine.newAction().forward().page(ZelleLandingFragment.class).transition(7).start();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        // Page data for a deep-link pending payment with an active status only marks the presenter
        // busy instead of starting it. Any other or missing page data starts the presenter. Either
        // path needs the presenter that onCreateView builds.
        if (!(pageData instanceof ZelleDeepLinkPendingPaymentData) || !((ZelleDeepLinkPendingPaymentData) pageData).getStatus().isActiveStatus()) {
            this.presenter.start();
        } else {
            this.presenter.setBusy(true);
        }
        // Posted in both cases, with no payload.
        postRefreshEvent();
    }

    @NotNull
    @Override
    public ViewGroup getChildContainer() {
        ViewGroup pageView = getPageView();
        // Throws when the page view has not been created yet, so this must run after onCreateView.
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Nullable
    @Override
    public Runnable getLeftAction() {
        // The back action depends on the previous page. Coming from the sign-in page, it goes back
        // to the preferences page and clears the stack. Coming from the review page, it goes
        // forward to the landing page. Any other previous page keeps the default
        // action.
        return Intrinsics.areEqual(NavigationEngine.getInstance().getPreviousPageControllerClass(), SignInFragment.class) ? ZellePreferredTokenFragment::navigateToPendingPayment : Intrinsics.areEqual(NavigationEngine.getInstance().getPreviousPageControllerClass(), ZelleReviewFragment.class) ? ZellePreferredTokenFragment::navigateToTokenScreen : super.getLeftAction();
    }

    @Nullable
    @Override
    public Runnable getRightAction() {
        // With the preferences page already in the stack the default right action is kept;
        // otherwise the right action goes forward to the landing page.
        return NavigationEngine.getInstance().hasPageInStack(ZellePreferenceFragment.class) ? super.getRightAction() : ZellePreferredTokenFragment::navigateToTokenScreenRetry;
    }

    @Nullable
    @Override
    public ViewGroup getPageView() {
        // The field is typed as the contract view, so it is returned only when the object is also
        // a ViewGroup; before onCreateView the field is null and null comes back.
        Object obj = this.pageView;
        if (obj instanceof ViewGroup) {
            return (ViewGroup) obj;
        }
        return null;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.pageView = new ZellePreferredTokenView(getContext());
        // Order matters: the view exists first so the presenter can hold it, and the presenter is
        // set on the view last so the view's click handlers have a target. An "Email" token type
        // gets the email presenter, and anything else gets the phone presenter with the shared
        // phone token service.
        this.presenter = Intrinsics.areEqual(this.tokenType, "Email") ? new EmailTokenPresenter(this.pageView, this.profileType, this.repository, this.dataSource) : new PhoneTokenPresenter(this.pageView, this.profileType, this.repository, this.dataSource, PhoneTokenService.Companion.getInstance());
        LoadableView loadableView = this.pageView;
        Intrinsics.checkNotNull(loadableView);
        loadableView.setPresenter(this.presenter);
    }

    /**
     * Must be called before onCreateView, because the three values are read there and in
     * getTitleText.
     */
    public final void initialize(@NotNull String profileType, @NotNull ZelleRepository repository, @NotNull String tokenType) {
        this.profileType = profileType;
        this.repository = repository;
        this.tokenType = tokenType;
    }

    public final void postRefreshEvent() {
        AppEventBus.getInstance().post(RefreshEvent.create(null));
    }

    /**
     * Empty holder reached through COMPANION; the marker constructor only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

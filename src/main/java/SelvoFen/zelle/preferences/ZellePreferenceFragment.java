/*
 * A dismissable page for the preferences screen. onCreateView builds a ZellePreferenceView, then a
 * ZellePreferencePresenter over it with a new ZellePreferenceRepositoryImpl and the shared session
 * storage, then hands the presenter to the view. The view serves as both page view and child
 * container, and the toolbar's left action goes to the landing page. Methods that read presenter
 * or view depend on onCreateView having run.
 */
package SelvoFen.zelle.preferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.api2.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.preferences.ZellePreferenceContract.Presenter;
import SelvoFen.zelle.preferences.ZellePreferenceContract;
import SelvoFen.session.SessionStorage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public final class ZellePreferenceFragment extends BasePage {
    /**
     * Set in onCreateView; before that, any read through the lateinit check throws
     * UninitializedPropertyAccessException.
     */
    public Presenter presenter;
    /**
     * The same object that was handed to the presenter; it is null until onCreateView runs.
     */
    @Nullable
    public ZellePreferenceContract.View view;

    /**
     * Builds a new navigation action each time the left-action Runnable runs.
     */
    public static final void getLeftAction$navigateToTransfers() {
        NavigationEngine.newAction().builder().page(ZelleLandingFragment.class).mode(7).navigate();
    }

    @Override // SelvoFen.pages.BasePage
    public int getLayoutType() {
        return 2;
    }

    @Override // SelvoFen.pages.BasePage
    public boolean isDismissable() {
        return true;
    }

    /**
     * Passes the boolean to presenter.setOptedIn unchanged. If this is called before onCreateView,
     * the lateinit check throws.
     */
    @Override // SelvoFen.pages.BasePage
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        Presenter presenter2 = this.presenter;
        if (presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter2 = null;
        }
        presenter2.setOptedIn(z);
    }

    @Override // SelvoFen.pages.BasePage
    @NotNull
    public ViewGroup getChildContainer() {
        // Throws when getPageView returns null, which happens before onCreateView.
        ViewGroup pageView = getPageView();
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override // SelvoFen.pages.BasePage
    @NotNull
    public Runnable getLeftAction() {
        return () -> getLeftAction$navigateToTransfers();
    }

    @Override // SelvoFen.pages.BasePage
    public int getToolbarType() {
        return 2;
    }

    @Override // SelvoFen.pages.BasePage
    @Nullable
    public ViewGroup getPageView() {
        // ZellePreferenceView extends ConstraintLayout, so once onCreateView has run this returns
        // the view itself.
        ZellePreferenceContract.View view2 = this.view;
        if (view2 instanceof ViewGroup) {
            return (ViewGroup) view2;
        }
        return null;
    }

    @Override // SelvoFen.pages.BasePage
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.zelle_preferences_page_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override // SelvoFen.pages.BasePage
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The view has to exist first, because the presenter takes it as a constructor argument.
        ZellePreferenceView zellePreferenceView = new ZellePreferenceView(context);
        this.view = zellePreferenceView;
        Intrinsics.checkNotNull(zellePreferenceView);
        ApiClient instance = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        // The token-refreshing flag passed to the repository is the value the session holds when
        // the page is created.
        this.presenter = new ZellePreferencePresenter(zellePreferenceView, new ZellePreferenceRepositoryImpl(instance, SessionStorage.SHARED.getSessionStorage().isTokenRefreshing()), SessionStorage.SHARED.getSessionStorage());
        ZellePreferenceContract.View view2 = this.view;
        Intrinsics.checkNotNull(view2);
        Presenter presenter2 = this.presenter;
        if (presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter2 = null;
        }
        // Completes the pairing. The view needs its presenter before setupPager or any other call
        // that reads it, or it throws.
        view2.setPresenter(presenter2);
    }

    @Override // SelvoFen.pages.BasePage
    public boolean shouldHideToolbar() {
        return false;
    }
}

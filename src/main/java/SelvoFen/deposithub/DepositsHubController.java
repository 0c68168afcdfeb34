/*
 * Hosts the deposits hub as a navigation page whose view and presenter are created lazily on first
 * access, with the presenter built around the view. On the first showing it applies the saved
 * language and attaches the presenter to the view. On every showing it reads a DepositEligibility
 * from the page data, installs a new DepositFlowModel with its limits, and hands the eligible
 * accounts and limits to the presenter. Page data without that object makes onAnimationPrepared
 * throw, so callers must supply it. Update notifications are passed on to ActionDispatcher.
 */
package SelvoFen.deposithub;

import SelvoFen.DepositLimits.DepositEligibility;
import SelvoFen.callbacks2.ActionDispatcher;
import SelvoFen.callbacks2.UpdateListener;
import SelvoFen.deposit5.DepositHubPresenter;
import SelvoFen.depositshub.DepositHubContract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanlazo.misnap.misnapworkflow_ux2.params.LocaleHelper;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.deposit.DepositFlowModel;

public final class DepositsHubController extends BasePage implements UpdateListener {

    /**
     * onAnimationPrepared looks the bundle entry up by the same literal, so a change here must be
     * made there too.
     */
    @NotNull
    public static final String PAGE_DATA_KEY = "PAGE_DATA_DEPOSIT_META_DATA";
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final Lazy<DepositHubContract.View> viewLazy;
    @NotNull
    public final Lazy<DepositHubPresenter> presenterLazy;

    public DepositsHubController() {
        // Creation waits until first access because the view needs getContext(), which the page
        // may not provide at construction.
        this.viewLazy = LazyKt.lazy(() -> {
            Context context = DepositsHubController.this.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            return new DepositHubView(context, null);
        });
        // The first presenter access also creates the view, since the presenter is built from
        // getDepositView().
        this.presenterLazy = LazyKt.lazy(() -> new DepositHubPresenter(DepositsHubController.this.getDepositView()));
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        if (z) {
            LocaleHelper.changeLanguage(getContext(), AppPreferences.getLangChangedReset());
            // Binds the presenter to the view only on the first showing; later showings reuse that
            // binding.
            getDepositView().setPresenter(getPresenter());
        }
        PageDataBundle bundle;
        DepositEligibility eligibility;
        Unit unit;
        // Page data that is null, has no bundle, or has no DepositEligibility under the key leaves
        // unit null.
        if (pageData == null || (bundle = pageData.asPageDataBundle()) == null || (eligibility = bundle.getObject("PAGE_DATA_DEPOSIT_META_DATA", DepositEligibility.class)) == null) {
            unit = null;
        } else {
            DepositFlowModel depositFlow = new DepositFlowModel(
                    eligibility.getLimits());
            // Replaces NavigationEngine's flow model on every showing, so limits come from the
            // latest page data.
            NavigationEngine.getInstance().setFlowModel(depositFlow);
            getPresenter().onAccountsLoaded(eligibility.getEligibleAccounts(), eligibility.getLimits());
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // Missing eligibility data makes this page fail fast rather than show an empty hub.
            throw new RuntimeException("DepositMetaData missing in DepositsHubController PageData");
        }
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Only checks its arguments; the view comes from viewLazy rather than being built here.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        ViewGroup pageView = getPageView();
        // Throws if the view implementation is not a ViewGroup, because getPageView then returns
        // null.
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        DepositHubContract.View view = getDepositView();
        // Only a view that is also a ViewGroup can serve as the page view; otherwise this returns
        // null.
        if (view instanceof ViewGroup) {
            return (ViewGroup) view;
        }
        return null;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.deposit);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    public final DepositHubContract.Presenter getPresenter() {
        return this.presenterLazy.getValue();
    }

    public final DepositHubContract.View getDepositView() {
        return this.viewLazy.getValue();
    }

    @Override
    public void onUpdate() {
        // Hands this page to ActionDispatcher whenever an update is signalled.
        ActionDispatcher.dispatch(this);
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

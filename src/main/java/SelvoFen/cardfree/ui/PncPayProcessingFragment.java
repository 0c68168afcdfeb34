/*
 * Shows the access page of the card-free flow and switches its toolbar between a processing state
 * and an all-done state. onCreateView creates a CardFreeAtmPage as contentView and builds a
 * CardFreeAtmAccessPresenter over a CardFreeAtmRepository. It gives the presenter the current
 * CardFreeAtmDetails flow model, attaches the presenter to the view and registers a progress
 * listener. Each progress report and each transition calls updateToolbar, which sets pageType and
 * reconfigures the hub toolbar. pageType in turn drives getToolbarType and whether a right-hand
 * dismiss action exists.
 */
package SelvoFen.cardfree.ui;

import SelvoFen.CardFreeAtm.CardFreeAtmAccessPresenter;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.atm.CardFreeAtmPage;
import SelvoFen.cardfree.CardFreeAccessContract;
import SelvoFen.cardfreeatm.CardFreeAtmRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorage;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.CardFreeAtmDetails;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;

public final class PncPayProcessingFragment extends BasePage {
    @Nullable
    public CardFreeAccessContract.CardFreeAccessView contentView;
    public CardFreeAccessContract.CardFreeAccessPresenter presenter;

    /**
     * Toolbar type: 2 while processing and 1 once done. It starts at 2 and changes only through
     * updateToolbar.
     */
    public int pageType = 2;

    /**
     * Used as the toolbar's right action; it throws the uninitialized-property exception if
     * onCreateView has not yet set presenter.
     */
    public static final void dismissPresenter(PncPayProcessingFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CardFreeAccessContract.CardFreeAccessPresenter cardFreeAccessPresenter = this$0.presenter;
        if (cardFreeAccessPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            cardFreeAccessPresenter = null;
        }
        cardFreeAccessPresenter.onCancel();
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean forward) {
        super.onAnimationPrepared(pageData, forward);
        // A forward transition shows the processing title, and a backward one switches to the
        // all-done title and toolbar type 1.
        updateToolbar(forward);
    }

    public final void updateToolbar(boolean isProcessing) {
        String string = getContext().getString(isProcessing ? R.string.pncpay_tutorial_processing_page_title : R.string.cfa_alldone);
        Intrinsics.checkNotNull(string);
        // Example: updateToolbar(false) picks cfa_alldone, sets pageType to 1 and configures the
        // toolbar with layout type 3 and type 1, after which getRightAction returns the dismiss
        // runnable.
        pageType = isProcessing ? 2 : 1;
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().configure(string, getLayoutType(), pageType);
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        CardFreeAccessContract.CardFreeAccessView cardFreeAccessView = contentView;
        Intrinsics.checkNotNull(cardFreeAccessView);
        return cardFreeAccessView.getPageView();
    }

    @Override
    public boolean onBackPressed() {
        // Back calls onContinue and then onCancel on the presenter, in that order, and consumes
        // the event by returning true.
        CardFreeAccessContract.CardFreeAccessPresenter cardFreeAccessPresenter = presenter;
        CardFreeAccessContract.CardFreeAccessPresenter cardFreeAccessPresenter2 = cardFreeAccessPresenter;
        if (cardFreeAccessPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            cardFreeAccessPresenter2 = null;
        }
        cardFreeAccessPresenter2.onContinue();
        CardFreeAccessContract.CardFreeAccessPresenter cardFreeAccessPresenter3 = presenter;
        CardFreeAccessContract.CardFreeAccessPresenter cardFreeAccessPresenter4 = cardFreeAccessPresenter3;
        if (cardFreeAccessPresenter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            cardFreeAccessPresenter4 = null;
        }
        cardFreeAccessPresenter4.onCancel();
        return true;
    }

    @Override
    @Nullable
    public Runnable getRightAction() {
        // Only toolbar type 1, the done state, has a right action; while processing, null is
        // returned.
        Runnable runnable = getToolbarType() == 1 ? () -> dismissPresenter(this) : null;
        return runnable;
    }

    @Override
    public int getToolbarType() {
        return pageType;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        CardFreeAccessContract.CardFreeAccessView cardFreeAccessView = contentView;
        return cardFreeAccessView != null ? cardFreeAccessView.getPageView() : null;
    }

    @Override
    @NotNull
    public String getTitleText() {
        // Always the processing title; updateToolbar passes its own title straight to the toolbar
        // instead.
        String string = getContext().getString(R.string.pncpay_tutorial_processing_page_title);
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
        CardFreeAtmPage cardFreeAtmPage = new CardFreeAtmPage(context);
        contentView = cardFreeAtmPage;
        ApiClient apiClient = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(apiClient, "getInstance(...)");
        // The repository captures the session's token-refreshing state once, at page creation.
        presenter = new CardFreeAtmAccessPresenter(cardFreeAtmPage, new CardFreeAtmRepository(apiClient, SessionStorage.SHARED.getInstance().isTokenRefreshing()));
        CardFreeAccessContract.CardFreeAccessPresenter cardFreeAccessPresenter = presenter;
        if (cardFreeAccessPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            cardFreeAccessPresenter = null;
        }
        // The presenter receives the flow model before it is attached to the view. The model is
        // null when the current flow model is of another type.
        cardFreeAccessPresenter.onAccessCardLoaded(getFlowModel());
        LoadableView loadableView = contentView;
        Intrinsics.checkNotNull(loadableView);
        CardFreeAccessContract.CardFreeAccessPresenter cardFreeAccessPresenter2 = presenter;
        CardFreeAccessContract.CardFreeAccessPresenter cardFreeAccessPresenter3 = cardFreeAccessPresenter2;
        if (cardFreeAccessPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            cardFreeAccessPresenter3 = null;
        }
        loadableView.setPresenter(cardFreeAccessPresenter3);
        CardFreeAccessContract.CardFreeAccessView cardFreeAccessView = contentView;
        Intrinsics.checkNotNull(cardFreeAccessView);
        // Adapts the view's one-argument Kotlin function callback: invoke unboxes the Boolean,
        // which throws on null, forwards it to updateToolbar through setProgressVisible and
        // returns Unit.
        final class ProgressListener extends Lambda implements Function1 {
            public ProgressListener() {
                super(1);
            }

            public final void onProgress(boolean isProcessing) {
                PncPayProcessingFragment.setProgressVisible(
                      PncPayProcessingFragment.this, isProcessing
                );
            }

            @Override
            public Object invoke(Object o) {
                onProgress((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        cardFreeAccessView.setProgressListener(new ProgressListener());
    }

    /**
     * Static bridge through which the progress listener reaches updateToolbar on the given
     * fragment.
     */
    public static final void setProgressVisible(PncPayProcessingFragment this$0, boolean isProcessing) {
        this$0.updateToolbar(isProcessing);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}

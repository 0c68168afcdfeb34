/*
 * Gives flow pages a processing indicator that temporarily replaces their content, plus shared
 * handling of flow data, Rx subscriptions and toolbar icons. showProcessing inflates a dot loading
 * view and addProcessingView inserts it as the first child of the content container, hiding the
 * other children and zeroing padding; hideProcessing undoes those steps. Subscriptions collected
 * with addDisposable are disposed on back press and on legacy dismiss.
 */
package SelvoFen.pncpay.processing;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.Page;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.tracking.TrackingStates;

import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.android.module.uicomponents.loading.DotLoadingBar;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Base class for PncPay pages that can show a processing indicator.
 *
 */
public abstract class ProcessingPage extends BasePage implements Page, ProcessingView {

    /**
     * Left, top, right and bottom padding of contentContainer, saved while the indicator is shown.
     */
    public final int[] contentPaddingBackup = new int[4];
    public boolean processingShown = false;
    public ViewGroup pageView;
    /**
     * The page's view as some pages name it (they set it in onCreateView); getPageView falls back
     * to it when pageView is unset.
     */
    public ViewGroup rootView;
    public ViewGroup contentContainer;
    public PncpayFlowData flowData;
    public CompositeDisposable disposables = null;

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Layout type 3 hides the left icon and toolbar type 2 hides the right one; INVISIBLE
        // keeps their space in the toolbar.
        toolbar.getLeftIconView().setVisibility(getLayoutType() == 3 ? View.INVISIBLE : View.VISIBLE);
        toolbar.getRightIconView().setVisibility(getToolbarType() == 2 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The host activity, as the card pages name it.
     */
    public MainActivity getHostActivity() {
        return getActivity();
    }

    public void logScreenView() {
        AdobeAnalytics.trackState(TrackingStates.build(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean isPageAnimating) {
        super.onAnimationPrepared(pageData, isPageAnimating);
        // pageView, once set, must be a GlobalPage or this cast throws; a page that only sets
        // rootView skips the scroll reset.
        if (pageView != null) {
            ((GlobalPage) pageView).getScrollView().scrollTo(0, 0);
        }
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public void onLegacyDismiss() {
        disposeAll();
        super.onLegacyDismiss();
    }

    @Override
    public ViewGroup getPageView() {
        return pageView != null ? pageView : rootView;
    }

    /**
     * The composite is created lazily, even when the observer passed in is null, which is then
     * ignored.
     */
    public void addDisposable(DisposableSingleObserver disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    /**
     * The field is set to null after disposing because a disposed CompositeDisposable disposes
     * anything added later; the next addDisposable creates a fresh one.
     */
    public void disposeAll() {
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    public int getActiveDotColor() {
        return ThemeUtilsKt.getColorAttr(getContext(), R.attr.activeLoadingDotColor, ContextCompat.getColor(getContext(), R.color.pnc_blue_dark));
    }

    public int getInactiveDotColor() {
        return ThemeUtilsKt.getColorAttr(getContext(), R.attr.inactiveLoadingDotColor, ContextCompat.getColor(getContext(), R.color.pnc_blue_light));
    }

    @Override
    public boolean onBackPressed() {
        disposeAll();
        return super.onBackPressed();
    }

    /** Whether the page is the first of its flow; the card flow pages that follow answer false. */
    public boolean isRootPage() {
        return true;
    }

    public PncpayFlowData getFlowData() {
        return flowData;
    }

    public void continueFlow() {
        getActivity().getPageController().advance();
    }

    /**
     * Inflated without a parent; addProcessingView supplies match-parent layout params when adding
     * it.
     */
    public final View createProcessingView() {
        return View.inflate(getContext(), R.layout.pncpay_dot_processing_view, null);
    }

    public boolean isEligible() {
        return SessionStorageKt.getSessionStorage().isEnabled();
    }

    /**
     * Relies on the indicator being child 0, as addProcessingView puts it. Every remaining child
     * ends up VISIBLE, including any that were hidden before the indicator was shown.
     */
    @Override
    public void hideProcessing() {
        if (processingShown) {
            contentContainer.removeViewAt(0);
            processingShown = false;
            restoreContentPadding();
            setChildrenVisible(true);
        }
    }

    /**
     * Overwrites the backup on each call, so it must run only once per shown indicator;
     * addProcessingView ensures that by hiding a shown indicator first. For padding 16, 8, 16, 8,
     * the backup holds those values and the container drops to zero until restore.
     */
    public final void saveContentPadding() {
        contentPaddingBackup[0] = contentContainer.getPaddingLeft();
        contentPaddingBackup[1] = contentContainer.getPaddingTop();
        contentPaddingBackup[2] = contentContainer.getPaddingRight();
        contentPaddingBackup[3] = contentContainer.getPaddingBottom();
        contentContainer.setPadding(0, 0, 0, 0);
    }

    public final void restoreContentPadding() {
        contentContainer.setPadding(contentPaddingBackup[0], contentPaddingBackup[1],
                                    contentPaddingBackup[2], contentPaddingBackup[3]);
    }

    /**
     * Only a GlobalPage page view sets contentContainer here; the padding is zeroed without
     * updating the backup, so restoreContentPadding brings back the last saved values, not these.
     */
    public void clearContentPadding() {
        if (getPageView() instanceof GlobalPage) {
            contentContainer = ((GlobalPage) getPageView()).getContentView();
            contentContainer.setPadding(0, 0, 0, 0);
        }
    }

    public void setFlowData(PncpayFlowData flowData) {
        this.flowData = flowData;
    }

    @Override
    public void showProcessing() {
        View content = createProcessingView();
        DotLoadingBar loadingBar = content.findViewById(R.id.dotsProgressBar);
        loadingBar.setActiveDotColor(getActiveDotColor());
        loadingBar.setInActiveDotColor(getInactiveDotColor());
        addProcessingView(content);
    }

    public final void setChildrenVisible(boolean visible) {
        for (int i = 0; i < contentContainer.getChildCount(); i++) {
            View child = contentContainer.getChildAt(i);
            if (visible) {
                child.setVisibility(View.VISIBLE);
            } else {
                child.setVisibility(View.GONE);
            }
        }
    }

    public void addProcessingView(View content) {
        // Removes a previous indicator first so two are never stacked and the padding backup holds
        // the real padding rather than zeros.
        if (processingShown) {
            hideProcessing();
        }

        //Use the page's content view (or the page view itself) as the container
        contentContainer = (getPageView() instanceof GlobalPage) ? ((GlobalPage) getPageView()).getContentView() : getPageView();

        // Children are hidden before the indicator is added, so the indicator itself stays
        // visible.
        setChildrenVisible(false);

        //Add the content view as the first child of the container
        contentContainer.addView(content, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        saveContentPadding();

        processingShown = true;
    }
}

/*
 * Drives the low-cash onboarding dialog: it chooses which page list the view shows, titles the
 * buttons, advances or closes on clicks, marks the tutorial viewed and sends analytics states. The
 * cashModeEnabled flag, set by onTutorialModeChanged, splits behavior: while it is true, next and
 * skip first mark the tutorial viewed, and next then switches to the regular list through the
 * view, which calls onTutorialModeChanged(false) back. Every close goes through dismissDialog.
 */
package SelvoFen.qu;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.LowCashOnboardRoute;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.lowcashmode.TutorialViewedManager;
import SelvoFen.onboarding2.OnboardingTutorialProvider;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.tutorial3.TutorialPage;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.lowcashmode.shared.genericpopup.LowCashModeTutorialDialog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

public final class OnboardingPresenterImpl implements LowCashModeOnboarding.OnboardingPresenter {
    @NotNull
    public final LowCashModeOnboarding.OnboardingView view;

    @NotNull
    public final Function0<Unit> onFinish;
    public final OnboardingTutorialProvider tutorialRepository;
    @NotNull
    public final CompositeDisposable disposables;
    @NotNull
    public final TutorialViewedManager onboardingNavigator;

    /**
     * Null until onDialogShown stores it; dismissDialog skips the dismiss call while it is null.
     */
    @Nullable
    public LowCashModeTutorialDialog dialog;
    /**
     * False until onTutorialModeChanged sets it; the view's showPageIndicator resets it through
     * that same callback.
     */
    public boolean cashModeEnabled;

    public OnboardingPresenterImpl(@NotNull LowCashModeOnboarding.OnboardingView view, @NotNull Function0<Unit> onFinish) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(onFinish, "onFinish");
        this.view = view;
        this.onFinish = onFinish;
        tutorialRepository = OnboardingTutorialProvider.getInstance();
        disposables = new CompositeDisposable();
        onboardingNavigator = TutorialViewedManager.INSTANCE;

    }

    @Override
    public void dismiss() {
        dismissDialog();
    }

    @Override
    public void onPageChanged(int position) {
        // Indexes the regular tutorial list. The secondary button hides on that list's last page,
        // e.g. size 4 keeps it visible for positions 0 to 2 and invisible at 3.
        int size = tutorialRepository.getTutorialContentList().size();
        LowCashModeOnboarding.OnboardingView view = this.view;
        view.setPrimaryBtnTitle(tutorialRepository.getTutorialContentList().get(position).getFooterResId());
        view.setSecondaryBtnVisibility(position < size - 1);
        trackPageView(position);
    }

    @Override
    public void onPrimaryClicked() {
        // Reached from the view's secondary button; in the initial mode it marks the tutorial
        // viewed before closing.
        if (cashModeEnabled) {
            startOnboarding();
        }
        dismissDialog();
    }

    @Override
    public void onTutorialModeChanged(boolean isTutorialEnabled) {
        cashModeEnabled = isTutorialEnabled;
        if (isTutorialEnabled) {
            showInitialContent();
            trackTutorialStart();
        } else {
            showTutorialContent();
        }
        // Runs after either list is set, so the indicator is rebound to the pager holding the new
        // adapter and hidden again.
        view.showNextPage();
    }

    @Override
    public void onNextClicked(int nextPageIndex) {
        // In the initial mode a next click marks the tutorial viewed and switches to the regular
        // list instead of advancing.
        if (cashModeEnabled) {
            startOnboarding();
            showLastPageState();
            return;
        }
        // nextPageIndex is the current page plus one, so with 3 pages a press on page 2 gives 3,
        // which is not below 3, and the dialog closes.
        if (nextPageIndex < tutorialRepository.getTutorialContentList().size()) {
            view.showContent();
        } else {
            dismissDialog();
        }
    }

    @Override
    public void onDialogShown(@NotNull LowCashModeTutorialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        this.dialog = dialog;
    }

    public final void dismissDialog() {
        // onFinish runs before the dialog is dismissed, and it runs even when no dialog was
        // registered.
        onFinish.invoke();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void startOnboarding() {
        // Mark onboarding viewed
        String preferredName = AppSessionState.getInstance().getPreferredName();
        // Throws NullPointerException when no preferred name is stored, so the viewed mark is
        // never sent with a null name.
        Intrinsics.checkNotNull(preferredName);
        onboardingNavigator.markTutorialViewed(disposables, preferredName, TutorialViewedManager.TutorialType.ONBOARDING);
    }

    public final void showInitialContent() {
        LowCashModeOnboarding.OnboardingView view = this.view;
        List<TutorialPage> list = tutorialRepository.getInitialTutorialContentList();
        Intrinsics.checkNotNullExpressionValue(list, "getInitialTutorialContentList(...)");
        view.setPageViewerContent(list);
        // The initial list gets fixed titles: get-started on the primary button and skip on the
        // secondary button.
        view.setPrimaryBtnTitle(R.string.lets_get_started);
        view.setSecondaryBtnTitle(R.string.vw_skip);
    }

    public final void showTutorialContent() {
        LowCashModeOnboarding.OnboardingView view = this.view;
        List<TutorialPage> list = tutorialRepository.getTutorialContentList();
        Intrinsics.checkNotNullExpressionValue(list, "getTutorialContentList(...)");
        view.setPageViewerContent(list);
    }

    public final void trackTutorialStart() {
        AdobeAnalytics.trackState(LowCashOnboardRoute.intro(null));
    }

    public final void trackTutorialComplete() {
        AdobeAnalytics.trackState(LowCashOnboardRoute.alerts(null));
    }

    public final void trackPageView(int step) {
        AdobeAnalytics.trackState(LowCashOnboardRoute.ofStep(step, null));
    }

    public final void showLastPageState() {
        LowCashModeOnboarding.OnboardingView view = this.view;
        // showPageIndicator re-enters onTutorialModeChanged(false), which swaps in the regular
        // list and hides the indicator, so the visibility call below is what leaves it shown.
        view.showPageIndicator();
        view.setPrimaryBtnTitle(R.string.next);
        view.setPageIndicatorVisibility(true);
        trackTutorialComplete();
    }
}

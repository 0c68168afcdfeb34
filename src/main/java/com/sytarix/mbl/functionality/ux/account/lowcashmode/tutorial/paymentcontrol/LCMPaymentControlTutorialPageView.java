/*
 * Runs the payment-control tutorial as a paged carousel inside a dialog, with a dot indicator, a
 * primary button and a secondary button. Construction inflates the layout and creates a
 * PaymentControlTutorialPresenter, which fills the pager and the button titles. Page changes and
 * button taps go to the presenter, which decides what happens and calls back through the
 * TutorialView methods. The finishOnLastPage flag chooses between tracking completion and
 * confirming exit, or closing quietly. The owning dialog must be passed to setLcmCustomDialog
 * before dismiss or cancel run.
 */
package com.sytarix.mbl.functionality.ux.account.lowcashmode.tutorial.paymentcontrol;

import SelvoFen.accessibility.ThemeColors;
import androidx.annotation.Nullable;
import SelvoFen.binding3.LcmTutorialViewBinding;
import SelvoFen.logout2.DismissOnLogoutDialog;
import SelvoFen.routes.LowCashTutorialRoute;
import SelvoFen.theme2.ThemeUtilsKt;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.tutorial3.TutorialPage;
import SelvoFen.tutorial3.TutorialPagerAdapter;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class LCMPaymentControlTutorialPageView extends LinearLayout implements TutorialContracts.TutorialView {

    /**
     * The normal radius of the dot indicators
     */
    public static final int dotRadius = 8;

    /**
     * The normal radius of the selected dot indicator
     */
    public static final int selectedDotRadius = 16;

    public DismissOnLogoutDialog dialog;
    public PaymentControlContracts.PaymentControlPresenter presenter;
    public LcmTutorialViewBinding binding;
    public Context context;
    /**
     * Fixed at construction; passed to the presenter on each next request and read by
     * handleSecondaryAction.
     */
    public final boolean finishOnLastPage;


    public LCMPaymentControlTutorialPageView(Context context, boolean finishOnLastPage) {
        super(context);
        this.context = context;
        this.finishOnLastPage = finishOnLastPage;
        bindViews(context);
    }

    public LCMPaymentControlTutorialPageView(Context context, @Nullable AttributeSet attr, boolean finishOnLastPage) {
        super(context, attr);
        this.context = context;
        this.finishOnLastPage = finishOnLastPage;
        bindViews(context);
    }

    public LCMPaymentControlTutorialPageView(Context context, @Nullable AttributeSet attr, int styleAttr, boolean finishOnLastPage) {
        super(context, attr, styleAttr);
        this.context = context;
        this.finishOnLastPage = finishOnLastPage;
        bindViews(context);
    }

    public final void bindViews(Context context) {
        binding = LcmTutorialViewBinding.bind(inflate(context, R.layout.lcm_tutorial_view, this));
        presenter = new PaymentControlTutorialPresenter(this);
        // Content must be loaded first so the pager has its adapter before the indicator is
        // attached to it below.
        presenter.loadContent();
        setupPageIndicator();
        binding.lcmTutorialPrimaryBtn.setOnClickListener(this::onNextClicked);
        binding.lcmTutorialSecondaryBtn.setOnClickListener(this::onSecondaryClicked);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                LCMPaymentControlTutorialPageView.this.onPageSelected(position);
            }
        });

        // The page listener does not fire for the item shown at start, so that first page is
        // tracked here. Its buttons keep the titles set by populateContent rather than the page's
        // footer text.
        trackPage(binding.viewPager.getCurrentItem());
    }

    /**
     * Lets the presenter update the buttons for the new page before the view is recorded in
     * analytics.
     */
    public void onPageSelected(int position) {
        presenter.onPageSelected(position);
        trackPage(position);
    }

    public final void onNextClicked(View view) {
        goToNextPage();
    }

    public final void onSecondaryClicked(View view) {
        handleSecondaryAction();
    }

    /**
     * Runs when the exit alert's positive button is tapped; the presenter then dismisses the
     * tutorial dialog.
     */
    public final void onExitConfirmed(GenericDialog dialog) {
        presenter.dismissView();
    }

    @Override
    public void setSecondaryBtnIsVisible(int visibility) {
        binding.lcmTutorialSecondaryBtn.setVisibility(visibility);
    }

    @Override
    public void setPageIndicatorVisibility(int visibility) {
        binding.viewPageIndicator.setVisibility(visibility);
    }

    @Override
    public void setPageViewerContent(List<TutorialPage> contentList) {
        final int contentLayout = R.layout.lcm_payment_control_tutorial_content_view;
        // The adapter inflates each page from the payment-control content layout.
        final TutorialPagerAdapter adapter = new TutorialPagerAdapter(context, contentList, contentLayout);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void setPrimaryButtonTitle(String title) {
        binding.lcmTutorialPrimaryBtn.setText(title);
    }

    @Override
    public void setSecondaryBtnTitle(String title) {
        binding.lcmTutorialSecondaryBtn.setText(title);
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void scrollToNextPage() {
        // Animated move to the item after the current one; the presenter calls this only after
        // checking that the next index is within the page list.
        binding.viewPager.setCurrentItem(getNextItem(), true);
    }

    private int getNextItem() {
        return binding.viewPager.getCurrentItem() + 1;
    }

    /**
     * Example with three pages: on index 1 this asks for 2 and the pager scrolls; on index 2 it
     * asks for 3, which is not below the size, so the presenter ends the tutorial.
     */
    public void goToNextPage() {
        int nextPage = binding.viewPager.getCurrentItem() + 1;
        presenter.onNextPageRequested(nextPage, finishOnLastPage);
    }

    /**
     * With finishOnLastPage the user confirms leaving through an alert; otherwise the dialog is
     * dismissed at once.
     */
    public void handleSecondaryAction() {
        if (finishOnLastPage) {
            presenter.showExitAlert();
        } else {
            dismiss();
        }
    }

    public final void setupPageIndicator() {
        binding.viewPageIndicator.setVisibility(VISIBLE);
        binding.viewPageIndicator.setViewPager(binding.viewPager);
        // Both colors come from theme attributes, with a second color passed as the default for
        // each.
        binding.viewPageIndicator.setFillColor(ThemeUtilsKt.getColorAttr(context, R.attr.pageCarouselActiveDotOrangeColor, context.getColor(R.color.pncpay_page_indicator_dark)));
        binding.viewPageIndicator.setPageColor(ThemeUtilsKt.getColorAttr(context, R.attr.pageCarouselInactiveDotColor, ThemeColors.INACTIVE_DOT_COLOR));
        binding.viewPageIndicator.setRadius(dotRadius);
        binding.viewPageIndicator.setSelectedRadius(selectedDotRadius);
    }

    /**
     * Only the positive button has a handler; setCancelable is on, but touching outside does not
     * cancel the alert.
     */
    public void showExitAlert() {
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.lcm_payment_control_tutorial_alert_popUp_title)
                .setTitleLayoutType(1)
                .setMessageRes(R.string.lcm_payment_control_tutorial_alert_popUp_message)
                .setMessageType(1)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.no, null)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.yes, this::onExitConfirmed)
                .setButtonMode(1)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Used by the presenter when the last page is passed, whereas the secondary and exit paths
     * call dismiss.
     */
    @Override
    public void cancel() {
        dialog.cancel();
    }

    /**
     * Tracks a tutorial page being viewed
     *
     * @param position index of the tutorial page that is being viewed
     */
    public final void trackPage(int position) {
        // The page index goes to the route with no extra data map.
        final java.util.Map<String, Object> debugTag = null;
        AnalyticsTracker.trackState(LowCashTutorialRoute.ofStep(position, debugTag));
    }

    public void setLcmCustomDialog(DismissOnLogoutDialog dialog) {
        this.dialog = dialog;
    }
}

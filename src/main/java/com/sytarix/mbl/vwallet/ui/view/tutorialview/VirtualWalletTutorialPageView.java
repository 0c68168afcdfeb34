/*
 * A tutorial screen made of a ViewPager of pages, a dot indicator and two buttons. Button clicks
 * go to a TutorialPagerPresenter, which calls back into this view's goToNextPage, goToPreviousPage
 * or onDoneOrSkip. onDoneOrSkip then passes the event to the DoneOrSkipListener set by the host.
 * setTutorialPages must run before the buttons are used, and the buttons do nothing until a
 * DoneOrSkipListener is set. Whenever a page is shown, accessibility focus moves to its title
 * after a short delay.
 */
package com.sytarix.mbl.vwallet.ui.view.tutorialview;

import androidx.annotation.Nullable;
import SelvoFen.binding3.VwTutorialPageBinding;
import SelvoFen.jE.TutorialItem;
import SelvoFen.jE.TutorialPagerAdapter;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

import java.util.List;

public class VirtualWalletTutorialPageView extends LinearLayout
        implements TutorialContracts.TutorialNavigationListener {

    public ViewPager viewPager;
    public PncpayCirclePageIndicator pageIndicator;
    public Context context;
    public RippleButton nextOrDoneButton;
    public RippleButton skipOrBackButton;

    public PageChangeListener pageChangeListener;
    public DoneOrSkipListener doneOrSkipListener;
    public TutorialContracts.TutorialPagerController pagerController;

    /**
     * Delay in milliseconds between a page being shown and focusCurrentTitle running.
     */
    public static final long PAGE_DELAY_MS = 500;

    /**
     * Unselected and selected dot radii passed to the page indicator; the selected dot is twice as
     * large.
     */
    public static final int DOT_RADIUS = 8;
    public static final int SELECTED_DOT_RADIUS = 16;

    public VirtualWalletTutorialPageView(final Context context) {
        super(context);
        initViews();
    }

    public VirtualWalletTutorialPageView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public VirtualWalletTutorialPageView(
            final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The same list feeds both the pager adapter and the controller, so the page count the buttons
     * use matches the pages shown. Returns this so calls can be chained.
     */
    public VirtualWalletTutorialPageView setTutorialPages(final List<TutorialItem> tutorialItems) {
        setUpViews(tutorialItems);
        pagerController.setPages(tutorialItems);
        return this;
    }

    public RippleButton getTutorialNextOrDoneButton() {
        return nextOrDoneButton;
    }

    public RippleButton getTutorialSkipOrBackButton() {
        return skipOrBackButton;
    }

    public void setOnDoneOrSkipBtnClickListener(final DoneOrSkipListener listener) {
        this.doneOrSkipListener = listener;
    }

    public final void initViews() {
        final VwTutorialPageBinding viewsBinding = VwTutorialPageBinding.inflate(
                LayoutInflater.from(getContext()),
                this,
                true);
        viewPager = viewsBinding.viewPager;
        pageIndicator = viewsBinding.viewPageIndicator;
        nextOrDoneButton = viewsBinding.nextOrDoneButton;
        skipOrBackButton = viewsBinding.skipOrBackButton;

        // Both buttons route through handleNext or handleSkip, which ask the controller what to
        // do.
        nextOrDoneButton.setOnClickListener(this::onNextButtonClick);
        skipOrBackButton.setOnClickListener(this::onSkipButtonClick);

        // The controller decides whether Next/Skip move between pages or finish the tutorial.
        pagerController = new TutorialPagerPresenter(this);
    }

    /**
     * Static accessor the anonymous page listener below uses to read the current
     * PageChangeListener at the time each page is selected.
     */
    public static PageChangeListener getPageChangeListener(final VirtualWalletTutorialPageView view) {
        return view.pageChangeListener;
    }

    private void setUpViews(final List<TutorialItem> tutorialItems) {
        final TutorialPagerAdapter tutorialPagerAdapter = new TutorialPagerAdapter(getContext(), tutorialItems);
        viewPager.setAdapter(tutorialPagerAdapter);
        pageIndicator.setVisibility(View.VISIBLE);
        // Binding the indicator to the pager makes its dots follow the pager's page count and
        // selection.
        pageIndicator.setViewPager(viewPager);
        pageIndicator.setRadius(DOT_RADIUS);
        pageIndicator.setSelectedRadius(SELECTED_DOT_RADIUS);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Notify the listener and move accessibility focus to the new page's title
                if (getPageChangeListener(VirtualWalletTutorialPageView.this) != null) {
                    getPageChangeListener(VirtualWalletTutorialPageView.this).onPageSelected(position);
                }
                scheduleTitleFocus();
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // Do nothing
            }
        });
        // ViewPager does not call onPageSelected for the page shown first, so the first title's
        // focus is scheduled here.
        scheduleTitleFocus();
    }

    public final void onNextButtonClick(final View view) {
        handleNext();
    }

    public final void onSkipButtonClick(final View view) {
        handleSkip();
    }

    /**
     * This function handles focusing the title of the relevant View in the tutorial
     * page, so that the user is introduced to the information on the page first in an
     * accessibility aware manner. This is done by retrieving the current page from the
     * pager by its tag and then the Title view by its id within the layout.
     */
    public final void focusCurrentTitle() {
        View titleView;
        final View currentPager;
        // The int current item is boxed to an Integer, and findViewWithTag compares tags with
        // equals. A page view matches only if its tag is an Integer equal to its position.
        currentPager = viewPager.findViewWithTag(viewPager.getCurrentItem());

        // If the page or its title view cannot be found yet, nothing is focused and no error is
        // raised.
        if (currentPager != null && (titleView = currentPager.findViewById(R.id.vw_tutorial_title))
                != null) {
            titleView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
    }

    public void handleNext() {
        // Returning early while no listener is set means onDoneOrSkip is never reached from a
        // button with a null doneOrSkipListener.
        if (doneOrSkipListener != null) {
            final int currentPageIndex = viewPager.getCurrentItem();
            pagerController.onNextClicked(currentPageIndex);
        }
    }

    public void handleSkip() {
        if (doneOrSkipListener != null) {
            final int currentPageIndex = viewPager.getCurrentItem();
            pagerController.onSkipClicked(currentPageIndex);
        }
    }

    public VirtualWalletTutorialPageView setPageChangeListener(final PageChangeListener listener) {
        this.pageChangeListener = listener;
        return this;
    }

    @Override
    public void onDoneOrSkip() {
            doneOrSkipListener.onDoneOrSkip();
    }

    @Override
    public void goToPreviousPage() {
        // Only called on the last page. For example, on index 2 of 3 this selects index 1 with a
        // smooth scroll.
        viewPager.setCurrentItem(getOffsetPageIndex(-1), true);
    }

    @Override
    public void goToNextPage() {
        // The controller calls this only when the current index is below total - 1, so the target
        // is always an existing page.
        viewPager.setCurrentItem(getOffsetPageIndex(1), true);
    }

    public void scheduleTitleFocus() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the UI thread. Each call posts its own callback. Fast page changes can
        // queue several, and each focuses whichever page is current when it runs.
        final Handler handler = new Handler();
        handler.postDelayed(this::focusCurrentTitle,
                PAGE_DELAY_MS);
    }

    public final int getOffsetPageIndex(final int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    public interface DoneOrSkipListener {
        void onDoneOrSkip();
    }

    public interface PageChangeListener {
        void onPageSelected(int currentPage);
    }
}

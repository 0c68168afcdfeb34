/*
 * Shows a three-page wallet education carousel after enrollment; the first page's text and bottom
 * buttons depend on whether pncPay is the default wallet. onAnimationPrepared reads that flag from
 * the page data and only then builds the pager, because buildPages and the button labels read it.
 * Page changes refresh the first-page buttons and send one analytics state per page. The left
 * horizontal button asks to make pncPay the default payment service, and a successful result for
 * request code 7001 rewrites the first page's text in place. The toolbar icon and both primary
 * actions return to the root with a cleared stack.
 */
package com.sytarix.mbl.pncpay.ui.tutorial.cards.walleteducation;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.PostEnrollmentWalletEducationEvent;
import SelvoFen.routes.PostEnrollmentWalletRoute;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.jE.TutorialItem;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayEnrollment;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay.util.PaymentTextUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.model.WalletEduPageData;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller responsible for displaying the tutorial carousel right after enrollment
 * completes.
 */
public class WalletEducationPostEnrollmentPageController extends ProcessingPage {
    /**
     * Tutorial view containing pages
     */
    @BindView(R.id.tutorial_container)
    PncpayTutorialPageView tutorialContainer;

    /**
     * Created in setupPager and passed to enrollWithRationale when the enrollment listener fires.
     */
    @Nullable
    public PaymentDialogs pageFlow = null;

    /**
     * Indicates whether pncPay wallet is configured as default wallet
     */
    public boolean pncpayDefaultWallet;

    /**
     * These indices match the order in which buildPages adds its three items, and they are the
     * only positions updateStatusForPage tracks.
     */
    public static final int PAGE_FIRST = 0;
    public static final int PAGE_SECOND = 1;
    public static final int PAGE_THIRD = 2;

    /**
     * Static bridge called from the anonymous button listener; it reaches navigateToNextFlow,
     * which only records an analytics action.
     */
    public static void forwardToNextFlow(WalletEducationPostEnrollmentPageController controller) {
        controller.navigateToNextFlow();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.wallet_edu_post_enrollment_page_title);
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_card_tutorial, container, false);
        ButterKnife.bind(this, pageView);
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Tapping the toolbar's right icon goes to the root and clears the back stack, the same as
        // the primary actions.
        toolbar.getRightIconView().setOnClickListener(WalletEducationPostEnrollmentPageController::onToolbarIconClicked);
    }

    private static void onToolbarIconClicked(View view) {
        NavigationEngine.newAction().toRoot().clearStack().navigate();
    }

    // region handle pager content
    private void setupPager() {
        // Created before any listener is attached, so startPageFlow always has a PaymentDialogs
        // instance.
        pageFlow = new PaymentDialogs();
        List<TutorialItem> pageList = buildPages();
        // This listener covers later page changes; the page showing at setup is handled explicitly
        // at the end of this method.
        tutorialContainer.setPageChangeListener(this::onPageChanged);
        tutorialContainer.setTutorialContents(pageList).setEnrollmentListener(this::startPageFlow).setAction3Listener(this::onPrimaryActionClicked).setAction4Listener(this::onPrimaryActionClicked)
                .setHorizontalButtonLabels(getMakeDefaultTextResId(), getNextTextResId()).setHorizontalButtonListener(new PncpayTutorialPageView.HorizontalButtonListener() {
                    @Override
                    public void onLeftClick() {
                        // Acts only when pncPay is not already the default payment service;
                        // otherwise the left tap does nothing.
                        if (!PncpayDeviceSecurity.isDefaultPaymentService(getContext())) {
                            PncpayDeviceSecurity.setDefaultPaymentService(getContext());
                            // Records the make-default analytics action right after the request,
                            // before any result is known.
                            WalletEducationPostEnrollmentPageController.forwardToNextFlow(WalletEducationPostEnrollmentPageController.this);
                        }
                    }

                    @Override
                    public void onRightClick() {
                        // Advances one page from the pager's current position with smooth
                        // scrolling.
                        tutorialContainer.getTutorialViewPager().setCurrentItem(tutorialContainer.getTutorialViewPager().getCurrentItem() + 1, true);
                    }
                });
        // Applies the button and analytics updates to the page the view currently shows, because
        // the page-change listener handles only later changes.
        updateButtonsForPage(tutorialContainer.getCurrentPage());
        updateStatusForPage(tutorialContainer.getCurrentPage());
    }

    /**
     * Returns 0 in place of the make-default label once pncpayDefaultWallet is true, so the label
     * follows the flag each time it is read.
     */
    public final int getMakeDefaultTextResId() {
        if (pncpayDefaultWallet) {
            return 0;
        }
        return R.string.wallet_edu_make_default;
    }

    /**
     * Gets the text resource ID of the "Next" button label.
     *
     * @return Resource ID.
     */
    public final int getNextTextResId() {
        return R.string.next;
    }

    public final void onPageChanged(int selectedPage) {
        updateButtonsForPage(selectedPage);
        updateStatusForPage(selectedPage);
    }

    /**
     * Only the first page changes button state: it hides all four action buttons and shows the
     * horizontal bar with the current labels. Other pages keep whatever state the view already
     * has.
     */
    public final void updateButtonsForPage(int selectedPage) {
        if (selectedPage == PAGE_FIRST) {
            tutorialContainer.getAction1Btn().setVisibility(View.GONE);
            tutorialContainer.getAction2Btn().setVisibility(View.GONE);
            tutorialContainer.getAction3Btn().setVisibility(View.GONE);
            tutorialContainer.getAction4Btn().setVisibility(View.GONE);

            tutorialContainer.getHorizontalButtonBar().setVisibility(View.VISIBLE);
            tutorialContainer.setHorizontalButtonLabels(getMakeDefaultTextResId(), getNextTextResId());
        }
    }

    public final void updateStatusForPage(int selectedPage) {
        // Stays null for any index outside the three page constants, so no state is tracked for
        // it.
        PostEnrollmentWalletRoute route = null;
        switch (selectedPage) {
            case PAGE_FIRST:
                // On the first page the route follows the flag: true tracks currentDefaultWallet
                // and false tracks notDefaultWallet.
                if (pncpayDefaultWallet) {
                    route = PostEnrollmentWalletRoute.currentDefaultWallet(null);
                } else {
                    route = PostEnrollmentWalletRoute.notDefaultWallet(null);
                }
                break;
            case PAGE_SECOND:
                route = PostEnrollmentWalletRoute.screen2(null);
                break;
            case PAGE_THIRD:
                route = PostEnrollmentWalletRoute.screen3(null);
                break;
        }
        if (route != null) {
            AdobeAnalytics.trackState(route);
        }
    }

    /**
     * Performs the primary action specified for the active tutorial page.
     */
    private void onPrimaryActionClicked() {
        NavigationEngine.newAction().toRoot().clearStack().navigate();
    }

    private List<TutorialItem> buildPages() {
        List<TutorialItem> pageList = new ArrayList<>();
        // The first page's text is chosen from the flag at build time; onDefaultWalletSet later
        // swaps it without rebuilding the list.
        pageList.add(new TutorialItem(R.drawable.wallet_edu_make_default_wallet, R.string.wallet_edu_post_enroll_screen1_title, pncpayDefaultWallet ? R.string.wallet_edu_post_enroll_screen1_description2 : R.string.wallet_edu_post_enroll_screen1_description, 3));
        // The second page uses the longer constructor, which takes an extra drawable and a bottom
        // text resource; its text argument is 0.
        pageList.add(new TutorialItem(R.drawable.wallet_edu_biometrics, R.string.wallet_edu_post_enroll_screen2_title, 0, R.drawable.ic_contactless_pay, R.string.wallet_edu_post_enroll_screen2_bottom_text, 3));
        pageList.add(new TutorialItem(R.drawable.wallet_edu_nfc_pay, R.string.wallet_edu_post_enroll_screen3_title, R.string.wallet_edu_post_enroll_screen3_description, 3));
        return pageList;
    }

    private void startPageFlow() {
        PncpayEnrollment.enrollWithRationale(getHostActivity(), pageFlow, null, this);
    }

    public final void navigateToNextFlow() {
        AdobeAnalytics.trackAction(PostEnrollmentWalletEducationEvent.makeDefaultEvent(null));
    }
    // endregion

    // region update content after default wallet is set
    public final void onDefaultWalletSet() {
        // Set first, so the getMakeDefaultTextResId call that follows returns 0 for the left
        // label.
        pncpayDefaultWallet = true; // after making default wallet
        tutorialContainer.setHorizontalButtonLabels(getMakeDefaultTextResId(), getNextTextResId()); // updates the button labels

        // update the 1st page content
        ((TutorialItem) tutorialContainer.getTutorialContentList().get(0)).textRes = R.string.wallet_edu_post_enroll_screen1_description2;
        // The stored item's textRes was changed above so the list matches. The page already on
        // screen is found by its tag, Integer 0, and its text view is updated directly with the
        // trademark superscripted.
        TextView walletTextView = tutorialContainer.getTutorialViewPager().findViewWithTag(0).findViewById(R.id.pncpay_tutorial_text);
        walletTextView.setText(PaymentTextUtil.superscriptTrademark(getContext().getResources().getString(R.string.wallet_edu_post_enroll_screen1_description2)));
    }
    // endregion

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isNewlyInstantiated) {
        super.onAnimationPrepared(pageData, isNewlyInstantiated);
        // A null pageData keeps the flag's current value, which is false on a new instance.
        // Non-null data must be a WalletEduPageData, or the cast throws ClassCastException.
        if (pageData != null) {
            pncpayDefaultWallet = ((WalletEduPageData) pageData).isPncpayDefaultWallet();
        }
        // Has to come after the flag is read, because the page text and button labels depend on
        // it.
        setupPager();
    }

    // handles the result of the default wallet request
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 7001 with RESULT_OK updates the page; cancelled results and other
        // request codes are ignored.
        switch (requestCode) {
            case 7001:
                if (resultCode == Activity.RESULT_OK) {
                    onDefaultWalletSet();
                }
                break;
        }
    }
}

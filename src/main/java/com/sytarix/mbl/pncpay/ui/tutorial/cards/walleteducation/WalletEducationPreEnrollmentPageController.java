/*
 * Shows a three-page wallet education tutorial before enrollment and reports each page to Adobe
 * Analytics. onCreateView inflates the layout, binds tutorialContainer through ButterKnife, then
 * calls setupTutorial. setupTutorial fills the container from createTutorialPages and wires its
 * callbacks: enrollment starts through the enrollmentFlow dialogs, learn-more opens an external
 * link and logs a tap event, and both the finish action and the toolbar's right icon navigate
 * back. Page indices 0 to 2 map one to one onto the three screen routes and tap events, and any
 * other index is ignored.
 */
package com.sytarix.mbl.pncpay.ui.tutorial.cards.walleteducation;

import SelvoFen.analytics.PreEnrollmentWalletEducationEvent;
import javax.annotation.Nullable;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.PncpayEnrollment;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.PreEnrollmentWalletRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.jE.TutorialItem;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

import java.util.ArrayList;
import java.util.List;

public class WalletEducationPreEnrollmentPageController extends ProcessingPage {
    /**
     * Link opened by the learn-more action; it already carries a scheme, so openUrl passes it
     * through without adding one.
     */
    public final String LEARN_MORE_URL = "https://www.bank.example/mobilepay";
    /**
     * Page position values 0, 1 and 2; trackPageView and trackPageEvent compare against the
     * literal numbers rather than these names.
     */
    public static final int PAGE_TYPE_FIRST = 0;
    public static final int PAGE_TYPE_LAST = 2;
    public static final int PAGE_TYPE_MIDDLE = 1;
    @BindView(R.id.tutorial_container)
    PncpayTutorialPageView tutorialContainer;
    /**
     * Replaced with a new PaymentDialogs in setupTutorial before the enrollment listener is
     * registered, so launchEnrollment receives the instance made for the current view.
     */
    public PaymentDialogs enrollmentFlow = null;

    /**
     * Builds the pages in display order, and list position becomes the page index that
     * trackPageView and trackPageEvent map to screens 1 to 3. Adding or reordering pages therefore
     * needs matching changes in both methods. Each item is given 2 as its last argument, the same
     * value as PAGE_TYPE_LAST.
     */
    private List<TutorialItem> createTutorialPages() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TutorialItem(R.drawable.pncpay_tutorial_page_1_image, R.string.wallet_edu_pre_enroll_screen1_title, R.string.wallet_edu_pre_enroll_screen1_description, 2));
        TutorialItem tutorialItem = new TutorialItem(R.drawable.pncpay_tutorial_page_2_image, R.string.wallet_edu_pre_enroll_screen2_title, R.string.wallet_edu_pre_enroll_screen2_description, 2);
        arrayList.add(tutorialItem);
        TutorialItem tutorialItem2 = new TutorialItem(R.drawable.pncpay_tutorial_page_3_image, R.string.wallet_edu_pre_enroll_screen3_title, R.string.wallet_edu_pre_enroll_screen3_description, 2);
        arrayList.add(tutorialItem2);
        return arrayList;
    }

    /**
     * Hands the activity, the shared dialogs and this page to the enrollment routine, with null as
     * the third argument.
     */
    private void launchEnrollment() {
        PncpayEnrollment.enrollWithRationale(getActivity(), this.enrollmentFlow, null, this);
    }

    /**
     * Only pops the navigation stack, the same action as the toolbar's right icon; no analytics
     * call is made here.
     */
    private static void logFinishTutorial() {
        NavigationEngine.newAction().back().build().navigate();
    }

    private void openLearnMore() {
        openUrl(LEARN_MORE_URL);
    }

    /**
     * Navigates back one step when the toolbar's right icon is tapped.
     */
    private static void logRightIconClick(View view) {
        NavigationEngine.newAction().back().build().navigate();
    }

    /**
     * Opens str with an ACTION_VIEW intent, then logs a tap event for whichever tutorial page is
     * showing. A null or empty string does nothing at all, including no tracking.
     */
    private void openUrl(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Addresses without a scheme are opened over http
            if (!str.startsWith("http://") && !str.startsWith("https://")) {
                str = "http://" + str;
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(str));
            // If no activity can handle the intent, startActivity throws, and the tap event below
            // is not sent.
            getContext().startActivity(intent);
            trackPageEvent(this.tutorialContainer.getCurrentPage());
        }
    }

    /**
     * Order matters: the dialogs are created before the listeners that use them, and the container
     * must already be bound by onCreateView.
     */
    private void setupTutorial() {
        this.enrollmentFlow = new PaymentDialogs();
        this.tutorialContainer.setTutorialContents(createTutorialPages())
                .setEnrollmentListener(() -> launchEnrollment())
                .setAction3Listener(() -> logFinishTutorial())
                .setVisitPncListener(() -> openLearnMore())
                .setPageChangeListener(i -> trackPageView(i));
        // Reports the page shown at setup directly, so the first screen view is recorded without
        // waiting for a page change.
        trackPageView(this.tutorialContainer.getCurrentPage());
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.wallet_edu_pre_enrollment_page_title);
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        toolbar.getRightIconView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                WalletEducationPreEnrollmentPageController.logRightIconClick(view);
            }
        });
    }

    /**
     * Maps the page index to a tap-link event: 0 to screen 1, 1 to screen 2, 2 to screen 3. For
     * example, opening the link on the last page (index 2) sends screen3TapLinkEvent. Any other
     * index returns before trackAction, so nothing is sent.
     */
    public final void trackPageEvent(int i) {
        PreEnrollmentWalletEducationEvent screen1TapLinkEvent;
        if (i == 0) {
            screen1TapLinkEvent = PreEnrollmentWalletEducationEvent.screen1TapLinkEvent(null);
        } else if (i == 1) {
            screen1TapLinkEvent = PreEnrollmentWalletEducationEvent.screen2TapLinkEvent(null);
        } else if (i != 2) {
            return;
        } else {
            screen1TapLinkEvent = PreEnrollmentWalletEducationEvent.screen3TapLinkEvent(null);
        }
        AdobeAnalytics.trackAction(screen1TapLinkEvent);
    }

    /**
     * Same mapping as trackPageEvent but records a screen state. Index 1 sends
     * PreEnrollmentWalletRoute.screen2, and an out-of-range index such as 3 sends nothing.
     */
    public final void trackPageView(int i) {
        PreEnrollmentWalletRoute preEnrollmentWalletRoute;
        if (i == 0) {
            preEnrollmentWalletRoute = PreEnrollmentWalletRoute.screen1(null);
        } else if (i == 1) {
            preEnrollmentWalletRoute = PreEnrollmentWalletRoute.screen2(null);
        } else if (i != 2) {
            return;
        } else {
            preEnrollmentWalletRoute = PreEnrollmentWalletRoute.screen3(null);
        }
        AdobeAnalytics.trackState(preEnrollmentWalletRoute);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.pageView = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_card_tutorial, viewGroup, false);
        // Binding must happen before setupTutorial, because tutorialContainer stays null until
        // ButterKnife.bind fills it.
        ButterKnife.bind(this, this.pageView);
        setupTutorial();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}

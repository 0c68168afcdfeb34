/*
 * Shows a paged card tutorial whose page list is built once in onCreateView: three fixed intro
 * pages, included only while stored preference flags say the user has not yet seen them, followed
 * by whatever pages TutorialPageLoader returns. The tutorial view reports page changes back, so
 * the toolbar title follows the current page. Its action callbacks record enrollment state and the
 * app version in PncpayPreferenceConfigRepository before handing off to enrollment.
 * onAnimationPrepared supplies the flow data used to build the navigation context for the
 * enrollment launch.
 */
package com.sytarix.mbl.pncpay.ui.tutorial.cards;

import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.pncpayenrollment.PncpayEnrollmentHelper;
import androidx.annotation.Nullable;
import SelvoFen.jE.TutorialItem;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.pncpay12.PncpayEnrollment;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay.util.TutorialPageLoader;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.model.PncPayNavigationFlowData;
import com.sytarix.mbl.pncpay.ui.view.tutorialview.PncpayTutorialPageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Controller responsible for displaying the card tutorial.
 */
public class PncpayCardTutorialPageController extends ProcessingPage {
    /**
     * Tutorial view containing pages
     */
    @BindView(R.id.tutorial_container)
    PncpayTutorialPageView tutorialContainer;

    /**
     * Title text view
     */
    public TextView titleTextView;

    /**
     * Used to hold a list of tutorial pages
     */
    public List<TutorialItem> tutorialPages = new ArrayList<>();

    /**
     * Assigned from getFlowData in onAnimationPrepared and null until then; while null,
     * buildNavigationContext falls back to a no-source context.
     */
    public @Nullable PncPayNavigationFlowData navigationFlowData;

    /**
     * Created in setupTutorialView and passed to enrollWithRationale by onFinishPressed.
     */
    @Nullable
    public PaymentDialogs pageFlow = null;

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_tutorial_page_title);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow inflation and come before setupTutorialView, which calls into
        // tutorialContainer; the required-view lookup throws if the layout lacks
        // R.id.tutorial_container.
        pageView = (ViewGroup) inflater.inflate(R.layout.pncpay_card_tutorial, container, false);
        ButterKnife.bind(this, pageView);
        setupTutorialView();
    }

    private void setupTutorialView() {
        pageFlow = new PaymentDialogs();
        // Assigned before the listeners are attached, so showPageTitleAt indexes the same list the
        // view displays.
        tutorialPages = buildTutorialPages();
        // Each chained setter wires one tutorial-view callback to a method here: page changes
        // drive the toolbar title, the two action buttons record enrollment state and launch
        // enrollment, and the enrollment listener starts enrollWithRationale.
        tutorialContainer.setTutorialContents(tutorialPages).setPageChangeListener(this::showPageTitleAt).setAction1Listener(this::onNextPressed).setAction2Listener(this::onCompletePressed).setEnrollmentListener(this::onFinishPressed);
    }

    private List<TutorialItem> buildTutorialPages() {
        List<TutorialItem> pageList = new ArrayList<>();
        List<TutorialItem> dynamicTutorialPageList = TutorialPageLoader.loadTutorialPages(getContext());
        boolean hasCompletedFrontDoorTutorialBefore = PncpayPreferenceConfigRepository.getInstance(getContext()).getBoolean("HAS_COMPLETED_FRONT_DOOR_TUTORIAL");
        boolean hasSkippedOrCompletedEnrollment = PncpayPreferenceConfigRepository.getInstance(getContext()).getBoolean("HAS_SKIPPED_OR_COMPLETED_ENROLLMENT");
        String latestTutorialVersion = PncpayPreferenceConfigRepository.getInstance(getContext()).getString("LATEST_DYNAMIC_TUTORIAL_VERSION");
        // Counts as seen only when the enrollment flag is true and a version string has also been
        // saved. For example, a true flag with no saved version gives false, so the three static
        // pages still appear unless the front-door flag is set.
        boolean tutorialAlreadySeen = (hasSkippedOrCompletedEnrollment && latestTutorialVersion != null);

        // Add static content
        if (!tutorialAlreadySeen && !hasCompletedFrontDoorTutorialBefore) {
            // Static pages take indices 0 to 2, ahead of the dynamic ones, so position 0 in
            // configureToolbar is the first static page whenever they are present.
            pageList.add(new TutorialItem(R.drawable.pncpay_tutorial_page_1_image, R.string.pncpay_tutorial_title1, R.string.pncpay_tutorial_text1, 1));
            pageList.add(new TutorialItem(R.drawable.pncpay_tutorial_page_2_image, R.string.pncpay_tutorial_title2, R.string.pncpay_tutorial_text2, 1));
            pageList.add(new TutorialItem(R.drawable.pncpay_tutorial_page_3_image, R.string.pncpay_tutorial_title3, R.string.pncpay_tutorial_text3, 1));
        }

        // Add dynamic content
        pageList.addAll(dynamicTutorialPageList);
        // Dynamic pages are appended in every case; if both sources add nothing the list is empty
        // and configureToolbar shows no page title.
        return pageList;
    }

    /**
     * Marks enrollment as skipped or completed and launches enrollment when the first action is pressed.
     */
    private void onNextPressed() {
        // Setting this flag, together with the version saved next, makes buildTutorialPages leave
        // out the static pages on later visits.
        PncpayPreferenceConfigRepository.getInstance(getContext()).putBoolean("HAS_SKIPPED_OR_COMPLETED_ENROLLMENT", true);
        saveLatestTutorialVersion();

        // Uses navigationFlowData from onAnimationPrepared, or a no-source context if it was never
        // set.
        PncpayEnrollmentHelper.launchEnrollmentWithData(getContext(), buildNavigationContext(navigationFlowData));
    }

    /**
     * Marks enrollment as skipped or completed and launches enrollment when the second action is pressed.
     */
    public final void onCompletePressed() {
        PncpayPreferenceConfigRepository.getInstance(getContext()).putBoolean("HAS_SKIPPED_OR_COMPLETED_ENROLLMENT", true);
        saveLatestTutorialVersion();

        PncpayEnrollmentHelper.launchEnrollmentWithData(getContext(), buildNavigationContext(navigationFlowData));
    }

    /**
     * Starts enrollment when the enrollment action is pressed.
     */
    public final void onFinishPressed() {
        // Unlike the other two actions, this path leaves the enrollment flag untouched and saves
        // the version only after starting enrollment.
        PncpayEnrollment.enrollWithRationale(getHostActivity(), pageFlow, null, this);
        saveLatestTutorialVersion();
    }

    /**
     * Saves the current app version as the latest dynamic tutorial version that user has seen.
     */
    public final void saveLatestTutorialVersion() {
        try {
            // The versionName of this app's own package is what gets stored; if the lookup throws,
            // the exception is only printed and any previously saved version stays in place.
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            String version = pInfo.versionName;
            PncpayPreferenceConfigRepository.getInstance(getContext()).putString("LATEST_DYNAMIC_TUTORIAL_VERSION", version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isNewlyInstantiated) {
        super.onAnimationPrepared(pageData, isNewlyInstantiated);
        // The cast expects PncPayNavigationFlowData; a null flow data simply leaves the field
        // null.
        navigationFlowData = (PncPayNavigationFlowData) getFlowData();
    }

    /**
     * Requires titleTextView, which is set only in configureToolbar. The page's heading string
     * (TutorialPageLoader keeps it in priority) is the toolbar title; 0 falls back to the generic
     * tutorial title.
     */
    public final void showPageTitle(TutorialItem tutorialItem) {
        if (tutorialItem.priority != 0) {
            titleTextView.setText(getContext().getResources().getString(tutorialItem.priority));
        } else {
            titleTextView.setText(getContext().getResources().getString(R.string.pncpay_tutorial_page_title));
        }
    }

    public final void showPageTitleAt(int position) {
        // position comes from the page-change callback and indexes tutorialPages directly, so it
        // has to stay within the list built in setupTutorialView.
        TutorialItem tutorialItem = tutorialPages.get(position);
        showPageTitle(tutorialItem);
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Captured here so that later page changes can retitle the toolbar through showPageTitle.
        titleTextView = toolbar.getTitleTextView();

        // With no pages, the title set by super.configureToolbar is left unchanged.
        if (!tutorialPages.isEmpty()) {
            showPageTitle(tutorialPages.get(0));
        }
    }

    /**
     * Shared by both action handlers. Returns the flow's own navigation context when flow data
     * exists; otherwise it returns a fresh context with no source link.
     */
    public PageData buildNavigationContext(PncPayNavigationFlowData navigationFlowData) {
        if (navigationFlowData != null) {
            return navigationFlowData.getNavigationContextData();
        } else {
            return NavigationContext.create(InternalLinkData.noSourceLinkData());
        }
    }
}

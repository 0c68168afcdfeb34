/*
 * Builds a page that lists overdraft help resources as tappable tiles, each pairing a label from a
 * string array with a web address. onCreateView inflates the layout, binds views and dimensions
 * through the generated binding class, and adds one ActionTile per pair returned by getFaqItems.
 * Tapping a tile calls openFaqItem, which sends PDF links to an external viewer and records an
 * analytics action. It opens the coverage page at an anchor in a custom browser tab and any other
 * link in a plain custom tab. Preparing the page's show animation records an analytics state.
 */
package com.sytarix.mbl.functionality.ux.settings.overdraftsolutions.overdraftresources;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.analytics.OverdraftAction;
import SelvoFen.routes.OverdraftRoute;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.customtabs.CustomBrowserTabs;
import androidx.core.util.Pair;
import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.tile.ActionTile;

import java.util.ArrayList;
import java.util.List;

/**
 * This page controller controls the Overdraft Resources FAQs page showing the resources that will be opened in a pdf viewer or a new window browser.
 */
public class OverdraftResourcesFaqsPageController extends BasePage {

    /**
     * Used both as the last list entry and as the value openFaqItem compares against to choose
     * anchor navigation; an entry must equal this string exactly to take the anchor path.
     */
    private static final String OVERDRAFT_RESOURCE_COVERAGE_SITE_URL = "https://www.bank.example/en/personal-banking/banking/services/overdraft-solutions.html";

    /**
     * These fields are filled by the generated binding class and hold null or zero until
     * ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.overdraft_solution_resources_faq_view) LinearLayout resourcesFaqParent;
    @BindDimen(R.dimen.padding_margin_8) int padding8;
    @BindDimen(R.dimen.text_size_14) @Dimension float textSize14;

    /**
     * Set in onCreateView; getPageView and getChildContainer return null before that.
     */
    public ViewGroup pageView;

    @Override
    public void onAnimationPrepared(@Nullable final PageData state, final boolean hasMasterPage) {
        super.onAnimationPrepared(state, hasMasterPage);
        // Records the page state each time the show animation is prepared.
        AdobeAnalytics.trackState(OverdraftRoute.resourcesFaqs(null));
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }


    @Override
    public boolean isDismissable() {
        return true;
    }

    /**
     * Pairs are built by fixed index into the string array, so the array needs at least nine
     * entries in the same order as the links. Index 0 gets the coverage address with a source
     * query parameter, while index 8 gets the bare coverage address.
     */
    public final List<Pair<String, String>> getFaqItems() {
        String[] faqs = getContext().getResources().getStringArray(R.array.overdraft_solutions_resources_faqs);
        final List<Pair<String, String>> learnMoreUrls = new ArrayList<>();
        String OVERDRAFT_RESOURCE_COVERAGE_URL = "https://www.bank.example/en/personal-banking/banking/services/overdraft-solutions.html?lnksrc=moba";
        learnMoreUrls.add(new Pair<>(faqs[0],OVERDRAFT_RESOURCE_COVERAGE_URL));
        learnMoreUrls.add(new Pair<>(faqs[1],"https://www.bank.example/content/dam/bank-com/pdf/personal/Checking/Account%20Agreement%20for%20Personal%20Accounts.pdf#page=26"));
        learnMoreUrls.add(new Pair<>(faqs[2], "https://www.bank.example/content/dam/bank-com/pdf/personal/Checking/Virtual%20Wallet%20Fine%20Print.pdf#page=25"));
        learnMoreUrls.add(new Pair<>(faqs[3], "https://www.bank.example/content/dam/bank-com/pdf/personal/Services/Overdraft-Notification-Document.pdf"));
        learnMoreUrls.add(new Pair<>(faqs[4], "https://www.bank.example/content/dam/bank-com/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf"));
        learnMoreUrls.add(new Pair<>(faqs[5],"https://www.bank.example/en/personal-banking/banking/checking/features-and-fees/virtual-wallet-all.html?lnksrc=moba"));
        learnMoreUrls.add(new Pair<>(faqs[6], "https://www.bank.example/content/dam/bank-com/pdf/smallbusiness/DepositAccounts/bus-ODProtect-agmt.pdf"));
        learnMoreUrls.add(new Pair<>(faqs[7], "https://www.bank.example/content/dam/bank-com/pdf/smallbusiness/DepositAccounts/bus-deposit-fees.pdf"));
        learnMoreUrls.add(new Pair<>(faqs[8], OVERDRAFT_RESOURCE_COVERAGE_SITE_URL));

        return learnMoreUrls;
    }

    public final void openFaqItem(Pair<String, String> faqItem) {
        if ( faqItem.second != null) {
            // Any address containing ".pdf" is checked first and goes to the system viewer, so the
            // anchor branch applies only to non-PDF links. The coverage comparison uses exact
            // equality, so entry 0, which carries a query parameter, opens as an ordinary link.
            if (faqItem.second.contains(".pdf")) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(faqItem.second)));
                // Recorded after startActivity returns; the same action is recorded for every PDF
                // opened.
                trackPdfOpened();
            } else if (OVERDRAFT_RESOURCE_COVERAGE_SITE_URL.equals(faqItem.second)) {
                // Opens the coverage page scrolled to its "faqs" anchor.
                CustomBrowserTabs.openUrlAtAnchor(getContext(), faqItem.second, "faqs");
            } else {
                CustomBrowserTabs.openUrl(getContext(), faqItem.second);
            }
        }
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.overdraft_solutions_resources_faq_layout, container, false);
        ButterKnife.bind(this, pageView);

        List<Pair<String, String>> urls = getFaqItems();
        // Creates one tile per pair, in list order; each tile's click lambda captures its own
        // pair.
        for (final Pair<String, String> url : urls) {

            final ActionTile faqTile = new ActionTile(getContext());
            faqTile.setTitleText(url.first);
            faqTile.setTitleTextSize(textSize14);
            faqTile.setChevronIconColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.chevronArrowTintColor, ThemeColors.defaultColor));
            // Replaces the title's top and bottom padding with padding8 while keeping its left and
            // right padding.
            faqTile.getTitleTextView().setPadding(faqTile.getTitleTextView().getPaddingLeft(), padding8, faqTile.getTitleTextView().getPaddingRight(),
                padding8);
            // Tiles show only a title, so the subtitle view is hidden.
            faqTile.getSubTitleTextView().setVisibility(View.GONE);
            faqTile.setTileClickListener(() -> openFaqItem(url));
            resourcesFaqParent.addView(faqTile);
        }
    }

    @Override
    public ViewGroup getPageView() {
        return pageView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.overdraft_resources_and_faqs_title);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Tracks the opening of a PDF resource.
     */
    public final void trackPdfOpened() {
        AdobeAnalytics.trackAction(OverdraftAction.overdraftCoverageNotificationPdf(null));
    }
}

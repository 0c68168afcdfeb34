/*
 * Shows the card's current design and the eligible designs grouped by category, and routes the
 * user to one category, a design's link or the design review. onCreateView inflates the layout and
 * sets up the vertical category list once. Each onPageData call then stores the page, rebinds the
 * header and category adapter from the eligible-designs response, and records a page view.
 * CardDesignCategoryAdapter calls back through OnCategoryActionListener: a view-all tap opens
 * PncpayCardDesignDisplayAllController with that category's options and a formatted title. A
 * design tap opens a bottom sheet that leads to a browser or to PayFlowEditView.
 */
package com.sytarix.mbl.pncpay.ui.carddesign;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.page.PageEvents;
import com.sytarix.analytics.screen.ScreenEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.ux.components.BottomSheetFactory;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardDesignCardArt;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignOptions;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignPageData;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.carddesign.adapter.CardDesignCategoryAdapter;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.util.image.CardImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The category adapter reports view-all, design and link taps to this controller through the
 * listener it implements.
 */
public class PncpayCardDesignLandingPageController extends PncpayBaseController
        implements CardDesignCategoryAdapter.OnCategoryActionListener {

    /**
     * Log tag used for the design-tap log line.
     */
    private final String logTag = PncpayCardDesignLandingPageController.class.getSimpleName();

    /**
     * Bound views are package-private so the binding class in this package can assign them and
     * clear them.
     */
    @BindView(R.id.card_design_recyclerview_vertical)
    RecyclerView recyclerViewVertical;

    @BindView(R.id.card_name)
    TextView cardNameView;

    @BindView(R.id.card_annual_fee)
    TextView cardAnnualFeeView;

    @BindView(R.id.card_image)
    ImageView cardArtImgView;
    /**
     * Replaced and rebound on every onPageData call; openReviewScreen, onViewAllClick and
     * trackCardArtSelection read the response from it.
     */
    private PncpayCardDesignPageData pageData;
    private PncpayPaymentDetails paymentDetails;
    private PncpayCardDesignEligibleDesignsResponse eligibleDesignsResponse;
    private ViewGroup rootView;
    /**
     * A new adapter is created on each bind.
     */
    CardDesignCategoryAdapter cardDesignAdapter;
    private Dialog2 learnMoreDialog;

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public void onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_change_card_art_screen, container, false);
        ButterKnife.bind(this, rootView);
        // The layout manager and divider are set once here rather than in bindPageData, so
        // repeated binds don't stack extra dividers on the list.
        recyclerViewVertical.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration separatorDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // The custom drawable replaces the default divider between category rows.
        separatorDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.pncpay_card_design_category_item_seperator));
        recyclerViewVertical.addItemDecoration(separatorDecoration);
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public void onPageData(final Page page, final boolean isNewPage) {
        super.onPageData(page, isNewPage);
        // Unlike the display-all screen, this runs on every page data call, new page or not, and a
        // page view is tracked each time.
        storePageData(page);
        trackPageView();
    }

    private void storePageData(final Page page) {
        // Unchecked cast: any other page type throws ClassCastException.
        pageData = (PncpayCardDesignPageData) page;
        bindPageData(pageData);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getNavigationType() {
        return 2;
    }

    @Override
    public String getTitle() {
        // Upper-cased with the device's default locale.
        return getActivity().getString(R.string.pncpay_change_card_art_screen_title).toUpperCase();
    }

    private void bindPageData(final PncpayCardDesignPageData pageData) {
        paymentDetails = pageData != null ? pageData.getPncpayPaymentDetails() : null;
        eligibleDesignsResponse = pageData != null ? pageData.getCardDesignEligibleDesignsResponse() : null;

        if (paymentDetails != null && eligibleDesignsResponse != null) {
            // Loads the current design image with the "DEBIT_CARD" type string and the selected
            // card's account classification.
            CardImageLoader.loadCardImage(cardArtImgView, this.eligibleDesignsResponse.getCurrentCardDesign(), "DEBIT_CARD",
                    this.paymentDetails.getSelectedPaymentCard().accountClassification);
            // The placeholder in the name template is swapped for the current design's image name;
            // with no current design the name view is set empty.
            String cardTitle = this.eligibleDesignsResponse.getCurrentCardDesign() == null ? null : getActivity().getResources().getString(R.string.pncpay_change_card_design_current_card_name).
                    replace(getActivity().getResources().getString(R.string.pncpay_change_card_design_current_card_name_placeholder), this.eligibleDesignsResponse.getCurrentCardDesign().getImgName());
            cardNameView.setText(cardTitle == null ? "" : cardTitle);

            if (eligibleDesignsResponse != null && eligibleDesignsResponse.getCurrentCardDesign() != null) {
                // A null fee shows the no-annual-fee string, and a present fee fills the fee
                // template. With no current design, the fee view is left as it is.
                String cardFee = eligibleDesignsResponse.getCurrentCardDesign().getFee() != null ?
                        getActivity().getResources().getString(R.string.pncpay_change_card_design_card_annual_fee).
                                replace(getActivity().getResources().getString(R.string.pncpay_change_card_design_card_annual_fee_placeholder), this.eligibleDesignsResponse.getCurrentCardDesign().getFee()) :
                        getActivity().getResources().getString(R.string.pncpay_change_card_design_card_no_annual_fee);
                cardAnnualFeeView.setText(cardFee);
            }
        }
        if (eligibleDesignsResponse != null) {
            Map<String, PncpayCardDesignOptions> designOptions = eligibleDesignsResponse.getDesignOptions();
            // Category keys in the map's iteration order; the adapter receives this list alongside
            // the map.
            List<String> categoryList = new ArrayList<>();
            Iterator<Map.Entry<String, PncpayCardDesignOptions>> iterator = designOptions.entrySet().iterator();
            // Categories with an empty design list are dropped
            while (iterator.hasNext()) {
                Map.Entry<String, PncpayCardDesignOptions> category = iterator.next();
                PncpayCardDesignOptions pncpayCardDesignOptions = category.getValue();
                // Only a non-null list of size zero is dropped; a category whose list is null is
                // kept and listed. Removal goes through the iterator, so the entry leaves the map
                // given to the adapter without a ConcurrentModificationException. With "Sports"
                // holding three designs and "Art" none, categoryList is ["Sports"].
                if (pncpayCardDesignOptions.getCardDesigns() != null && pncpayCardDesignOptions.getCardDesigns().size() < 1) {
                    iterator.remove();
                } else {
                    categoryList.add(category.getKey());
                }
            }
            // Each bind replaces the adapter, so the list reflects only the latest response.
            cardDesignAdapter = new CardDesignCategoryAdapter(getActivity(), designOptions, categoryList);
            cardDesignAdapter.setOnCategoryActionListener(this);
            recyclerViewVertical.setAdapter(cardDesignAdapter);
        }
    }

    @Override
    public void onViewAllClick(String key) {
        // A null or empty key does nothing: there is no tracking and no navigation.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        PncpayCardDesignPageData pncpayCardDesignPageData = new PncpayCardDesignPageData();
        pncpayCardDesignPageData.setPncpayPaymentDetails((paymentDetails));
        // The tapped category's options are looked up by key in the page's response. The
        // display-all screen shows them in its grid and also receives the full response for its
        // header.
        pncpayCardDesignPageData.setDesignOptions(pageData.getCardDesignEligibleDesignsResponse().getDesignOptions().get(key));
        pncpayCardDesignPageData.setCardDesignEligibleDesignsResponse(eligibleDesignsResponse);
        trackDesignCategory(key);
        // The title template takes the upper-cased key, so key "Sports" fills it with "SPORTS".
        String displayAllTitle = String.format(getActivity().getResources().getString(R.string.pncpay_change_card_design_display_all_title), key.toUpperCase());
        // The title is set on the controller from ControllerFactory before navigating, because the
        // display-all screen returns it from getTitle.
        PncpayCardDesignDisplayAllController cardDesignDisplayAllController = ControllerFactory.getController(PncpayCardDesignDisplayAllController.class);
        cardDesignDisplayAllController.setDesignFilter(displayAllTitle);
        Navigator navigator = Navigator.getInstance();
        navigator.withAnimation().to(PncpayCardDesignDisplayAllController.class)
                .withData(pncpayCardDesignPageData)
                .navigate();
    }

    @Override
    public void onCategoryCardArtClick(final PncpayCardDesignCardArt card) {
        Log.i(logTag, "onClickCardDesignItem");
        // The sheet matches the display-all screen's, except that the third action is the static
        // no-op. The selection is tracked right after the sheet is shown.
        BottomSheetFactory.showCardDesignSheet(getActivity(), card, view -> openCardArtLink(card, view), view -> openReviewScreen(card, view), PncpayCardDesignLandingPageController::onNoOpClick);
        trackCardArtSelection(card);
    }

    /**
     * Tracks the selected design category.
     */
    private void trackDesignCategory(String key) {
        // The category key is lower-cased with the default locale, and null goes as the second
        // argument.
        AnalyticsTracker.track(PageEvents.categorySelected(key.toLowerCase(), null));
    }


    /**
     * The view argument is unused; the design's feature path goes through openUrl.
     */
    private void openCardArtLink(final PncpayCardDesignCardArt cardDesignCardArt, final View view) {
        openUrl(cardDesignCardArt.getFeaturePath());
    }

    /**
     * Reads holder details and the current design straight from the stored response, so it expects
     * that response to be present. It then navigates with animation to PayFlowEditView, carrying
     * the selected design and the payment details.
     */
    private void openReviewScreen(final PncpayCardDesignCardArt cardDesignCardArt, final View view) {
        PncpayCardDesignReviewPageData reviewPageData = new PncpayCardDesignReviewPageData();
        reviewPageData.setCardHolderDetails(pageData.getCardDesignEligibleDesignsResponse().getCardHolderDetails());
        reviewPageData.setCurrentCardDesignCardArt(pageData.getCardDesignEligibleDesignsResponse().getCurrentCardDesign());
        reviewPageData.setSelectedCardDesignCardArt(cardDesignCardArt);
        reviewPageData.setPncpayPaymentDetails(pageData.getPncpayPaymentDetails());

        Navigator navigator = Navigator.getInstance();
        navigator.to(PayFlowEditView.class)
                .withData(reviewPageData)
                .withAnimation()
                .navigate();
    }

    @Override
    public void onLinkClick(final String path) {
        // Link taps from a category row are opened as URLs.
        openUrl(path);
    }


    /**
     * Opens the path in a browser, prefixing "http://" when it has no scheme.
     */
    private void openUrl(final String path) {
        if (!TextUtils.isEmpty(path)) {
            String path1 = path;
            if (!path.startsWith("http://") && !path.startsWith("https://")) {
                path1 = "http://" + path;
            }

            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(path1));
            getActivity().startActivity(browserIntent);
            // After the browser launches, a learn-more-viewed event is recorded, so opened links
            // are counted under that event.
            trackLearnMoreView();
        }
    }

    /**
     * Tracks the landing page view.
     */
    private void trackPageView() {
        // Sent with a null attribute map on every onPageData call.
        AnalyticsTracker.track(PageEvents.cardDesignLandingViewed((Map) null));
    }

    /**
     * Reports the selected card design, together with the current one, to analytics.
     */
    private void trackCardArtSelection(PncpayCardDesignCardArt card) {
        // Fills the context string with the current design's plastic type, the selected plastic
        // type and the selected fee, then removes all whitespace, so "Rose Gold" is reported as
        // "RoseGold". It expects the response and its current design to be present.
        String currentCardArt = getActivity().getString(R.string.pncpay_change_card_design_context_string,
                pageData.getCardDesignEligibleDesignsResponse().getCurrentCardDesign().getPlasticType(),
                card.getPlasticType(), card.getFee());
        AnalyticsTracker.track(ScreenEvents.cardDesignSelected(currentCardArt.replaceAll("\\s", "")));
    }

    /**
     * Shows the learn more dialog.
     */
    @OnClick(R.id.card_design_learn_more)
    protected void onClickLearnMore() {
        // Each click builds a new dialog and overwrites the stored reference. Cancel and
        // outside-touch cancel are off, so only the close button dismisses it.
        learnMoreDialog = new Dialog2.DialogBuilder(getActivity())
                .setTitle(ViewTextUtils.toDisplayText(getActivity().getString(R.string.pncpay_paypal_card_design_learn_more_dialog_title)))
                .setMessage(ViewTextUtils.toDisplayText(getActivity().getString(R.string.pncpay_paypal_card_design_learn_more_dialog_msg)))
                .setTitleStyle(1)
                .setMessageStyle(1)
                .setPositiveButton(R.string.close, this::dismissLearnMoreDialog)
                .setButtonStyle(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        // Tracked once for every click, after the dialog is shown.
        trackLearnMoreView();
    }

    /**
     * Tracks the learn more view.
     */
    private void trackLearnMoreView() {
        // Also called from openUrl, so this event counts both dialog opens and opened links.
        AnalyticsTracker.track(ScreenEvents.learnMoreViewed((Map) null));
    }


    /**
     * Click handler for the bottom sheet action that does nothing.
     */
    private static void onNoOpClick(View view) {
    }

    /**
     * Closes the learn more dialog.
     */
    private void dismissLearnMoreDialog() {
        // Expects onClickLearnMore to have stored the dialog; it is reached only from that
        // dialog's close button.
        learnMoreDialog.dismiss();
    }
}

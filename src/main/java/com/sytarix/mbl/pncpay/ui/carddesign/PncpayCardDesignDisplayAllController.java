/*
 * Shows one category of card designs in a two-column grid under a header that describes the card's
 * current design. From there the user can open a design's link or move on to review that design.
 * onPageData casts the incoming page to PncpayCardDesignPageData. Only for a new page,
 * bindPageData then fills the header from the eligible-designs response and builds the grid
 * adapter from the page's design options. Taps return from CardDesignGridAdapter through
 * onCardArtClick and onCardArtLinkClick, and a card tap opens a bottom sheet whose actions launch
 * a browser or navigate to PayFlowEditView with review data. The title is whatever setDesignFilter
 * last stored, "ALL" until then.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.screen.ScreenEvents;
import com.sytarix.ecommerce.mobile.R;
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
import com.sytarix.mbl.pncpay.ui.carddesign.adapter.CardDesignGridAdapter;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.util.image.CardImageLoader;

import java.util.Map;

/**
 * The grid adapter reports card taps and link taps straight to this controller through the
 * listener it implements.
 */
public class PncpayCardDesignDisplayAllController extends PncpayBaseController
        implements CardDesignGridAdapter.OnCardArtClickListener {

    private final String logTag = PncpayCardDesignDisplayAllController.class.getSimpleName();

    /**
     * The bound views are package-private, not private, so the binding class in this package can
     * assign them and later clear them.
     */
    @BindView(R.id.card_design_display_all_current_card_name)
    TextView cardNameView;

    @BindView(R.id.card_design_display_all_current_card_annual_fee)
    TextView cardAnnualFeeView;

    @BindView(R.id.card_design_display_all_current_card_image)
    ImageView cardArtImgView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Set by storePageData; the review and analytics paths read the response from here rather than
     * from the cached eligibleDesignsResponse field.
     */
    PncpayCardDesignPageData pageData;
    CardDesignGridAdapter designAdapter;
    /**
     * Returned by getTitle; the landing page calls setDesignFilter with its formatted category
     * title before navigating here.
     */
    String designFilter = "ALL";
    private ViewGroup rootView;
    private PncpayPaymentDetails paymentDetails;
    private PncpayCardDesignEligibleDesignsResponse eligibleDesignsResponse;
    /**
     * Kept so the close button can dismiss the dialog that onClickLearnMore showed most recently.
     */
    private Dialog2 learnMoreDialog;

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }

    @Override
    public void onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_card_design_display_all_screen, container, false);
        // Binding must follow inflation because it looks views up inside rootView, and
        // bindPageData writes to those views.
        ButterKnife.bind(this, rootView);
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public void onPageData(final Page page, final boolean isNewPage) {
        super.onPageData(page, isNewPage);
        // Data is bound only for a new page, so returning to this screen keeps the header and grid
        // as they were and builds no second adapter.
        if (isNewPage) {
            storePageData(page);
            bindPageData(pageData);
        }
    }

    private void storePageData(final Page page) {
        // Unchecked cast: a page of any other type throws ClassCastException here.
        pageData = (PncpayCardDesignPageData) page;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getNavigationType() {
        return 2;
    }

    /**
     * Both sections are optional. A null pageData, payment details or response leaves the header
     * untouched, and null design options leave the grid empty.
     */
    private void bindPageData(final PncpayCardDesignPageData pageData) {
        paymentDetails = pageData != null ? pageData.getPncpayPaymentDetails() : null;
        eligibleDesignsResponse = pageData != null ? pageData.getCardDesignEligibleDesignsResponse() : null;

        if (paymentDetails != null && eligibleDesignsResponse != null) {
            // Loads the current design's image, passing the "CREDIT_CARD" type string and the
            // selected card's account classification to the loader.
            CardImageLoader.loadCardImage(cardArtImgView, this.eligibleDesignsResponse.getCurrentCardDesign(), "CREDIT_CARD",
                    this.paymentDetails.getSelectedPaymentCard().accountClassification);
            // The placeholder text in the name template is swapped for the current design's image
            // name, so template "Current: NAME" with placeholder "NAME" and image name "Ocean"
            // gives "Current: Ocean". No current design gives null, which is shown as an empty
            // string.
            String cardTitle = this.eligibleDesignsResponse.getCurrentCardDesign() == null ? null : getActivity().getResources().getString(R.string.pncpay_change_card_design_current_card_name).
                    replace(getActivity().getResources().getString(R.string.pncpay_change_card_design_current_card_name_placeholder), this.eligibleDesignsResponse.getCurrentCardDesign().getImgName());
            cardNameView.setText(cardTitle == null ? "" : cardTitle);

            if (eligibleDesignsResponse != null && eligibleDesignsResponse.getCurrentCardDesign() != null) {
                // A present fee fills the fee template's placeholder, and a null fee shows the
                // separate no-annual-fee string. Without a current design, the fee view keeps the
                // text the layout gave it.
                String cardFee = eligibleDesignsResponse.getCurrentCardDesign().getFee() != null ?
                        getActivity().getResources().getString(R.string.pncpay_change_card_design_card_annual_fee).
                                replace(getActivity().getResources().getString(R.string.pncpay_change_card_design_card_annual_fee_placeholder), this.eligibleDesignsResponse.getCurrentCardDesign().getFee()) :
                        getActivity().getResources().getString(R.string.pncpay_change_card_design_card_no_annual_fee);
                cardAnnualFeeView.setText(cardFee);
            }
        }

        PncpayCardDesignOptions designOptions = pageData != null ? pageData.getDesignOptions() : null;
        if (designOptions != null) {
            // Each bind installs a fresh adapter, layout manager and animator, replacing any
            // earlier ones on the RecyclerView.
            designAdapter = new CardDesignGridAdapter(designOptions.getCardDesigns());
            designAdapter.setOnCardArtClickListener(this);
            final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(designAdapter);
            designAdapter.notifyDataSetChanged();
        }
    }

    private void logCardDesignClick(final View view) {
        Log.i(logTag, "onClickCardDesignNegi");
    }

    /**
     * First bottom-sheet action; the view argument is unused, and the design's feature path goes
     * through openUrl.
     */
    private void openCardArtLink(final PncpayCardDesignCardArt card, final View view) {
        openUrl(card.getFeaturePath());
    }

    /**
     * Second bottom-sheet action. A null response yields null holder details and a null current
     * design rather than an exception, and the screen then navigates with animation to
     * PayFlowEditView.
     */
    private void openReviewScreen(final PncpayCardDesignCardArt cardDesignCardArt, final View view) {
        PncpayCardDesignReviewPageData reviewPageData = new PncpayCardDesignReviewPageData();
        PncpayCardDesignEligibleDesignsResponse response = pageData.getCardDesignEligibleDesignsResponse();
        reviewPageData.setCardHolderDetails(response != null ? response.getCardHolderDetails() : null);
        reviewPageData.setCurrentCardDesignCardArt(response != null ? response.getCurrentCardDesign() : null);
        reviewPageData.setSelectedCardDesignCardArt(cardDesignCardArt);
        reviewPageData.setPncpayPaymentDetails(pageData.getPncpayPaymentDetails());

        Navigator navigator = Navigator.getInstance();
        navigator.to(PayFlowEditView.class)
                .withData(reviewPageData)
                .withAnimation()
                .navigate();
    }

    /**
     * Opens the path in a browser, prefixing "http://" when it has no scheme.
     */
    private void openUrl(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (!path.startsWith("http://") && !path.startsWith("https://")) {
                path = "http://" + path;
            }

            // ACTION_VIEW lets the system pick an app for the URI; startActivity throws
            // ActivityNotFoundException if no app handles it.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
            getActivity().startActivity(browserIntent);
        }
    }

    @Override
    public void onCardArtClick(final PncpayCardDesignCardArt card) {
        // The sheet receives three callbacks in order: open the feature link, open the review
        // screen, and log the click. The selection is tracked as soon as the sheet is shown,
        // whichever action the user later picks.
        BottomSheetFactory.showCardDesignSheet(getActivity(), card, view -> openCardArtLink(card, view), view -> openReviewScreen(card, view), view -> logCardDesignClick(view));
        trackCardArtSelection(card);
    }

    @Override
    public void onCardArtLinkClick(PncpayCardDesignCardArt card) {
        // A link tap in the grid skips the bottom sheet and opens the feature path directly.
        openUrl(card.getFeaturePath());
    }

    public void setDesignFilter(String designFilter) {
        this.designFilter = designFilter;
    }

    @Override
    public String getTitle() {
        return designFilter;
    }

    /**
     * Reports the selected card design, together with the current one, to analytics.
     */
    private void trackCardArtSelection(PncpayCardDesignCardArt card) {
        // Fills the context string with the current plastic type, the selected plastic type and
        // the selected fee, then strips all whitespace. "a b, c" becomes "ab,c". A missing
        // current design gives a null current plastic type.
        PncpayCardDesignEligibleDesignsResponse response = pageData.getCardDesignEligibleDesignsResponse();
        String currentPlasticType = response != null && response.getCurrentCardDesign() != null
                ? response.getCurrentCardDesign().getPlasticType() : null;
        String currentCardArt = getActivity().getString(R.string.pncpay_change_card_design_context_string,
                currentPlasticType,
                card.getPlasticType(), card.getFee());
        AnalyticsTracker.track(ScreenEvents.cardDesignSelected(currentCardArt.replaceAll("\\s", "")));
    }

    /**
     * Shows the learn more dialog.
     */
    @OnClick(R.id.card_design_display_all_current_card_learn_more)
    protected void onClickLearnMore() {
        // Each click builds and shows a new dialog and overwrites the stored reference. Back and
        // outside touches cannot cancel it, so dismissLearnMoreDialog, through the close button,
        // is the only way out.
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
        // Tracked after show, once for every click.
        trackLearnMoreView();
    }

    /**
     * Tracks the learn more view.
     */
    private void trackLearnMoreView() {
      // Sends the event with a null attribute map.
      AnalyticsTracker.track(ScreenEvents.learnMoreViewed((Map) null));
    }

    /**
     * Closes the learn more dialog.
     */
    private void dismissLearnMoreDialog() {
        // Relies on onClickLearnMore having set learnMoreDialog; it runs only from that dialog's
        // close button.
        learnMoreDialog.dismiss();
    }
}

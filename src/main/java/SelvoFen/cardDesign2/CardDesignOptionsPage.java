/*
 * Shows every design in one category as a two-column grid, under the same current-card header as
 * the categories page. The page title is the category field, which defaults to "ALL" and is set by
 * CardDesignCategoriesPage through setCategory before it navigates here. On push,
 * onAnimationPrepared stores the page data and binds it. Tapping a grid item opens a preview whose
 * select button builds review data for CardDesignReviewScreen. Benefits, feature links and learn
 * more open a browser or a dialog.
 */
package SelvoFen.cardDesign2;

import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.CardDesignEvent;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.cardart.CardArtDesign;
import SelvoFen.cardart.CardArtImages;
import SelvoFen.pncpay.carddesign.DisplayAllCardsAdapter;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.binding3.CardDesignDisplayAllBinding;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardDesignCardArt;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignOptions;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignPageData;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import java.util.Objects;

public class CardDesignOptionsPage extends ProcessingPage
        implements DisplayAllCardsAdapter.DisplayAllCardsListener {

    /**
     * Set only on push, and dereferenced by onSelectCardArt and announceCardArt, so those need a
     * prior push.
     */
    public PncpayCardDesignPageData pageData;
    /**
     * Returned unchanged by getTitleText, so "ALL" shows whenever setCategory was never called.
     */
    public String category = "ALL";
    public CardDesignDisplayAllBinding binding;
    /**
     * Root of the inflated binding, returned by getPageView.
     */
    public ViewGroup pageView9;

    @Override
    public int getLayoutType() {
        return 2;
    }


    private void onLearnMoreClicked(View view) {
        showLearnMoreDialog();
    }

    /**
     * Passed to the preview as the disabled-card handler, so taps on a disabled design have no
     * effect.
     */
    public static void onDisabledCardClick(View view) {
        // do nothing
    }

    private void setPageData(PageData pageData) {
        // Only stores the page data. Binding happens separately in onAnimationPrepared.
        this.pageData = (PncpayCardDesignPageData) pageData;
    }

    public final void bindCardDesignData(PncpayCardDesignPageData cardDesignPageData) {
        PncpayPaymentDetails pncpayPaymentDetails = cardDesignPageData != null
                ? cardDesignPageData.getPncpayPaymentDetails() : null;
        PncpayCardDesignEligibleDesignsResponse eligibleDesigns = cardDesignPageData != null
                ? cardDesignPageData.getCardDesignEligibleDesignsResponse() : null;

        // The header is filled only when both parts are present, and the payment details must hold
        // a selected payment card.
        if (pncpayPaymentDetails != null && eligibleDesigns != null) {
            CardArtImages.loadCardArt(binding.cardDesignDisplayAllCurrentCardImage, eligibleDesigns.getCurrentCardDesign(), "CREDIT_CARD",
                    pncpayPaymentDetails.getSelectedPaymentCard().accountClassification);
            binding.cardDesignDisplayAllCurrentCardName.setText(String.format("%s %s",
                    getContext().getResources()
                            .getString(R.string.pncpay_change_card_design_current_card_name),
                    eligibleDesigns.getCurrentCardDesign() != null ? eligibleDesigns.getCurrentCardDesign().getImgName() : ""));
            // The plastic type is looked up as a string resource id. The content description is
            // set only when one is found, which keeps requireNonNull from throwing.
            Integer cardPlastic = eligibleDesigns.getCurrentCardDesign() == null ? null : CardArtDesign.Companion.getValueForKey(
                    eligibleDesigns.getCurrentCardDesign().getPlasticType());
            if (cardPlastic != null) {

                binding.cardDesignDisplayAllCurrentCardName.setContentDescription(String.format("%s %s",
                        getContext().getResources()
                                .getString(R.string.pncpay_change_card_design_current_card_name),
                        getContext().getString(Objects.requireNonNull(
                                CardArtDesign.Companion.getValueForKey(
                                        eligibleDesigns.getCurrentCardDesign().getPlasticType())))));
            }
            if (eligibleDesigns.getCurrentCardDesign() != null) {
                // A non-empty fee shows "label fee". A null or empty fee shows the no-annual-fee
                // text.
                if (!TextUtils.isEmpty(eligibleDesigns.getCurrentCardDesign().getFee())) {
                    binding.cardDesignDisplayAllCurrentCardAnnualFee.setText(String.format("%s %s",
                            getContext().getResources()
                                    .getString(R.string.pncpay_change_card_design_card_annual_fee),
                            eligibleDesigns.getCurrentCardDesign().getFee()));
                } else {
                    binding.cardDesignDisplayAllCurrentCardAnnualFee.setText(getContext().getResources()
                            .getString(R.string.pncpay_change_card_design_card_no_annual_fee));
                }
            }

        }
        // The grid is built only when the page data carries design options. The categories page
        // fills these with the options of one category.
        if (cardDesignPageData != null) {
            PncpayCardDesignOptions options = cardDesignPageData.getDesignOptions();
            if (options != null) {
                DisplayAllCardsAdapter displayAllCardsAdapter =
                        new DisplayAllCardsAdapter(options.getCardDesigns());
                displayAllCardsAdapter.setListener(this);
                GridLayoutManager gridLayoutManager =
                        new GridLayoutManager(getContext(), 2);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                binding.recyclerView.setItemAnimator(itemAnimator);
                binding.recyclerView.setAdapter(displayAllCardsAdapter);
                displayAllCardsAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Must be called before the title is read for the value to appear. The categories page does
     * this before it navigates.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * The view argument is unused. openUrl ignores an empty feature path.
     */
    public final void onFeatureClicked(PncpayCardDesignCardArt cardArt, View view) {
        openUrl(cardArt.getFeaturePath());
    }

    /**
     * The page data and its eligible-designs response must be non-null, or this throws.
     */
    public final void onSelectCardArt(PncpayCardDesignCardArt cardArt, View view) {
        PncpayCardDesignReviewPageData reviewPageData;
        reviewPageData = new PncpayCardDesignReviewPageData();
        reviewPageData.setCardHolderDetails(pageData.getCardDesignEligibleDesignsResponse().getCardHolderDetails());
        reviewPageData.setCurrentCardDesignCardArt(
                pageData.getCardDesignEligibleDesignsResponse().getCurrentCardDesign());
        reviewPageData.setSelectedCardDesignCardArt(cardArt);
        reviewPageData.setPncpayPaymentDetails(pageData.getPncpayPaymentDetails());

        NavigationEngine.newAction()
                .toPage(CardDesignReviewScreen.class)
                .withData(reviewPageData)
                .clearStack()
                .navigate();
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        toolbar.sendLeftIconFocusEvent();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView9;
    }

    @Override
    public String getTitleText() {
        return category;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        binding = CardDesignDisplayAllBinding.inflate(layoutInflater);
        pageView9 = binding.getRoot();
        binding.cardDesignDisplayAllCurrentCardLearnMore.setOnClickListener(this::onLearnMoreClicked);
    }

    @Override
    public void onCardArtSelected(PncpayCardDesignCardArt data) {
        BottomSheetDialogs.showCardDesignPreview(getContext(),
                data,
                v -> onFeatureClicked(data, v),
                v1 -> onSelectCardArt(data, v1),
                v2 -> onDisabledCardClick(v2));
        announceCardArt(data);
    }

    public final void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            getContext().startActivity(intent);
        }
    }

    public final void showLearnMoreDialog() {
        // Touching outside the dialog does not close it, and the Close button dismisses it.
        new GenericDialog.Builder(getContext())
                .setTitle(PaymentTextUtil.toSpannedHtml(getContext().getString(R.string.pncpay_paypal_card_design_learn_more_dialog_title)))
                .setMessage(PaymentTextUtil.toSpannedHtml(getContext().getString(R.string.pncpay_paypal_card_design_learn_more_dialog_msg)))
                .setTitleTextType(Typeface.BOLD)
                .setMessageType(Typeface.BOLD)
                .setPositiveButton(R.string.close, GenericDialog::dismiss)
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
        clearAnnouncement();
    }

    public final void announceCardArt(PncpayCardDesignCardArt cardArt) {
        PncpayCardDesignEligibleDesignsResponse response = pageData.getCardDesignEligibleDesignsResponse();
        // A missing response or current design yields a null plastic type. The formatted string
        // has all whitespace stripped before it is sent.
        String currentPlasticType = response != null && response.getCurrentCardDesign() != null
                ? response.getCurrentCardDesign().getPlasticType() : null;
        AdobeAnalytics.trackAction(CardDesignEvent.selectedDesignEvent(
                getContext().getString(R.string.pncpay_change_card_design_context_string,
                        currentPlasticType,
                        cardArt.getPlasticType(),
                        cardArt.getFee()).replaceAll("\\s", "")));
    }

    public final void clearAnnouncement() {
        // Sends the change-design learn-more action with a null argument.
        AdobeAnalytics.trackAction(CardDesignEvent.changeDesignLearnMoreEvent(null));
    }

    @Override
    public void onBenefitsClick(PncpayCardDesignCardArt cardArt) {
        openUrl(cardArt.getFeaturePath());
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isPush) {
        super.onAnimationPrepared(pageData, isPush);
        // Only a push stores and binds the data. On a pop, the earlier binding stays as it was.
        if (isPush) {
            setPageData(pageData);
            bindCardDesignData(this.pageData);
        }
    }
}

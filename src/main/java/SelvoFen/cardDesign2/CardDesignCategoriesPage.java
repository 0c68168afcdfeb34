/*
 * Lists the card design categories a customer can pick from, above a header with the current
 * card's image, name and fee. onAnimationPrepared casts the incoming page data and binds it, then
 * reports a view-designs analytics state. bindCardDesignData drops empty categories and feeds the
 * rest to a CardDesignCategoryAdapter, whose clicks come back through the listener methods.
 * Tapping a design opens a bottom-sheet preview, and its select button builds review data and
 * moves to CardDesignReviewScreen. "See all" passes one category's options to
 * CardDesignOptionsPage and sets that page's title first. Feature and learn-more links open a
 * browser or a dialog and send a learn-more analytics action.
 */
package SelvoFen.cardDesign2;

import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.CardsChangeDesignRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.CardDesignEvent;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.cardart.CardArtDesign;
import SelvoFen.cardart.CardArtImages;
import SelvoFen.pncpay.carddesign.CardDesignCategoryAdapter;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.binding3.PncpayChangeCardArtBinding;
import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardDesignCardArt;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignEligibleDesignsResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardDesignOptions;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignPageData;
import com.sytarix.mbl.pncpay.model.PncpayCardDesignReviewPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CardDesignCategoriesPage extends ProcessingPage
        implements CardDesignCategoryAdapter.CategoryClickListener {
    /**
     * Set by setPageData on every onAnimationPrepared. onSelectCardArt, onSeeAllClicked and
     * announceCardArt dereference it, so they need it non-null.
     */
    public PncpayCardDesignPageData pageData;
    public PncpayChangeCardArtBinding binding;
    /**
     * Root of the inflated binding, returned by getPageView.
     */
    public ViewGroup pageView10;
    /**
     * This field and eligibleDesigns are cached by bindCardDesignData and reused by
     * onSeeAllClicked. Each is null when the page data was null.
     */
    public PncpayPaymentDetails paymentDetails;
    public PncpayCardDesignEligibleDesignsResponse eligibleDesigns;

    @Override
    public int getLayoutType() {
        return 2;
    }


    private void onLearnMoreClicked(View view) {
        showLearnMoreDialog();
    }

    @Override
    public void onFeaturePathClicked(String featurePath) {
        openUrl(featurePath);
    }

    /**
     * The view argument is unused. openUrl ignores an empty feature path.
     */
    private void onFeatureClicked(PncpayCardDesignCardArt cardArt, View view) {
        openUrl(cardArt.getFeaturePath());

    }

    /**
     * Builds review data from the card holder, the current design, the chosen design and the
     * payment details. The page data and its eligible-designs response must both be non-null.
     */
    private void onSelectCardArt(PncpayCardDesignCardArt cardArt, View view) {
        PncpayCardDesignReviewPageData reviewPageData = new PncpayCardDesignReviewPageData();
        reviewPageData.setCardHolderDetails(
                pageData.getCardDesignEligibleDesignsResponse().getCardHolderDetails());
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

    /**
     * Passed to the preview as the disabled-card handler, so taps on a disabled design have no
     * effect.
     */
    private static void onDisabledCardClick(View view) {
        // do nothing
    }

    private void setPageData(PageData pageData) {
        // The cast fails for any other PageData type. Null passes through, and bindCardDesignData
        // copes with it.
        this.pageData = (PncpayCardDesignPageData) pageData;
        bindCardDesignData(this.pageData);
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
        return pageView10;
    }

    @Override
    public String getTitleText() {
        // Upper-cased using the device's default locale.
        return getContext().getString(R.string.pncpay_change_card_art_screen_title)
                .toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle bundle) {
        // The binding is inflated without a parent, and its root becomes the page view.
        binding = PncpayChangeCardArtBinding.inflate(layoutInflater);
        pageView10 = binding.getRoot();
        // The recycler gets a vertical list layout and a custom divider here. Its adapter is
        // attached later in bindCardDesignData, once data exists.
        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.cardRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(),
                R.drawable.pncpay_card_design_category_item_seperator));
        binding.cardRecyclerView.addItemDecoration(dividerItemDecoration);
        binding.cardLearnMore.setOnClickListener(this::onLearnMoreClicked);
    }

    @Override
    public void onCardArtSelected(PncpayCardDesignCardArt data) {
        // The preview gets three handlers: the feature link, select, and a no-op for disabled
        // designs. The analytics action is sent right after the sheet is shown.
        BottomSheetDialogs.showCardDesignPreview(getContext(),
                data,
                v -> onFeatureClicked(data, v),
                v1 -> onSelectCardArt(data, v1),
                v2 -> onDisabledCardClick(v2));
        announceCardArt(data);

    }

    public final void bindCardDesignData(PncpayCardDesignPageData pncpayPageData) {
        // The null checks let a null page data clear both cached fields rather than throw.
        paymentDetails = pncpayPageData != null ? pncpayPageData.getPncpayPaymentDetails() : null;
        eligibleDesigns = pncpayPageData != null ? pncpayPageData
                .getCardDesignEligibleDesignsResponse() : null;
        // The header is filled only when both parts are present. The payment details must also
        // hold a selected payment card.
        if (paymentDetails != null && eligibleDesigns != null) {
            CardArtImages.loadCardArt(binding.cardImage, eligibleDesigns.getCurrentCardDesign(), "DEBIT_CARD",
                    paymentDetails.getSelectedPaymentCard().accountClassification);
            // Gives "label name", with an empty name when there is no current design.
            binding.cardName.setText(String.format("%s %s",
                    getContext().getResources()
                            .getString(R.string.pncpay_change_card_design_current_card_name),
                    eligibleDesigns.getCurrentCardDesign() != null ? eligibleDesigns.getCurrentCardDesign().getImgName() : ""));
            // The plastic type is looked up as a string resource id. The content description is
            // set only when that lookup finds one, which also keeps requireNonNull below from
            // throwing.
            Integer cardPlastic = eligibleDesigns.getCurrentCardDesign() == null ? null : CardArtDesign.Companion.getValueForKey(
                    eligibleDesigns.getCurrentCardDesign().getPlasticType());

            if (cardPlastic != null) {
                binding.cardName.setContentDescription(String.format("%s %s",
                        getContext().getResources()
                                .getString(R.string.pncpay_change_card_design_current_card_name),
                        getContext().getString(Objects.requireNonNull(
                                CardArtDesign.Companion.getValueForKey(
                                        eligibleDesigns.getCurrentCardDesign().getPlasticType())))));
            }
            if (eligibleDesigns != null &&
                    eligibleDesigns.getCurrentCardDesign() != null) {
                // A non-empty fee shows "label fee". A null or empty fee shows the no-annual-fee
                // text.
                if (!TextUtils.isEmpty(eligibleDesigns.getCurrentCardDesign().getFee())) {
                    binding.cardAnnualFee.setText(String.format("%s %s",
                            getContext().getResources()
                                    .getString(R.string.pncpay_change_card_design_card_annual_fee),
                            eligibleDesigns.getCurrentCardDesign().getFee()));
                } else {
                    binding.cardAnnualFee.setText(getContext().getResources()
                            .getString(R.string.pncpay_change_card_design_card_no_annual_fee));
                }
            }
        }
        // The category list is built whenever eligible designs exist, even if the header was
        // skipped. The response's design option map must be non-null.
        if (eligibleDesigns != null) {
            Map<String, PncpayCardDesignOptions> designOptions
                    = eligibleDesigns
                    .getDesignOptions();
            List<String> categoryOptions = new ArrayList<>();
            // Categories without any designs are dropped from the map
            for (Iterator<Map.Entry<String, PncpayCardDesignOptions>> it
                 = designOptions.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<String, PncpayCardDesignOptions> entry = it.next();
                PncpayCardDesignOptions designOption = entry.getValue();

                // An entry is removed only when its design list is non-null and empty. A null list
                // is kept and listed. For example, A with 2 designs, B with 0 and C with null give
                // categoryOptions [A, C], and B is removed from the map through the iterator.
                if (designOption.getCardDesigns() != null
                        && designOption.getCardDesigns().size() < 1) {
                    it.remove();
                } else {
                    categoryOptions.add(entry.getKey());
                }
            }
            // The adapter gets both the pruned map and the kept keys, in the map's iteration
            // order.
            CardDesignCategoryAdapter categoryAdapter =
                    new CardDesignCategoryAdapter(getContext(), designOptions,
                            categoryOptions);
            categoryAdapter.setListener(this);
            binding.cardRecyclerView.setAdapter(categoryAdapter);
        }

    }

    @Override
    public void onSeeAllClicked(String category) {
        // A null or empty category is ignored, with no analytics and no navigation.
        if (TextUtils.isEmpty(category)) {
            return;
        }
        PncpayCardDesignPageData pncpayCardDesignPageData = new PncpayCardDesignPageData();
        pncpayCardDesignPageData.setPncpayPaymentDetails(paymentDetails);
        // The options are read through pageData's response, while the response stored on the new
        // page data is the cached eligibleDesigns.
        pncpayCardDesignPageData.setDesignOptions(pageData.getCardDesignEligibleDesignsResponse()
                .getDesignOptions().get(category));
        pncpayCardDesignPageData.setCardDesignEligibleDesignsResponse(
                eligibleDesigns
        );
        announceCategory(category);
        // The display-all title is formatted with the upper-cased category and set on the instance
        // PluginRegistry returns for CardDesignOptionsPage, before navigating. That page returns
        // the value from getTitleText.
        PluginRegistry.getPlugin(CardDesignOptionsPage.class).setCategory(
                String.format(getContext().getResources()
                        .getString(R.string.pncpay_change_card_design_display_all_title), category.toUpperCase())
        );

        NavigationEngine.newAction()
                .clearStack()
                .toPage(CardDesignOptionsPage.class)
                .withData(pncpayCardDesignPageData)
                .navigate();
    }

    private void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            getContext().startActivity(intent);
            // The learn-more action is sent only when a URL was actually opened.
            clearAnnouncement();
        }

    }

    private void showLearnMoreDialog() {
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

    private void announceCardArt(PncpayCardDesignCardArt cardArt) {
        PncpayCardDesignEligibleDesignsResponse response = pageData.getCardDesignEligibleDesignsResponse();
        // A missing response or current design yields a null plastic type, so this step cannot
        // throw there.
        String currentPlasticType = response != null && response.getCurrentCardDesign() != null
                ? response.getCurrentCardDesign().getPlasticType() : null;
        AdobeAnalytics.trackAction(CardDesignEvent.selectedDesignEvent(
                getContext().getString(R.string.pncpay_change_card_design_context_string,
                        currentPlasticType,
                        cardArt.getPlasticType(),
                        cardArt.getFee()).replaceAll("\\s", "")));
    }

    public final void announceCategory(String category) {
        // The category is lower-cased for the analytics route, while the display title uses upper
        // case.
        AdobeAnalytics.trackState(CardsChangeDesignRoute.ofViewDesignsAll(category.toLowerCase(), null));
    }

    private void clearAnnouncement() {
        // Sends the change-design learn-more action with a null argument.
        AdobeAnalytics.trackAction(CardDesignEvent.changeDesignLearnMoreEvent(null));
    }

    public final void clearCategoryAnnouncement() {
        AdobeAnalytics.trackState(CardsChangeDesignRoute.ofViewDesigns(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isPush) {
        super.onAnimationPrepared(pageData, isPush);
        setPageData(pageData);
        clearCategoryAnnouncement();

    }
}

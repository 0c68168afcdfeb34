/*
 * Builds the shop screen from stacked cards for products, schedule appointments, the digital
 * advisor and offers. loadOffers gets the offer location and propositions, inflates one row per
 * proposition and counts each row as pending. Each load success or failure lowers the count, and
 * at zero showOffers keeps only the loaded rows, renumbers them and sends one IMPRESSION feedback.
 * Propositions and the impression flags live in the shared AutoLoanManager, so later loads reuse
 * them until the page controller resets them. Taps and ad actions go to the action handler or the
 * presenter, and navigation callbacks show and dismiss a blocking progress dialog.
 */
package com.sytarix.mbl.pncautoloan.ux;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.cim.AdListener2;
import com.sytarix.mbl.cim.CimActionHandler;
import com.sytarix.mbl.cim.CimAdView;
import com.sytarix.mbl.cim.CimNavigationListener;
import com.sytarix.mbl.cim.CimService;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import SelvoFen.Helpers.BitmapUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.pncautoloan.EnabledUrl;
import com.sytarix.mbl.pncautoloan.data.AutoLoanManager;
import com.sytarix.mbl.pncautoloan.model.CimProposition;
import com.sytarix.mbl.pncautoloan.model.Location2;
import com.sytarix.mbl.pncautoloan.model.PncProduct;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShopPNCOffersView extends ScrollView implements ShopPNCOffersContract.OffersView {

    @BindView(R.id.pnc_products_list_container)
    TitleCardView pncProducts;

    @BindView(R.id.pnc_digital_advisor_container)
    TitleCardView digitalAdvisor;

    @BindView(R.id.pnc_products_schedule_appointment_container)
    TitleCardView pncProductsScheduleAppointmentContainer;

    @BindView(R.id.pnc_offers_list_container)
    TitleCardView pncOffers;

    @BindView(R.id.tv_more_pnc_products)
    TextView morePncProdView;

    @BindView(R.id.progressIndicator)
    ProgressBar progressView;

    @BindColor(R.color.pnc_grey_background)
    int backgroundColor;

    @BindDrawable(R.drawable.ic_pie_chart_icon)
    Drawable digitalAdvisorPieChartIcon;

    @BindString(R.string.digital_advisor_card_title)
    String digitalAdvisorTitle;

    @BindString(R.string.digital_advisor_tile_header)
    String digitalAdvisorTileHeader;

    @BindView(R.id.error_text)
    TextView errorTextView;

    /**
     * Null until a load finds propositions, and replaced on each such load. showOffers removes the
     * rows whose ad did not load.
     */
    private List<OffersRow> offersRows;
    /**
     * Counts rows whose ad has not yet reported a load or a failure. For example, with 3 rows
     * where 2 load and 1 fails, it goes 3, 2, 1, 0, and at 0 showOffers keeps the 2 loaded rows.
     */
    private int pendingOfferCount = 0;
    /**
     * Set by loadOffers and read by the ad listener for the location impression and feedback, so
     * it must be set before any row starts loading.
     */
    private Location2 location;
    private CimActionHandler cimActionHandler;
    private Context context;
    /**
     * Set back to null after each dismissal, so a later dismiss call is skipped.
     */
    private Dialog2 loadingDialog;
    private ShopPNCOffersContract.OffersPresenter presenter;

    /**
     * These three views are set only by showDigitalAdvisor, which is why showRegisteredText checks
     * for null.
     */
    private TextView digitalAdvisorTitleView;
    private TextView digitalAdvisorMessage;
    private ImageView digitalAdvisorImage;

    /**
     * Handed to the action handler in initView; it shows the progress dialog while a navigation
     * runs and decides which URLs are enabled.
     */
    private CimNavigationListener cimCallback = new CimNavigationListener() {
        @Override
        public void onNavigationStarted() {
            showLoadingDialog();
        }

        @Override
        public void onNavigationFinished() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }

        // Matches case-insensitively on substrings: a url "A/B/C" matches an enabled entry "b/c".
        // A null or empty enabled list, or no match, gives false.
        @Override
        public boolean isUrlEnabled(String url) {

            List<EnabledUrl> urls = AutoLoanManager.getInstance().getEnabledUrls();
            if (urls != null && urls.size() != 0) {

                for (EnabledUrl url1 : urls) {
                    String shopPncUrl = url1.getUrl();

                    if (url.toLowerCase().contains(shopPncUrl.toLowerCase())) {
                        Log.i("ShopPNCOffersView", "url matches with the enabledurls");
                        return true;
                    }

                }
                Log.i("ShopPNCOffersView", "url DO NOT match with the enabledurls");
            }

            return false;
        }
    };

    /**
     * One listener is shared by every offer row, so the count and the row lookup below work for
     * any of them.
     */
    private AdListener2 cimAdListener = new AdListener2() {

        @Override
        public boolean onAction(CimAdView adView, String action, String value) {
            // For an external clickthrough the proposition may map the value to a URL; if there is
            // no proposition or it maps to nothing, the raw value is opened.
            if ("clickthrough_url_external".equalsIgnoreCase(action)) {

                String url = null;
                CimProposition cimProposition = adView.getCimProposition();

                if (cimProposition != null) {
                    url = cimProposition.resolveUrl(value);
                }
                if (url == null) {
                    url = value;
                }

                cimActionHandler.openUrl(url, null);
                return true;
            } else if ("cim_feedback_action".equalsIgnoreCase(action)) {
                cimActionHandler.sendFeedback(value, location, null, adView.getCimProposition());
                return true;
            } else if ("clickthrough_show_ad".equalsIgnoreCase(action)) {
                presenter.showAd(value, adView.getCimProposition());
                return true;
            }
            // Any other action is reported as not handled.
            return false;
        }

        @Override
        public void onAdLoaded(CimAdView data) {
            // Both this callback and onAdFailed lock on the listener object, so their count
            // updates run one at a time.
            synchronized (this) {
                // The cast needs the ad view to be a direct child of an OffersRow.
                OffersRow row = (OffersRow) data.getParent();
                // show the arrow
                row.findViewById(R.id.product_link_img).setVisibility(View.VISIBLE);
                row.setAdLoaded(true);

                AutoLoanManager dataManager = AutoLoanManager.getInstance();
                // The location impression goes out once, on the first loaded ad, until the
                // manager's impressions are reset.
                if (!dataManager.isLocationImpressionSent()) {
                    Log.d("ShopPNCOffersView", "Sending location impression for small pod");
                    CimService.getInstance().sendLocationImpression(location);
                    dataManager.setLocationImpressionSent();
                }
                pendingOfferCount--;
                if (pendingOfferCount == 0) {
                    showOffers();
                }

            }

        }

        @Override
        public void onEventCausedNavigation(CimAdView adView) {
            // Do nothing
        }

        @Override
        public void onAdFailed(CimAdView data, String status, int type, boolean arg3) {
            // A failure also counts as finished, so the screen does not wait forever; the row
            // stays unloaded and showOffers removes it.
            synchronized (this) {
                pendingOfferCount--;
                if (pendingOfferCount == 0) {
                    showOffers();
                }
            }

        }
    };

    public ShopPNCOffersView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Schedule-appointment rows go into their own card and all other products go into the products
     * card. A tap opens the product URL with its type.
     */
    private void addProductRow(View productView, PncProduct product, boolean containsScheduleAppointment) {
        productView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cimActionHandler.openUrl(product.getUrl(), product.getType());
            }
        });
        (containsScheduleAppointment ? pncProductsScheduleAppointmentContainer : pncProducts).getContentContainer()
                .addView(productView);
    }

    private void animateCardIn(TitleCardView titleCardView) {
        ValueAnimator anim = AnimatorUtils.slideIn(titleCardView);
        anim.setDuration(300);
        anim.start();
    }

    /**
     * Inflated without attaching, so the row does not appear until showOffers adds it to the card.
     * Its load starts right away with an empty bundle.
     */
    private void addOfferRow(CimProposition cimProp, int rowNum) {
        OffersRow offerRow = (OffersRow) LayoutInflater.from(getContext())
                .inflate(R.layout.myoffers_row, pncOffers.getContentContainer(), false);
        Bundle bundle = new Bundle();
        offerRow.initAndLoad(cimProp, location, cimAdListener, rowNum, bundle);
        offersRows.add(offerRow);
    }

    /**
     * A registered status gets extra presenter handling first; the advisor opens for every status.
     */
    private void onDigitalAdvisorClicked(String status, View view) {
        if ("REGISTERED".equalsIgnoreCase(status)) {
            presenter.handleRegisteredStatus();
        }
        presenter.openDigitalAdvisor();
    }

    /**
     * The layout must be inflated before ButterKnife binds, because the bound fields, including
     * the background colour, are read right after.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.shop_pnc_offers, this);
        ButterKnife.bind(this);
        setBackgroundColor(backgroundColor);
        morePncProdView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showMoreProducts(getContext());
            }
        });
        cimActionHandler = new CimActionHandler(getContext(), cimCallback);
    }

    private void showOffers() {

        progressView.setVisibility(View.GONE);

        // Uses the iterator's remove, because removing through the list while iterating would
        // fail.
        Iterator<OffersRow> iterator = offersRows.iterator();
        while (iterator.hasNext()) {
            final OffersRow next = iterator.next();
            if (!next.isAdLoaded()) {
                iterator.remove();
            }
        }

        if (offersRows.size() != 0) {
            pncOffers.setVisibility(VISIBLE);

            pncOffers.getTitleView().setText(getContext().getResources()
                    .getString(R.string.myoffers));
            CimProposition[] cimProps = new CimProposition[offersRows.size()];
            // Clears the card first, so rows from an earlier display are not shown twice.
            pncOffers.getContentContainer().removeAllViews();
            int i = 0;
            for (i = 0; i < offersRows.size(); i++) {
                OffersRow row = offersRows.get(i);
                pncOffers.getContentContainer().addView(row);
                final CimAdView ad = (CimAdView) row.findViewById(R.id.adView);
                ad.setAutoFillOnLoad(true);
                // Need to reset the position.
                if (ad.getCimProposition() != null) {
                    // Positions are 1-based in display order. If the middle one of three rows
                    // failed, the remaining two become 1 and 2.
                    ad.getCimProposition().setPosition(i + 1);
                }
                cimProps[i] = ad.getCimProposition();
                // Posted so the size update runs after the row has been added and laid out.
                ad.post(new Runnable() {

                    @Override
                    public void run() {
                        ad.updateAdSize();
                    }
                });
            }
            AutoLoanManager dataManager = AutoLoanManager.getInstance();
            // The IMPRESSION feedback covers every shown proposition in one call and is sent only
            // once. The flag is set either way.
            if (!dataManager.isOffersImpressionSent()) {
                Log.d("ShopPNCOffersView", "Sending IMPRESSION feedback request for small pod " + cimProps);
                cimActionHandler.sendFeedback("IMPRESSION", location, null, cimProps);
            }
            dataManager.setOffersImpressionSent();
            ValueAnimator anim =
                    AnimatorUtils.expand(pncOffers.getContentContainer(), false, true);
            anim.setDuration(300);
            anim.start();
        } else {
            showNoOffers();
        }

    }

    /**
     * Hides the offers card and spinner. The error shows only when there are no products either.
     */
    private void showNoOffers() {
        // hide the myoffers card
        pncOffers.setVisibility(GONE);
        progressView.setVisibility(GONE);
        List<PncProduct> productList = AutoLoanManager.getInstance().getProducts();

        if (productList == null || productList.isEmpty()) {
            showError();
        }
    }

    /**
     * Cannot be cancelled by the user; it stays until navigation finishes or hideLoadingDialog
     * runs.
     */
    private void showLoadingDialog() {
        loadingDialog = new Dialog2.Builder(getContext())
                .withProgress()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Destroys the ad view of each current row. It does nothing before the first load with
     * propositions.
     */
    public void releaseAds() {
        if (offersRows != null && !offersRows.isEmpty()) {
            for (OffersRow myOffersRow : offersRows) {
                CimAdView cimAdView = myOffersRow.getCimAdView();
                if (cimAdView != null) {
                    cimAdView.destroy();
                }
            }
        }
    }

    /**
     * A null location only hides the offers card. An empty location, or no propositions, goes to
     * showNoOffers.
     */
    public void loadOffers() {
        progressView.setVisibility(VISIBLE);

        location = CimService.getInstance().getLocation("MyOffers");

        if (location != null) {
            if (location.isEmpty()) {
                showNoOffers();
            } else {
                CimProposition[] cimProposals;
                AutoLoanManager dataManager = AutoLoanManager.getInstance();
                // Once the impression is sent, the cached propositions are reused, so a reload
                // shows the same offers. Otherwise new ones are fetched and cached.
                if (dataManager.isOffersImpressionSent()) {
                    cimProposals = dataManager.getPropositions();
                } else {
                    cimProposals = CimService.getInstance().getPropositions(location, 3);
                    dataManager.setPropositions(cimProposals);
                }

                if (cimProposals.length > 0) {
                    // A fresh list on every load, so rows from an earlier load are not shown
                    // again. Their ads are released and make no further callback, so their
                    // pending count is dropped.
                    releaseAds();
                    pendingOfferCount = 0;
                    offersRows = new ArrayList<>();
                    for (int i = 0; i < cimProposals.length; i++) {
                        CimProposition cimProp = cimProposals[i];

                        addOfferRow(cimProp, i);

                        pendingOfferCount++;
                    }

                } else {
                    showNoOffers();
                }
            }
        } else {
            pncOffers.setVisibility(GONE);

        }
    }

    /**
     * Each product icon is decoded from base64 image content. If there is none or it fails to
     * decode, a placeholder from a string resource is set but kept INVISIBLE, so the row keeps the
     * same spacing.
     */
    private void showProducts(List<PncProduct> products) {
        pncProducts.getTitleView().setText(getResources().getString(R.string.explore_products));

        LayoutInflater infl = LayoutInflater.from(getContext());

        for (int i = 0; i < products.size(); i++) {
            PncProduct mData = products.get(i);
            boolean isScheduleAppointmentContainer = mData.getType().equalsIgnoreCase("SCHEDULE_AN_APPOINTMENT");

            View productRowView = infl.inflate(isScheduleAppointmentContainer ?
                            R.layout.pnc_product_row_item_schedule_appointment : R.layout.pnc_product_row_item,
                    pncProducts.getContentContainer(), false);

            ((TextView) productRowView.findViewById(R.id.pnc_product_title)).setText(mData.getTitle());
            ((TextView) productRowView.findViewById(R.id.pnc_product_sub_title)).setText(mData.getSubTitle());

            ImageView prodIconImg = productRowView.findViewById(R.id.pnc_product_img);

            boolean hasImage = false;
            if (mData.getImage() != null && mData.getImage().getContent() != null) {
                Bitmap imgBitmap = BitmapUtils.toBitmap(getContext(),
                        BitmapUtils.decodeBase64(mData.getImage().getContent()));
                if (imgBitmap != null) {
                    hasImage = true;
                    prodIconImg.setImageBitmap(imgBitmap);
                    prodIconImg.setVisibility(VISIBLE);
                }
            }
            if (!hasImage) {
                Bitmap placeHolderImg = BitmapUtils
                        .toBitmap(getContext(),
                                BitmapUtils.decodeBase64(getContext().getString(R.string.ic_product_def_base64)));
                prodIconImg.setImageBitmap(placeHolderImg);
                prodIconImg.setVisibility(View.INVISIBLE);
            }
            addProductRow(productRowView, mData, isScheduleAppointmentContainer);

        }
        // Both product cards slide in, even if one of them got no rows.
        animateCardIn(pncProducts);
        animateCardIn(pncProductsScheduleAppointmentContainer);
    }

    private void showRegisteredText() {
        if (digitalAdvisorMessage != null) {
            digitalAdvisorMessage.setText(getResources().getString(R.string.digital_advisor_registered));
        }
    }

    @Override
    public void setPresenter(ShopPNCOffersContract.OffersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError() {
        errorTextView.setVisibility(View.VISIBLE);
        morePncProdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDigitalAdvisor(String status) {

        digitalAdvisor.setVisibility(View.VISIBLE);
        digitalAdvisor.getTitleView().setText(digitalAdvisorTitle);
        // The click handler keeps the status passed to this call.
        digitalAdvisor.setOnClickListener(clickedView -> onDigitalAdvisorClicked(status, clickedView));

        View digitalAdvisorRowView = LayoutInflater.from(getContext())
                .inflate(R.layout.digital_advisor_row, digitalAdvisor.getContentContainer(), false);

        digitalAdvisorTitleView = digitalAdvisorRowView.findViewById(R.id.digital_advisor_title);
        digitalAdvisorMessage = digitalAdvisorRowView.findViewById(R.id.digital_advisor_message);
        digitalAdvisorImage = digitalAdvisorRowView.findViewById(R.id.digital_advisor_image);
        digitalAdvisorTitleView.setText(digitalAdvisorTileHeader);
        // Only "OFFERED", in any case, picks the offered text; every other status shows the
        // registered text.
        digitalAdvisorMessage.setText(getResources().getString(
                "OFFERED".equalsIgnoreCase(status)
                        ? R.string.digital_advisor_offered
                        : R.string.digital_advisor_registered));
        digitalAdvisorImage.setImageDrawable(digitalAdvisorPieChartIcon);

        digitalAdvisorImage.setVisibility(View.VISIBLE);

        // Each call adds another row to the advisor card and repoints the three advisor fields at
        // it.
        digitalAdvisor.getContentContainer().addView(digitalAdvisorRowView);

        animateCardIn(digitalAdvisor);
    }

    @Override
    public void loadProducts() {
        List<PncProduct> productList = AutoLoanManager.getInstance().getProducts();
        if (productList != null && productList.size() > 0) {
            showProducts(productList);
        }
    }

    @Override
    public void refreshOffers() {
        // Reloads only when CimService is ready; otherwise the call does nothing.
        if (CimService.getInstance().isReady()) {
            loadOffers();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void startLoading() {
        showLoadingDialog();
    }

    @Override
    public void showRegisteredMessage() {
        ((Activity) getContext()).runOnUiThread(() -> showRegisteredText());
    }
}

/*
 * Renders the offers screen inside a scroll view as three sets of content: product rows built from
 * ShopState products, a pocket-offer card, and ad rows built from propositions. loadOffers fetches
 * or reuses the propositions held in ShopState. showOffers inflates one GamRow per proposition and
 * counts the rows in gamLoadCount, and adLoadListener counts down on each ad callback. When the
 * count reaches zero, finishLoading keeps only the rows marked loaded, attaches them, sends
 * impression feedback once per ShopState cycle and slides the card in. The ShopState flags are
 * shared with the page controller, which clears them on exit, and setPresenter must run before any
 * click handler fires.
 */
package com.sytarix.mbl.functionality.ux.shop.data.legacy.ui;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import SelvoFen.ads.AbstractAdListener;
import SelvoFen.ads.AdRequestManager;
import SelvoFen.ads.PromoAdHelper;
import SelvoFen.ads.TargetingType;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.binding3.TargetedOfferRowBinding;
import SelvoFen.Helpers.BitmapUtils;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.shop4.ShopState;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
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
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimLocation;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.CimProposition;
import com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto.PncProduct;
import com.sytarix.mbl.android.module.models.app.pncautoloan.model.feedback.FeedbackProposition;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.gam.GAM360View;
import com.sytarix.mbl.pncautoloan.ux.GamRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class ShopPNCOffersView extends ScrollView implements ShopOffersContract.View {

    /**
     * Compared case-insensitively with each product's offerProductType to choose both the row
     * layout and the card the row goes into.
     */
    public static final String SCHEDULE_APPOINTMENT_TYPE = "SCHEDULE_AN_APPOINTMENT";

    /**
     * These four cards are filled by this view: general products, the targeted pocket offer,
     * schedule-appointment products and ad-driven offers.
     */
    @BindView(R.id.pnc_products_list_container)
    TitleCardView pncProducts;

    @BindView(R.id.targeted_offers_container)
    TitleCardView targetedOffersContainer;

    @BindView(R.id.pnc_products_schedule_appointment_container)
    TitleCardView pncProductsScheduleAppointmentContainer;

    @BindView(R.id.pnc_offers_list_container)
    TitleCardView pncOffers;

    @ColorInt
    @BindColor(R.color.pnc_grey_background)
    int backgroundColor;

    /**
     * The strings, colour and drawables below are resolved once, when binding runs.
     */
    @BindString(R.string.digital_advisor_card_title)
    String targetedOfferTitle;

    @BindString(R.string.digital_advisor_tile_header)
    String digitalAdvisorTitle;

    @BindString(R.string.digital_advisor_offered)
    String daOffered;

    @BindString(R.string.digital_advisor_registered)
    String daRegistered;

    @BindString(R.string.pocket_offer_title)
    String pocketOfferTitle;

    @BindString(R.string.pocket_offered)
    String pocketOffered;

    @BindString(R.string.pocket_registered)
    String pocketRegistered;

    @BindString(R.string.pocket_credit_title)
    String pocketCreditTitle;

    @BindString(R.string.pocket_credit_text)
    String pocketCreditText;

    @BindView(R.id.tv_more_pnc_products)
    TextView morePncProdView;

    @BindView(R.id.progressIndicator)
    ProgressBar progressView;

    @BindView(R.id.error_text)
    TextView errorTextView;

    @BindDrawable(R.drawable.ic_pocket_offer_icon)
    Drawable pocketOfferIcon;

    @BindDrawable(R.drawable.ic_pie_chart_icon)
    Drawable digitalAdvisorPieChartIcon;

    /**
     * Set through setPresenter; the more-products and pocket-offer click handlers call it, so they
     * fail if it is still null.
     */
    public ShopOffersContract.Presenter presenter;
    /**
     * Created in initViews; it opens product links and builds and sends impression feedback lists.
     */
    public PromoAdHelper offerTracker;
    /**
     * Stays null until showOffers receives a non-empty array, then is replaced by a new list on
     * each such call; finishLoading removes rows whose ad was not marked loaded.
     */
    public List<GamRow> gamRows;
    /**
     * Number of ad rows still awaiting a callback: showOffers adds one per row and each listener
     * callback subtracts one, and finishLoading runs when the count returns to zero.
     */
    public int gamLoadCount = 0;

    /**
     * Read only by showDaRegisteredMessage, which does nothing while it is null.
     */
    public View targetedOfferView;
    /**
     * Held between showLoading and dismissDialog; dismissDialog nulls it, so a second dismiss does
     * nothing.
     */
    public GenericDialog loadingDialog;

    /**
     * Shared by every GamRow that addOfferRow creates; both callbacks decrement gamLoadCount while
     * locked on this listener instance, and whichever callback brings it to zero runs
     * finishLoading.
     */
    public AbstractAdListener adLoadListener = new AbstractAdListener(getContext()) {
        @Override
        public void onAdEvent(final GAM360View view, final String event, final int size, final boolean notEoC) {
            synchronized (this) {
                gamLoadCount--;
                if (gamLoadCount == 0) {
                    finishLoading();
                }
            }
        }

        @Override
        public void onAdDismissed(final GAM360View view) {
            synchronized (this) {
                // The ad view's parent must be the GamRow that loaded it, or this cast throws.
                final GamRow gamRow = (GamRow) view.getParent();
                final ImageView linkImageView = gamRow.findViewById(R.id.shop_hub_product_link_img);
                linkImageView.setVisibility(View.VISIBLE);

                // A row marked loaded survives the pruning in finishLoading; rows that only reach
                // onAdEvent are removed there.
                gamRow.setAdLoaded(true);
                ShopState state = ShopState.getInstance();
                if (!state.isOffersChecked()) {
                    // Record the location impression only once
                    final CimLocation location = CimLocation.create("MyOffers", -1);
                    AdRequestManager.getInstance().registerLocationImpression(location);
                    state.markOffersChecked();
                }
                gamLoadCount--;
                if (gamLoadCount == 0) {
                    finishLoading();
                }
            }
        }

        // Hides the spinner, removes rows not marked loaded, then either collapses the section or
        // attaches the rest. Example: three propositions, two of which reach onAdDismissed and one
        // only onAdEvent, leave two rows, labelled MyOffers Loc 1 and MyOffers Loc 2.
        public final void finishLoading() {
            progressView.setVisibility(GONE);
            final Iterator<GamRow> iterator = gamRows.iterator();
            // Iterator.remove drops rows during the walk without triggering a
            // ConcurrentModificationException.
            while (iterator.hasNext()) {
                if (!iterator.next().isAdLoaded()) {
                    iterator.remove();
                }
            }
            if (gamRows.isEmpty()) {
                // hideOfferSection also shows the error state when ShopState holds no products
                // either.
                hideOfferSection();
            } else {
                pncOffers.setVisibility(VISIBLE);
                pncOffers.getTitleView()
                        .setText(ShopPNCOffersView.this.getContext().getResources().getString(R.string.myoffers));
                List<FeedbackProposition> impressions = new ArrayList<>();
                for (int i = 0; i < gamRows.size(); i++) {
                    final GamRow parent = gamRows.get(i);
                    pncOffers.getContentContainer().addView(parent);
                    // Positions are 1-based over the surviving rows, so the second kept row is Loc
                    // 2 whatever its original index; Locale.US keeps the digit formatting fixed.
                    final String dfpPos = String.format(Locale.US, "MyOffers Loc %d", i + 1);
                    final GAM360View gamContainer = parent.findViewById(R.id.adView);
                    gamContainer.setAutoFillOnLoad(true);
                    gamContainer.setDfpPosition(dfpPos);
                    // Posted to a later UI-thread pass, after the row has been added to the card.
                    gamContainer.post(() -> gamContainer.updateAdSizes());
                    final CimProposition cimProp = gamContainer.getCimProposition();
                    // A row without a proposition is still shown but adds no impression.
                    if (cimProp != null) {
                        impressions.add(offerTracker
                                .createFeedbackProposition(cimProp.propositionId(), cimProp.propositionName(),
                                        cimProp.rank(), dfpPos, "IMPRESSION"));
                    }
                }

                ShopState state = ShopState.getInstance();
                // Feedback is sent only while the flag is unset; setting it afterwards makes later
                // visits reuse the stored propositions in loadOffers without sending feedback
                // again.
                if (!state.isPropositionsLoaded()) {
                    final CimLocation cimLocation = CimLocation.create("MyOffers", -1);
                    offerTracker.sendFeedbackList(cimLocation, impressions);
                }
                state.markPropositionsLoaded();
                ValueAnimator animator = AnimationUtil.createSlideAnimator(pncOffers.getContentContainer(), false,
                        true);
                animator.setDuration(300);
                animator.start();
            }
        }

    };

    /**
     * Both constructors inflate and bind at once, so the bound fields are ready when construction
     * returns.
     */
    public ShopPNCOffersView(final Context context) {
        super(context);
        initViews();
    }

    public ShopPNCOffersView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Builds a progress dialog that cannot be cancelled by touch or back and keeps it for
     * dismissDialog.
     */
    private void buildLoadingDialog() {
        loadingDialog = new GenericDialog.Builder(getContext()).asProgress().setCanceledOnTouchOutside(false).setCancelable(false).build();
    }

    private void initViews() {
        // The layout is inflated into this view itself before binding, so ButterKnife can find the
        // child IDs.
        inflate(getContext(), R.layout.shop_pnc_offers, this);
        ButterKnife.bind(this);

        setBackgroundColor(backgroundColor);
        morePncProdView.setOnClickListener(this::onMoreProductsClick);
        offerTracker = new PromoAdHelper(getContext());
    }

    private void onMoreProductsClick(View view) {
        presenter.openMoreProducts(getContext());
    }

    /**
     * Adds one row per product, sends schedule-appointment types to their own card, then expands
     * both product cards. An empty list still sets the title and runs both animations.
     */
    public final void showPncProducts(@NonNull List<PncProduct> products) {
        pncProducts.getTitleView().setText(getResources().getString(R.string.explore_products));

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < products.size(); i++) {
            final PncProduct product = products.get(i);
            // offerProductType must be non-null, or equalsIgnoreCase throws here.
            boolean isScheduleApptType = product.offerProductType().equalsIgnoreCase(SCHEDULE_APPOINTMENT_TYPE);
            int productRowId = isScheduleApptType ? R.layout.pnc_product_row_schedule_appointment_legacy : R.layout.pnc_product_row_item;
            final View productRow = inflater.inflate(productRowId,
                    pncProducts.getContentContainer(), false);
            TextView prodName = productRow.findViewById(R.id.shop_hub_pnc_product_title);
            prodName.setText(product.offerHeading());
            TextView moreInfo = productRow.findViewById(R.id.shop_hub_pnc_product_sub_title);
            moreInfo.setText(product.offerDescription());

            final ImageView imageView = productRow.findViewById(R.id.pnc_product_img);
            // The logo arrives as Base64 and is decoded to a bitmap. If it is missing or decoding
            // yields null, a default image is set and the view is made INVISIBLE, which keeps its
            // space in the layout.
            final Bitmap bitmap = product.offerImage() != null && product.offerImage().logoImage() != null
                    ? BitmapUtils.decodeBitmap(getContext(), BitmapUtils.decodeBase64(product.offerImage().logoImage()))
                    : null;
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                imageView.setVisibility(VISIBLE);
            } else {
                imageView.setImageBitmap(BitmapUtils.decodeBitmap(getContext(),
                        BitmapUtils.decodeBase64(getContext().getString(R.string.ic_product_def_base64))));
                imageView.setVisibility(INVISIBLE);
            }

            if (isScheduleApptType) {
                ((ImageView) productRow.findViewById(R.id.pnc_product_schedule_img))
                        .setImageDrawable(getContext().getDrawable(R.drawable.ic_schedule_appointment));
            }
            // Accessibility text for the row; for schedule rows it is replaced below with a
            // prefixed version once the row has been added.
            productRow.setContentDescription(String.format("%s.  %s", product.offerHeading(),
                    product.offerDescription()));

            addProductRow(productRow, product, isScheduleApptType);

            if (isScheduleApptType) {
                productRow.setContentDescription(
                        String.format("%s. %s. %s", getString(R.string.pnc_product_schedule_appointment),
                                product.offerHeading(), product.offerDescription()));
            }
        }
        animateCardIn(pncProducts);
        animateCardIn(pncProductsScheduleAppointmentContainer);
    }

    /**
     * Expands the card's height over 300 ms.
     */
    public final void animateCardIn(TitleCardView card) {
        ValueAnimator animator = AnimationUtil.createExpandHeightAnimator(card);
        animator.setDuration(300);
        animator.start();
    }

    @Override
    public void showPocketOffer() {
        // Adds one pocket-offer row with title, icon and offered text; each call appends another
        // row, and tapping the row calls presenter.onPocketOfferSelected.
        targetedOffersContainer.getTitleView().setText(targetedOfferTitle);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final TargetedOfferRowBinding binding = TargetedOfferRowBinding
                .bind(inflater.inflate(R.layout.targeted_offer_row,
                        targetedOffersContainer.getContentContainer(), false));
        binding.offerTitle.setText(pocketOfferTitle);
        binding.offerImage.setImageDrawable(pocketOfferIcon);
        binding.offerImage.setVisibility(VISIBLE);
        binding.offerMessage.setText(pocketOffered);

        targetedOffersContainer.getContentContainer().addView(binding.getRoot());
        animateCardIn(targetedOffersContainer);
        binding.getRoot().setOnClickListener(this::onPocketOfferClick);
    }

    /**
     * Resolves strings through ViewHelper; showPncProducts uses it for the schedule-appointment
     * prefix.
     */
    @Override
    public String getString(int id, Object... args) {
        return ViewHelper.getString(this, id, args);
    }

    /**
     * Resets the ad view of each row still tracked; does nothing before showOffers has created
     * gamRows.
     */
    @Override
    public void destroyAds() {
        if (gamRows != null && !gamRows.isEmpty()) {
            for (GamRow gamRow : gamRows) {
                final GAM360View gam = gamRow.getGam360View();
                if (gam != null) {
                    gam.reset();
                }
            }
        }
    }

    /**
     * On first load, requests propositions with getPropositions(3) and stores them in ShopState;
     * otherwise it reuses the stored array. After either path, ad requests are set paused.
     */
    @Override
    public void loadOffers() {
        final CimProposition[] propositions;
        ShopState state = ShopState.getInstance();
        if (!state.isPropositionsLoaded()) {
            propositions = AdRequestManager.getInstance().getPropositions(3);
            state.setPropositions(propositions);
        } else {
            propositions = state.getPropositions();
        }
        // Re-read from ShopState so that a null array from either path skips showOffers, which
        // reads the array's length.
        final CimProposition[] waitPropositions = ShopState.getInstance().getPropositions();
        if (waitPropositions != null) {
            showOffers(propositions);
        }
        if (!AdRequestManager.getInstance().isPaused()) {
            AdRequestManager.getInstance().setPaused(true);
        }
    }

    /**
     * Makes the row open the product's targetUrl when tapped and adds it to the
     * schedule-appointment card or the general products card.
     */
    public final void addProductRow(final View productRow, final PncProduct product, boolean isScheduleApptType) {
        productRow.setOnClickListener(view -> onProductClick(product, view));
        productRow.setClickable(true);
        TitleCardView container = isScheduleApptType ? pncProductsScheduleAppointmentContainer : pncProducts;
        container.getContentContainer().addView(productRow);
    }

    /**
     * Builds a non-cancellable dialog that uses the offers title and the given message, then
     * releases any loading dialog.
     */
    @Override
    public void showError(final String errorData) {
        new GenericDialog.Builder(getContext())
                .setTitle(R.string.myoffers)
                .setTitleLayoutType(1)
                .setMessage(errorData)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(0).setCanceledOnTouchOutside(false)
                .setCancelable(false).build();
        dismissDialog();
    }

    @Override
    public void showErrorState() {
        // Shows the error text and the more-products link together.
        errorTextView.setVisibility(VISIBLE);
        morePncProdView.setVisibility(VISIBLE);
    }

    /**
     * Collapses the offers card and spinner; the error state appears only if ShopState also has no
     * products, so an empty offers list alone does not show it.
     */
    public final void hideOfferSection() {
        pncOffers.setVisibility(GONE);
        progressView.setVisibility(GONE);
        final List<PncProduct> items = ShopState.getInstance().getProducts();
        if (items == null || items.isEmpty()) {
            showErrorState();
        }
    }

    /**
     * Draws products only when ShopState holds a non-empty list; otherwise the cards are left as
     * they are.
     */
    @Override
    public void showProducts() {
        final List<PncProduct> items = ShopState.getInstance().getProducts();
        if (items != null && !items.isEmpty()) {
            showPncProducts(items);
        }
    }

    /**
     * Inflates an ad row without attaching it, because finishLoading attaches the rows that
     * survive. It starts the row's ad load with the shared listener and appends the row to
     * gamRows, which must already exist.
     */
    public final void addOfferRow(final CimProposition props) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        final GamRow gamRow = (GamRow) inflater
                .inflate(R.layout.myoffers_row, pncOffers.getContentContainer(), false);

        gamRow.findViewById(R.id.shop_hub_product_link_img).setVisibility(VISIBLE);

        gamRow.loadAd(TargetingType.Targeted, props, CimLocation.create("MyOffers", -1), "MyOffers", adLoadListener,
                false);
        gamRows.add(gamRow);
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        buildLoadingDialog();
    }

    /**
     * Runs the message update on the UI thread; the view's context must be an Activity, or the
     * cast throws.
     */
    @Override
    public void onDaRegistered() {
        ((Activity) getContext()).runOnUiThread(this::showDaRegisteredMessage);
    }

    /**
     * Hands the product's targetUrl and type to offerTracker to open outside the app.
     */
    public final void onProductClick(final PncProduct product, final View v) {
        offerTracker.openExternal(false, product.targetUrl(), product.offerProductType());
    }

    public final void onPocketOfferClick(final View v) {
        presenter.onPocketOfferSelected();
    }

    /**
     * Replaces the targeted-offer message with the registered text, if such a view is held.
     */
    public final void showDaRegisteredMessage() {
        if (targetedOfferView != null) {
            TextView msgView = targetedOfferView.findViewById(R.id.targeted_offer_message);
            msgView.setText(daRegistered);
        }
    }

    @Override
    public void setLoading(final boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NonNull final ShopOffersContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Shows the spinner, and if AdRequestManager has no showable propositions it hides the spinner
     * and the offers card and returns. Otherwise each element of the propositions argument gets a
     * row and adds one to gamLoadCount, and an empty array hides the section instead. Example: two
     * propositions with a non-empty showable list give two rows and a count of 2.
     */
    public void showOffers(final CimProposition[] propositions) {
        progressView.setVisibility(VISIBLE);
        final List<CimProposition> targetedProps = AdRequestManager.getInstance().getShowablePropositions();
        if (targetedProps == null || targetedProps.isEmpty()) {
            if (progressView.getVisibility() == VISIBLE) {
                progressView.setVisibility(GONE);
            }
            pncOffers.setVisibility(GONE);
            return;
        }

        if (propositions.length > 0) {
            gamRows = new ArrayList<>();
            for (int i = 0; i < propositions.length; i++) {
                final CimProposition props = propositions[i];
                addOfferRow(props);
                gamLoadCount++;
            }
        } else {
            hideOfferSection();
        }
    }

}

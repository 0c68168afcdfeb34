/*
 * Shows a receipt for one card transaction and lets the user act on it. Each time the page becomes
 * visible it reads the transaction passed in as navigation data, or a pending id held by
 * PwrFlowState, and fetches the redeemable transaction over the network. The result fills the
 * merchant, amount, card, date, reward-status and location views. The location becomes either a
 * single marker or a bounding rectangle on an embedded MapView, which is prepared asynchronously
 * and framed once its tiles load. Taps on the address, map, phone, website and redeem button open
 * other apps or push the redeem screen, and each tap is logged as an analytics event.
 */
package com.sytarix.mbl.pncpay.ui.paywithrewards;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.receipt.ReceiptAnalyticsEvents;
import com.sytarix.analytics.redeem.RedeemAnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import SelvoFen.pncpay12.AccountLabelFormatter;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPwRData;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayRedeemableTransaction;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayRichReceiptLocation;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTransactionData;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.map.MapGeoUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubActions;
import com.sytarix.mbl.pncpay.ui.cardhub.CardNumberFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen type and navigation mode are both fixed at 2, and mode 2 is what lets the toolbar back
 * icon leave the pay-with-rewards flow.
 */
public class PncpayRichReceiptController extends PncpayBaseController implements NavigationListener {

    @BindView(R.id.merchant_name)
    TextView mMerchantName;

    @BindView(R.id.purchased_date)
    TextView mPurchasedDate;

    @BindView(R.id.amount_charged)
    TextView mAmountCharged;

    @BindView(R.id.card_details)
    TextView mCardDetails;

    @BindView(R.id.merchant_address)
    TextView mMerchantAddress;

    @BindView(R.id.merchant_website)
    TextView mMerchantWebsite;

    @BindView(R.id.merchant_phone)
    TextView mMerchantPhone;

    @BindView(R.id.pncpay_redeem_rewards_btn)
    RippleButton redeemBtn;

    @BindView(R.id.pncpay_whats_redeem_btn)
    RippleButton whatsRedeemTv;

    @BindView(R.id.store_details_layout)
    LinearLayout storeDetailsLayout;

    @BindView(R.id.redemption_result_layout)
    RelativeLayout resultLinearLayout;

    @BindView(R.id.redemption_result_top_separator)
    View redeemResultSeparator;

    @BindView(R.id.website_line_separator)
    View websiteLineSeparator;

    @BindView(R.id.phone_number_line_separator)
    View phoneNumberLineSeparator;

    @BindView(R.id.website_layout)
    RelativeLayout websiteLayout;

    @BindView(R.id.phone_number_layout)
    RelativeLayout phoneNumberLayout;

    @BindView(R.id.pncpay_map_view)
    MapView mMapView;

    @BindView(R.id.redeem_submitted_tv)
    TextView redeemedTv;

    /**
     * Formats the card number in the card details line; it is built in onCreateView, before any
     * transaction is shown.
     */
    private CardNumberFormatter cardHub;

    /**
     * loadPaymentCard clears and refills this value and cardholderName, and getTitle uses a custom
     * title only when both are non-null.
     */
    private String last4Digits;
    private String cardholderName;

    /**
     * The most recently loaded transaction; the phone and website tap handlers read merchant
     * details from it, so they rely on a load having completed.
     */
    private PncpayRedeemableTransaction redeemableTransaction;
    /**
     * Set only when the location has no bounds; when it is null, openMapsApp does nothing.
     */
    private LatLng merchantLatLng;

    /**
     * Built from the location's northeast and southwest corners; updateMapCamera draws it and fits
     * the camera to it.
     */
    private LatLngBounds mapBounds;

    /**
     * Non-null selects the rectangle path in updateMapCamera; null selects the single-marker path.
     */
    private List<LatLng> boundsPoints;

    @BindView(R.id.pncpay_rich_receipt_location_view)
    View locationLayout;

    /**
     * Built in showTransaction from the merchant name and city, then substituted into the maps URI
     * by openMapsApp.
     */
    private String mapLabel;
    /**
     * Navigation data from loadPaymentCard; it supplies the fallback transaction id when no
     * pending id exists.
     */
    private PncpayTransactionData transactionData;
    /**
     * Stays null until the getMapAsync callback reaches setUpMap, so updateMapCamera can only run
     * after that callback.
     */
    private GoogleMap googleMap;

    @Override
    public int getScreenType() {
        return 2;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map's state is saved into the same bundle so that mMapView.onCreate(savedViewState)
        // can restore it.
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        // ButterKnife.bind creates the generated binding, which fills every @BindView field and
        // wires the @OnClick methods.
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_richreceipt_screen, container, false);
        ButterKnife.bind(this, balanceDisposable);

        cardHub = new CardHubActions(getContext());

        // MapView needs onCreate before the onResume and getMapAsync calls that showMapLocation
        // makes later.
        mMapView.onCreate(savedViewState);
        loadPaymentCard();
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public void onToolbarCreated(Toolbar toolbar, Page page) {
        super.onToolbarCreated(toolbar, page);
        toolbar.getLeftIconView().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        // getNavigationMode always returns 2 in this class, so a toolbar back tap always exits the
        // flow.
        if(getNavigationMode() == 2) {
            PwrFlowState.exitFlow(getActivity());
        }
    }

    @Override
    public int getNavigationMode() {
        return 2;
    }

    @Override
    public boolean onBackPressed() {
        // Returning true marks the back press as handled, so the default back navigation does not
        // also run after the flow exits.
        PwrFlowState.exitFlow(getActivity());
        return true;
    }


    @Override
    public void onVisibilityChanged(Page page, boolean becomingVisible) {
        super.onVisibilityChanged(page, becomingVisible);

        // The card info and the remote transaction are reloaded every time the page is shown, but
        // the viewed event fires on hiding as well as showing.
        if (becomingVisible) {
            loadPaymentCard();
            fetchRedeemableTransaction();

        }

        trackReceiptViewed();
    }

    /**
     * A pending id from PwrFlowState takes priority and is cleared at once, so it is used for one
     * fetch only. Otherwise the navigation data's txnId is used, and the id stays null if neither
     * exists. The loading indicator is hidden only on success; on error the service-unavailable
     * screen replaces the whole stack.
     */
    private void fetchRedeemableTransaction(){
        showLoading();
        String transactionId = null;
        if(PwrFlowState.hasPendingTransaction()) {
            transactionId = PwrFlowState.getPendingTransactionId();
            PwrFlowState.clearPendingTransaction();
        }else {
            if (transactionData != null) {
                transactionId = transactionData.txnId;
            }
        }
        PncpayNetworkModule.getNetworkModule().pwrInteractor().getRedeemableTransaction(transactionId)
                .subscribe(new PncpayBaseSubscriber<PncpayRedeemableTransaction>() {
                    public void onLoaded(PncpayRedeemableTransaction pncpayRedeemableTransaction) {
                        showTransaction(pncpayRedeemableTransaction);
                        hideLoading();
                    }

                    @Override
                    public void onError(final Throwable t) {
                        showServiceUnavailable();
                    }

                    @Override
                    public void onSuccess(PncpayRedeemableTransaction pncpayRedeemableTransaction) {
                        onLoaded(pncpayRedeemableTransaction);
                    }
                });
    }

    private void showServiceUnavailable() {

        // After a 200 ms delay this makes the service-unavailable controller the new root. The
        // Handler binds to the calling thread's looper, so this assumes it is called on the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Navigator.getInstance()
                        .target(PncpayPwrServiceUnavailableController.class)
                        .asRoot()
                        .withTransition()
                        .commit();
            }
        }, 200);
    }

    private void trackReceiptViewed() {
        // Every analytics helper below sends its event with a null payload.
        AnalyticsTracker.track(ReceiptAnalyticsEvents.receiptViewed(null));
    }

    private void trackMissingLocation() {
        AnalyticsTracker.track(ReceiptAnalyticsEvents.missingLocation(null));
    }

    private void trackRedeemStatusShown() {
        AnalyticsTracker.track(ReceiptAnalyticsEvents.redeemStatusShown(null));
    }

    private void trackRedeemable() {
        AnalyticsTracker.track(RedeemAnalyticsEvents.redeemable(null));
    }

    private void trackMapDirections() {
        AnalyticsTracker.track(RedeemAnalyticsEvents.mapDirections(null));
    }

    private void trackAddressTap() {
        AnalyticsTracker.track(RedeemAnalyticsEvents.addressTap(null));
    }

    private void trackWebsiteTap() {
        AnalyticsTracker.track(RedeemAnalyticsEvents.websiteTap(null));
    }

    private void trackPhoneTap() {
        AnalyticsTracker.track(RedeemAnalyticsEvents.phoneTap(null));
    }

    /**
     * Example: "1 Main St, Springfield, IL 62701, USA" splits into 4 parts. Part 0 goes on its own
     * line, parts 1 and 2 are joined with ", ", and part 3 contains "USA" and stops the loop. The
     * trailing ", " is then trimmed, giving "1 Main St\n Springfield, IL 62701". An address with
     * fewer than 4 parts and no "USA" or "US" is returned unchanged, and null or empty input gives
     * "".
     */
    private String formatAddress(String address) {
        String formatAddress = "";
        try {
            if (address != null && !address.isEmpty()) {
                String[] addrArray = address.split(",");
                // The "US" check is a plain substring match, so any uppercase "US" anywhere in the
                // text, or later in any single part, counts.
                if (addrArray.length < 4 && !address.contains("USA") && !address.contains("US")) {
                    return address;
                }
                StringBuilder addrBuilder = new StringBuilder();

                for (int i = 0; i < addrArray.length; i++) {
                    // The first part gets its own line only when there are at least 4 parts;
                    // otherwise it is comma-joined like the rest.
                    if (i == 0 && addrArray.length > 3) {
                        addrBuilder.append(addrArray[i]).append("\n");
                    } else if (addrArray[i].contains("USA") || addrArray[i].contains("US")) {
                        break;
                    } else {
                        addrBuilder.append(addrArray[i]).append(", ");
                    }
                }
                // This is assigned only after the loop, so if either index exception is thrown the
                // result stays "".
                formatAddress = addrBuilder.toString();

            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // do nothing
        } catch (StringIndexOutOfBoundsException ex) {
            // do nothing
        }

        if (formatAddress.endsWith(", ")) {
            formatAddress = formatAddress.substring(0, formatAddress.length() - 2);
        }

        return formatAddress;
    }

    private void setUpMap(GoogleMap googleMap1) {
        // Gestures and the map toolbar are turned off so the map acts as a static preview. clear()
        // removes markers and polygons left from an earlier transaction.
        googleMap = googleMap1;
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.clear();

        googleMap.setOnMarkerClickListener(
                (marker) -> handleMarkerClick(marker)
        );

        // Camera framing waits for the map-loaded callback because newLatLngBounds needs a map
        // that has been laid out.
        googleMap1.setOnMapLoadedCallback(() -> {
                    updateMapCamera();
                }
        );
    }

    private void onMapClicked(LatLng latLng) {
        // This listener is only registered on the single-marker path of updateMapCamera.
        openMapsApp();
        trackMapDirections();
    }

    private void drawBoundsPolygon(LatLngBounds bounds, int color) {
        // The corners run NE, SE (south latitude with east longitude), SW, then NW, forming a
        // closed rectangle outline with a 7 px stroke.
        PolygonOptions polygonOptions = new PolygonOptions()
                .add(new LatLng(bounds.northeast.latitude, bounds.northeast.longitude))
                .add(new LatLng(bounds.southwest.latitude, bounds.northeast.longitude))
                .add(new LatLng(bounds.southwest.latitude, bounds.southwest.longitude))
                .add(new LatLng(bounds.northeast.latitude, bounds.southwest.longitude))
                .strokeWidth(7f)
                .strokeColor(color);

        googleMap.addPolygon(polygonOptions);
    }

    private void showTransaction(PncpayRedeemableTransaction redeemableTransaction) {

        // The redemption result row starts hidden so a reused view does not keep the state of an
        // earlier REDEEMED transaction.
        redeemResultSeparator.setVisibility(View.GONE);
        resultLinearLayout.setVisibility(View.GONE);

        this.redeemableTransaction = redeemableTransaction;
        if (this.redeemableTransaction != null) {
            mMerchantName.setText(this.redeemableTransaction.getMerchantName() != null ?
                    this.redeemableTransaction.getMerchantName() : "");

            locationLayout.setVisibility(View.VISIBLE);
            // With a location address there are two cases. If merchant details also exist, the
            // formatted address shows with optional website and phone rows. Otherwise the full
            // location address shows and the store details are hidden. Without a location address,
            // only the city shows and the location section is hidden.
            if (this.redeemableTransaction.getLocationDetails() != null &&
                    this.redeemableTransaction.getLocationDetails().address != null) {
                locationLayout.setVisibility(View.VISIBLE);
                if (this.redeemableTransaction.getMerchantDetails() != null) {
                    storeDetailsLayout.setVisibility(View.VISIBLE);
                    mMerchantAddress.setText(formatAddress(this.redeemableTransaction.getMerchantDetails().getFormattedAddress()));

                    if (this.redeemableTransaction.getMerchantDetails().getWebSite() != null) {
                        websiteLayout.setVisibility(View.VISIBLE);
                        websiteLineSeparator.setVisibility(View.VISIBLE);
                        mMerchantWebsite.setTextColor(getActivity().getResources().getColor(R.color.pnc_blue_base));
                        mMerchantWebsite.setClickable(true);
                    } else {
                        websiteLayout.setVisibility(View.GONE);
                        websiteLineSeparator.setVisibility(View.GONE);
                    }
                    if (this.redeemableTransaction.getMerchantDetails().getFormattedPhoneNumber() != null) {
                        phoneNumberLayout.setVisibility(View.VISIBLE);
                        phoneNumberLineSeparator.setVisibility(View.VISIBLE);
                        mMerchantPhone.setText(this.redeemableTransaction.getMerchantDetails().getFormattedPhoneNumber());
                    } else {
                        phoneNumberLayout.setVisibility(View.GONE);
                        phoneNumberLineSeparator.setVisibility(View.GONE);
                    }
                } else {
                    mMerchantAddress.setText(this.redeemableTransaction.getLocationDetails().getFullAddress());
                    storeDetailsLayout.setVisibility(View.GONE);
                }
            } else {
                locationLayout.setVisibility(View.GONE);
                mMerchantAddress.setText(this.redeemableTransaction.getMerchantCity() != null ? this.redeemableTransaction.getMerchantCity() : "");
                trackMissingLocation();
            }

            // The name and city tokens in the map-label template become empty strings when those
            // values are null.
            mapLabel = getActivity().getString(R.string.pncpay_rich_receipt_map_address)
                    .replace(getActivity().getString(R.string.pncpay_rich_receipt_merchant_name_token),
                            this.redeemableTransaction.getMerchantName() != null ? this.redeemableTransaction.getMerchantName() : "")
                    .replace(getActivity().getString(R.string.pncpay_rich_receipt_merchant_city_token),
                            this.redeemableTransaction.getMerchantCity() != null ? this.redeemableTransaction.getMerchantCity() : "");


            // Only three status strings are handled. Any other status skips showRedeemButton, so
            // the button keeps whatever visibility it had before.
            if (this.redeemableTransaction.getRewardDetails() != null) {
                if ("REDEEMABLE".equals(redeemableTransaction.getRewardDetails().getRewardStatus())) {
                    showRedeemButton(true);

                } else if ("NOT_REDEEMABLE".equals(redeemableTransaction.getRewardDetails().getRewardStatus())) {
                    showRedeemButton(false);
                } else if ("REDEEMED".equals(redeemableTransaction.getRewardDetails().getRewardStatus())) {

                    redeemResultSeparator.setVisibility(View.VISIBLE);
                    resultLinearLayout.setVisibility(View.VISIBLE);
                    // The date token in the submitted message is replaced with the redemption
                    // time, using the same date format as the purchase date.
                    redeemedTv.setText(getActivity().getString(R.string.pncpay_rich_receipt_redeem_submitted)
                            .replace(getActivity().getString(R.string.pncpay_rich_receipt_date_token),
                                    AnnualIncomeFormatter.getDateFormat(getActivity()).format(redeemableTransaction.getRewardDetails().getRedeemedAt()))
                    );
                    showRedeemButton(false);
                    trackRedeemStatusShown();
                }
            } else {
                showRedeemButton(false);
            }

            mAmountCharged.setText(this.redeemableTransaction.getAmount() != null ? this.redeemableTransaction.getAmount() : "");
            PncpayPaymentCard cardDetails = this.redeemableTransaction.getCardDetails();
            if (cardDetails != null) {
                // A missing last four digits schedules the delayed service-unavailable navigation,
                // but the card line is still filled right now.
                if (cardDetails.last4Digits == null) {
                    showServiceUnavailable();
                }
                mCardDetails.setText(getActivity().getString(R.string.pncpay_card_number)
                        .replace(getActivity().getString(R.string.pncpay_card_text_token), getActivity().getString(R.string.pncpay_card_digital_card))
                        .replace(getActivity().getString(R.string.pncpay_card_number_token), cardHub.formatCardNumber(cardDetails))
                );

            }

            mPurchasedDate.setText(AnnualIncomeFormatter.getDateFormat(getActivity()).format(this.redeemableTransaction.getDate()));
        }

        // The map is shown only when both the location details and their geometry exist; otherwise
        // it is hidden.
        if (redeemableTransaction.getLocationDetails() == null ||
                redeemableTransaction.getLocationDetails().geometry == null) {
            mMapView.setVisibility(View.GONE);
        } else {
            mMapView.setVisibility(View.VISIBLE);
            showMapLocation(redeemableTransaction.getLocationDetails());
        }

    }

    private void showMapLocation(PncpayRichReceiptLocation location) {

        // Both values are reset so that values from an earlier transaction cannot choose the wrong
        // camera path in updateMapCamera.
        merchantLatLng = null;
        boundsPoints = null;

        if (mMapView != null) {
            mMapView.onResume();
            // Without bounds, the geometry's single point becomes the marker position. With
            // bounds, the two corners build mapBounds.
            if (location.geometry.bounds == null) {
                // merchant location
                merchantLatLng = new LatLng(location.geometry.location.lat, location.geometry.location.lng);
            } else {
                boundsPoints = new ArrayList<>();
                boundsPoints.add(new LatLng(
                        location.geometry.bounds.northeast.lat,
                        location.geometry.bounds.northeast.lng));
                boundsPoints.add(new LatLng(
                        location.geometry.bounds.southwest.lat,
                        location.geometry.bounds.southwest.lng));
                LatLngBounds.Builder builder = new LatLngBounds.Builder();

                for (LatLng eachPoint : boundsPoints) {
                    builder.include(eachPoint);
                }
                mapBounds = builder.build();

                LatLng northEast = MapGeoUtils.offsetPoint(mapBounds.northeast, 1d * Math.sqrt(2), 45d);
                LatLng southWest = MapGeoUtils.offsetPoint(mapBounds.southwest, 1d * Math.sqrt(2), 225d);
                builder.include(northEast);
                builder.include(southWest);
            }
            // The map is set up asynchronously; setUpMap runs once the GoogleMap instance is
            // ready.
            mMapView.getMapAsync((googleMap) -> setUpMap(googleMap));
        }
    }

    /**
     * Returning true consumes the marker tap, so the map does not show its default info window or
     * move its camera.
     */
    private static boolean handleMarkerClick(Marker marker) {
        return true;
    }

    private void showRedeemButton(boolean status) {

        // Showing the button logs both the redeemable event and the status-shown event; hiding it
        // logs nothing.
        if (status) {
            this.redeemBtn.setVisibility(View.VISIBLE);
            trackRedeemable();
            trackRedeemStatusShown();
        } else {
            this.redeemBtn.setVisibility(View.GONE);
        }
    }

    private void loadPaymentCard() {
        cardholderName = null;
        last4Digits = null;

        // Only PncpayTransactionData navigation data fills the fields. For any other type,
        // transactionData keeps its previous value while the name and digits stay null.
        final Object additionalInfo = getAdditionalInfo();

        if (additionalInfo instanceof PncpayTransactionData) {
            transactionData = (PncpayTransactionData) additionalInfo;
            if (transactionData != null) {
                PncpayPaymentDetails paymentDetails = transactionData.card;
                cardholderName = paymentDetails.getSelectedPaymentCard().accountName;
                last4Digits = paymentDetails.getSelectedPaymentCard().last4Digits;
            }
        }
    }

    @Override
    public String getTitle() {
        // loadPaymentCard is called on every title request, so the title follows the current
        // navigation data. The name is uppercased with the US locale before it goes to
        // AccountLabelFormatter.
        String title = getActivity().getString(R.string.pncpay_rich_receipt_title);
        loadPaymentCard();
        if (cardholderName != null && last4Digits != null) {
            title = AccountLabelFormatter.formatAccountLabel(getActivity(),
                    cardholderName != null ? cardholderName.toUpperCase(Locale.US) : "",
                    last4Digits != null ? last4Digits : "",
                    16, false, true);
        }
        return title;
    }

    private void updateMapCamera() {
        // The bounds path draws a black rectangle and fits the camera with 50 px padding, but sets
        // no map tap listener. The marker path drops an untitled marker at zoom 11 and makes a map
        // tap open the maps app.
        if (boundsPoints != null) {
            drawBoundsPolygon(mapBounds, Color.BLACK);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(mapBounds, 50);
            googleMap.animateCamera(cameraUpdate);

        } else {
            googleMap.addMarker(new MarkerOptions()
            .position(merchantLatLng)
            .title(""));

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(merchantLatLng, 11f);
            googleMap.animateCamera(cameraUpdate);
            googleMap.setOnMapClickListener((latLng) -> onMapClicked(latLng));
        }
    }

    @OnClick(R.id.pncpay_redeem_rewards_btn)
    void navigateToRedeemScreen() {
        // The current transaction is wrapped in PncpayPwRData and the redeem controller is pushed
        // on top of this screen.
        PncpayPwRData pwRData = new PncpayPwRData(redeemableTransaction);
        PncpayNavigator.getInstance().router().newTransaction().controller(PncpayRedeemController.class).data(pwRData).push();
    }

    private void openMapsApp() {
        if (merchantLatLng != null) {
            // The URI template gets the latitude, longitude and map label substituted in. The
            // intent starts only if some installed activity resolves it; otherwise the tap does
            // nothing.
            Uri gmmIntentUri = Uri.parse(getActivity().getString(R.string.pncpay_rich_receipt_map_uri)
                    .replace(getActivity().getString(R.string.pncpay_rich_receipt_map_lattitude_token), String.valueOf(merchantLatLng.latitude))
                    .replace(getActivity().getString(R.string.pncpay_rich_receipt_map_longitude_token), String.valueOf(merchantLatLng.longitude))
                    .replace(getActivity().getString(R.string.pncpay_rich_receipt_map_label_token), mapLabel)
            );
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                getActivity().startActivity(mapIntent);
            }
        }
    }

    @Override
    public void onResume() {
        // MapView does not follow the host lifecycle on its own. Resume is forwarded after super,
        // while pause and destroy are forwarded before super.
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mMapView != null) {
            // A NullPointerException from the map's teardown is logged and ignored so that
            // super.onDestroy still runs.
            try {
                mMapView.onDestroy();
            } catch (NullPointerException e) {
                Log.e("Yes", "Error while attempting MapView.onDestroy(), ignoring exception", e);
            }
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    @OnClick(R.id.merchant_address)
    void onClickAddress(){
        // With bounds-based locations merchantLatLng is null, so this tap only records the event.
        openMapsApp();
        trackAddressTap();
    }

    @OnClick(R.id.merchant_phone)
    void openDialerWithNumber(){
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. It uses
        // the international number, not the formatted number shown. The tap is logged even when
        // there is no number.
        if(redeemableTransaction.getMerchantDetails().getInternationalPhoneNumber() != null){
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + redeemableTransaction.getMerchantDetails().getInternationalPhoneNumber()));
            getActivity().startActivity(callIntent);
        }
        trackPhoneTap();
    }

    @OnClick(R.id.merchant_website)
    void openWebSite(){
        if(redeemableTransaction.getMerchantDetails().getWebSite() != null){
            String url = redeemableTransaction.getMerchantDetails().getWebSite();
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            getActivity().startActivity(intent);
        }
        trackWebsiteTap();
    }
}

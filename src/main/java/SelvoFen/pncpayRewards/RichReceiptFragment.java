/*
 * Shows the full receipt for one card transaction and lets the user redeem its reward or contact
 * the merchant. On creation it reads the card name and last four digits from the flow data for the
 * title. When the page animates in, it fetches the redeemable transaction over the network, and
 * showTransaction fills the views from the result. The result is kept in redeemableTransaction,
 * which the redeem, call and website handlers read, so those handlers depend on a completed load.
 * showLocation picks either a single pin or a rectangle for the map, and onMapLoaded later draws
 * it; taps open the dialer, browser or a maps app and send analytics events.
 */
package SelvoFen.pncpayRewards;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.CardPayAction;
import SelvoFen.routes.TransactionDetailsRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.cardhub2.CardHubPresenter;
import SelvoFen.pncpay.cardhub2.CardHubPresenterImpl;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.pncpay.util.GeoDestinationUtil;
import SelvoFen.binding3.RichReceiptBinding;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import androidx.core.content.res.ResourcesCompat;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRedeemableTransaction;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRewardDetail;
import com.sytarix.mbl.android.module.pncpay.paywithrewards.model.PncpayRichReceiptLocation;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayPwRData;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTransactionData;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Page hooks from ProcessingPage drive the flow: onCreateView, then onAnimationPrepared to load,
 * then map lifecycle forwarding in the later hooks.
 */
public class RichReceiptFragment extends ProcessingPage implements Page
{

    /**
     * Created in onCreateView; every other method reaches its views through it, so none of them
     * may run before onCreateView.
     */
    public RichReceiptBinding binding;

    /**
     * Set by readPaymentCard only when the flow data is a PncpayTransactionData; it supplies the
     * card fields and the fallback transaction id for loading.
     */
    public PncpayTransactionData transactionData;

    /**
     * Built by showLocation from the location's northeast and southwest corners; onMapLoaded reads
     * it only when boundsPoints is non-null.
     */
    public LatLngBounds mapBounds;

    /**
     * Built in showTransaction from the merchant name and city, then substituted for the label
     * token of the maps URI in openMapsApp.
     */
    public String mapLabel;

    /**
     * Stored by showTransaction; redeemReward, callMerchant and openWebsite dereference it without
     * a null check, so they rely on a finished load.
     */
    public PncpayRedeemableTransaction redeemableTransaction;

    public GoogleMap googleMap;

    /**
     * Created in onCreateView; its getCardToken supplies the card text shown in the receipt.
     */
    public CardHubPresenter cardMasker;

    /**
     * Both are reset and refilled by readPaymentCard; getTitleText shows the account label only
     * when both are non-null.
     */
    public String cardAccountName;
    public String lastFourDigits;
    /**
     * showLocation clears both and then sets exactly one of them: pinLocation when the geometry
     * has no bounds, boundsPoints otherwise. onMapLoaded and openMapsApp branch on which one is
     * set.
     */
    public LatLng pinLocation;
    public List<LatLng> boundsPoints;

    /**
     * Text size handed to AccountLabelFormatter when the title is built from the card.
     */
    public static final int TITLE_TEXT_SIZE = 16;


    /**
     * Returning true marks the marker click as consumed, so the map skips its default reaction of
     * opening the info window and moving the camera.
     */
    public static boolean onMarkerClick(final Marker marker)
    {
        return true;
    }


    /**
     * Called from the load subscriber's onSuccess with the fetched transaction; it only forwards
     * to showTransaction.
     */
    public static void onLoadSuccess(final RichReceiptFragment richReceiptFragment,
                                     PncpayRedeemableTransaction presenter)
    {
        richReceiptFragment.showTransaction(presenter);
    }

    /**
     * Called from the load subscriber's onError; scheduleRetry then leaves for the accounts
     * summary after a short delay.
     */
    public static void onLoadError(final RichReceiptFragment richReceiptFragment)
    {
        richReceiptFragment.scheduleRetry();
    }

    private void onCallClicked(View view)
    {
        callMerchant();
    }

    private void onWebsiteClicked(View view)
    {
        openWebsite();
    }

    private void onAddressClicked(View view)
    {
        openDirections();
    }

    /**
     * Returning true marks the back press as handled here, so the default back navigation does not
     * also run.
     */
    @Override
    public boolean onBackPressed()
    {
        PwrFlowState.returnToHome(getContext());
        return true;
    }

    /**
     * Registered as the map click listener only in pin mode, so taps on a bounds rectangle do
     * nothing.
     */
    public final void onMapClicked(LatLng location)
    {
        openMapsApp();
        trackMapTap();
    }

    /**
     * The card is re-read and the transaction fetched only when isAnimated is true; the page-view
     * event is sent on every call.
     */
    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean isAnimated)
    {
        super.onAnimationPrepared(pageData, isAnimated);
        if (isAnimated)
        {
            readPaymentCard();
            loadRedeemableTransaction();
        }
        trackPageView();
    }

    private void onRedeemClicked(View view)
    {
        redeemReward();
    }

    /**
     * The binding must be inflated first because pageView and every later step use it. MapView
     * requires onCreate to be forwarded with the saved state before it can display a map.
     */
    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        binding = RichReceiptBinding.inflate(inflater);
        pageView = binding.getRoot();

        cardMasker = new CardHubPresenterImpl(getActivity());

        binding.redeemRewardsLocationViewLayout.mapView.onCreate(savedInstanceState);

        readPaymentCard();

        // The four click targets map to redeem, dial, browse and directions.
        binding.redeemRewardsButtonLayout.redeemButton.setOnClickListener(this::onRedeemClicked);
        binding.redeemRewardsLocationViewLayout.phoneText.setOnClickListener(this::onCallClicked);
        binding.redeemRewardsLocationViewLayout.websiteText.setOnClickListener(this::onWebsiteClicked);
        binding.redeemRewardsLocationViewLayout.addressText.setOnClickListener(this::onAddressClicked);
    }

    /**
     * Wraps the loaded transaction in PncpayPwRData and pushes the confirmation page with it as
     * flow data.
     */
    public void redeemReward()
    {
        PncpayPwRData mapDto = new PncpayPwRData(redeemableTransaction);
        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .push()
                .page(PwrRedeemConfirmFragment.class)
                .data(mapDto).start();
    }

    // Leaves the receipt when the transaction could not be loaded
    private void scheduleRetry()
    {
        // A Handler built with no arguments posts to the current thread's looper; navigateHome
        // runs there after 200 ms.
        Handler handler = new Handler();
        handler.postDelayed(RichReceiptFragment::navigateHome, 200L);
    }

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    @Override
    public int getToolbarType()
    {
        return 2;
    }

    @Override
    public int getLayoutType()
    {
        return 2;
    }

    /**
     * Both fields are cleared first, so when the flow data is of another type the title falls back
     * to the generic string.
     */
    private void readPaymentCard()
    {
        cardAccountName = null;
        lastFourDigits = null;
        if (this.getFlowData() instanceof PncpayTransactionData)
        {
            transactionData = (PncpayTransactionData) this.getFlowData();
            if (transactionData != null)
            {
                PncpayPaymentDetails cardData = transactionData.card;
                cardAccountName = cardData.getSelectedPaymentCard().accountName;
                lastFourDigits = cardData.getSelectedPaymentCard().last4Digits;
            }
        }
    }

    /**
     * A pending id from PwrFlowState takes precedence over the flow data and is reset right away,
     * so it is used for a single load only. When neither id source is available, txnId is passed
     * on as null.
     */
    public final void loadRedeemableTransaction()
    {
        showProcessing();
        String txnId;

        if (PwrFlowState.isPending())
        {
            txnId = PwrFlowState.getPendingId();
            PwrFlowState.reset();
        }
        else
        {
            txnId = (transactionData != null) ? transactionData.txnId : null;
        }
        PncpayNetworkModule.getNetworkModule()
                .pwrInteractor()
                .getRedeemableTransaction(PncpayHttpClient.getHttpClientInstance(), txnId)
                .subscribe(new PncpayBaseSubscriber<PncpayRedeemableTransaction>()
                {
                    @Override
                    public void onSuccess(@NonNull final PncpayRedeemableTransaction pncpayRedeemableTransaction)
                    {
                        // The processing indicator is hidden only after the views are filled. The
                        // error path never hides it, because that path leaves the page instead.
                        onLoadSuccess(RichReceiptFragment.this, pncpayRedeemableTransaction);
                        hideProcessing();
                    }

                    @Override
                    public void onError(final Throwable e)
                    {
                        onLoadError(RichReceiptFragment.this);
                    }
                });
    }

    public final void onBackClicked(View v)
    {
        // getLayoutType always returns 2, so this branch always runs and back from the toolbar
        // behaves like the hardware back press.
        if (getLayoutType() == 2)
        {
            PwrFlowState.returnToHome(getContext());
        }
    }

    public static void navigateHome()
    {
        // clearHistory means back from the summary does not return to this receipt.
        NavigationEngine.newAction().page(AccountsSummaryFragment.class).clearHistory().withoutAnimation().start();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call. The tap
     * is tracked even when there is no number.
     */
    public void callMerchant()
    {
        if (redeemableTransaction.getMerchantDetails().getInternationalPhoneNumber() != null)
        {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + redeemableTransaction.getMerchantDetails().getInternationalPhoneNumber()));
            getContext().startActivity(intent);
        }
        trackCallTap();
    }

    public void openWebsite()
    {
        if (redeemableTransaction.getMerchantDetails().getWebSite() != null)
        {
            String webSite = redeemableTransaction.getMerchantDetails().getWebSite();
            String url = !webSite.startsWith("http://") && !webSite.startsWith("https://") ? "http://" + webSite : webSite;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            getContext().startActivity(intent);
        }
        trackWebsiteTap();
    }

    /**
     * Only pin mode sets pinLocation, so in bounds mode this method does nothing. The latitude,
     * longitude and label tokens of the URI template resource are replaced in turn.
     * resolveActivity keeps startActivity from being called when no app can handle the URI.
     */
    public final void openMapsApp()
    {
        if (pinLocation != null)
        {
            Uri mapUri = Uri.parse(getContext().getString(R.string.pncpay_rich_receipt_map_uri)
                    .replace(getContext().getString(R.string.pncpay_rich_receipt_map_lattitude_token),
                            String.valueOf(pinLocation.latitude))
                    .replace(getContext().getString(R.string.pncpay_rich_receipt_map_longitude_token),
                            String.valueOf(pinLocation.longitude))
                    .replace(getContext().getString(R.string.pncpay_rich_receipt_map_label_token), mapLabel));
            Intent intent = new Intent(Intent.ACTION_VIEW, mapUri);
            if (intent.resolveActivity(getContext().getPackageManager()) != null)
            {
                getContext().startActivity(intent);
            }
        }
    }

    /**
     * Opens the same maps intent as a map tap, but records it as an address tap.
     */
    public void openDirections()
    {
        openMapsApp();
        trackDirectionsTap();
    }

    // Puts the street on its own line and drops the country part of a US address
    public final String formatAddress(String formatString)
    {
        // Null or empty input returns an empty string. Input with fewer than four comma tokens and
        // no "US" substring is returned unchanged.
        if (formatString != null && !formatString.isEmpty())
        {
            String[] addressElemTokens = formatString.split(",");
            try
            {
                // Because "US" is a substring of "USA", the second test alone decides any input
                // that contains USA.
                if (addressElemTokens.length >= 4 || formatString.contains("USA") || formatString.contains("US"))
                {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Example "A,B,C,USA": there are four tokens, so "A" is followed by a newline,
                    // "B" and "C" are each followed by ", ", and the USA token stops the loop.
                    // After trimming the result is "A\nB, C". Any token containing the substring
                    // "US" ends the output at that point.
                    for (int i = 0; i < addressElemTokens.length; i++)
                    {
                        if (i == 0 && addressElemTokens.length > 3)
                        {
                            stringBuilder.append(addressElemTokens[i]);
                            stringBuilder.append("\n");
                        }
                        else if (addressElemTokens[i].contains("USA") || addressElemTokens[i].contains("US"))
                        {
                            break;
                        }
                        else
                        {
                            stringBuilder.append(addressElemTokens[i]);
                            stringBuilder.append(", ");
                        }
                    }

                    String address = stringBuilder.toString();
                    // Drops the separator left behind after the last kept token.
                    if (address.endsWith(", "))
                    {
                        address = address.substring(0, address.length() - 2);
                    }
                    return address;
                }
                else
                {
                    return formatString;
                }
            }
            catch (ArrayIndexOutOfBoundsException | StringIndexOutOfBoundsException exception)
            {
                // Any index error while building the address leaves the field blank.
                return "";
            }
        }
        return "";
    }

    /**
     * The map is resumed here so it can draw. Bounds take priority over a point location when both
     * are present.
     */
    public final void showLocation(PncpayRichReceiptLocation richReceiptLocation)
    {
        pinLocation = null;
        boundsPoints = null;
        MapView mapView = binding.redeemRewardsLocationViewLayout.mapView;
        if (mapView != null)
        {
            mapView.onResume();

            if (richReceiptLocation.geometry.bounds == null)
            {
                PncpayRichReceiptLocation.Geometry.GeoLocation location = richReceiptLocation.geometry.location;
                pinLocation = new LatLng(location.lat, location.lng);
            }
            else
            {
                PncpayRichReceiptLocation.Geometry.GeoLocation loc = richReceiptLocation.geometry.bounds.northeast;
                boundsPoints = new ArrayList<>();
                boundsPoints.add(new LatLng(loc.lat, loc.lng));
                loc = richReceiptLocation.geometry.bounds.southwest;
                boundsPoints.add(new LatLng(loc.lat, loc.lng));

                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

                for (LatLng boundPoint : boundsPoints)
                    boundsBuilder.include(boundPoint);

                // mapBounds keeps only the two corners as built here, and it is what onMapLoaded
                // frames and outlines.
                mapBounds = boundsBuilder.build();

                final LatLng northEast = GeoDestinationUtil
                        .offsetLatLng(mapBounds.northeast, Math.sqrt(2 * 1), 45);
                final LatLng southWest = GeoDestinationUtil
                        .offsetLatLng(mapBounds.southwest, Math.sqrt(2 * 1), 225);
                boundsBuilder.include(northEast);
                boundsBuilder.include(southWest);
            }
            // The map arrives asynchronously, so everything that draws waits for setupMap and the
            // load callback after it.
            binding.redeemRewardsLocationViewLayout.mapView.getMapAsync(googleMap -> setupMap(googleMap));
        }
    }

    /**
     * With gestures and the map toolbar turned off, the map acts as a static preview. clear
     * removes markers and polygons from an earlier load before new ones are added.
     */
    public final void setupMap(GoogleMap googleMap)
    {
        this.googleMap = googleMap;

        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.clear();
        googleMap.setOnMarkerClickListener(marker -> onMarkerClick(marker));
        // Drawing waits for the load callback; a bounds camera update with padding needs a map
        // that has been laid out.
        googleMap.setOnMapLoadedCallback(this::onMapLoaded);
    }

    /**
     * Bounds mode outlines the area and fits it with 50 px padding. Pin mode adds an untitled
     * marker, zooms to level 11 and enables tap-to-open-maps.
     */
    public final void onMapLoaded()
    {
        if (boundsPoints != null)
        {
            drawBoundsPolygon(mapBounds);
            CameraUpdate bounds = CameraUpdateFactory.newLatLngBounds(mapBounds, 50);
            googleMap.animateCamera(bounds);
        }
        else
        {
            googleMap.addMarker(new MarkerOptions().position(pinLocation).title(""));
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(pinLocation, 11);
            googleMap.animateCamera(cameraUpdate);
            googleMap.setOnMapClickListener(location -> onMapClicked(location));
        }
    }

    public final void drawBoundsPolygon(LatLngBounds bounds)
    {
        // The corners run northeast, southeast, southwest, northwest, which forms the full
        // rectangle that bounds spans.
        final PolygonOptions options = new PolygonOptions()
                .add(new LatLng(bounds.northeast.latitude, bounds.northeast.longitude))
                .add(new LatLng(bounds.southwest.latitude, bounds.northeast.longitude))
                .add(new LatLng(bounds.southwest.latitude, bounds.southwest.longitude))
                .add(new LatLng(bounds.northeast.latitude, bounds.southwest.longitude))
                .strokeWidth(7)
                .strokeColor(Color.BLACK);
        googleMap.addPolygon(options);
    }

    public final void showTransaction(PncpayRedeemableTransaction redeemableTransaction)
    {
        // The redemption result is hidden first and shown again only for a REDEEMED status, so a
        // reload never leaves a stale result visible.
        binding.redemptionResultTopSeparator.setVisibility(View.GONE);
        binding.redemptionResultLayout.setVisibility(View.GONE);

        this.redeemableTransaction = redeemableTransaction;

        if (redeemableTransaction != null)
        {
            binding.merchantName.setText(redeemableTransaction.getMerchantName() != null ? redeemableTransaction.getMerchantName() : "");

            binding.redeemRewardsLocationViewLayout.addressLayout.setVisibility(View.VISIBLE);

            // Address text comes from the merchant details when they exist; otherwise it falls
            // back to the location's full address.
            if (redeemableTransaction.getLocation() != null && redeemableTransaction.getLocation().address != null)
            {
                binding.redeemRewardsLocationViewLayout.addressLayout.setVisibility(View.VISIBLE);

                if (redeemableTransaction.getMerchantDetails() != null)
                {
                    binding.redeemRewardsLocationViewLayout.merchantDetailsLayout.setVisibility(View.VISIBLE);

                    binding.redeemRewardsLocationViewLayout.addressText.setText(formatAddress(redeemableTransaction
                            .getMerchantDetails()
                            .getFormattedAddress()));

                    // The website row is shown, tinted and made clickable only when a site is
                    // present, matching openWebsite's null check.
                    if (redeemableTransaction.getMerchantDetails().getWebSite() != null)
                    {
                        binding.redeemRewardsLocationViewLayout.websiteLayout.setVisibility(View.VISIBLE);
                        binding.redeemRewardsLocationViewLayout.websiteDivider.setVisibility(View.VISIBLE);
                        binding.redeemRewardsLocationViewLayout.websiteText
                                .setTextColor(ResourcesCompat.getColor(getContext().getResources(), R.color.pnc_blue_base, null));
                        binding.redeemRewardsLocationViewLayout.websiteText.setClickable(true);
                    }
                    else
                    {
                        binding.redeemRewardsLocationViewLayout.websiteLayout.setVisibility(View.GONE);
                        binding.redeemRewardsLocationViewLayout.websiteDivider.setVisibility(View.GONE);
                    }

                    if (redeemableTransaction.getMerchantDetails().getFormattedPhoneNumber() != null)
                    {
                        binding.redeemRewardsLocationViewLayout.phoneLayout.setVisibility(View.VISIBLE);
                        binding.redeemRewardsLocationViewLayout.phoneDivider.setVisibility(View.VISIBLE);
                        binding.redeemRewardsLocationViewLayout.phoneText.setText(redeemableTransaction.getMerchantDetails().getFormattedPhoneNumber());
                    }
                    else
                    {
                        binding.redeemRewardsLocationViewLayout.phoneLayout.setVisibility(View.GONE);
                        binding.redeemRewardsLocationViewLayout.phoneDivider.setVisibility(View.GONE);
                    }
                }
                else
                {
                    binding.redeemRewardsLocationViewLayout.addressText.setText(redeemableTransaction.getLocation().getFullAddress());
                    binding.redeemRewardsLocationViewLayout.merchantDetailsLayout.setVisibility(View.GONE);
                }
            }
            else
            {
                // Without an address, the address row is hidden and the city is written into its
                // hidden text view; the no-location state is then tracked.
                binding.redeemRewardsLocationViewLayout.addressLayout.setVisibility(View.GONE);

                binding.redeemRewardsLocationViewLayout.addressText.setText((redeemableTransaction.getMerchantCity() != null) ? redeemableTransaction.getMerchantCity() : "");
                trackNoLocation();
            }
            // Missing name or city is replaced by an empty string, so both tokens in the template
            // are always replaced.
            mapLabel = getContext().getString(R.string.pncpay_rich_receipt_map_address)
                    .replace(getContext().getString(R.string.pncpay_rich_receipt_merchant_name_token),
                            (redeemableTransaction.getMerchantName() != null) ? redeemableTransaction.getMerchantName() : "")
                    .replace(getContext().getString(R.string.pncpay_rich_receipt_merchant_city_token),
                            (redeemableTransaction.getMerchantCity() != null) ? redeemableTransaction.getMerchantCity() : "");

            // REDEEMABLE shows the button, NOT_REDEEMABLE or missing details hide it, and REDEEMED
            // hides it and shows the submitted text. Any other status, including null, leaves the
            // button as it was.
            if (redeemableTransaction.getRewardDetails() != null)
            {
                if (PncpayRewardDetail.RewardStatus.REDEEMABLE
                        .equals(redeemableTransaction.getRewardDetails().getRewardStatus()))
                {
                    setRedeemVisible(true);
                }
                else if (!PncpayRewardDetail.RewardStatus.NOT_REDEEMABLE
                        .equals(redeemableTransaction.getRewardDetails().getRewardStatus()))
                {
                    if (PncpayRewardDetail.RewardStatus.REDEEMED
                            .equals(redeemableTransaction.getRewardDetails().getRewardStatus()))
                    {
                        binding.redemptionResultTopSeparator.setVisibility(View.VISIBLE);
                        binding.redemptionResultLayout.setVisibility(View.VISIBLE);
                        // The date token in the submitted message is replaced by redeemedAt in the
                        // rich-receipt date format.
                        binding.redeemSubmittedText.setText(getContext().getString(R.string.pncpay_rich_receipt_redeem_submitted)
                                .replace(getContext().getString(R.string.pncpay_rich_receipt_date_token),
                                        FormatUtils.getRichReceiptDateFormat(getContext())
                                                .format(redeemableTransaction.getRewardDetails().getRedeemedAt())));
                        setRedeemVisible(false);

                        trackRedeemed();
                    }
                }
                else
                {
                    setRedeemVisible(false);
                }
            }
            else
            {
                setRedeemVisible(false);
            }

            binding.amountCharged.setText(redeemableTransaction.getAmount() != null ? redeemableTransaction.getAmount() : "");

            PncpayPaymentCard card = redeemableTransaction.getCardDetails();
            if (card != null)
            {
                // A card without last four digits still gets its text filled, but scheduleRetry
                // then leaves for the summary after 200 ms.
                if (card.last4Digits == null)
                {
                    scheduleRetry();
                }
                // The template's card-text token becomes the digital card label, and its number
                // token becomes the token from cardMasker.
                binding.cardDetails.setText(getContext().getString(R.string.pncpay_card_number)
                        .replace(getContext().getString(R.string.pncpay_card_text_token),
                                getContext().getString(R.string.pncpay_card_digital_card))
                        .replace(getContext().getString(R.string.pncpay_card_number_token),
                                cardMasker.getCardToken(card)));
            }
            binding.purchasedDate.setText(FormatUtils.getRichReceiptDateFormat(getContext())
                    .format(redeemableTransaction.getDate()));
        }
        // The map appears only when the location carries geometry; showLocation then chooses
        // between pin and rectangle.
        if (redeemableTransaction.getLocation() != null && redeemableTransaction.getLocation().geometry != null)
        {
            binding.redeemRewardsLocationViewLayout.mapView.setVisibility(View.VISIBLE);
            showLocation(redeemableTransaction.getLocation());
        }
        else
        {
            binding.redeemRewardsLocationViewLayout.mapView.setVisibility(View.GONE);
        }
    }


    /**
     * The map is resumed whenever the default style is reapplied.
     */
    @Override
    public void setDefaultStyle()
    {
        super.setDefaultStyle();
        MapView mapView = binding.redeemRewardsLocationViewLayout.mapView;
        if (mapView != null)
        {
            mapView.onResume();
        }
    }

    /**
     * Forwards a low-memory signal to the map when the page is hidden, so it can release
     * resources.
     */
    @Override
    public void onPageHidden()
    {
        super.onPageHidden();

        MapView mapView = binding.redeemRewardsLocationViewLayout.mapView;
        if (mapView != null)
        {
            mapView.onLowMemory();
        }
    }

    /**
     * The map's own state is written into the same bundle that onCreateView later passes to
     * mapView.onCreate.
     */
    @Override
    public void onSaveState(Bundle outState)
    {
        super.onSaveState(outState);
        MapView mapView = binding.redeemRewardsLocationViewLayout.mapView;
        if (mapView != null)
        {
            mapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause()
    {
        MapView mapView = binding.redeemRewardsLocationViewLayout.mapView;
        if (mapView != null)
        {
            try
            {
                mapView.onDestroy();
            }
            catch (NullPointerException e)
            {
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        MapView mapView = binding.redeemRewardsLocationViewLayout.mapView;
        if (mapView != null)
        {
            mapView.onPause();
        }
        super.onDestroy();
    }

    /**
     * The card is re-read on every call, so the title follows the current flow data. Uppercasing
     * with Locale.US keeps the result independent of the device's locale case rules.
     */
    @Override
    public String getTitleText()
    {
        readPaymentCard();

        if (cardAccountName != null && lastFourDigits != null)
        {
            return AccountLabelFormatter.format(this.getContext(), cardAccountName != null ? cardAccountName.toUpperCase(Locale.US) : "",
                    lastFourDigits != null ? lastFourDigits : "", TITLE_TEXT_SIZE, false, true);
        }
        else
        {
            return getContext().getString(R.string.pncpay_rich_receipt_title);
        }
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData)
    {
        super.configureToolbar(toolbar, pageData);
        // The toolbar's left icon is wired to onBackClicked, which goes home.
        toolbar.getLeftIconView().setOnClickListener(view -> onBackClicked(view));
    }


    /**
     * Each tracker sends one AdobeAnalytics event built with a null argument: trackState for page
     * states and trackAction for taps.
     */
    public final void trackPageView()
    {
        AdobeAnalytics.trackState(TransactionDetailsRoute.ofFullReceipt(null));
    }

    public final void trackDirectionsTap()
    {
        AdobeAnalytics.trackAction(CardPayAction.addressTap(null));
    }

    public final void trackMapTap()
    {
        AdobeAnalytics.trackAction(CardPayAction.mapTap(null));
    }

    public final void trackCallTap()
    {
        AdobeAnalytics.trackAction(CardPayAction.phoneTap(null));
    }

    public final void trackWebsiteTap()
    {
        AdobeAnalytics.trackAction(CardPayAction.websiteTap(null));
    }

    public final void trackNoLocation()
    {
        AdobeAnalytics.trackState(TransactionDetailsRoute.ofNoLocation(null));
    }

    public final void trackRedeemed()
    {
        // Sends the zip-only receipt state; it is used both for REDEEMED transactions and whenever
        // the redeem button is shown.
        AdobeAnalytics.trackState(TransactionDetailsRoute.ofZipOnly(null));
    }

    public final void trackRedeemTap()
    {
        AdobeAnalytics.trackAction(CardPayAction.richReceiptRedemptionEligible(null));
    }

    /**
     * Showing the button also sends the redemption-eligible action and the zip-only state, so
     * those events fire on each load that finds a REDEEMABLE reward.
     */
    public final void setRedeemVisible(boolean visible)
    {
        if (visible)
        {
            binding.redeemRewardsButtonLayout.redeemButton.setVisibility(View.VISIBLE);
            trackRedeemTap();
            trackRedeemed();
        }
        else
        {
            binding.redeemRewardsButtonLayout.redeemButton.setVisibility(View.GONE);
        }
    }
}

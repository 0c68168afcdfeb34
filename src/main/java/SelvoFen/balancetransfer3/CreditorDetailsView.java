/*
 * Collects a creditor's name, account number, street address, city, state and zip for a balance
 * transfer and enables Continue only once every field passes its checks. At construction it loads
 * the per-state zip ranges from a bundled JSON asset. setHost then runs setupForm, which attaches
 * the text watchers and the focus listener. The state comes from a separate location-selection
 * flow that calls setState back; the zip is checked locally against the chosen state's ranges, and
 * the account number is checked remotely when its field loses focus. The shared flags areaCode,
 * zipValid and accountValid feed updateNextButton. Continue stores the creditor info in the host's
 * listener, refreshes the review page and advances.
 */
package SelvoFen.balancetransfer3;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.BalanceTransferAction;
import SelvoFen.balancetransfer.BalanceTransferPage;
import SelvoFen.balancetransfer.BalanceTransferScreen;
import SelvoFen.Plugins.PluginRegistry;
import androidx.core.content.ContextCompat;
import SelvoFen.view.ViewUtils2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.PncpayBtCreditorInfoBinding;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.cardart.CardArtImages;
import SelvoFen.pncpay12.FormatUtils;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.session.SessionStorage;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.BalanceTransferResponse;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferLocationSelectionController;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferAmountInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCardDetail;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCreditorInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayZipCodesRange;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayItineraryInfo;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CreditorDetailsView extends LinearLayout implements BalanceTransferPage {

    public static final int ZIP_LENGTH = 5;

    public static final int DOT_MARGIN = 25;

    public static final int DOT_RADIUS = 6;

    /**
     * Set only by setHost; submit, discard, amount and card-summary code all dereference it.
     */
    public BalanceTransferScreen controller;

    public PncpayBtCreditorInfoBinding binding;
    /**
     * Assigned in setupForm; updateNextButton dereferences it, which is why the watchers that call
     * it are attached only after this assignment.
     */
    public Button positiveButton;

    /**
     * State code of the chosen location, used both as the key into zipCodesByState and as the
     * creditor's state; null until setState runs.
     */
    public String areaCode;

    /**
     * State code mapped to groups of zip ranges, as parsed from the JSON asset; a zip counts as
     * valid if it falls inside any range in any group for the state.
     */
    public Map<String, List<List<PncpayZipCodesRange>>> zipCodesByState;

    /**
     * Last location chosen through the selection flow; it seeds that flow's destinations when the
     * flow is reopened.
     */
    public PncpayLocation selectedLocation;

    public Context context;

    /**
     * Stays false until a complete zip matches a range of the chosen state; any edit that leaves
     * the zip shorter or longer than five characters resets it to false.
     */
    public boolean zipValid = false;

    /**
     * Starts true, so a non-empty account passes before any check runs; only an Invalid response
     * from the account check sets it to false.
     */
    public boolean accountValid = true;

    public CreditorDetailsView(Context context) {
        super(context);
        initViews(context);
    }

    public CreditorDetailsView(
            Context context,

            @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * The card line joins the dots prefix and the last four digits; the credit line passes the
     * available credit into a format-string resource.
     */
    private void bindCardSummary() {
        PncpayBalanceTransferCardDetail cardDetail = this.controller.getOfferData().getCardDetails();
        CardArtImages.loadCardArt(binding.pncpayBalanceTransferCardInfo.cardArtImage, cardDetail.getCardArtDetails(), "CREDIT_CARD",
                cardDetail.getAccountClassification());
        binding.pncpayBalanceTransferCardInfo.cardName.setText(cardDetail.getAccountName());
        ViewUtils2.setAccessibilityHeading(binding.pncpayBalanceTransferCardInfo.cardName, true);
        binding.pncpayBalanceTransferCardInfo.cardOfferNameValue.setText(this.controller.getOfferData().getOfferDetails().getOfferName());
        String accountInfo = String.format("%s %s",
                this.getContext().getResources().getString(R.string.pncpay_card_prefix_dots), cardDetail.getLastFourDigits());
        binding.pncpayBalanceTransferCardInfo.cardNumber.setText(accountInfo);
        String availableCheckCredit = String.format(
                this.getContext().getString(R.string.pncpay_balance_transfer_available_credit_value), cardDetail.getAvailableCredit());
        binding.pncpayBalanceTransferCardInfo.availableCredit.setText(availableCheckCredit);
    }

    /**
     * Inflates the layout, wires the click listeners, sets the state content description
     * and loads the zip code ranges.
     */
    private void initViews(Context context) {
        // The context is stored first because parseZipCodes reads the asset through this field at
        // the end of this method.
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = PncpayBtCreditorInfoBinding.inflate(inflater, this, true);

        binding.creditorInfoState.setOnClickListener(this::onLocationClick);

        binding.creditorInfoBtnContainer.getNegativeButton().setOnClickListener(this::onCancelClick);
        binding.creditorInfoBtnContainer.getPositiveButton().setOnClickListener(this::onContinueClick);

        updateContentDescription();
        parseZipCodes();
    }

    private void onLocationClick(View v) {
        openLocationSelection();
    }

    private void onCancelClick(View v) {
        showCancelDialog();
    }

    /**
     * Runs as the callback from the location-selection flow; it hides any stale zip error, then
     * records the state code that later checks use.
     */
    private void setState(PncpayLocation location) {
        selectedLocation = location;
        if (binding.pncpayZipErrorView.getVisibility() == VISIBLE) {
            binding.pncpayZipErrorView.setVisibility(GONE);
        }
        binding.creditorInfoState.setText(location.name);
        PncpayItinerary itinerary = new PncpayItinerary();
        itinerary.addDestination(location);

        PncpayItineraryInfo.getInstance().setItinerary(PncpayItinerary.getClone(null));

        areaCode = location.areaCode;
        // A zip typed before the state was chosen is re-checked against the new state, e.g.
        // "30500" entered first is validated once the state is set.
        int maxZipCodeLength = binding.creditorInfoZipcode.getText().toString().length();
        if (maxZipCodeLength >= ZIP_LENGTH) {
            validateZipCode();
        }
        updateNextButton();
        updateContentDescription();
    }

    private void onContinueClick(View view) {
        submitCreditorInfo();
    }

    public static Boolean isOnline() throws Throwable {
        return SessionStorage.getInstance().isOnline();
    }

    public void showCancelDialog() {
        PaymentDialogs.balanceTransferDataLossDialog(getContext(), this::onDiscardConfirmed).show();
    }

    /**
     * The state sent is the area code, not the displayed name; the review page at index 2 is
     * refreshed before nextPage so it shows this creditor's data.
     */
    public void submitCreditorInfo() {
        PncpayBalanceTransferCreditorInfo creditorInfo = new PncpayBalanceTransferCreditorInfo();
        creditorInfo.setCreditorName(binding.creditorInfoCreditorName.getText().toString());
        creditorInfo.setAccountNumber(binding.creditorInfoCreditorAccount.getText().toString());
        creditorInfo.setStreetAddress(binding.creditorInfoPaymentAddress.getText().toString());
        creditorInfo.setZipCode(binding.creditorInfoZipcode.getText().toString());
        creditorInfo.setCity(binding.creditorInfoCity.getText().toString());
        creditorInfo.setState(areaCode);
        controller.getListener().setCreditorInfo(creditorInfo);
        ((BalanceTransferReviewView) controller.getPageAt(2)).updateAmounts();

        controller.nextPage();
    }

    /**
     * Records an analytics state, seeds the shared itinerary with the current selection if there
     * is one, then starts the selection flow with setState as its callback.
     */
    public void openLocationSelection() {

        clearNavigationStack();

        if (selectedLocation != null) {
            // Wrapping the selected location as the only destination lets the selection screen
            // show the current choice.
            List<PncpayLocation> destinationLst = Collections.singletonList(selectedLocation);
            PncpayItinerary itinerary = new PncpayItinerary(null, 0L, 0L, destinationLst, new ArrayList<>());
            PncpayItineraryInfo.getInstance().setItinerary(itinerary);
        } else { // no state selected yet
            PncpayItineraryInfo.getInstance().setItinerary(PncpayItinerary.getClone(null));
        }

        PncpayBalanceTransferLocationSelectionController locationController =
                PluginRegistry.getPlugin(PncpayBalanceTransferLocationSelectionController.class);
        locationController.configure(
                getContext().getString(R.string.pncpay_balance_transfer_add_state_title),
                PncpayItineraryInfo.getInstance().getItinerary().getDestinations(),
                this::setState);

        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .defaultOptions()
                .controller(locationController)
                .start();
    }

    // Text watcher for forms
    private final TextWatcher formTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            onFormChanged();
        }
    };

    /**
     * Reads the available() byte count in a single read and decodes it as UTF-8; an IOException
     * makes the method return null, and Gson turns null JSON into a null map.
     */
    public final String loadZipCodesJson() {
        String json = null;
        try {
            InputStream inputStream = context.getAssets().open("ZipCodes.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException exception) {
            // a missing or unreadable file yields null
            exception.printStackTrace();
        }
        return json;
    }

    private void onFormChanged() {
        updateNextButton();
    }

    /**
     * Runs from setHost, once the host is stored. It fills the card summary and footer, hides the
     * zip error, disables Continue and attaches the field listeners and loader styling.
     */
    public final void setupForm() {
        bindCardSummary();

        // set visibility of footer based on offer code 'M' or 'A'
        if ("M".equalsIgnoreCase(controller.getOfferData().getOfferDetails().getOfferCode())
                || "A".equalsIgnoreCase(controller.getOfferData().getOfferDetails().getOfferCode())) {
            binding.creditorInfoFooter2.setVisibility(View.VISIBLE);

            // The expiry value is parsed with Long.valueOf before formatting, so non-numeric text
            // throws NumberFormatException.
            String expiryDate = FormatUtils.getRedeemRewardsDateFormat(getContext()).format(
                    Long.valueOf(controller.getOfferData().getOfferDetails().getExpiryDate()));
            String footer2Txt = String.format(getContext().getString(
                            R.string.pncpay_balance_transfer_creditor_details_footer_txt2),
                    expiryDate);
            binding.creditorInfoFooter2.setText(footer2Txt);
        } else {
            binding.creditorInfoFooter2.setVisibility(View.GONE);
        }
        binding.pncpayZipErrorView.setText(R.string.pncpay_balance_transfer_zip_code_error);
        binding.pncpayZipErrorView.setVisibility(GONE);
        binding.creditorInfoBtnContainer.getPositiveButton().setEnabled(false);

        positiveButton = binding.creditorInfoBtnContainer.getPositiveButton();
        // Initially disable the button
        positiveButton.setEnabled(false);

        // Gaining focus hides an earlier account error; losing focus starts the remote check only
        // for six or more characters, so "12345" is skipped and "123456" is checked.
        OnFocusChangeListener onFocusChangeListener = (view, hasFocus) -> {
            if (hasFocus) {
                if (binding.pncpayValidateBinError.getVisibility() == VISIBLE) {
                    binding.pncpayValidateBinError.setVisibility(GONE);
                }
            } else {

                final String accountNumber = binding.creditorInfoCreditorAccount.getText().toString();
                if (isNonEmpty(accountNumber) && accountNumber.length() > 5) {
                    checkBinValidity(accountNumber);
                }
            }
        };

        // mark the header as an accessibility heading
        ViewUtils2.setAccessibilityHeading(binding.pncpayBalanceTransferCreditorInfoHeader, true);

        // attach listeners
        binding.creditorInfoCreditorName.addTextChangedListener(formTextWatcher);
        binding.creditorInfoCreditorAccount.addTextChangedListener(formTextWatcher);
        binding.creditorInfoCreditorAccount.setOnFocusChangeListener(onFocusChangeListener);
        binding.creditorInfoPaymentAddress.addTextChangedListener(formTextWatcher);
        binding.creditorInfoZipcode.addTextChangedListener(formTextWatcher);
        // The zip field has two watchers: the shared form watcher and one that runs the zip check
        // and hides the zip error while the user types.
        binding.creditorInfoZipcode.addTextChangedListener(zipTextWatcher);
        binding.creditorInfoCity.addTextChangedListener(formTextWatcher);

        // The theme attributes take priority, and the fixed colors are used only when the theme
        // does not define them.
        int activeDotColor = ThemeUtilsKt.getColorAttr(getContext(),
                R.attr.activeLoadingDotColor,
                ContextCompat.getColor(getContext(), R.color.pnc_blue_base));

        int inActiveDotColor = ThemeUtilsKt.getColorAttr(getContext(),
                R.attr.inactiveLoadingDotColor,
                ContextCompat.getColor(getContext(), R.color.pnc_blue_light));

        binding.pncpayTransferInLineLoader.setActiveDotColor(activeDotColor);
        binding.pncpayTransferInLineLoader.setInActiveDotColor(inActiveDotColor);
        binding.pncpayTransferInLineLoader.setDotMargin(DOT_MARGIN);
        binding.pncpayTransferInLineLoader.setDotRadius(DOT_RADIUS);
        binding.pncpayTransferInLineLoader.setVisibility(GONE);
    }

    /**
     * Despite its name, it only records the analytics state for selecting the creditor's state.
     */
    public final void clearNavigationStack() {
        AdobeAnalytics.trackState(SelvoFen.routes.BalanceTransferPage.creditorInfoSelectState(null));
    }

    /**
     * Only records the zip-code-error analytics action; it changes no view or field.
     */
    public final void resetProgress() {
        AdobeAnalytics.trackAction(BalanceTransferAction.zipCodeError(null));
    }

    /**
     * Screen readers hear the state label followed by the current state text; before a state is
     * chosen that text is empty.
     */
    public final void updateContentDescription() {
        binding.creditorInfoState.setContentDescription(String.format("%s %s",
                context.getString(R.string.pncpay_balance_transfer_creditor_state_label),
                binding.creditorInfoState.getText()
        ));
    }

    /**
     * The account field is hidden and the loader shown while the request runs; onSuccess and
     * onError swap them back. Success and Failure both leave accountValid true; only Invalid clears
     * it and shows the error. Continue is refreshed once a response arrives.
     */
    public final void checkBinValidity(String creditorAccountNumber) {
        // Hiding the account field while the loader shows keeps the number from being edited
        // during the check.
        binding.pncpayTransferInLineLoader.setVisibility(VISIBLE);
        binding.pncpayValidateBinError.setVisibility(GONE);
        binding.creditorInfoCreditorAccount.setVisibility(GONE);
        PncpayNetworkModule.getNetworkModule()
                .getPncpayBalanceTransferInteractor()
                .getBalanceTransferBinValidity(creditorAccountNumber,
                        PncpayHttpClient.getHttpClientInstance(), CreditorDetailsView::isOnline)
                .subscribe(new PncpayBaseSubscriber<BalanceTransferResponse>() {
                    @Override
                    public void onSuccess(BalanceTransferResponse response) {
                        if (response instanceof BalanceTransferResponse.Success) {
                            accountValid = true;
                        } else if (response instanceof BalanceTransferResponse.Invalid) {
                            binding.pncpayValidateBinError.setVisibility(VISIBLE);
                            accountValid = false;
                        } else if (response instanceof BalanceTransferResponse.Failure) {
                            // A Failure response leaves the account treated as valid, so a failed
                            // check does not block Continue.
                            accountValid = true;
                        }
                        binding.pncpayTransferInLineLoader.setVisibility(GONE);
                        binding.creditorInfoCreditorAccount.setVisibility(VISIBLE);
                        updateNextButton();
                    }

                    @Override
                    public void onError(@Nonnull Throwable ex) {
                        // The error path only restores the views; accountValid and the button
                        // state stay as they were.
                        binding.pncpayTransferInLineLoader.setVisibility(GONE);
                        binding.creditorInfoCreditorAccount.setVisibility(VISIBLE);
                    }
                });

    }

    private final TextWatcher zipTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence editable, int i, int i1, int i2) {
            // Any keystroke hides a shown zip error until the next check.
            binding.pncpayZipErrorView.setVisibility(GONE);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A check needs both exactly five characters and a chosen state, e.g. "1522" or
            // "15222" with no state both leave zipValid false.
            if (editable.length() == ZIP_LENGTH && areaCode != null) {
                validateZipCode();
                onFormChanged();
            } else {
                zipValid = false;
                onFormChanged();
            }
        }
    };

    /**
     * Called only when the zip has at least five characters, from the zip watcher or from
     * setState.
     */
    public final void validateZipCode() {
        String zipStr = binding.creditorInfoZipcode.getText().toString();
        int zip = Integer.parseInt(zipStr);

        if (zipStr.isEmpty()) {
            binding.pncpayZipErrorView.setVisibility(VISIBLE);
            resetProgress();
            return;
        }

        boolean isZipValid = false;
        // An empty state code, or a code missing from the map, leaves the zip invalid.
        if (!areaCode.isEmpty()) {
            List<List<PncpayZipCodesRange>> stateZipRanges = zipCodesByState.get(areaCode);
            if (stateZipRanges != null) {
                for (List<PncpayZipCodesRange> zipRanges : stateZipRanges) {
                    for (PncpayZipCodesRange zipRange : zipRanges) {
                        // Bounds are inclusive and the scan does not stop at the first match; with
                        // ranges 10000–19999 and 30000–30999, 30500 is valid and 20000 is not.
                        if (zip >= zipRange.min && zip <= zipRange.max) {
                            isZipValid = true;
                        }
                    }
                }
            }
        }

        zipValid = isZipValid;

        // An invalid zip shows the error and records the analytics action; a valid one clears
        // zipValid's false state but leaves the error view as it is.
        if (!isZipValid) {
            binding.pncpayZipErrorView.setVisibility(VISIBLE);
            resetProgress();
        }
    }

    public final void parseZipCodes() {
        String json = loadZipCodesJson();
        Gson gson = new Gson();
        // The TypeToken keeps the nested generic type so that Gson builds lists of
        // PncpayZipCodesRange instead of plain maps.
        Type type = new TypeToken<Map<String, List<List<PncpayZipCodesRange>>>>() {
        }.getType();
        zipCodesByState = gson.fromJson(json, type);
    }

    public final void updateNextButton() {
        String creditorName = binding.creditorInfoCreditorName.getText().toString();
        String creditorAccountNumber = binding.creditorInfoCreditorAccount.getText().toString();
        String paymentAddress = binding.creditorInfoPaymentAddress.getText().toString();
        String zipCode = binding.creditorInfoZipcode.getText().toString();
        String cityName = binding.creditorInfoCity.getText().toString();
        String stateName = binding.creditorInfoState.getText().toString();

        // Continue needs all six fields to be non-empty, plus an account that passed its check and
        // a zip that matched the state.
        boolean isEnabled = isNonEmpty(creditorName)
                && isAccountValid(creditorAccountNumber)
                && isNonEmpty(paymentAddress)
                && isNonEmpty(zipCode)
                && isNonEmpty(cityName)
                && isNonEmpty(stateName)
                && zipValid;

        positiveButton.setEnabled(isEnabled);
    }

    /**
     * Returns false for null or ""; the equals check and the length check test the same thing.
     */
    public final boolean isNonEmpty(String value) {
        return ((value != null) &&
                !(value.equals("")) &&
                (value.length() > 0));
    }

    /**
     * An empty account is invalid whatever the last check returned; otherwise the result of the
     * last remote check decides.
     */
    public final boolean isAccountValid(String accountNumber) {
        boolean isValid = false;
        if (isNonEmpty(accountNumber)) {
            isValid = accountValid;
        }
        return isValid;
    }

    @Override
    public boolean isComplete() {
        controller.previousPage();
        return true;
    }

    @Override
    public void setHost(@Nonnull BalanceTransferScreen host) {
        this.controller = host;
        binding.creditorInfoBtnContainer.setButtonLabels(
                com.qualevik.fidosdklib.R.string.cancel,
                R.string.continue_button
        );
        setupForm();
    }

    /**
     * Clears both the creditor and the amount info before returning to offers, so a new transfer
     * starts without the discarded data.
     */
    public final void onDiscardConfirmed(DialogInterface dialog, int which) {
        controller.getListener().setCreditorInfo(null);
        controller.getListener().setAmountInfo(null);
        controller.showOffersScreen();
    }

    /**
     * Runs only when the host has a listener, and it then expects non-null amount info; the total
     * is amount plus fee, e.g. 500.00 and 15.00 give 515.00.
     */
    public void updateAmounts() {
        if (controller.getListener() != null) {
            PncpayBalanceTransferAmountInfo amountInfo = controller.getListener().getAmountInfo();
            binding.creditorInfoAmount.setText(FormatUtils.formatAmount(amountInfo.getTransferAmount()));
            binding.creditorInfoFee.setText(FormatUtils.formatAmount(amountInfo.getTransferFee()));
            binding.creditorInfoAmountTotal.setText(FormatUtils.formatAmount(amountInfo.getTransferAmount().add(amountInfo.getTransferFee())));
        }
    }
}

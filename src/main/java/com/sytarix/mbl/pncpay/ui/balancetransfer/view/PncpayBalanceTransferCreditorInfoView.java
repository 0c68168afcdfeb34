/*
 * Collects the creditor details for a balance transfer: name, account number, street address, zip,
 * city and a state chosen from a picker. Continue is enabled only when every field is filled, a
 * remote BIN check has accepted the account number and the zip falls in a range listed for the
 * chosen state. The zip ranges are parsed from a bundled JSON asset when the view is built.
 * attachFlow must run before anything else, because setupViews, the cached Continue button and
 * every handler read the presenter. Text watchers and focus listeners feed updateContinueButton,
 * which reads the shared binValid and zipCodeValid flags.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sytarix.analytics.PncTracking;
import com.sytarix.analytics.action.ActionEvents;
import com.sytarix.analytics.error.ErrorEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.pncpay.util.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.util.image.CardImageLoader;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferAmountInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCardDetail;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayBalanceTransferCreditorInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayServiceError;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayZipCodesRange;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayItineraryInfo;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.balancetransfer.BalanceTransferPresenter;
import SelvoFen.balancetransfer.BalanceTransferScreen;
import com.sytarix.mbl.pncpay.balancetransfer.ui.controller.PncpayBalanceTransferLocationSelectionController;
import com.sytarix.mbl.pncpay.ui.error.PncpayApiException;
import com.sytarix.mbl.pncpay.ui.view.PncpayDotLoadingBar;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * As a BalanceTransferScreen it receives the presenter through attachFlow and handles back presses
 * by stepping the flow back.
 */
public class PncpayBalanceTransferCreditorInfoView extends LinearLayout implements BalanceTransferScreen {

    @BindView(R.id.card_image)
    ImageView cardArtImgView;

    @BindView(R.id.card_name)
    TextView cardNameView;

    @BindView(R.id.card_number)
    TextView cardLastFourDigitsView;

    @BindView(R.id.card_available_credit)
    TextView availableCreditBalanceView;

    @BindView(R.id.card_offer_name_value)
    TextView cardOfferNameView;

    @BindView(R.id.creditor_info_btn_container)
    PncpayHorizontalButtonBar horizontalButtonBar;

    @BindView(R.id.creditor_info_creditor_name)
    EditText creditorNameView;

    @BindView(R.id.creditor_info_creditor_account)
    EditText creditorAccountNumberView;

    @BindView(R.id.pncpay_transfer_in_line_loader)
    PncpayDotLoadingBar validateBinDotLoader;

    @BindView(R.id.pncpay_validate_bin_error_view)
    TextView binValidationErrorView;

    @BindView(R.id.creditor_info_payment_address)
    EditText paymentAddressView;

    @BindView(R.id.creditor_info_zipcode)
    EditText zipcodeView;

    @BindView(R.id.creditor_info_city)
    EditText cityView;

    @BindView(R.id.creditor_info_state)
    EditText stateView;

    @BindView(R.id.creditor_info_amount)
    TextView amountView;

    @BindView(R.id.creditor_info_fee)
    TextView feeView;

    @BindView(R.id.creditor_info_amount_total)
    TextView amountTotalView;

    @BindView(R.id.pncpay_zip_error_view)
    TextView zipCodeErrorView;

    @BindView(R.id.creditor_info_foolter2)
    TextView balanceExpiresFooterView;

    /**
     * This is the same button as horizontalButtonBar.getPositiveButton(), cached in setupViews.
     * updateContinueButton dereferences it, so no watcher or callback may reach that method before
     * setupViews has run.
     */
    private Button positiveButton;

    /**
     * Starts false, so the account number counts as invalid until a BIN check has run. It is
     * cleared while a check runs, and the check's answer sets it true unless it is a service error
     * with code prefix MBL.PNCPAY.CARD.014.
     */
    private boolean binValid;

    /**
     * The zip watcher clears this on every zip edit and validateZipCode sets it, so changing the
     * zip or state keeps Continue disabled until validation runs again.
     */
    private boolean zipCodeValid = false;

    /**
     * Set by attachFlow. It supplies the transfer offer shown on the card summary and the shared
     * transfer request that onContinue and resetFlow write. It also provides the later screens and
     * the goNext, goBack and cancelFlow steps.
     */
    protected BalanceTransferPresenter flowController;

    private Context context;

    /**
     * Area code of the state last picked in setState, and null until then. While it is null the
     * zip watcher skips validation. onContinue stores this code as the state, not the text shown
     * in stateView.
     */
    private String areaCode;

    // Zip code ranges keyed by state area code
    private Map<String, List<List<PncpayZipCodesRange>>> zipCodeRanges;

    public PncpayBalanceTransferCreditorInfoView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The context is stored before loadZipCodes because readZipCodesJson opens the asset through
     * it. Binding must come after inflation, so the annotated fields point at views of the
     * inflated layout.
     */
    private void initView(Context context) {
        this.context = context;
        View.inflate(context, R.layout.pncpay_bt_creditor_info_view, this);
        ButterKnife.bind(this);
        loadZipCodes();
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_negative)
    protected void onCancel() {
        // resetFlow is handed to the dialog as its callback, so the request is cleared only when
        // that callback fires, not when the dialog opens.
        ConfirmDialog.createCancelDialog(this.getContext(), this::resetFlow).show();
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_positive)
    protected void onContinue() {
        // A fresh object is built from the text currently in each field. The state is the picked
        // area code, not the display name.
        PncpayBalanceTransferCreditorInfo details = new PncpayBalanceTransferCreditorInfo();
        details.setCreditorName(creditorNameView.getText().toString());
        details.setAccountNumber(creditorAccountNumberView.getText().toString());
        details.setStreetAddress(paymentAddressView.getText().toString());
        details.setZipCode((zipcodeView.getText().toString()));
        details.setCity(cityView.getText().toString());
        details.setState(areaCode);

        // This replaces any creditor info already on the request, so continuing again after going
        // back overwrites the earlier entry.
        flowController.getTransferRequest().setCreditorInfo(details);

        // Screen index 2 must be a PncpayBalanceTransferReviewView, or the cast throws
        // ClassCastException. Its amounts are bound before goNext, so they are in place when that
        // screen appears.
        PncpayBalanceTransferReviewView view
                = (PncpayBalanceTransferReviewView)flowController.getScreen(2);
        view.bindTransferAmounts();
        flowController.goNext();
    }

    @OnClick(R.id.creditor_info_state)
    protected void onStatePicker() {

        // showProgress only records the picker-opened analytics event.
        showProgress();

        PncpayBalanceTransferLocationSelectionController pncpayBalanceTransferLocationSelectionController =
                ControllerFactory.create(PncpayBalanceTransferLocationSelectionController.class);
        // The shared itinerary is reset to a fresh clone, and its destinations become the picker's
        // list. setState is passed as the selection callback.
        PncpayItineraryInfo.getInstance().setItinerary(PncpayItinerary.getClone(null));
        pncpayBalanceTransferLocationSelectionController.configure(getContext().getString(R.string.pncpay_balance_transfer_add_state_title),
                PncpayItineraryInfo.getInstance().getItinerary().getDestinations(), this::setState);
        // Pushes the picker as a new screen through the navigator's router.
        PncpayNavigator.getInstance().getRouter().newTransaction().push(pncpayBalanceTransferLocationSelectionController).execute();
    }

    private void resetFlow(DialogInterface dialog, int which) {
        // Both parts of the request are cleared before cancelFlow, so no creditor or amount data
        // from this attempt remains on the request.
        flowController.getTransferRequest().setCreditorInfo((PncpayBalanceTransferCreditorInfo)null);
        flowController.getTransferRequest().setAmountInfo((PncpayBalanceTransferAmountInfo)null);
        flowController.cancelFlow();
    }

    /**
     * The account field is hidden behind the loader while the request runs. binValid is cleared
     * up front, so Continue stays disabled until the check answers.
     */
    private void validateBin(String accountNumber) {
        validateBinDotLoader.setVisibility(VISIBLE);
        binValidationErrorView.setVisibility(GONE);
        creditorAccountNumberView.setVisibility(GONE);
        binValid = false;
        updateContinueButton();

        // The success type is Void, so any successful response counts as an accepted BIN.
        PncpayNetworkModule
                .getNetworkModule()
                .getPncpayBalanceTransferInteractor()
                .getBalanceTransferBinValidity(accountNumber)
                .subscribe(new PncpayBaseSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        validateBinDotLoader.setVisibility(GONE);
                        creditorAccountNumberView.setVisibility(VISIBLE);
                        binValid = true;
                        updateContinueButton();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whether from the network or from the service, goes
                        // through handleBinError.
                        handleBinError(e);
                    }
                });
    }

    /**
     * Only an API exception of type "ERROR" whose service error code starts with
     * MBL.PNCPAY.CARD.014 marks the account invalid. Any other error sets the flag true. In every
     * case the loader is hidden and the field shown again.
     */
    private void handleBinError(Throwable e) {
        // The flag defaults to true, so only the service error checked below can reject the
        // number. For example, a failure that is not a PncpayApiException skips both checks, and
        // Continue may enable.
        binValid = true;
        if (e instanceof PncpayApiException) {
            PncpayApiException apiException = (PncpayApiException)e;

            if (apiException.errorType.equals("ERROR") &&
                    apiException.getServiceError() != null) {

                PncpayServiceError serviceError = apiException.getServiceError();
                // A prefix match, so longer codes that begin with this one also reject the number.
                if (!TextUtils.isEmpty(serviceError.code) &&
                        serviceError.code.startsWith("MBL.PNCPAY.CARD.014")) {
                    binValidationErrorView.setVisibility(VISIBLE);
                    binValid = false;
                }
            }
        }
        validateBinDotLoader.setVisibility(GONE);
        creditorAccountNumberView.setVisibility(VISIBLE);
        updateContinueButton();
    }

    /**
     * Blank text is invalid whatever binValid holds, so clearing the field disables Continue even
     * after a passed check. Non-blank text returns the result of the last check, which ran when
     * focus last left the field.
     */
    private boolean isAccountNumberValid(String accountNumber) {
        if (isNotBlank(accountNumber)) {
            return binValid;
        }
        return false;
    }

    /**
     * Nothing is trimmed, so text made only of spaces counts as filled.
     */
    private boolean isNotBlank(String field) {
        return field != null && !field.equals("") && field.length() > 0;
    }

    private void loadZipCodes() {
        String jsonFile = readZipCodesJson();

        Gson gson = new Gson();
        // The TypeToken keeps the nested generic element types, so Gson builds PncpayZipCodesRange
        // objects rather than plain maps.
        Type type = new TypeToken<Map<String, List<List<PncpayZipCodesRange>>>>() {}.getType();

        zipCodeRanges = gson.fromJson(jsonFile, type);
    }

    private void setupViews() {
        bindCardDetails();

        // The footer showing the offer's expiry date appears only for offer codes M or A, compared
        // without regard to case.
        if ("M".equalsIgnoreCase(flowController.getTransferOffer().getOfferDetails().getOfferCode())
            || "A".equalsIgnoreCase(flowController.getTransferOffer().getOfferDetails().getOfferCode())) {

            balanceExpiresFooterView.setVisibility(VISIBLE);
            // The expiry date, formatted with AnnualIncomeFormatter's date format, fills the
            // footer string's placeholder.
            String html = String.format(
                    getContext().getString(R.string.pncpay_balance_transfer_creditor_details_footer_txt2),
                    AnnualIncomeFormatter.getDateFormat(getContext())
                            .format(flowController.getTransferOffer().getOfferDetails().getExpiryDate()));
            balanceExpiresFooterView.setText(html );
        } else {
            balanceExpiresFooterView.setVisibility(GONE);
        }

        zipCodeErrorView.setText(R.string.pncpay_balance_transfer_zip_code_error);
        zipCodeErrorView.setVisibility(GONE);

        horizontalButtonBar.getPositiveButton().setEnabled(false);

        positiveButton = horizontalButtonBar.getPositiveButton();
        // Continue starts disabled, and from then on only updateContinueButton changes it.
        positiveButton.setEnabled(false);

        // Shared by every field, so any edit re-runs the full enable check.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateContinueButton();
            }
        };
        // zipcodeView has both watchers. Because this one is added second, its
        // updateContinueButton call sees the freshly set zipCodeValid.
        TextWatcher zipCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                zipCodeErrorView.setVisibility(GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                zipCodeValid = false;
                // Validation runs only at exactly five characters with a state picked. For
                // example, typing 1523 then 15232 validates once, at the fifth digit. A sixth
                // digit clears zipCodeValid without validating again.
                if (s.length() == 5 && areaCode != null) {
                    validateZipCode();
                }
                updateContinueButton();
            }
        };
        // Gaining focus hides the BIN error. Losing focus starts a remote check when the number is
        // longer than five characters: 123456 triggers one, while 12345 does not and keeps the
        // previous binValid.
        View.OnFocusChangeListener onTipFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (binValidationErrorView.getVisibility() == VISIBLE) {
                        binValidationErrorView.setVisibility(GONE);
                    }
                } else {
                    String accountNumber = creditorAccountNumberView.getText().toString();
                    if (isNotBlank(accountNumber) && accountNumber.length() > 5) {
                        validateBin(accountNumber);
                    }
                }
            }
        };

        creditorNameView.addTextChangedListener(textWatcher);
        creditorAccountNumberView.addTextChangedListener(textWatcher);
        creditorAccountNumberView.setOnFocusChangeListener(onTipFocusChangeListener);
        paymentAddressView.addTextChangedListener(textWatcher);
        zipcodeView.addTextChangedListener(textWatcher);
        zipcodeView.addTextChangedListener(zipCodeWatcher);
        cityView.addTextChangedListener(textWatcher);
        stateView.addTextChangedListener(textWatcher);
        // With no key listener the state field cannot be typed into, so it can only be filled
        // through the picker.
        stateView.setKeyListener(null);
        // Moving focus into the state field, for example from the city field, opens the picker
        // through its click handler.
        stateView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    stateView.performClick();
                }
            }
        });

        validateBinDotLoader.setActiveDotColor(ContextCompat.getColor(
                getContext(), R.color.pncpay_card_settings_dot_color_active));
        validateBinDotLoader.setInActiveDotColor(ContextCompat.getColor(
                getContext(), R.color.pncpay_card_settings_dot_color_inactive));
        validateBinDotLoader.setDotMargin(25);
        validateBinDotLoader.setDotRadius(6);
        validateBinDotLoader.setVisibility(GONE);
    }

    /**
     * The masked number is the dots prefix resource followed by the last four digits. Available
     * credit is formatted into a resource string.
     */
    private void bindCardDetails() {

        PncpayBalanceTransferCardDetail  cardDetail = flowController.getTransferOffer().getCardDetails();

        CardImageLoader.load(
                cardArtImgView, cardDetail.getCardArtDetails(),
                "CREDIT_CARD",
                cardDetail.getAccountClassification());

        cardNameView.setText(cardDetail.getAccountName());
        cardOfferNameView.setText(flowController.getTransferOffer().getOfferDetails().getOfferName());

        String title = String.format("%s %s",
                getContext().getResources().getString(R.string.pncpay_card_prefix_dots),
                cardDetail.getLastFourDigits());
        cardLastFourDigitsView.setText(title);

        String creditLabel = String.format(
                getContext().getString(R.string.pncpay_balance_transfer_available_credit_value),
                cardDetail.getAvailableCredit());
        availableCreditBalanceView.setText(creditLabel);
    }

    private void showProgress() {
        PncTracking.track(ActionEvents.statePickerOpened(null));
    }

    private void announceZipError() {
        PncTracking.track(ErrorEvents.invalidZipCode(null));
    }

    /**
     * This is the picker callback. The zip is validated again because any earlier result applied
     * to another state's ranges.
     */
    private void setState(PncpayLocation destination) {
        if (zipCodeErrorView.getVisibility() == VISIBLE) {
            zipCodeErrorView.setVisibility(GONE);
        }

        stateView.setText(destination.name);
        PncpayItinerary itinerary = new PncpayItinerary();
        itinerary.addDestination(destination);
        PncpayItineraryInfo.getInstance().setItinerary(PncpayItinerary.getClone(null));

        areaCode = destination.areaCode;

        // Here the zip needs at least five characters, while the watcher validates only at exactly
        // five.
        if (zipcodeView.getText().toString().length() >= 5) {
            validateZipCode();
        }

        updateContinueButton();
    }

    @Override
    public void attachFlow(BalanceTransferPresenter flow) {
        flowController = flow;
        horizontalButtonBar.a(R.string.cancel, R.string.continue_button);
        setupViews();
    }

    @Override
    public boolean onBackPressed() {
        flowController.goBack();
        return true;
    }

    /**
     * Reads the whole ZipCodes.json asset into one UTF-8 string, with the buffer sized by
     * available(). On IOException it prints the trace and returns null.
     */
    public String readZipCodesJson() {
        String json = null;
        try {
            InputStream is = context.getAssets().open("ZipCodes.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Shows the transfer amount, the fee and their sum. For example, an amount of 1000 and a fee
     * of 30 give a total of 1030 before formatting. Nothing is updated when the request is null.
     */
    public void updateAmounts() {
        if (flowController.getTransferRequest() != null) {
            PncpayBalanceTransferAmountInfo amountInfo
                    = flowController.getTransferRequest().getAmountInfo();

            amountView.setText(AnnualIncomeFormatter.formatAmount(amountInfo.getTransferAmount()));
            feeView.setText(AnnualIncomeFormatter.formatAmount(amountInfo.getTransferFee()));
            amountTotalView.setText(AnnualIncomeFormatter.formatAmount(
                    amountInfo.getTransferAmount().add(amountInfo.getTransferFee())));
        }
    }

    /**
     * The zip is valid when it lies inside any range listed for the current area code, with both
     * bounds inclusive. Given a range of 15001 to 16999, the code accepts 15232 and rejects 17001.
     * An area code missing from the map leaves the zip invalid. Each failure shows the error view
     * and records an invalid-zip analytics event.
     */
    protected void validateZipCode() {
        String zipCode = zipcodeView.getText().toString();
        int zipCodeValue = Integer.parseInt(zipCode);
        if (zipCode.isEmpty()) {
            zipCodeErrorView.setVisibility(VISIBLE);
            announceZipError();
        } else {
            boolean isZipCodeValid = false;
            if (!areaCode.isEmpty()) {
                List<List<PncpayZipCodesRange>> zipCodeRange = zipCodeRanges
                        .get(areaCode);
                if (zipCodeRange != null) {
                    for (List<PncpayZipCodesRange> ranges : zipCodeRange) {
                        for (PncpayZipCodesRange range : ranges) {
                            if (zipCodeValue >= range.min && zipCodeValue <= range.max) {
                                isZipCodeValid = true;
                            }
                        }
                    }
                }
            }
            zipCodeValid = isZipCodeValid;
            if (!zipCodeValid) {
                zipCodeErrorView.setVisibility(VISIBLE);
                announceZipError();
            }
        }
    }

    /**
     * The state text must be non-blank here, while onContinue submits areaCode. Both come from the
     * same setState call.
     */
    protected void updateContinueButton() {
        String name = creditorNameView.getText().toString();
        String accountNumber = creditorAccountNumberView.getText().toString();
        String streetAddress = paymentAddressView.getText().toString();
        String zipCode = zipcodeView.getText().toString();
        String city = cityView.getText().toString();
        String state = stateView.getText().toString();

        if (isNotBlank(name) &&
                isAccountNumberValid(accountNumber) &&
                isNotBlank(streetAddress) &&
                isNotBlank(zipCode) &&
                isNotBlank(city)&&
                isNotBlank(state) &&
                zipCodeValid) {
            positiveButton.setEnabled(true);
        } else {
            positiveButton.setEnabled(false);
        }
    }
}

/*
 * Screen where the user picks a pig pattern, source and target account, amount and sound setting,
 * then saves them through the presenter. Each user change builds a fresh PigCustomization from the
 * widgets in submitCustomization and hands it to the presenter. The presenter validates it and
 * calls render back, often several times for one change. render stores the model in the binding
 * and turns its status into amount messages, save-button state, and progress, success or failure
 * dialogs. The binding and presenter are created in onCreateView, and most other methods assume
 * that has already run.
 */
package SelvoFen.punchthepig3;

import SelvoFen.savenow.SaveNowApiImpl;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.routes.PunchThePigRoute;
import SelvoFen.navigation.PageData;
import androidx.databinding.DataBindingUtil;
import SelvoFen.PageBase.BasePage;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.binding3.VwPunchThePigCustomizeBinding;
import SelvoFen.api2.ApiClient;
import SelvoFen.session.SessionStorageKt;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.sytarix.ecommerce.mobile.R;

import java.math.BigDecimal;

public class PunchThePigFragment extends BasePage implements PunchThePigContract.View2 {

    public VwPunchThePigCustomizeBinding binding;
    /**
     * Pattern currently chosen. Each swatch handler sets it, and populateFields overwrites it with
     * the loaded pattern. It must be one of the strings that updateSwatchImage and
     * updateSelectionStates compare against.
     */
    public String selectedColor = "Gold";
    /**
     * Kept so the dialog button callbacks can dismiss the dialog they belong to. errorDialog is
     * replaced by a newly built dialog on every save failure.
     */
    public GenericDialog successDialog = null;
    public GenericDialog errorDialog;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        // Reads binding, so it only works after onCreateView has inflated the layout.
        return (ViewGroup) binding.getRoot();
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.vw_punch_the_pig_customize, container, true);
        // The presenter must be in the binding before start runs: start calls render, and the IDLE
        // branch asks the customize model for its accordion items. The API object is built from
        // the shared ApiClient instance and the session current at creation time.
        binding.setCustomizeModel(new PunchThePigPresenter(this, new SaveNowApiImpl(ApiClient.getInstance(),
                                                                                    SessionStorageKt.getSessionStorage().getCurrentSession())));

        bindColorClicks();
        binding.submitButton.setOnClickListener(this::onSaveClicked);
        // Loads the cached or default customization and renders it as IDLE, which fills every
        // field.
        binding.getCustomizeModel().start();
        ViewCompat.setAccessibilityHeading(binding.titleText, true);
        ViewCompat.setAccessibilityHeading(binding.amountText, true);
        // Reads the pig model that the renders triggered by start left in the binding.
        updateSelectionStates();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_ptp_customize);
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean isRetreating) {
        super.onAnimationPrepared(pageData, isRetreating);
        // Screen-view analytics are sent each time the page animation is prepared, after the base
        // class has handled it.
        reportScreenView();
    }

    @Override
    public void render(@NonNull final PigCustomization model) {
        // Stored first so the bound layout, and every later getPigModel call in populateFields and
        // updateSelectionStates, see this model.
        binding.setPigModel(model);
        // One edit usually renders once, with CLEARED or MIN_AMOUNT_ERROR from validation. A save
        // with every mapped field present adds SAVING, then SAVED or SAVE_FAILED when the request
        // finishes.
        switch (binding.getPigModel().getStatus()) {
            case PigCustomization.PigState.MIN_AMOUNT_ERROR:
                showAmountError(R.string.vw_err_amount_min);
                break;
            case PigCustomization.PigState.OVER_BALANCE_ERROR:
                showAmountError(R.string.vw_amount_more_than_available_error);
                break;
            case PigCustomization.PigState.CLEARED:
                clearAmountError();
                break;
            case PigCustomization.PigState.SAVING:
                showDialog();
                break;
            case PigCustomization.PigState.SAVED:
                dismissDialog();
                // The dialog cannot be cancelled by back or by touching outside, so its OK button,
                // which leaves the screen in dismissSuccess, is the only way out.
                successDialog = new GenericDialog.Builder(getContext())
                        .setTitle(getContext().getString(R.string.vw_punch_the_pig_customize_success_title))
                        .setMessage(getContext().getString(R.string.vw_punch_the_pig_customize_success_message))
                        .setButtonMode(1)
                        .setCancelable2(false)
                        .setCanceledOnTouchOutside(false)
                        .setPositiveButton(getContext().getString(R.string.vw_ok), this::dismissSuccess)
                        .build();
                successDialog.show();
                break;
            case PigCustomization.PigState.SAVE_FAILED:
                dismissDialog();
                showErrorDialog();
                break;
            case PigCustomization.PigState.IDLE:
                // populateFields ends in updateSwatchImage, which re-validates. For an amount of 1
                // or more that renders CLEARED and enables save. Disabling it again here means the
                // screen opens with save off until the user changes something.
                populateFields();
                setSaveEnabled(false);
                break;
            // Any status without its own case only dismisses the dialog.
            default:
                dismissDialog();
        }
    }

    @Override
    public ViewGroup getPageView() {
        // Null before onCreateView has inflated the layout.
        if (binding == null) {
            return null;
        }
        return (ViewGroup) binding.getRoot();
    }

    private void showErrorDialog(){
        errorDialog = new GenericDialog.Builder(getContext())
                .setMessage(getContext().getString(R.string.vw_ptp_update_error_text))
                .setPositiveButton(getContext().getString(R.string.vw_ok), this::dismissError)
                .build();
        errorDialog.show();
    }

    /**
     * The three change listeners all re-validate without saving, so each edit refreshes the amount
     * message and whether save is enabled.
     */
    public final void onAccordionItemChanged(final Object item) {
        submitCustomization(false);
    }

    public final void onDataChanged() {
        submitCustomization(false);
    }

    public final void onSwitchChanged(final CompoundButton buttonView, final boolean isChecked) {
        submitCustomization(false);
    }

    /**
     * Only the save button passes true, which is what lets the presenter send the update.
     */
    private void onSaveClicked(final View view) {
        submitCustomization(true);
    }

    public final void dismissError(final GenericDialog genericDialog) {
        errorDialog.dismiss();
    }

    public final void dismissSuccess(final GenericDialog genericDialog) {
        // Navigates back first, then dismisses the dialog.
        NavigationEngine.newAction().back().start();
        successDialog.dismiss();
    }

    private void showAmountError(int error) {
        // Clears any earlier message so only the new one shows; save stays disabled while the
        // error holds.
        binding.amountEntry.clearMessage();
        binding.amountEntry.showMessage(getContext().getString(error), Gravity.START);
        setSaveEnabled(false);
    }

    public final void clearAmountError() {
        binding.amountEntry.clearMessage();
        // Showing a null message removes the text and save is re-enabled, so the button follows
        // the latest validation.
        binding.amountEntry.showMessage(null, Gravity.START);
        setSaveEnabled(true);
    }

    private void setSaveEnabled(boolean saveEnabled) {
        // Sets both flags so a disabled button also ignores clicks.
        binding.submitButton.setEnabled(saveEnabled);
        binding.submitButton.setClickable(saveEnabled);
    }

    public final void submitCustomization(final boolean submit) {
        // The accordion headers hold account labels such as Spend or Growth, set by
        // populateFields. The presenter maps these labels to identifiers, so header text that is
        // not an AccountType label leaves the identifier null and no save is sent.
        final String fromAccount = binding.firstAccordion.getHeaderValueTextView().getText().toString();
        final String toAccount = binding.secondAccordion.getHeaderValueTextView().getText().toString();
        final BigDecimal transferAmount = binding.amountEntry.getAmount();
        final boolean sound = binding.roundUpSwitch.isChecked();
        // The model is rebuilt from the widgets on each call rather than edited. The presenter
        // renders it back, which replaces the binding's pig model with one carrying selectedColor.
        binding.getCustomizeModel().onStateChanged(new PigCustomization(
                selectedColor,
                fromAccount,
                toAccount,
                transferAmount,
                sound,
                submit));
    }

    private void reportScreenView() {
        AdobeAnalytics.trackState(PunchThePigRoute.customize());
    }


    /**
     * Each handler below sets selectedColor to its pattern name and calls updateSwatchImage. The
     * name must be one that both updateSwatchImage and updateSelectionStates know; otherwise the
     * preview falls back to gold and no icon is highlighted.
     */
    public final void bindColorClicks() {
        binding.pigIconTwo.setOnClickListener(this::onBrownSelected);
        binding.pigIconFour.setOnClickListener(this::onDarkPinkSelected);
        binding.pigIconFive.setOnClickListener(this::onDefaultLinkBlueSelected);
        binding.pigIconSeven.setOnClickListener(this::onGoldSelected);
        binding.coinIconOne.setOnClickListener(this::onGreenSelected);
        binding.coinIconTwo.setOnClickListener(this::onGreySelected);
        binding.coinIconFour.setOnClickListener(this::onLightBlueSelected);
        binding.coinIconFive.setOnClickListener(this::onLightPinkSelected);
        binding.coinIconEight.setOnClickListener(this::onPurpleSelected);
        
        binding.pigIconOne.setOnClickListener(this::onAmericaSelected);
        binding.pigIconThree.setOnClickListener(this::onDarkDenimSelected);
        binding.pigIconSix.setOnClickListener(this::onDonutSelected);
        binding.coinIconThree.setOnClickListener(this::onLeopardSelected);
        binding.coinIconSix.setOnClickListener(this::onMoneySelected);
        binding.coinIconSeven.setOnClickListener(this::onPolkaDotSelected);
        binding.coinIconNine.setOnClickListener(this::onRainbowSelected);
        binding.coinIconTen.setOnClickListener(this::onTravelSelected);
        binding.coinIconEleven.setOnClickListener(this::onWoodSelected);
    }
    public final void onBrownSelected(final View view) {
        selectedColor = "Brown";
        updateSwatchImage();
    }
    public final void onDarkPinkSelected(final View view) {
        selectedColor = "Dark-Pink";
        updateSwatchImage();
    }
    public final void onDefaultLinkBlueSelected(final View view) {
        selectedColor = "Default-Link-Blue";
        updateSwatchImage();
    }
    public final void onGoldSelected(final View view) {
        selectedColor = "Gold";
        updateSwatchImage();
    }
    public final void onGreenSelected(final View view) {
        selectedColor = "Green";
        updateSwatchImage();
    }
    public final void onGreySelected(final View view) {
        selectedColor = "Grey";
        updateSwatchImage();
    }
    public final void onLightBlueSelected(final View view) {
        selectedColor = "Light-Blue";
        updateSwatchImage();
    }
    public final void onLightPinkSelected(final View view) {
        selectedColor = "Light-Pink";
        updateSwatchImage();
    }
    public final void onPurpleSelected(final View view) {
        selectedColor = "Purple";
        updateSwatchImage();
    }
    public final void onAmericaSelected(final View view) {
        selectedColor = "America";
        updateSwatchImage();
    }
    public final void onDarkDenimSelected(final View view) {
        selectedColor = "Dark-Denim";
        updateSwatchImage();
    }
    public final void onDonutSelected(final View view) {
        selectedColor = "Donut";
        updateSwatchImage();
    }
    public final void onLeopardSelected(final View view) {
        selectedColor = "Leopard";
        updateSwatchImage();
    }
    public final void onMoneySelected(final View view) {
        selectedColor = "Money";
        updateSwatchImage();
    }
    public final void onPolkaDotSelected(final View view) {
        selectedColor = "PolkaDot";
        updateSwatchImage();
    }
    public final void onRainbowSelected(final View view) {
        selectedColor = "Rainbow";
        updateSwatchImage();
    }
    public final void onTravelSelected(final View view) {
        selectedColor = "Travel";
        updateSwatchImage();
    }
    public final void onWoodSelected(final View view) {
        selectedColor = "Wood";
        updateSwatchImage();
    }

    public final void populateFields() {
        // The from account is only shown. The target accordion is rebuilt from getAccordionItems,
        // so only Growth and Reserve can be chosen as the target.
        binding.firstAccordion.setHeaderValue(binding.getPigModel().getFromAccountId());
        binding.secondAccordion.removeOptions();
        binding.secondAccordion.setItems(binding.getCustomizeModel().getAccordionItems(), null, false);
        binding.secondAccordion.setHeaderValue(binding.getPigModel().getToAccountId());
        binding.secondAccordion.setSelectedOption(binding.getPigModel().getToAccountId());
        // Each value here is set before its listener is attached, so on the first fill these
        // listeners do not call submitCustomization.
        binding.secondAccordion.setAccordionItemListener(this::onAccordionItemChanged);
        binding.secondAccordion.collapse();
        binding.amountEntry.setValue(binding.getPigModel().getAmount());
        binding.amountEntry.setDataChangedListener(this::onDataChanged);
        binding.roundUpSwitch.getSwitchView().setPadding(0, 0, -10, 0);
        // Drops the switch track and uses the given drawable as the thumb.
        binding.roundUpSwitch.getSwitchView().setTrackDrawable(null);
        binding.roundUpSwitch.getSwitchView().setThumbDrawable(
                ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.hys_fund_required_account_checkbox));
        binding.roundUpSwitch.setChecked(binding.getPigModel().isPlaySound());
        binding.roundUpSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
        // Adopts the loaded pattern; updateSwatchImage then re-validates with it and refreshes the
        // preview and the highlighted icon.
        selectedColor = binding.getPigModel().getPattern();
        updateSwatchImage();
    }

    public final void updateSwatchImage(){
        //Trigger update of enabled state of the button
        submitCustomization(false);
        // Must come after submitCustomization. That call makes the presenter render a model
        // carrying selectedColor, and updateSelectionStates reads the pattern from that model, not
        // from selectedColor.
        updateSelectionStates();
        switch (selectedColor){
            // default shares the Gold branch, so an unknown pattern shows the gold image.
            default:
            case "Gold":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_gold);
                break;
            case "Green":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_green);
                break;
            case "Grey":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_grey);
                break;
            case "Brown":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_brown);
                break;
            case "Dark-Pink":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_dark_pink);
                break;
            case "Default-Link-Blue":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_default_link_blue);
                break;
            case "Light-Blue":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_light_blue);
                break;
            case "Light-Pink":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_light_pink);
                break;
            case "Purple":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_purple);
                break;
            case "America":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_america);
                break;
            case "Dark-Denim":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_dark_denim);
                break;
            case "Donut":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_donut);
                break;
            case "Leopard":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_leopard);
                break;
            case "Money":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_money);
                break;
            case "PolkaDot":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_polkadot);
                break;
            case "Rainbow":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_rainbow);
                break;
            case "Travel":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_travel);
                break;
            case "Wood":
                binding.closeIcon.setImageResource(R.drawable.vw_ptp_image_wood);
                break;
        }
    }

    public final void updateSelectionStates(){
        // Each pattern string belongs to exactly one icon, so a known pattern selects one icon and
        // an unknown one selects none. For example, Wood selects only coinIconEleven.
        final String pattern = binding.getPigModel().getPattern();
        binding.pigIconTwo.setSelected("Brown".equals(pattern));
        binding.pigIconFour.setSelected("Dark-Pink".equals(pattern));
        binding.pigIconFive.setSelected("Default-Link-Blue".equals(pattern));
        binding.coinIconOne.setSelected("Green".equals(pattern));
        binding.coinIconTwo.setSelected("Grey".equals(pattern));
        binding.coinIconFour.setSelected("Light-Blue".equals(pattern));
        binding.coinIconFive.setSelected("Light-Pink".equals(pattern));
        binding.coinIconEight.setSelected("Purple".equals(pattern));
        
        binding.pigIconOne.setSelected("America".equals(pattern));
        binding.pigIconThree.setSelected("Dark-Denim".equals(pattern));
        binding.pigIconSix.setSelected("Donut".equals(pattern));
        binding.coinIconThree.setSelected("Leopard".equals(pattern));
        binding.coinIconSix.setSelected("Money".equals(pattern));
        binding.coinIconSeven.setSelected("PolkaDot".equals(pattern));
        binding.coinIconNine.setSelected("Rainbow".equals(pattern));
        binding.coinIconTen.setSelected("Travel".equals(pattern));
        binding.coinIconEleven.setSelected("Wood".equals(pattern));
        binding.pigIconSeven.setSelected("Gold".equals(pattern));
    }
}

/*
 * Submits a remote check deposit and then lets the user choose standard or express availability
 * for the funds. Each time the page is shown, onShow restarts a looping loading animation and
 * submitRemoteDeposit sends the request. On success, the response is stored both in fields here
 * and in the shared flow model, and showFundsState then does one of two things: it forwards
 * straight to the confirmation page, or it reveals the funds choice, with or without the express
 * option. When express is chosen, the first submit only shows a confirmation text and relabels the
 * buttons; a second submit writes the choice and amount to the flow model and moves on. A service
 * error, or the remote-deposit-disabled flag, sends the user back to the edit page with an
 * ErrorDetail as its data.
 */
package com.sytarix.mbl.functionality.ux.deposit;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.app.FeatureFlags;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.services.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.ux.animation.Animatable2;
import com.sytarix.mbl.framework.ux.animation.drawable.LoadingIndicatorDrawable;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.DepositFormatter;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.functionality.model.deposit.AccountFlowData;
import com.sytarix.mbl.functionality.model.deposit.DepositResponse;
import com.sytarix.mbl.functionality.model.deposit.ErrorDetail;
import com.sytarix.mbl.android.module.models.app.model.deposit.RemoteDepositRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.e.a.g;

public class DepositsExpressFundsPageController extends BaseController {

    private static final String TAG = DepositsExpressFundsPageController.class.getSimpleName();

    /**
     * Root view inflated in onCreateView. Its measured width sets how far slideInView offsets a
     * view before animating it back.
     */
    private ViewGroup pageView;

    /**
     * Found inside confirmationButtons in onCreateView. The positive button submits and the
     * negative button opens the cancel dialog. Their labels switch between submit/cancel and
     * continue/back as the confirmation step is entered and left.
     */
    private HorizontalButtonBar buttonBar;

    /**
     * Fields with ButterKnife annotations are package-private so the binding class in this package
     * can assign them when ButterKnife.bind runs.
     */
    @BindString(R.string.continue_button)
    String continueText;

    @BindString(R.string.back)
    String backText;

    @BindString(R.string.cancel)
    String cancelText;

    @BindString(R.string.submit)
    String submitText;

    /**
     * Used both as the page title and as the toolbar title set in showFundsState.
     */
    @BindString(R.string.processing_deposit)
    String processingDeposit;

    @BindString(R.string.deposit_standard_funds_instruction_no_date_text)
    String depositStandardFundsInstructionNoDateText;

    @BindString(R.string.standard_funds_avail_no_date)
    String standardFundsAvailableNoDate;

    @BindString(R.string.deposit_express_funds_instruction_no_date_text)
    String depositExpressFundsInstructionNoDateText;

    @BindString(R.string.deposit_express_funds_confirmation_text)
    String expressFundsConfirmationText;

    /**
     * Holds the loading drawable while the request is pending. Both branches of showFundsState
     * that show the funds choice hide it.
     */
    @BindView(R.id.deposit_confirm_success_animation_view)
    ImageView animationView;

    @BindView(R.id.deposit_express_funds_details)
    TitleCardView depositConfirmationDetails;

    @BindView(R.id.deposit_express_funds_button_view)
    ViewGroup confirmationButtons;

    @BindView(R.id.deposit_express_funds_instructions)
    TextView depositExpressFundsInstructions;

    @BindView(R.id.express_funds_selection_radio_button_group)
    RadioGroup radioGroup;

    @BindView(R.id.standard_funds_button)
    RadioButton standardFundsButton;

    /**
     * Hidden together with the express button when the response does not enable express funds.
     */
    @BindView(R.id.express_funds_radio_button_seperator)
    View seperator;

    @BindView(R.id.pnc_express_funds_button)
    RadioButton expressFundsButton;

    @BindView(R.id.deposit_funds_confirmation_scroll_view)
    ScrollView expressFundsScrollView;

    @BindView(R.id.deposit_express_funds_confirmation)
    TextView depositExpressFundsConfirmationView;

    @BindColor(R.color.pnc_white_background)
    int pncWhiteBaseColor;

    @BindColor(R.color.pnc_grey_light)
    int pncColorGreyLight;

    @BindColor(R.color.pnc_grey_dark)
    int pncColorGreyDark;

    @BindDimen(R.dimen.loadingIndicatorIconSize)
    int loadingIndicatorIconSize;

    /**
     * Length in milliseconds of one loading animation pass, read from an integer resource.
     */
    @BindInt(R.integer.loadingIconTime)
    int loadingIconTime;

    /**
     * Created once in onCreateView and reset on every onShow. Its animator keeps looping until
     * showFundsState sets its repeat count to zero.
     */
    private Animatable2 loadingDrawable;

    /**
     * Copied from the deposit response. It picks which of the two choice layouts showFundsState
     * builds.
     */
    private boolean expressFundsEnabled = false;

    /**
     * Tracks the radio choice. onFundsSelectionChanged sets it, onSubmitClicked reads it, and
     * onSubmitClicked writes it to the flow model.
     */
    private boolean expressFundsSelected = false;

    /**
     * Set from the response. When true, showFundsState skips the choice and goes straight to the
     * confirmation page.
     */
    private boolean skipToConfirmation = false;

    /**
     * Starts at zero and is replaced by the amount in the deposit response. It appears on the
     * express button and in the confirmation text, and is stored in the flow model on submit.
     */
    private BigDecimal depositAmount = new BigDecimal(0);

    /**
     * True while the express confirmation text is showing. onSubmitClicked and onBackClicked use
     * it to tell the two steps apart, and onCreateView resets it to false.
     */
    private boolean confirmationShown = false;

    @Override
    public boolean hasCustomToolbar() {
        return false;
    }

    @Override
    public int getToolbarLeftIconType() {
        // Same value that showFundsState passes as the left icon type when it sets up the toolbar.
        return 3;
    }

    @Override
    public int getToolbarRightIconType() {
        // Same value that showFundsState passes as the right icon type when it sets up the
        // toolbar.
        return 2;
    }

    @Override
    public Animator buildOverrideEnterAnimation(Rect screenBounds, boolean alternate) {
        Log.d(TAG, "DepositsExpressFundsPageController.buildOverrideEnterAnimation pageView = "
                + pageView.getMeasuredWidth());
        // Places the animation view one screen width to the right so the slide-in animator moves
        // it back into place.
        animationView.setTranslationX(screenBounds.width());
        return AnimatorUtils.createSlideInAnimator(animationView);
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout parameters.
        pageView = (ViewGroup) inflater.inflate(R.layout.deposits_express_funds, container, false);
        ButterKnife.bind(this, this.pageView);

        confirmationShown = false;

        // The choice area stays hidden until the deposit result arrives.
        expressFundsScrollView.setVisibility(View.GONE);

        // Configure the loading animation
        loadingDrawable = new LoadingIndicatorDrawable(loadingIndicatorIconSize, loadingIndicatorIconSize);
        loadingDrawable.setColor(pncWhiteBaseColor);
        animationView.setImageDrawable(loadingDrawable);
        animationView.setVisibility(View.VISIBLE);
        if (loadingDrawable.shouldHideKeyboard()) {
            KeyboardUtils.hideKeyboard(animationView);
        }
        // Both icons are tinted dark grey. The same two drawable objects are reused on every later
        // selection change.
        Drawable checkImage = DrawableUtils.getTintedDrawable(getContext(), R.drawable.submit_edit_text_ic_check, pncColorGreyDark);
        Drawable uncheckedImage = DrawableUtils.getTintedDrawable(getContext(), R.drawable.submit_edit_text_ic_unchecked, pncColorGreyDark);
        // The listener is attached before the default check below, so checking the standard button
        // goes through onFundsSelectionChanged and leaves expressFundsSelected false.
        radioGroup.setOnCheckedChangeListener((group, checkedId) ->
                onFundsSelectionChanged(checkImage, uncheckedImage, group, checkedId)
        );
        // Each button gets a tint list: dark grey when checked, light grey otherwise.
        tintRadioIcon(standardFundsButton, checkImage);
        tintRadioIcon(expressFundsButton, uncheckedImage);
        standardFundsButton.setChecked(true);
        expressFundsButton.setChecked(false);

        buttonBar = (HorizontalButtonBar) confirmationButtons.findViewById(R.id.express_funds_sheet_horizontal_button_bar);
        buttonBar.getPositiveButton().setOnClickListener(view -> onSubmitClicked(view));
        buttonBar.getNegativeButton().setOnClickListener(view -> showCancelDialog(view));
    }

    @Override
    public void onShow(Page fromPage, boolean transition) {

        // Puts the page back into its loading state on every show, before the request is sent.
        expressFundsScrollView.setVisibility(View.GONE);

        animationView.setVisibility(View.VISIBLE);

        loadingDrawable.reset();

        // REVERSE combined with INFINITE makes the indicator run back and forth until
        // showFundsState sets the repeat count to zero.
        ValueAnimator loadingAnimator = loadingDrawable.getAnimator();
        loadingAnimator.setRepeatMode(ValueAnimator.REVERSE);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.setDuration(loadingIconTime);

        // A new deposit request is sent on every show, not just the first.
        submitRemoteDeposit();
    }

    @Override
    public ViewGroup getContentView() {
        return pageView;
    }

    @Override
    public ViewGroup getPrimaryView() {
        return pageView;
    }

    @Override
    public String getTitle() {
        return processingDeposit;
    }

    @Override
    public boolean hasOverrideAnimation() {
        return false;
    }

    @Override
    public void startLoadingAnimation() {
        // Starts the looping animator that onShow configured.
        loadingDrawable.getAnimator().start();
    }

    private void showFundsState() {

        // A repeat count of zero lets the running loading pass finish without starting another.
        loadingDrawable.getAnimator().setRepeatCount(0);

        // Branch order matters: skipToConfirmation wins even when express funds are enabled.
        if (skipToConfirmation) {
            Navigator.getRouter().forwardTransition().to(DepositsConfirmationPageController.class).animate(true).go();
        } else if (expressFundsEnabled) {
            expressFundsScrollView.setVisibility(View.VISIBLE);
            depositExpressFundsInstructions.setVisibility(View.VISIBLE);
            standardFundsButton.setVisibility(View.VISIBLE);
            seperator.setVisibility(View.VISIBLE);
            expressFundsButton.setVisibility(View.VISIBLE);
            buttonBar.setVisibility(View.VISIBLE);
            confirmationButtons.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.GONE);

            String instructionText = null;
            // Read from the flow model, which onSuccess fills just before calling this method.
            final String availableDateString = getDepositModel().getDepositResponse().getAvailableDate();
            if (availableDateString != null) {
                // With a date, the standard button and the instructions both embed the formatted
                // date. Without one, both use the no-date strings.
                final String deliveryDate = DateFormats.getInstance().formatDate(g.a(availableDateString));
                String radioText = getContext().getString(R.string.standard_funds_avail_date, deliveryDate);
                standardFundsButton.setText(KeyboardUtils.fromHtml(radioText));

                instructionText = getContext().getString(R.string.deposit_express_funds_instruction_text, deliveryDate);
            } else {
                standardFundsButton.setText(KeyboardUtils.fromHtml(standardFundsAvailableNoDate));
                instructionText = depositExpressFundsInstructionNoDateText;
            }

            depositExpressFundsInstructions.setText(KeyboardUtils.fromHtml(instructionText));

            // The details card slides in from the right while the whole page fades in.
            slideInView(depositConfirmationDetails);
            // The express button text embeds the deposit amount as formatted by DepositFormatter.
            String availDateText = getContext().getString(R.string.express_funds_avail_date, DepositFormatter.formatAmount(depositAmount));
            expressFundsButton.setText(KeyboardUtils.fromHtml(availDateText));
            AnimatorUtils.createFadeInAnimator(getPrimaryView()).start();

            // Same title and icon types as getTitle and the two toolbar getters.
            Navigator.getInstance().getActivity().getToolbar().setup(processingDeposit,
                    3,
                    2);

            trackExpressFundsView();

        } else {

            // Standard-only layout: the express button and its separator are hidden and the
            // standard option is checked, so expressFundsSelected stays false on submit.
            seperator.setVisibility(View.GONE);
            expressFundsButton.setVisibility(View.GONE);
            expressFundsScrollView.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.GONE);

            depositExpressFundsInstructions.setVisibility(View.VISIBLE);
            standardFundsButton.setVisibility(View.VISIBLE);
            standardFundsButton.setChecked(true);
            buttonBar.setVisibility(View.VISIBLE);
            confirmationButtons.setVisibility(View.VISIBLE);

            String instructionText = null;
            final String availableDateString = getDepositModel().getDepositResponse().getAvailableDate();
            if (availableDateString != null) {
                final String deliveryDate = DateFormats.getInstance().formatDate(g.a(availableDateString));
                String radioText = getContext().getString(R.string.standard_funds_avail_date, deliveryDate);
                standardFundsButton.setText(KeyboardUtils.fromHtml(radioText));

                // Same date handling as the express branch, but with the standard-funds
                // instruction strings.
                instructionText = getContext().getString(R.string.deposit_standard_funds_instruction_text, deliveryDate);
            } else {
                standardFundsButton.setText(KeyboardUtils.fromHtml(standardFundsAvailableNoDate));
                instructionText = depositStandardFundsInstructionNoDateText;
            }

            depositExpressFundsInstructions.setText(KeyboardUtils.fromHtml(instructionText));

            slideInView(depositConfirmationDetails);
            AnimatorUtils.createFadeInAnimator(getPrimaryView()).start();

            Navigator.getInstance().getActivity().getToolbar().setup(processingDeposit,
                    3,
                    2);

            trackStandardFundsView();
        }
    }

    private AccountFlowData getDepositModel() {
        // The cast throws ClassCastException if the current flow data is of another type.
        return ((AccountFlowData) Navigator.getInstance().getFlowData());
    }

    private void trackStandardFundsView() {
        // Each tracking helper sends its event with a null argument.
        AnalyticsTracker.track(AnalyticsEvents.standardFundsView(null));
    }

    private void trackExpressFundsView() {
        AnalyticsTracker.track(AnalyticsEvents.expressFundsView(null));
    }

    private void trackExpressConfirmationView() {
        AnalyticsTracker.track(AnalyticsEvents.expressFundsConfirmationView(null));
    }

    /**
     * Shows or hides the whole choice and confirmation area at once. The submit, exit, error and
     * disabled paths call it with GONE before navigating away.
     */
    private void setConfirmationVisibility(final int visibility) {
        depositConfirmationDetails.setVisibility(visibility);
        confirmationButtons.setVisibility(visibility);
        depositExpressFundsInstructions.setVisibility(visibility);
        standardFundsButton.setVisibility(visibility);
        seperator.setVisibility(visibility);
        expressFundsButton.setVisibility(visibility);
        expressFundsScrollView.setVisibility(visibility);
        depositExpressFundsConfirmationView.setVisibility(visibility);
    }

    private void onFundsSelectionChanged(Drawable checkDrawable,
                                         Drawable uncheckedDrawable,
                                         RadioGroup radioGroup,
                                         int checkedId) {

        // Compares against the two button ids. Any other id, such as -1 when the group is cleared,
        // changes nothing.
        switch (checkedId) {
            case R.id.standard_funds_button:

                // Standard Funds button is checked; Express Funds not
                standardFundsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null);
                expressFundsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, uncheckedDrawable, null);
                // Only this flag carries the choice into onSubmitClicked; the icon swap above is
                // visual only.
                expressFundsSelected = false;
                Log.d(TAG, "onCheckedChanged Radio checked: Standard Funds");

                break;
            case R.id.pnc_express_funds_button:

                // Express Funds button is checked; Standard Funds not
                expressFundsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null);
                standardFundsButton.setCompoundDrawablesWithIntrinsicBounds(null, null, uncheckedDrawable, null);
                expressFundsSelected = true;
                Log.d(TAG, "onCheckedChanged Radio checked: PNC Express Funds");

                break;
            default: // no-op
                break;
        }
    }

    /**
     * Makes the view visible, shifted right by the page's measured width, and animates it back
     * into place.
     */
    private void slideInView(View viewToSlide) {
        // pageView must already be measured; before layout its measured width is 0 and the view
        // does not move.
        viewToSlide.setVisibility(View.VISIBLE);
        viewToSlide.setTranslationX(pageView.getMeasuredWidth());
        AnimatorUtils.createSlideInAnimator(viewToSlide).start();
    }

    private void tintRadioIcon(RadioButton radioButton, Drawable drawable) {
        // Checked state comes first and the empty state set last as the fallback, because a
        // ColorStateList uses the first entry that matches.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };

        int[] colors = new int[]{
                pncColorGreyDark,
                pncColorGreyLight
        };

        DrawableCompat.setTintList(DrawableCompat.wrap(drawable), new ColorStateList(states, colors));
        // Places the drawable on the right side of the button, with no left, top or bottom
        // drawable.
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private void showCancelDialog(View view) {
        // Confirming runs onBackClicked, so the negative bar button leaves the confirmation step,
        // or the flow, only through this dialog. The dialog cannot be dismissed by touching
        // outside it or by back.
        new Dialog2.DialogBuilder(getContext()).setTitle(R.string.destruction_dialog_title)
                .setTitleAlignment(1)
                .setMessage(R.string.destruction_dialog_body)
                .setPositiveButton(R.string.destruction_dialog_positive_button, (Dialog2.Action) () -> onBackClicked())
                .setNegativeButton(R.string.cancel, (Dialog2.ClickListener) null)
                .setButtonAlignment(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    private void onSubmitClicked(View view) {

        // With express chosen, the first press shows the confirmation and returns. The second
        // press, with confirmationShown true, falls through to store the choice. A standard choice
        // falls through on the first press.
        if (!confirmationShown) {
            if (expressFundsSelected) {

                // The amount is shown in US currency format; for example, 1234.5 becomes
                // $1,234.50.
                String confirmationText = getContext().getString(R.string.deposit_express_funds_confirmation_text,
                        NumberFormat.getCurrencyInstance(Locale.US).format(depositAmount));
                depositExpressFundsConfirmationView.setText(KeyboardUtils.fromHtml(confirmationText));
                depositExpressFundsConfirmationView.setVisibility(View.VISIBLE);
                // Lets the confirmation text scroll inside its own view.
                depositExpressFundsConfirmationView.setMovementMethod(new ScrollingMovementMethod());
                expressFundsScrollView.setVisibility(View.VISIBLE);

                // While the confirmation shows, the labels read continue and back. onBackClicked
                // restores submit and cancel.
                buttonBar.getPositiveButton().setText(continueText);
                buttonBar.getNegativeButton().setText(backText);

                depositConfirmationDetails.setVisibility(View.GONE);
                confirmationShown = true;
                trackExpressConfirmationView();

                return;
            } else {
                expressFundsSelected = false;
            }
        }

        // The choice and the response amount are written to the shared flow model before the
        // forward transition.
        getDepositModel().setExpressFundsSelected(expressFundsSelected);
        getDepositModel().setDepositAmount(depositAmount);
        setConfirmationVisibility(View.GONE);


        Navigator.getRouter().forwardTransition().to(DepositsConfirmationPageController.class).animate(true).go();
    }

    private void onBackClicked() {

        // Leaves the confirmation step. The text is made INVISIBLE rather than GONE, so it keeps
        // its space, and the details card and the original labels come back.
        if (confirmationShown) {
            depositExpressFundsConfirmationView.setVisibility(View.INVISIBLE);
            depositConfirmationDetails.setVisibility(View.VISIBLE);
            buttonBar.getPositiveButton().setText(submitText);
            buttonBar.getNegativeButton().setText(cancelText);
            confirmationShown = false;
        } else {
            // Outside the confirmation step, this leaves the whole deposit flow through its flow
            // controller and then closes the flow.
            getDepositModel().getFlowController().exit(Navigator.getRouter().snapshot(true), true, false);
            Navigator.getInstance().closeFlow();
            setConfirmationVisibility(View.GONE);
        }
    }

    private void submitRemoteDeposit() {

        // The request carries the parsed amount (null if parsing failed), both check images,
        // device and client ids, device model, language, time zone display name, account id and a
        // fixed platform string.
        RemoteDepositRequest remoteDepositRequest =
                RemoteDepositRequest.create(parseAmount(),
                        getDepositModel().getFrontImage(),
                        KeyboardUtils.getDeviceId(getContext()),
                        FeatureFlags.getClientId(),
                        getDepositModel().getBackImage(),
                        KeyboardUtils.getDeviceModel(getContext()),
                        Locale.getDefault().getLanguage(),
                        TimeZone.getDefault().getDisplayName(),
                        getDepositModel().getAccount().getId(),
                        "Android"
                );

        // While this flag is set, every visit takes this branch without calling the service,
        // until something clears the flag.
        if (FeatureFlags.isRemoteDepositDisabled()) {
            FeatureFlags.setRemoteDepositDisabled(true);
            // A fixed message and code are handed to the edit page in the same form that onError
            // uses.
            ErrorDetail detail = new ErrorDetail();
            detail.setMessage("Issue with Remote Check Deposit using PNC Express Funds");
            detail.setCode("mbl.remotedeposit.3026");
            setConfirmationVisibility(View.GONE);
            Navigator.getRouter().backTransition().to(DepositsFlowEditPageController.class).withData(detail).animate(true).go();
        } else {

            // Results arrive on the main thread because both callbacks change views and navigate.
            ServiceLocator.getInstance().api().remoteDeposit(remoteDepositRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<DepositResponse>() {

                        @Override
                        public void onSuccess(DepositResponse depositResponse) {

                            // These fields are set before showFundsState, which reads them to pick
                            // its branch.
                            expressFundsEnabled = depositResponse.isExpressFundsEnabled();
                            depositAmount = depositResponse.getDepositAmount();
                            skipToConfirmation = depositResponse.shouldSkipToConfirmation();

                            // Stored in the flow model because showFundsState reads the available
                            // date from there.
                            getDepositModel().setDepositResponse(depositResponse);

                            // A successful deposit also keeps the session alive and asks for a
                            // fresh account list.
                            SessionManager.getInstance().keepAlive();

                            ServiceLocator.getInstance().apiExtended().refreshAccounts();

                            showFundsState();
                        }

                        @Override
                        public void onError(Throwable throwable) {

                            // The mapped message and code travel to the edit page as its data.
                            ServiceError e = ErrorMapper.map(throwable);
                            ErrorDetail errorDetail = new ErrorDetail();
                            errorDetail.setMessage(e.getMessage());
                            errorDetail.setCode(e.getCode());

                            // Hides the choice area before going back to the edit page.
                            setConfirmationVisibility(View.GONE);

                            Navigator.getRouter().backTransition().to(DepositsFlowEditPageController.class).withData(errorDetail).animate(true).go();
                        }
                    });
        }
    }

    /**
     * Turns the flow model's amount text into a BigDecimal by removing every $ and comma; for
     * example, "$1,234.50" becomes 1234.50. Any exception, including a null amount or text that is
     * still not a number, returns null.
     */
    private BigDecimal parseAmount() {

        String amount = null;

        try {
            amount = getDepositModel().getAmount();

            amount = amount.replace("$", "");
            amount = amount.replace(",", "");
            return new BigDecimal(amount);
        } catch (Exception e) {
            return null;
        }
    }
}

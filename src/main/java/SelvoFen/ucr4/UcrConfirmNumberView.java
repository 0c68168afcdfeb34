/*
 * Form where the user types a phone number twice and submits it for a call request. Each field's
 * data-changed listener stores the unformatted text and calls updateValidationState. That method
 * collapses any inline error and enables submit only when both values are exactly ten characters
 * long. Submit shows the loading state and hands both values to the presenter, which reports back
 * through showPhoneOptions. There the VerificationState subtype decides whether to fill a field,
 * show or hide the error, toggle submit, navigate to CallRequestPage or open a failure dialog.
 * setPresenter must be called before any submit path runs, because reading an unset presenter
 * throws.
 */
package SelvoFen.ucr4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.Helpers.SupportPhone;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Verification.PhoneNumberError;
import SelvoFen.Verification.PhoneVerificationEvent;
import SelvoFen.Verification.SubmitAction;
import SelvoFen.Verification.UcrAction;
import SelvoFen.Verification.VerificationState;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.MaskedEntryWatcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.PhoneNumberErrorTextBinding;
import SelvoFen.binding3.UcrPhoneNumberBinding;
import SelvoFen.binding3.UcrPhoneNumbersBinding;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import kotlin.Unit;
import SelvoFen.ucr3.UcrUtils;
import SelvoFen.ucrcall.BaseCallPage;
import SelvoFen.ucrcall.CallRequestPage;
import SelvoFen.ucrcall.ConfirmNumberPage;
import SelvoFen.ucrcall.WaitTimePage;
import SelvoFen.ucrhelp.PhoneContract;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

@SourceDebugExtension({"SMAP\nUcrConfirmNumberView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UcrConfirmNumberView.kt\ncom/pnc/mbl/help/ucr/ux/view/UcrConfirmNumberView\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,220:1\n262#2,2:221\n262#2,2:223\n*S KotlinDebug\n*F\n+ 1 UcrConfirmNumberView.kt\ncom/pnc/mbl/help/ucr/ux/view/UcrConfirmNumberView\n*L\n128#1:221,2\n129#1:223,2\n*E\n"})
public final class UcrConfirmNumberView extends FrameLayout implements PhoneContract.View {
    // Required length of both unformatted numbers before submit is enabled; a nine-character value
    // keeps the button disabled.
    public static final int PHONE_NUMBER_LENGTH = 10;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public String confirmedPhoneNumber;
    @NotNull
    public String enteredPhoneNumber;
    @NotNull
    public final UcrPhoneNumberBinding binding;
    // Set through setPresenter; every submit path reads it and throws
    // UninitializedPropertyAccessException while it is still null.
    public PhoneContract.Presenter presenter;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public UcrConfirmNumberView(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 2 of mask is set, the attribute set is replaced by null before delegating to
        // the two-argument constructor.
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    public static final void onEnteredNumberChanged(UcrConfirmNumberView this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String unformattedPhoneNumber = TextFormatter.getUnformattedPhoneNumber(it);
        Intrinsics.checkNotNullExpressionValue(unformattedPhoneNumber, "getUnformattedPhoneNumber(...)");
        // Stores the unformatted value so that the length check in updateValidationState is not
        // thrown off by mask characters.
        this$0.enteredPhoneNumber = unformattedPhoneNumber;
        this$0.updateValidationState();
    }

    public static final void onSubmitAnywayClicked(UcrConfirmNumberView this$0, GenericDialog it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Shows the spinner first; the presenter's reply later clears it through showPhoneOptions.
        this$0.setLoadingState(true);
        PhoneContract.Presenter presenter = this$0.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        // Resubmits only the confirmed number, through onPhoneSelected rather than the two-value
        // submit.
        presenter.onPhoneSelected(this$0.confirmedPhoneNumber);
    }

    public static final void onBackToHelpClicked(UcrConfirmNumberView this$0, GenericDialog it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Leaves the form: it clears the call-flow pages and returns the current call page to its
        // confirmation.
        this$0.goToConfirmation();
    }

    public static final void onConfirmedNumberChanged(UcrConfirmNumberView this$0, String it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String unformattedPhoneNumber = TextFormatter.getUnformattedPhoneNumber(it);
        Intrinsics.checkNotNullExpressionValue(unformattedPhoneNumber, "getUnformattedPhoneNumber(...)");
        this$0.confirmedPhoneNumber = unformattedPhoneNumber;
        this$0.updateValidationState();
    }

    public static final void onSubmitClicked(Context $context, HorizontalButtons $this_run, UcrConfirmNumberView this$0, View it) {
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter($this_run, "$this_run");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Hides the keyboard before the content is swapped for the loading indicator.
        PhoneUtils.hideKeyboardForView($context, $this_run);
        this$0.setLoadingState(true);
        PhoneContract.Presenter presenter = this$0.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        // Sends the entered value first and the confirmed value second; the result comes back as
        // SubmitNone or SubmitFailure in showPhoneOptions.
        presenter.onPhoneAndLabelSelected(this$0.enteredPhoneNumber, this$0.confirmedPhoneNumber);
    }

    public static final void onCancelClicked(View it) {
        // Cancels only when the current page is a BaseCallPage; on any other page the click does
        // nothing.
        final Page currentPageController = NavigationEngine.getInstance().getCurrentPageController();
        BaseCallPage baseCallPage;
        if (currentPageController instanceof BaseCallPage) {
            baseCallPage = (BaseCallPage)currentPageController;
        }
        else {
            baseCallPage = null;
        }
        if (baseCallPage != null) {
            baseCallPage.cancelRequest();
        }
    }

    public UcrConfirmNumberView(@NotNull final Context context, @Nullable final AttributeSet set) {
        super(context, set);
        this.enteredPhoneNumber = "";
        this.confirmedPhoneNumber = "";
        // Inflates the layout and attaches it to this view, so the view's children come from
        // UcrPhoneNumberBinding.
        final UcrPhoneNumberBinding inflate = UcrPhoneNumberBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        final HorizontalButtons confirmButtons = inflate.confirmButtons;
        confirmButtons.getPositiveBtn().setOnClickListener(view -> onSubmitClicked(context, confirmButtons, this, view));
        confirmButtons.getNegativeBtn().setOnClickListener(view -> onCancelClicked(view));
        final UcrPhoneNumbersBinding phoneNumbersContainer = inflate.phoneNumbersContainer;
        phoneNumbersContainer.enterPhoneNumberView.setLabel(R.string.ucr_enter_phone);
        phoneNumbersContainer.confirmPhoneNumberView.setLabel(R.string.ucr_confirm_phone);
        // binding has to be assigned before bindInputListeners and the watcher lines, because the
        // edit-text getters read this.binding.
        this.binding = inflate;
        this.bindInputListeners();
        // Each field gets its own MaskedEntryWatcher, bound to that same field.
        this.getEnterPhoneNumberEditText().addEditTextListener(new MaskedEntryWatcher(this.getEnterPhoneNumberEditText()));
        this.getConfirmPhoneNumberEditText().addEditTextListener(new MaskedEntryWatcher(this.getConfirmPhoneNumberEditText()));
    }

    // Runs animator for 200 ms and calls function0 from onAnimationEnd. The animator is started
    // only when AnimationUtil.requestAppAnimationLock grants it.
    public final void animateExpand(final Animator animator, final Function0<Unit> function0) {
        animator.setDuration(200L);
        if (AnimationUtil.requestAppAnimationLock(animator)) {
            animator.start();
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(@NotNull Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                super.onAnimationEnd(animation);
                function0.invoke();
            }
        });
    }

    // If bit 1 of n is set, this_run is replaced by NoOpAction.instance, so animateExpand always
    // gets a callback. showPhoneOptions passes null with n = 1 for the collapse case.
    public static void animateExpandWithDefault$default(final UcrConfirmNumberView ucrConfirmNumberView, final Animator animator, Function0 this_run, final int n, final Object o) {
        if ((n & 0x1) != 0x0) {
            this_run = NoOpAction.instance;
        }
        ucrConfirmNumberView.animateExpand(animator, (Function0<Unit>)this_run);
    }

    public final void bindInputListeners() {
        this.getEnterPhoneNumberEditText().setDataChangedListener(s -> onEnteredNumberChanged(this, s));
        this.getConfirmPhoneNumberEditText().setDataChangedListener(s -> onConfirmedNumberChanged(this, s));
    }

    // Removes the ConfirmNumberPage, WaitTimePage and CallRequestPage entries from the navigation
    // engine. It runs before goToConfirmation and showErrorDialog so that neither returns to these
    // pages.
    public final void clearFlows() {
        final NavigationEngine instance = NavigationEngine.getInstance();
        instance.clearEntryOfClass(ConfirmNumberPage.class);
        instance.clearEntryOfClass(WaitTimePage.class);
        instance.clearEntryOfClass(CallRequestPage.class);
    }

    private final SimpleEntryEditText getConfirmPhoneNumberEditText() {
        // Both field getters reach the edit text through the number views inside
        // phoneNumbersContainer, and they differ only in which view they read.
        final SimpleEntryEditText enterPhoneNumber = this.binding.phoneNumbersContainer.confirmPhoneNumberView.getEnterPhoneNumber();
        Intrinsics.checkNotNullExpressionValue(enterPhoneNumber, "getEnterPhoneNumber(...)");
        return enterPhoneNumber;
    }

    private final SimpleEntryEditText getEnterPhoneNumberEditText() {
        final SimpleEntryEditText enterPhoneNumber = this.binding.phoneNumbersContainer.enterPhoneNumberView.getEnterPhoneNumber();
        Intrinsics.checkNotNullExpressionValue(enterPhoneNumber, "getEnterPhoneNumber(...)");
        return enterPhoneNumber;
    }

    public final void goToConfirmation() {
        this.clearFlows();
        final Page currentPageController = NavigationEngine.getInstance().getCurrentPageController();
        BaseCallPage baseCallPage;
        if (currentPageController instanceof BaseCallPage) {
            baseCallPage = (BaseCallPage)currentPageController;
        }
        else {
            baseCallPage = null;
        }
        if (baseCallPage != null) {
            // showConfirmation is called only when the current page is a BaseCallPage.
            baseCallPage.showConfirmation();
        }
    }

    public final void showConfirmationCode() {
        // Navigates forward to CallRequestPage with the enter animation; showPhoneOptions calls it
        // on SubmitNone.
        NavigationEngine.newAction().asForward().withToPageControllerClass(CallRequestPage.class).withEnterAnimationFlag(true).navigate();
    }

    public final void showErrorDialog() {
        this.clearFlows();
        // The support number comes from the flow model only when that model is a UcrAccountModel
        // that has a non-null number. In every other case SupportPhone.GENERIC is used.
        final FlowModel getFlowModel = NavigationEngine.getInstance().getFlowModel();
        UcrAccountModel ucrAccountModel;
        if (getFlowModel instanceof UcrAccountModel) {
            ucrAccountModel = (UcrAccountModel)getFlowModel;
        }
        else {
            ucrAccountModel = null;
        }
        final Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        String callPncPhoneNumber;
        if (ucrAccountModel != null) {
            callPncPhoneNumber = ucrAccountModel.getCallPncPhoneNumber();
        }
        else {
            callPncPhoneNumber = null;
        }
        if (callPncPhoneNumber == null) {
            callPncPhoneNumber = SupportPhone.GENERIC.getNumber();
        }
        UcrUtils.showCallErrorDialog(context, callPncPhoneNumber);
    }

    public final void showSubmitDialog(final UcrAction ucrAction) {
        // Shared dialog setup: title, a dismiss button with no listener, and button mode 1. The
        // branch below adds the message and the positive button.
        final GenericDialog.Builder dialogBuilder = new GenericDialog.Builder(this.getContext()).setTitleRes(R.string.ucr_call_submit_title).setTitleLayoutType(1).setNegativeButton(R.string.dismiss, null).setButtonMode(1);
        Intrinsics.checkNotNullExpressionValue(dialogBuilder, "setButtonsViewType(...)");
        final GenericDialog.Builder messageBuilder;
        final int positiveTextRes;
        final GenericDialog.PositiveButtonListener positiveButtonListener;
        if (ucrAction == UcrAction.SubmitAnyway) {
            messageBuilder = dialogBuilder.setMessageRes(R.string.ucr_error_message_21);
            positiveButtonListener = dialog -> onSubmitAnywayClicked(this, dialog);
            positiveTextRes = R.string.ucr_call_submit_anyway;
        }
        else {
            // Any action other than SubmitAnyway and BackToHelp, null included, skips this dialog
            // and opens the call error dialog instead.
            if (ucrAction != UcrAction.BackToHelp) {
                this.showErrorDialog();
                return;
            }
            messageBuilder = dialogBuilder.setMessageRes(R.string.ucr_error_messgae_22);
            positiveButtonListener = dialog -> onBackToHelpClicked(this, dialog);
            positiveTextRes = R.string.ucr_ok;
        }
        messageBuilder.setPositiveButton(positiveTextRes, positiveButtonListener).show();
    }

    private final void updateValidationState() {
        // A failure carrying a null error runs the collapse branch of showPhoneOptions, so each
        // edit hides the inline error.
        this.showPhoneOptions(new PhoneVerificationEvent.PhoneVerificationFailure(null));
        // Example: an entered value of 10 characters and a confirmed value of 9 characters give
        // false, so submit stays disabled. Equal lengths are enough here; the presenter receives
        // both values to compare.
        this.showPhoneOptions(new SubmitAction.SubmitToggle(this.enteredPhoneNumber.length() == PHONE_NUMBER_LENGTH && this.confirmedPhoneNumber.length() == PHONE_NUMBER_LENGTH));
    }

    @Override
    public String getString(final int n, final Object... array) {
        return ViewHelper.getString(this, n, array);
    }

    @NotNull
    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void setLoading(final boolean b) {
        ViewHelper.setViewLoading(this, b);
    }

    @Override
    public void setPresenter(@NotNull final PhoneContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public void showPhoneOptions(@NotNull final VerificationState verificationState) {
        Intrinsics.checkNotNullParameter(verificationState, "state");
        if (verificationState instanceof PhoneVerificationEvent.PhoneNumberEntered) {
            // Prefills the first field and moves focus to the confirmation field.
            this.getEnterPhoneNumberEditText().setText(((PhoneVerificationEvent.PhoneNumberEntered)verificationState).getPhoneNumber());
            this.getConfirmPhoneNumberEditText().requestFocus();
            this.setLoadingState(false);
        }
        else if (verificationState instanceof PhoneVerificationEvent.PhoneVerificationFailure) {
            final PhoneNumberErrorTextBinding getRoot = this.binding.errorMessage;
            final PhoneVerificationEvent.PhoneVerificationFailure phoneVerificationFailure = (PhoneVerificationEvent.PhoneVerificationFailure)verificationState;
            // A null error collapses the message box with no callback. A non-null error sets its
            // text from getErrorResId and expands the box.
            if (phoneVerificationFailure.getError() == null) {
                final ValueAnimator buildCollapseAnimator = AnimationUtil.buildCollapseAnimator(getRoot.getRoot());
                Intrinsics.checkNotNullExpressionValue(buildCollapseAnimator, "buildCollapseAnimator(...)");
                animateExpandWithDefault$default(this, buildCollapseAnimator, null, 1, null);
            }
            else {
                // Clears loading because an error ends any submit that is in progress.
                this.setLoadingState(false);
                final TextView inlineErrorMessage = getRoot.inlineErrorMessage;
                final PhoneNumberError error = phoneVerificationFailure.getError();
                Intrinsics.checkNotNull(error);
                inlineErrorMessage.setText(error.getErrorResId());
                final ValueAnimator buildExpandAnimator = AnimationUtil.buildExpandAnimator(getRoot.getRoot());
                Intrinsics.checkNotNullExpressionValue(buildExpandAnimator, "buildExpandAnimator(...)");
                // Move accessibility focus to the error text once it is shown
                this.animateExpand(buildExpandAnimator, () -> {
                    getRoot.inlineErrorMessage.performAccessibilityAction(64, null);
                    return Unit.INSTANCE;
                });
            }
        }
        else if (verificationState instanceof SubmitAction.SubmitToggle) {
            // Submit follows the flag carried by SubmitToggle, which updateValidationState sends
            // on every edit.
            this.binding.confirmButtons.getPositiveBtn().setEnabled(((SubmitAction.SubmitToggle)verificationState).isEnabled());
        }
        else if (verificationState instanceof SubmitAction.SubmitNone) {
            this.setLoadingState(false);
            this.showConfirmationCode();
        }
        else if (verificationState instanceof SubmitAction.SubmitFailure) {
            this.setLoadingState(false);
            this.showSubmitDialog(((SubmitAction.SubmitFailure)verificationState).getFailure());
        }
        else if (verificationState instanceof VerificationState.Enabled) {
            // Enabled(true) shows the loading indicator and hides the content, and Enabled(false)
            // does the reverse.
            this.setLoadingState(((VerificationState.Enabled)verificationState).isEnabled());
        }
    }

    public final void setLoadingState(final boolean b) {
        final UcrPhoneNumberBinding binding = this.binding;
        final View loadingIndicator = binding.loadingIndicator;
        Intrinsics.checkNotNullExpressionValue(loadingIndicator, "loadingIndicator");
        // The indicator and the content are always given opposite visibility, so exactly one of
        // them is shown.
        loadingIndicator.setVisibility(b ? View.VISIBLE : View.GONE);
        final View content = binding.content;
        Intrinsics.checkNotNullExpressionValue(content, "content");
        content.setVisibility(!b ? View.VISIBLE : View.GONE);
    }
}

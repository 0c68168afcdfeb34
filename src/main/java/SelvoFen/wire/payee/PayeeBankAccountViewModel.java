/*
 * Backs the bank account step of adding a wire payee: four validated text fields, a loading flag,
 * a submit-enabled flag and a bank-info event. The routing field's converter calls lookupBankInfo
 * whenever a routing number converts to null with non-empty text, so entering one starts a
 * request. Its progress drives loadingState, its success publishes a BankInfo and its failure
 * becomes a routing field state through handleError. onFormChanged marks an account number
 * mismatch, recomputes submitEnabled and then runs completionAction; handleError invokes it
 * itself, and getOnFormChanged exposes it to other callers.
 */
package SelvoFen.wire.payee;

import androidx.databinding.ObservableBoolean;
import SelvoFen.payee2.AddPayeeControllerKt;
import SelvoFen.payee2.PayeeFlow;
import SelvoFen.payee2.PayeeStepHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.form.SimpleObservableField;
import SelvoFen.form.TextField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import SelvoFen.wire.payee.PayeeBankAccountFieldState.AccountNumberFieldState;
import SelvoFen.wire.payee.PayeeBankAccountFieldState.NameFieldState;
import SelvoFen.wire.payee.PayeeBankAccountFieldState.RoutingNumberFieldState;
import SelvoFen.wire4.WireRecipientService;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.PostalAddress;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientBankInfoResponse;

@SourceDebugExtension({"SMAP\nPayeeBankAccountViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayeeBankAccountViewModel.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/add/bank_account/PayeeBankAccountViewModel\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,91:1\n12474#2,2:92\n*S KotlinDebug\n*F\n+ 1 PayeeBankAccountViewModel.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/add/bank_account/PayeeBankAccountViewModel\n*L\n89#1:92,2\n*E\n"})
public final class PayeeBankAccountViewModel extends PayeeStepHandler {

    // Optional callback run last in every onFormChanged pass; null means nothing extra happens.
    @Nullable
    public Function0<Unit> completionAction;

    @NotNull
    public final TextField<AccountNumberFieldState> accountNumberState;

    // Shares the account number field's converter, so both fields apply the same length rules.
    @NotNull
    public final TextField<AccountNumberFieldState> confirmAccountNumberState;

    // Set true and false by the lookup's progress handler; nothing else in this class writes it.
    @NotNull
    public final ObservableBoolean loadingState;

    @NotNull
    public final TextField<NameFieldState> nameState;

    // Starts false and is recomputed in each onFormChanged pass.
    @NotNull
    public final ObservableBoolean submitEnabled;

    @NotNull
    public final TextField<RoutingNumberFieldState> routingNumberState;

    @NotNull
    public final WireRecipientService wireRecipientsRepository;

    // Holds null after a routing number fails validation or is empty, and a new BankInfo after
    // each successful lookup.
    @NotNull
    public final SimpleObservableField<BankInfo> bankInfoEvent = new SimpleObservableField<>();

    // When getNavigator returns a PayeeFlow, hands it to AddPayeeControllerKt.next$default; with
    // no navigator, invoking this does nothing.
    @NotNull
    public final Function0<Unit> clearBankLookupAction = new Function0<Unit>() {

        @Override
        public Unit invoke() {
            openFlow();
            return Unit.INSTANCE;
        }

        private final void openFlow() {
            PayeeFlow flow = PayeeBankAccountViewModel.this.getNavigator();
            if (flow == null) {
                return;
            }
            AddPayeeControllerKt.next$default(flow, false, 1, null);
        }
    };

    @NotNull
    public final Function0<Unit> onFormChanged = new Function0<Unit>() {

        @Override
        public Unit invoke() {
            update();
            return Unit.INSTANCE;
        }

        private final void update() {
            // Flag the confirmation field when both account numbers are entered but differ
            if (!(PayeeBankAccountViewModel.this.getAccountNumberState().getText() == null || PayeeBankAccountViewModel.this.getAccountNumberState().getText().length() == 0) && !(PayeeBankAccountViewModel.this.getConfirmAccountNumberState().getText() == null || PayeeBankAccountViewModel.this.getConfirmAccountNumberState().getText().length() == 0)) {
                // This branch only sets the mismatch state and never clears it; when both texts
                // match, the confirm field keeps whatever state it already had.
                if (!Intrinsics.areEqual(PayeeBankAccountViewModel.this.getAccountNumberState().getText(), PayeeBankAccountViewModel.this.getConfirmAccountNumberState().getText())) {
                    PayeeBankAccountViewModel.this.getConfirmAccountNumberState().setValue(AccountNumberFieldState.AccountNumberMismatch.INSTANCE);
                }
            }
            // Submit is enabled only when routing, account and confirm text are all present and no
            // field holds a state. For example, routing "123456789" with matching account numbers
            // "12345" and no states gives true; a blank confirm field gives false.
            PayeeBankAccountViewModel.this.getSubmitEnabled().set((isIncomplete() || hasErrors()) ? false : true);
            Function0<Unit> completionAction = PayeeBankAccountViewModel.this.getCompletionAction();
            if (completionAction != null) {
                completionAction.invoke();
            }
        }
    };

    public PayeeBankAccountViewModel(@NotNull WireRecipientService wireRecipientService) {
        Intrinsics.checkNotNullParameter(wireRecipientService, "wireRecipientsRepository");
        this.wireRecipientsRepository = wireRecipientService;
        this.loadingState = new ObservableBoolean();
        // The name field uses its own converter; the routing field instead uses
        // validateRoutingFor, which needs this instance so that validation can start a lookup.
        this.nameState = new TextField<>(NameFieldState.validator, null, 2, null);
        AccountNumberFieldState.AccountNumberValidator accountNumberValidator = AccountNumberFieldState.validator;
        this.accountNumberState = new TextField<>(accountNumberValidator, null, 2, null);
        this.confirmAccountNumberState = new TextField<>(accountNumberValidator, null, 2, null);
        this.routingNumberState = new TextField<>(obj -> PayeeBankAccountViewModel.validateRoutingFor(this, obj), null, 2, null);
        this.submitEnabled = new ObservableBoolean(false);
    }

    // Static forwarders to the instance methods, taking the view model as their first argument.
    public static final boolean hasErrorsFor(PayeeBankAccountViewModel payeeBankAccountViewModel) {
        return payeeBankAccountViewModel.hasErrors();
    }

    public static final boolean isIncompleteFor(PayeeBankAccountViewModel payeeBankAccountViewModel) {
        return payeeBankAccountViewModel.isIncomplete();
    }

    public static final void handleErrorFor(PayeeBankAccountViewModel payeeBankAccountViewModel, PncError pncError) {
        payeeBankAccountViewModel.handleError(pncError);
    }

    // A routing number that passes validation triggers a bank lookup; otherwise the bank info is cleared
    public static final RoutingNumberFieldState validateRoutingFor(PayeeBankAccountViewModel payeeBankAccountViewModel, Object obj) {
        Intrinsics.checkNotNullParameter(payeeBankAccountViewModel, "this$0");
        RoutingNumberFieldState convert = RoutingNumberFieldState.validator.convert(obj);
        // The cast assumes any non-null input is a String. "123456789" converts to null and starts
        // a lookup; "12345" gets a state and clears bankInfoEvent, and empty text converts to null
        // but fails the length check, so it clears it too.
        if (convert == null && obj != null && ((String) obj).length() > 0) {
            payeeBankAccountViewModel.lookupBankInfo((String) obj);
        } else {
            payeeBankAccountViewModel.bankInfoEvent.setValue(null);
        }
        // The field receives the converter's state, not the lookup outcome; lookup errors arrive
        // later through handleError.
        return convert;
    }

    @NotNull
    public final TextField<NameFieldState> getNameState() {
        return this.nameState;
    }

    @NotNull
    public final TextField<AccountNumberFieldState> getAccountNumberState() {
        return this.accountNumberState;
    }

    public final boolean hasErrors() {
        // Any of the four fields reporting hasValue counts as an error, the name field included,
        // even though isIncomplete ignores the name.
        return this.nameState.hasValue() || this.routingNumberState.hasValue() || this.accountNumberState.hasValue() || this.confirmAccountNumberState.hasValue();
    }

    public final boolean isIncomplete() {
        // Null and empty text both count as missing; the name field is not required here.
        if (this.routingNumberState.getText() == null || this.routingNumberState.getText().length() == 0 || this.accountNumberState.getText() == null || this.accountNumberState.getText().length() == 0 || this.confirmAccountNumberState.getText() == null || this.confirmAccountNumberState.getText().length() == 0) {
            return true;
        }
        return false;
    }

    @NotNull
    public final SimpleObservableField<BankInfo> getBankInfoEvent() {
        return this.bankInfoEvent;
    }

    public final void lookupBankInfo(String routingNumber) {
        // The progress, success and failure handlers are all attached before execute() sends the
        // request; each passing routing validation calls this method again.
        this.wireRecipientsRepository.getRecipientBankInfo(routingNumber).onProgress(new Function1() {

            // Receives the boolean progress flag and mirrors it into loadingState.
            public final void accept(boolean isLoading) {
                PayeeBankAccountViewModel.this.getLoadingState().set(isLoading);
            }

            @Override
            public Object invoke(Object obj) {
                accept(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }
        }).onSuccess(new Function1() {

            public final void accept(@NotNull WireRecipientBankInfoResponse wireRecipientBankInfoResponse) {
                Intrinsics.checkNotNullParameter(wireRecipientBankInfoResponse, "it");
                SimpleObservableField<BankInfo> bankInfoEvent = PayeeBankAccountViewModel.this.getBankInfoEvent();
                String bankName = wireRecipientBankInfoResponse.getBankName();
                // A missing bank name or cityAndState becomes an empty string so BankInfo's
                // non-null checks hold; the raw PostalAddress, possibly null, is passed through as
                // well.
                if (bankName == null) {
                    bankName = "";
                }
                PostalAddress postalAddress = wireRecipientBankInfoResponse.getPostalAddress();
                String cityAndState = postalAddress != null ? postalAddress.cityAndState() : null;
                if (cityAndState == null) {
                    cityAndState = "";
                }
                bankInfoEvent.setValue(new BankInfo(bankName, cityAndState, wireRecipientBankInfoResponse.getPostalAddress()));
            }

            @Override
            public Object invoke(Object obj) {
                accept((WireRecipientBankInfoResponse) obj);
                return Unit.INSTANCE;
            }
        }).onFailure(new Function1() {

            public final void accept(@NotNull PncError pncError) {
                Intrinsics.checkNotNullParameter(pncError, "it");
                // Failures go through handleError, which sets the routing field state and reruns
                // onFormChanged.
                PayeeBankAccountViewModel.this.handleError(pncError);
            }

            @Override
            public Object invoke(Object obj) {
                accept((PncError) obj);
                return Unit.INSTANCE;
            }
        }).execute();
    }

    @NotNull
    public final TextField<AccountNumberFieldState> getConfirmAccountNumberState() {
        return this.confirmAccountNumberState;
    }

    @NotNull
    public final ObservableBoolean getLoadingState() {
        return this.loadingState;
    }

    @NotNull
    public final ObservableBoolean getSubmitEnabled() {
        return this.submitEnabled;
    }

    @NotNull
    public final Function0<Unit> getClearBankLookupAction() {
        return this.clearBankLookupAction;
    }

    @NotNull
    public final Function0<Unit> getOnFormChanged() {
        return this.onFormChanged;
    }

    @Nullable
    public final Function0<Unit> getCompletionAction() {
        return this.completionAction;
    }

    @NotNull
    public final TextField<RoutingNumberFieldState> getRoutingNumberState() {
        return this.routingNumberState;
    }

    // Maps known lookup error codes to routing number states; any other error shows its message
    public final void handleError(PncError pncError) {
        String code = pncError.getCode();
        RoutingNumberFieldState errorState;
        // These codes are the same strings as WireLimits.firstErrorCode and secondErrorCode,
        // written here as literals.
        if (Intrinsics.areEqual(code, "mbf.mbf-wire-domestic-transfers-outer-api.1001")) {
            errorState = RoutingNumberFieldState.RoutingNumberFirstError.INSTANCE;
        } else if (Intrinsics.areEqual(code, "mbf.mbf-wire-domestic-transfers-outer-api.1004")) {
            errorState = RoutingNumberFieldState.RoutingNumberSecondError.INSTANCE;
        } else {
            String message = pncError.getMessage();
            // A missing message becomes an empty string because RoutingNumberMessageError rejects
            // null.
            errorState = new RoutingNumberFieldState.RoutingNumberMessageError(message == null ? "" : message);
        }
        // onFormChanged runs after the state is set, so submitEnabled is recomputed against it and
        // completionAction fires.
        this.routingNumberState.setValue(errorState);
        this.onFormChanged.invoke();
    }

    // Replaces any previous callback; passing null stops onFormChanged from calling one.
    public final void setCompletionAction(@Nullable Function0<Unit> function0) {
        this.completionAction = function0;
    }
}

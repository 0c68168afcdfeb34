/*
 * Backs the review step of an add-payee flow. It reads the payee type, personal detail and bank
 * account step models from the shared PayeeViewModelProvider on every access, turns them into
 * display strings for binding, and submits them through the repository as a new wire recipient.
 * Nothing is copied or cached, so each getter reflects the step models as they are at call time.
 * Of the three Function0 actions, one submits and the other two send the navigator back to an
 * earlier step; loading and errorMessage are the bound fields that a submit result writes.
 */
package SelvoFen.payeereview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.wire4.WireRecipientService;
import kotlin.Unit;
import SelvoFen.payee2.PayeeFlow;
import SelvoFen.payee2.PayeeStepHandler;
import SelvoFen.payee2.PayeeViewModelProvider;
import SelvoFen.payee2.PayeeStep;
import SelvoFen.wirepayee.DetailController;
import SelvoFen.payee3.PayeeAddressViewModel;
import SelvoFen.wire.payee.PayeeBankAccountViewModel;
import SelvoFen.payee5.PayeeType;
import SelvoFen.payee5.PayeeTypeViewModel;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.Helpers.TextFormatter;

import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.FinancialInstitution;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireSubmitTransferRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

@SourceDebugExtension({"SMAP\nPayeeReviewViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayeeReviewViewModel.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/add/review/PayeeReviewViewModel\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,143:1\n1#2:144\n*E\n"})
public final class PayeeReviewViewModel extends PayeeStepHandler {

    @NotNull
    public final WireRecipientService repository;

    @NotNull
    public final ObservableField<String> errorMessage = new ObservableField<>();

    @NotNull
    public final ObservableBoolean loading = new ObservableBoolean();

    @NotNull
    public final Function0<Unit> submitAction;

    @NotNull
    public final Function0<Unit> personalDetailAction;

    @NotNull
    public final Function0<Unit> bankAccountAction;

    public PayeeReviewViewModel(@NotNull WireRecipientService wireRecipientsRepository) {
        Intrinsics.checkNotNullParameter(wireRecipientsRepository, "wireRecipientsRepository");
        this.repository = wireRecipientsRepository;
        // The actions are built once here and handed out by the getters, so bindings receive the
        // same instances each time.
        this.submitAction = () -> {
            submit();
            return Unit.INSTANCE;
        };
        this.personalDetailAction = () -> {
            // With no navigator attached, the action does nothing and the user stays on the review
            // step.
            PayeeFlow navigator = getNavigator();
            if (navigator != null) {
                navigator.setStep(PayeeStep.PersonalDetail);
            }
            return Unit.INSTANCE;
        };
        this.bankAccountAction = () -> {
            PayeeFlow navigator = getNavigator();
            if (navigator != null) {
                navigator.setStep(PayeeStep.BankAccount);
            }
            return Unit.INSTANCE;
        };
    }

    // The recipient detail is built here, from the step models as they stand at submit, as the
    // display getters below read them. Loading is raised before the request and lowered on both
    // success and error, so the flag never stays set after a result arrives. Results are observed
    // on the Android main thread, where the bound fields are updated.
    public final void submit() {
        // The recipient's fields that the flow does not ask for are left null.
        WireRecipientDetail recipientDetail = new WireRecipientDetail(null, getPersonalDetailState().getStatus().getFirstName().getText(), null, getPersonalDetailState().getStatus().getLastName().getText(), getPersonalDetailState().getStatus().getBusinessName().getText(), null, getPersonalDetailState().getForm().getActivePhone(), getPersonalDetailState().getForm().getContactType().getText(), null, Intrinsics.areEqual(getPayeeType(), PayeeType.Business), getBankAccountState().getAccountNumberState().getText(), null, getBankAccountState().getRoutingNumberState().getText(), null, getBankAccountState().getNameState().getText(), new FinancialInstitution(getBankAccountState().getBankInfoEvent().getValue() != null ? getBankAccountState().getBankInfoEvent().getValue().getPostalAddress() : null, getBankAccountState().getBankInfoEvent().getValue() != null ? getBankAccountState().getBankInfoEvent().getValue().getBankName() : null), new WireSubmitTransferRequest.PostalAddress(getPersonalDetailState().getModel().getAddressLine1().getText(), getPersonalDetailState().getModel().getAddressLine2().getText(), getPersonalDetailState().getModel().getZipCode().getText(), getPersonalDetailState().getModel().getCity().getText(), getPersonalDetailState().getModel().getStates().getValue() != null ? getPersonalDetailState().getModel().getStates().getValue().getId() : null, null));
        // Set only after the detail is built, so an exception while reading a step model leaves
        // loading false and sends no request.
        this.loading.set(true);
        // addRecipient yields a Single of Unit, so only whether it succeeds or fails matters, not
        // its value.
        this.repository.addRecipient(recipientDetail).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoggingSingleObserver<Unit>() {
            @Override
            public void onSuccess(@NotNull Unit response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // The base observer's handling runs first, then the local state update.
                super.onSuccess(response);
                PayeeReviewViewModel.this.getLoading().set(false);
                PayeeFlow navigator = PayeeReviewViewModel.this.getNavigator();
                if (navigator != null) {
                    // On success the whole payee flow is left; with no navigator, clearing loading
                    // is the only effect.
                    navigator.exitFlow(false);
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                PayeeReviewViewModel.this.getLoading().set(false);
                // If getMessage() returns null, the field is set to null.
                PayeeReviewViewModel.this.getErrorMessage().set(e.getMessage());
            }
        });
    }

    // Appends value only when it is non-null and non-empty, first a line break if newLine, then
    // delimiter if non-null. A skipped value adds neither, so separators only appear in front of
    // text: after "Springfield", value "PA" with delimiter ", " gives "Springfield, PA", while an
    // empty value leaves the builder unchanged.
    public final void appendSegment(StringBuilder builder, CharSequence value, boolean newLine, String delimiter) {
        if (value != null && value.length() > 0) {
            if (newLine) {
                builder.append('\n');
                Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
            }
            if (delimiter != null) {
                builder.append(delimiter);
            }
            builder.append(value);
        }
    }

    // Bit 2 of the mask defaults newLine, bit 4 defaults delimiter.
    public static void appendSegment$default(PayeeReviewViewModel payeeReviewViewModel, StringBuilder sb, CharSequence charSequence, boolean newLine, String delimiter, int mask, Object marker) {
        if ((mask & 2) != 0) {
            newLine = false;
        }
        if ((mask & 4) != 0) {
            delimiter = null;
        }
        // Arguments in defaulted positions are discarded: mask 6 forces newLine false and
        // delimiter null whatever was passed, and mask 2 keeps only the given delimiter.
        payeeReviewViewModel.appendSegment(sb, charSequence, newLine, delimiter);
    }

    public final StringBuilder formatAddress() {
        StringBuilder sb = new StringBuilder();
        PayeeAddressViewModel addressModel = getPersonalDetailState().getModel();
        appendSegment$default(this, sb, addressModel.getAddressLine1().getText(), false, null, 6, null);
        appendSegment$default(this, sb, addressModel.getAddressLine2().getText(), false, ", ", 2, null);
        appendSegment$default(this, sb, addressModel.getCity().getText(), true, null, 4, null);
        // With no state selected, the null id is skipped like an empty field.
        appendSegment$default(this, sb, addressModel.getStates().getValue() == null ? null : addressModel.getStates().getValue().getId(), false, ", ", 2, null);
        appendSegment$default(this, sb, addressModel.getZipCode().getText(), false, ", ", 2, null);
        return sb;
    }

    // Fetched from the provider and cast on every call; a step model of another type there throws
    // ClassCastException.
    public final PayeeBankAccountViewModel getBankAccountState() {
        return (PayeeBankAccountViewModel) PayeeViewModelProvider.INSTANCE.getViewModel(PayeeStep.BankAccount);
    }

    // The status, form and address model of this step feed the name, contact, phone and address
    // getters and submit.
    public final DetailController getPersonalDetailState() {
        return (DetailController) PayeeViewModelProvider.INSTANCE.getViewModel(PayeeStep.PersonalDetail);
    }

    @Nullable
    public final PayeeType getPayeeType() {
        // The provider's result is dereferenced, so the PayeeType step model must already be
        // registered; the selected type itself may be null.
        return ((PayeeTypeViewModel) PayeeViewModelProvider.INSTANCE.getViewModel(PayeeStep.PayeeType)).getSelectedType();
    }

    @NotNull
    public final ObservableField<String> getErrorMessage() {
        return this.errorMessage;
    }

    @NotNull
    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    @NotNull
    public final Function0<Unit> getSubmitAction() {
        return this.submitAction;
    }

    @NotNull
    public final Function0<Unit> getBankAccountAction() {
        return this.bankAccountAction;
    }

    @NotNull
    public final Function0<Unit> getPersonalDetailAction() {
        return this.personalDetailAction;
    }

    @NotNull
    public final String getPayeeDisplayName() {
        // Any type other than Business, null included, takes the personal branch, and null text
        // parts print as "null": first name "Ana" with no last name gives "Ana null".
        return getPayeeType() == PayeeType.Business ? String.valueOf(getPersonalDetailState().getStatus().getBusinessName().getText()) : getPersonalDetailState().getStatus().getFirstName().getText() + " " + getPersonalDetailState().getStatus().getLastName().getText();
    }

    @NotNull
    public final StringBuilder getAddressText() {
        // Rebuilt from the current step state on each read.
        return formatAddress();
    }

    @Nullable
    public final String getEmailAddress() {
        // The same contact-type text that submit puts into the recipient detail.
        return getPersonalDetailState().getForm().getContactType().getText();
    }

    @Nullable
    public final String getTrimmedValue() {
        // Without an active phone, the formatter is not called and null is returned.
        String value = getPersonalDetailState().getForm().getActivePhone();
        if (value != null) {
            return TextFormatter.formatPhoneDefault(value);
        }
        return null;
    }

    @Nullable
    public final String getFormattedAccountNumber() {
        // The account-number text goes to the formatter unchanged, null included.
        return ModelViewUtil.formatMaskedAccountNumber(getBankAccountState().getAccountNumberState().getText());
    }

    @Nullable
    public final String getAccountName() {
        return getBankAccountState().getRoutingNumberState().getText();
    }

    @Nullable
    public final String getAccountNumber() {
        return getBankAccountState().getNameState().getText();
    }

    @Nullable
    public final String getInstitutionName() {
        // Null when the bank-info event holds no value; the event is read again for the field
        // rather than kept in a local.
        if (getBankAccountState().getBankInfoEvent().getValue() != null) {
            return getBankAccountState().getBankInfoEvent().getValue().getBankAddress();
        }
        return null;
    }

    @Nullable
    public final String getInstitutionId() {
        if (getBankAccountState().getBankInfoEvent().getValue() != null) {
            return getBankAccountState().getBankInfoEvent().getValue().getBankName();
        }
        return null;
    }
}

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
import SelvoFen.payeeflow.PayeeFlowNavigatorDefaults;
import SelvoFen.payeeflow.PayeeFlowNavigator;
import SelvoFen.payee2.PayeeStepHandler;
import SelvoFen.payee2.PayeeViewModelProvider;
import SelvoFen.payee2.PayeeStep;
import SelvoFen.wirepayee.DetailController;
import SelvoFen.payee3.PayeeAddressViewModel;
import SelvoFen.wire.payee.PayeeBankAccountViewModel;
import SelvoFen.payee5.PayeeType;
import SelvoFen.payee5.PayeeTypeViewModel;
import SelvoFen.observers.BaseSingleObserver;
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

    @NotNull
    public final WireRecipientDetail recipientDetail;

    // The recipient detail is built once, here, from the step models as they stand now. Later
    // edits in those steps do not reach submit(), while the display getters below re-read the
    // models on every call.
    public PayeeReviewViewModel(@NotNull WireRecipientService wireRecipientsRepository) {
        Intrinsics.checkNotNullParameter(wireRecipientsRepository, "wireRecipientsRepository");
        this.repository = wireRecipientsRepository;
        this.submitAction = () -> {
            submit();
            return Unit.INSTANCE;
        };
        // Does nothing when no navigator is attached; the same holds for the bank account action.
        this.personalDetailAction = () -> {
            PayeeFlowNavigator navigator = getNavigator();
            if (navigator != null) {
                navigator.goToStep(PayeeStep.PersonalDetail);
            }
            return Unit.INSTANCE;
        };
        this.bankAccountAction = () -> {
            PayeeFlowNavigator navigator = getNavigator();
            if (navigator != null) {
                navigator.goToStep(PayeeStep.BankAccount);
            }
            return Unit.INSTANCE;
        };
        // 10533 is the mask of constructor arguments left at their defaults
        this.recipientDetail = new WireRecipientDetail(null, getPersonalDetailState().getStatus().getFirstName().getValue(), null, getPersonalDetailState().getStatus().getLastName().getValue(), getPersonalDetailState().getStatus().getBusinessName().getValue(), null, getPersonalDetailState().getForm().getPhoneDigits(), getPersonalDetailState().getForm().getEmail().getValue(), null, Intrinsics.areEqual(getPayeeType(), PayeeType.Business), getBankAccountState().getAccountNumberState().getValue(), null, getBankAccountState().getRoutingNumberState().getValue(), null, getBankAccountState().getNameState().getValue(), new FinancialInstitution(getBankAccountState().getBankInfoEvent().getItem() != null ? getBankAccountState().getBankInfoEvent().getItem().getPostalAddress() : null, getBankAccountState().getBankInfoEvent().getItem() != null ? getBankAccountState().getBankInfoEvent().getItem().getBankName() : null), new WireSubmitTransferRequest.PostalAddress(getPersonalDetailState().getModel().getCity().getValue(), getPersonalDetailState().getModel().getStates().getItem() != null ? getPersonalDetailState().getModel().getStates().getItem().getId() : null, getPersonalDetailState().getModel().getZipCode().getValue(), getPersonalDetailState().getModel().getAddressLine1().getValue(), getPersonalDetailState().getModel().getAddressLine2().getValue(), null, 32, null), 10533, null);
    }

    // Loading is raised before the request and lowered on both success and error, so the flag
    // never stays set after a result arrives. Results are observed on the Android main thread,
    // where the bound fields are updated.
    public final void submit() {
        this.loading.set(true);
        this.repository.addRecipient(this.recipientDetail).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSingleObserver<Unit>() {
            @Override
            public void onSuccess(@NotNull Unit response) {
                Intrinsics.checkNotNullParameter(response, "response");
                super.onSuccess(response);
                PayeeReviewViewModel.this.getLoading().set(false);
                PayeeFlowNavigator navigator = PayeeReviewViewModel.this.getNavigator();
                if (navigator != null) {
                    // Mask 1 leaves the first optional argument at its default, so the false
                    // passed here has no effect.
                    PayeeFlowNavigatorDefaults.finishFlow(navigator, false, 1, null);
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                super.onError(e);
                PayeeReviewViewModel.this.getLoading().set(false);
                // The message may be null, which clears any earlier error text.
                PayeeReviewViewModel.this.getErrorMessage().set(e.getMessage());
            }
        });
    }

    // A null or empty value appends nothing, not even the newline or delimiter, so no separator is
    // left hanging. For example, with "Apt 4" and ", " the builder gains ", Apt 4"; with "" it is
    // unchanged.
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
        // The value itself has no mask bit and is always passed as given.
        payeeReviewViewModel.appendSegment(sb, charSequence, newLine, delimiter);
    }

    public final StringBuilder formatAddress() {
        StringBuilder sb = new StringBuilder();
        PayeeAddressViewModel addressModel = getPersonalDetailState().getModel();
        // Mask 6 defaults both newLine and delimiter, so the false and null passed here are
        // ignored.
        appendSegment$default(this, sb, addressModel.getAddressLine1().getValue(), false, null, 6, null);
        // Mask 2 defaults only newLine, so the ", " delimiter is kept.
        appendSegment$default(this, sb, addressModel.getAddressLine2().getValue(), false, ", ", 2, null);
        // Mask 4 defaults only the delimiter, so newLine stays true and the city starts a second
        // line.
        appendSegment$default(this, sb, addressModel.getCity().getValue(), true, null, 4, null);
        appendSegment$default(this, sb, addressModel.getStates().getItem() == null ? null : addressModel.getStates().getItem().getId(), false, ", ", 2, null);
        appendSegment$default(this, sb, addressModel.getZipCode().getValue(), false, ", ", 2, null);
        return sb;
    }

    // Each call looks up the shared provider. The cast throws if that step was registered with
    // another type; the same applies to the two lookups below.
    public final PayeeBankAccountViewModel getBankAccountState() {
        return (PayeeBankAccountViewModel) PayeeViewModelProvider.INSTANCE.get(PayeeStep.BankAccount);
    }

    public final DetailController getPersonalDetailState() {
        return (DetailController) PayeeViewModelProvider.INSTANCE.get(PayeeStep.PersonalDetail);
    }

    @Nullable
    public final PayeeType getPayeeType() {
        return ((PayeeTypeViewModel) PayeeViewModelProvider.INSTANCE.get(PayeeStep.PayeeType)).getSelectedType();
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
        // A null business name becomes "null" through String.valueOf. Other payee types join first
        // and last name with one space, and a missing part also shows as "null".
        return getPayeeType() == PayeeType.Business ? String.valueOf(getPersonalDetailState().getStatus().getBusinessName().getValue()) : getPersonalDetailState().getStatus().getFirstName().getValue() + " " + getPersonalDetailState().getStatus().getLastName().getValue();
    }

    @NotNull
    public final StringBuilder getAddressText() {
        // Builds a new builder on each call, so later edits in the address step show up.
        return formatAddress();
    }

    @Nullable
    public final String getEmailAddress() {
        return getPersonalDetailState().getForm().getEmail().getValue();
    }

    @Nullable
    public final String getTrimmedValue() {
        String value = getPersonalDetailState().getForm().getPhone().getValue();
        // A missing phone value yields null without formatting.
        if (value != null) {
            return TextFormatter.formatPhoneDefault(value);
        }
        return null;
    }

    @Nullable
    public final String getFormattedAccountNumber() {
        return ModelViewUtil.formatAccountNumber(getBankAccountState().getAccountNumberState().getValue());
    }

    @Nullable
    public final String getAccountName() {
        return getBankAccountState().getRoutingNumberState().getValue();
    }

    @Nullable
    public final String getAccountNumber() {
        return getBankAccountState().getNameState().getValue();
    }

    @Nullable
    public final String getInstitutionName() {
        if (getBankAccountState().getBankInfoEvent().getItem() != null) {
            return getBankAccountState().getBankInfoEvent().getItem().getBankAddress();
        }
        return null;
    }

    @Nullable
    public final String getInstitutionId() {
        if (getBankAccountState().getBankInfoEvent().getItem() != null) {
            return getBankAccountState().getBankInfoEvent().getItem().getBankName();
        }
        return null;
    }
}

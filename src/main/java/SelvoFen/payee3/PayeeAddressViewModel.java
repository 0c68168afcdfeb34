/*
 * Holds an address form as observable fields: two address lines, city, the selected state and ZIP
 * code, plus loading and error indicators. Invoking onInitialize asks the repository for countries
 * and attaches three handler objects that write back into this model. The loading handler sets
 * loadingState, the error handler sets errorMessage, and the success handler passes the received
 * map to requestStateList. That method navigates the host to a state list screen and, when a
 * result comes back, stores the chosen state through handleStateResult. isReadyToSubmit combines
 * isAddressEmpty and hasAnyError.
 */
package SelvoFen.payee3;

import SelvoFen.form.SimpleObservableField;
import SelvoFen.form.TextField;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.rules.StringRule;
import SelvoFen.payee2.PayeeFlow;
import SelvoFen.statelist.StateListFragment;
import SelvoFen.wire4.WireRecipientService;

import com.sytarix.mbl.functionality.ux.pay.statelist.State;

import java.util.SortedMap;

@SourceDebugExtension({"SMAP\nPayeeAddressViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PayeeAddressViewModel.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/add/payee_detail/address/PayeeAddressViewModel\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,73:1\n1#2:74\n12474#3,2:75\n*S KotlinDebug\n*F\n+ 1 PayeeAddressViewModel.kt\ncom/pnc/mbl/functionality/ux/transfer/manage/wire_payees/add/payee_detail/address/PayeeAddressViewModel\n*L\n72#1:75,2\n*E\n"})
public final class PayeeAddressViewModel {

    @NotNull
    public final WireRecipientService repository;

    // May be null; in that case requestStateList does nothing, so no state can be chosen through
    // navigation.
    @Nullable
    public final PayeeFlow host;

    @NotNull
    public final ObservableBoolean loadingState;

    @NotNull
    public final ObservableField<String> errorMessage;

    @NotNull
    public final TextField<StringRule.LengthRule> addressLine1;

    @NotNull
    public final TextField<StringRule.LengthRule> addressLine2;

    @NotNull
    public final TextField<StringRule.LengthRule> city;

    @NotNull
    public final SimpleObservableField<State> states;

    @NotNull
    public final TextField<StringRule.ShortRule> zipCode;

    // Built once in the constructor and does nothing until someone invokes it; each invocation
    // starts a new countries request.
    @NotNull
    public final Function0<Unit> onInitialize;

    public PayeeAddressViewModel(@NotNull WireRecipientService repository, @Nullable PayeeFlow host) {

        Intrinsics.checkNotNullParameter(repository, "repository");

        this.repository = repository;
        this.host = host;

        this.loadingState = new ObservableBoolean();
        this.errorMessage = new ObservableField<>();
        this.addressLine1 = new TextField<>(StringRule.LengthRule.converter, null, 2, null);
        this.addressLine2 = new TextField<>(StringRule.LengthRule.converter, null, 2, null);
        this.city = new TextField<>(StringRule.LengthRule.converter, null, 2, null);
        this.states = new SimpleObservableField<>();
        this.zipCode = new TextField<>(StringRule.ShortRule.converter, null, 2, null);
        this.onInitialize = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                // Calls the anonymous class's own load method, not a member of the view model.
                this.load();
                return Unit.INSTANCE;
            }

            private final void load() {
                // All three callbacks are attached before execute is called, so they are in place
                // before the request starts.
                repository.getCountries()
                        .onLoading(new LoadingStateHandler(PayeeAddressViewModel.this))
                        .onSuccess(new StateListHandler(PayeeAddressViewModel.this))
                        .onError(new ErrorMessageHandler(PayeeAddressViewModel.this))
                        .execute();
            }
        };
    }

    // Static accessor taking the view model as an explicit argument, for code outside the
    // instance.
    public static final WireRecipientService getRepository(PayeeAddressViewModel viewModel) {
        return viewModel.repository;
    }

    @NotNull
    public TextField<StringRule.LengthRule> getAddressLine1() {
        return addressLine1;
    }

    @NotNull
    public TextField<StringRule.LengthRule> getAddressLine2() {
        return addressLine2;
    }

    public boolean isReadyToSubmit() {
        return !isAddressEmpty() && !hasAnyError();
    }

    public boolean hasAnyError() {
        Boolean addressLine11 = addressLine1.hasValue();
        Boolean addressLine21 = addressLine2.hasValue();
        Boolean city1 = city.hasValue();
        Boolean zipCodeHasValue = zipCode.hasValue();
        Boolean[] objArr = {addressLine11, addressLine21, city1, zipCodeHasValue};
        for (Object obj : objArr) {
            if (((Boolean) obj).booleanValue()) {
                return true;
            }
        }
        return false;
    }

    // True unless address line 1, city, state and ZIP code are all filled in.
    public boolean isAddressEmpty() {
        CharSequence line1Text = addressLine1.getText();
        if (line1Text != null && line1Text.length() != 0) {
            CharSequence cityText = city.getText();
            if (cityText != null && cityText.length() != 0 && states.getValue() != null) {
                CharSequence zipCodeText = zipCode.getText();
                if (zipCodeText != null && zipCodeText.length() != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @NotNull
    public TextField<StringRule.LengthRule> getCity() {
        return city;
    }

    @NotNull
    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    @NotNull
    public ObservableBoolean getLoadingState() {
        return loadingState;
    }

    @NotNull
    public Function0<Unit> getOnInitialize() {
        return onInitialize;
    }

    @NotNull
    public SimpleObservableField<State> getStates() {
        return states;
    }

    @NotNull
    public TextField<StringRule.ShortRule> getZipCode() {
        return zipCode;
    }

    // Does nothing when isNonNullPageData rejects the result; otherwise checkNotNull throws if the
    // result is still null.
    public final void handleStateResult(@Nullable PageData result) {
        if (PageDataUtils.isNonNullPageData(result)) {
            Intrinsics.checkNotNull(result);
            State selectedState = result.asPageDataBundle().getObject("SELECTED_STATE", State.class);
            // A missing SELECTED_STATE entry leaves the previously chosen state in place, so
            // backing out of the list does not clear the field.
            if (selectedState != null) {
                states.setValue(selectedState);
            }
        }
    }

    public final void requestStateList(SortedMap<String, String> list) {
        PayeeFlow host = this.host;
        if (host != null) {
            // Sends the map under the key STATE_LIST and registers a callback that passes whatever
            // PageData the screen returns to handleStateResult.
            host.navigate(
                    StateListFragment.class,
                    new PageDataBundle("STATE_LIST", list),
                    new Function1() {

                        @Override
                        public Object invoke(Object value) {
                            onResult((PageData) value);
                            return Unit.INSTANCE;
                        }

                        public final void onResult(@Nullable PageData result) {
                            PayeeAddressViewModel.this.handleStateResult(result);
                        }
                    }
            );
        }
    }

    // Static bridge called by StateListHandler; it forwards the map to requestStateList on the
    // given instance.
    public static final void requestStates(PayeeAddressViewModel PayeeAddressViewModel, SortedMap SortedMap) {
        PayeeAddressViewModel.requestStateList(SortedMap);
    }

    // Static form of handleStateResult that takes the view model as its first argument.
    public static final void forwardStateResult(PayeeAddressViewModel PayeeAddressViewModel, PageData PageData) {
        PayeeAddressViewModel.handleStateResult(PageData);
    }
}

/*
 * Holds the state and actions of a payee entry step. Three models are created lazily on first
 * access: an address model built from a WireRecipientRepositoryImpl and the step's navigator, a
 * form validator, and a contact model. isValid combines checks from all three. submitAction stores
 * that result in enabledState and then runs the optional callback, while clickAction asks the
 * navigator, if any, to move on. A view can bind to enabledState to enable its button.
 */
package SelvoFen.wirepayee;

import kotlin.jvm.internal.Lambda;
import androidx.databinding.ObservableBoolean;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import SelvoFen.payee2.AddPayeeControllerKt;
import SelvoFen.payee2.PayeeFlow;
import SelvoFen.payee2.PayeeStepHandler;
import SelvoFen.payee3.PayeeAddressViewModel;
import SelvoFen.payeecontact.PayeeContactViewModel;
import SelvoFen.payeetype.PayeeFormValidator;
import SelvoFen.wire4.WireRecipientRepositoryImpl;

public final class DetailController extends PayeeStepHandler {

    /**
     * Optional listener run after each submit, once enabledState holds the new result; when null,
     * a submit only updates the state.
     */
    @Nullable
    public Function0<Unit> callback;
    /**
     * Built on the first getModel call; getNavigator is read once at that moment and passed to the
     * model's constructor.
     */
    @NotNull
    public final Lazy<PayeeAddressViewModel> modelLazy = LazyKt.lazy(
            new ModelInitializer());

    @NotNull
    public final Lazy<PayeeFormValidator> statusLazy = LazyKt.lazy(DetailStatusFactory.INSTANCE);
    @NotNull
    public final Lazy<PayeeContactViewModel> formLazy = LazyKt.lazy(DetailFormFactory.INSTANCE);

    /**
     * Starts false, so a view bound to it starts disabled until submitAction first runs.
     */
    @NotNull
    public final ObservableBoolean enabledState = new ObservableBoolean(false);
    @NotNull public final Function0<Unit> clickAction =
            new ClickHandler();
    @NotNull public final Function0<Unit> submitAction  =
            new SubmitHandler();


    public DetailController() {
        super();
    }

    /**
     * Static helper used by SubmitHandler; it only forwards to isValid.
     */
    private static final boolean isFormValid(DetailController this_) {
        return this_.isValid();
    }

    @NotNull
    public final PayeeAddressViewModel getModel() {
        return modelLazy.getValue();
    }

    /**
     * True only when all three checks return true; the && short-circuits, so a false result skips
     * the later checks, and a call may create a lazy model that was not created yet.
     */
    public final boolean isValid() {
        return getStatus().hasInvalidName() && getModel().isReadyToSubmit() && getForm().isInvalid();
    }

    @NotNull
    public final PayeeContactViewModel getForm() {
        return formLazy.getValue();
    }

    @NotNull
    public final PayeeFormValidator getStatus() {
        return statusLazy.getValue();
    }

    @NotNull
    public final ObservableBoolean getEnabledState() {
        return enabledState;
    }

    @NotNull
    public final Function0<Unit> getClickAction() {
        return clickAction;
    }

    @NotNull
    public final Function0<Unit> getSubmitAction() {
        return submitAction;
    }

    @Nullable
    public final Function0<Unit> getCallback() {
        return callback;
    }

    public final void setCallback(@Nullable Function0<Unit> function0) {
        callback = function0;
    }

    /**
     * Inner class, so it can read the enclosing controller's navigator when the lazy value is
     * first requested.
     */
    private  final class ModelInitializer extends Lambda<PayeeAddressViewModel> implements Function0<PayeeAddressViewModel> {

        public ModelInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final PayeeAddressViewModel invoke() {
            return new PayeeAddressViewModel(new WireRecipientRepositoryImpl(), DetailController.this.getNavigator());
        }
    }

    private  final class ClickHandler extends Lambda implements Function0 {

        public ClickHandler() {
            super(0);
        }

        public Object invoke() {
            this.onClick();
            return Unit.INSTANCE;
        }

        /**
         * Does nothing when no navigator is set; otherwise calls next through its default-argument
         * form.
         */
        public final void onClick() {
            PayeeFlow navigator = DetailController.this.getNavigator();
            if (navigator != null) {
                AddPayeeControllerKt.next$default(navigator, false, 1, null);
            }

        }
    }

    private  final class SubmitHandler extends Lambda implements Function0 {

        public SubmitHandler() {
            super(0);
        }

        public Object invoke() {
            this.onSubmit();
            return Unit.INSTANCE;
        }

        // Re-evaluates the form into the enabled state, then notifies the callback.
        public final void onSubmit() {
            // Setting the state before running the callback lets the callback read the new value;
            // ObservableBoolean notifies its listeners, such as DetailScrollView's, only when the
            // value actually changes.
            DetailController.this.getEnabledState().set(isFormValid(DetailController.this));
            Function0<Unit> callback = DetailController.this.getCallback();
            if (callback != null) {
                callback.invoke();
            }

        }
    }
}

/*
 * Abstract base for a text form row: subclasses supply the binding, key, length limits, hint,
 * input type, value callback and the validate rule. While the user types, onInputChanged clears
 * the error and posts Idle, and onTextUpdated posts the result of validate to stateLiveData. Focus
 * decides who listens: gaining focus attaches a FocusChangeHandler to stateLiveData under the
 * binding's lifecycle owner, and losing focus detaches observers for that owner. So validation
 * results reach the error view and callback only while the row is focused.
 */
package SelvoFen.formrow2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.databinding.FormFieldBinding;
import SelvoFen.mobileaccept.payment.UiState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import SelvoFen.textentry.BaseTextWatcher;

import android.view.View;

/**
 * Form row that validates its text input and shows the result as an inline error.
 */
public abstract class ManualFormRow extends BaseTextWatcher {


    public final boolean enabled = true;


    @NotNull
    public final Function1<String, String> transform = IdentityTransform.INSTANCE;

    /**
     * Starts as Empty, which FocusChangeHandler ignores, so focusing an untouched row shows
     * nothing.
     */
    @NotNull
    public final MutableLiveData<UiState> stateLiveData = new MutableLiveData<>(UiState.Empty.INSTANCE);

    @NotNull
    public abstract FormFieldBinding getHost();

    public abstract int getInputType();

    public abstract int getMinLength();

    public abstract int getMaxLength();

    @NotNull
    public abstract String getKey();

    @NotNull
    public abstract Function1<String, Unit> getOnValueChanged();

    @NotNull
    public abstract String getHintText();
    /**
     * Transformation applied to the entered text before it is passed to the value-changed callback.
     *
     * @return the transform
     */
    @NotNull
    public Function1<String, String> getTransform() {
        return transform;
    }

    /**
     * Returns whether this form row is enabled.
     *
     * @return true if the row is enabled
     */
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void onInputChanged(@NotNull CharSequence input, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(input, "input");
        getHost().error.hideError();
        // Idle is ignored by the handler, so mid-typing the error stays hidden until a validated
        // state arrives.
        stateLiveData.setValue(UiState.Idle.INSTANCE);
    }

    @Override
    public void onTextUpdated(@NotNull String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        final UiState state = validate(input);
        stateLiveData.setValue(state);
    }

    @NotNull
    public abstract UiState validate(@NotNull String input);

    public final void onFocusChange(@NotNull View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(v, "v");
        final FormFieldBinding host = getHost();
        if (hasFocus) {
            final LifecycleOwner owner = host.getLifecycleOwner();
            // Throws NullPointerException when the binding has no lifecycle owner, so one must be
            // set before focus changes.
            Intrinsics.checkNotNull(owner);
            // A new handler and adapter are made on every focus gain; LiveData delivers the
            // current state to an active new observer, so the latest result is applied at once.
            stateLiveData.observe(owner, new ObserverAdapter(new FocusChangeHandler(host, this)));
        } else {
            final LifecycleOwner owner = host.getLifecycleOwner();
            Intrinsics.checkNotNull(owner);
            // Removes every observer this LiveData holds for that owner, not only the one added on
            // focus gain.
            stateLiveData.removeObservers(owner);
        }
    }
}

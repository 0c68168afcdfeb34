/*
 * A two-option picker for the payee type. Each option forwards Person or Business to the shared
 * view model's onSelect function. The view model comes lazily from PayeeViewModelFactory. While
 * the view is attached, a listener on the view model's selectionState opens a confirmation dialog,
 * and its Continue button calls confirmSelection. The view model decides when that state changes,
 * and the view only reacts to it.
 */
package SelvoFen.payee5;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.Observable;
import SelvoFen.binding3.LayoutWirePayeeTypeBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

/**
 * View component that displays to the user and collects the payee type. This view manages
 * its own Binding and ViewModel, and presents a data loss dialog when the selection changes.
 */
public final class PayeeTypeView extends LinearLayout {
    public final LayoutWirePayeeTypeBinding binding;
    /**
     * Assigned before the binding is inflated, but nothing fetches the view model until the first
     * click or attach.
     */
    public final Lazy viewModelLazy;

    public PayeeTypeView(@NotNull  Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);
        // Each view gets its own Lazy, yet every one asks the same provider for the PayeeType
        // step's view model.
        viewModelLazy = LazyKt.lazy(PayeeViewModelFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutWirePayeeTypeBinding inflate = LayoutWirePayeeTypeBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        binding = inflate;

        binding.payeeTypePersonal.label.setText(R.string.person_text);
        binding.payeeTypePersonal.icon.setImageResource(R.drawable.ic_wire_person);
        // The click reaches the view model through onSelect, which decides between moving on and
        // asking for confirmation.
        binding.payeeTypePersonal.getRoot().setOnClickListener((v) -> getViewModel().getOnSelect().invoke(PayeeType.Person));

        binding.payeeTypeBusiness.label.setText(R.string.business_text);
        binding.payeeTypeBusiness.icon.setImageResource(R.drawable.ic_wire_business);
        binding.payeeTypeBusiness.getRoot().setOnClickListener((v) -> getViewModel().getOnSelect().invoke(PayeeType.Business));

    }

    public  PayeeTypeView(Context context, AttributeSet attrs, int defStyle, DefaultConstructorMarker constructor) {
        // When the bit with value 2 is set in defStyle, attrs is replaced with null. defStyle is
        // not otherwise passed on.
        this(context, (defStyle & 2) != 0 ?  null : attrs);
    }

    private  PayeeTypeViewModel getViewModel(){
        return (PayeeTypeViewModel) viewModelLazy.getValue();
    }

    /**
     * Fires on any change of selectionState, whatever its new value, and always opens the dialog.
     */
    public final Observable.OnPropertyChangedCallback changeListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(@NotNull Observable sender, int propertyId) {
            Intrinsics.checkNotNullParameter(sender, "sender");
            showDataLossDialog();
        }
    };


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adding here and removing in onDetachedFromWindow keeps exactly one registration while
        // the view is on screen. It also stops the view model from calling a detached view.
        getViewModel().getSelectionState().addOnPropertyChangedCallback(changeListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewModel().getSelectionState().removeOnPropertyChangedCallback(changeListener);
    }

    /**
     * The back key and touches outside the dialog are both disabled. Only Continue or Cancel
     * closes it.
     */
    public final void showDataLossDialog(){
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitleRes(R.string.data_loss_recipient_popup_x_btn_title);
        builder.setTitleLayoutType(1);
        builder.setMessageRes2(R.string.data_loss_popup_message_for_forms);
        builder.setPositiveButton(R.string.continue_button, (it) -> {
            it.dismiss();
            // Dismisses the dialog first, then applies the pending type and moves the flow on.
            // Cancel passes no listener, so the earlier selection stays in force.
            getViewModel().confirmSelection();
        });
        // The Cancel label comes from another library's resources.
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
        builder.setButtonMode(1);
        builder.setCancelable2(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
    }
}

/*
 * Two-way data-binding adapters for an AmountEditText under the mobileAcceptAmountEdit attribute.
 * The setter pushes a BigDecimal from the model into the view, and the inverse adapter reads the
 * view's amount back. The AttrChanged adapter wires the view's data-changed callback to the
 * InverseBindingListener, so each change makes data binding call getMobileAcceptAmountEdit.
 */
package SelvoFen.mobileaccept.bindingadapters;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;

import java.math.BigDecimal;

public final class AmountEditBindingAdapters {
    @NonNull
    public static final String AMOUNT_EDIT_ATTR = "mobileAcceptAmountEdit";
    @NonNull
    public static final String AMOUNT_EDIT_ATTR_CHANGED = "mobileAcceptAmountEditAttrChanged";
    @NonNull
    public static final AmountEditBindingAdapters INSTANCE = new AmountEditBindingAdapters();


    @InverseBindingAdapter(attribute = AMOUNT_EDIT_ATTR)
    @NonNull
    @JvmStatic
    public static final BigDecimal getMobileAcceptAmountEdit(@NonNull AmountEditText amountEditText) {
        Intrinsics.checkNotNullParameter(amountEditText, "amountEditText");
        BigDecimal amount = amountEditText.getAmount();
        // Throws if the view reports a null amount, so the model never receives null.
        Intrinsics.checkNotNullExpressionValue(amount, "getAmount(...)");
        return amount;
    }

    @BindingAdapter(AMOUNT_EDIT_ATTR)
    @JvmStatic
    public static final void setMobileAcceptAmountEdit(@NonNull AmountEditText amountEditText, @Nullable BigDecimal amount) {
        Intrinsics.checkNotNullParameter(amountEditText, "amountEditText");
        // A null model value, or one equal to the current amount, re-applies the view's own
        // amount. Only a different non-null amount replaces it. Equality is BigDecimal.equals, so
        // a bound 5.0 replaces a held 5.00, while a bound 5.00 calls setValue again with the
        // view's own 5.00.
        amountEditText.setValue(amount == null || Intrinsics.areEqual(amountEditText.getAmount(), amount) ? amountEditText.getAmount() : amount);
    }

    @BindingAdapter(AMOUNT_EDIT_ATTR_CHANGED)
    @JvmStatic
    public static final void bindAmountEditChangeListener(@NonNull AmountEditText amountEditText,
                                                          @NonNull final InverseBindingListener amountAttrChanged) {
        Intrinsics.checkNotNullParameter(amountEditText, "amountEditText");
        Intrinsics.checkNotNullParameter(amountAttrChanged, "amountAttrChanged");

        // Each data-changed callback from the view forwards to the binding listener, which makes
        // data binding read the amount through the inverse adapter and write it to the model.
        amountEditText.setDataChangedListener(() -> notifyAmountAttrChanged(amountAttrChanged));
    }

    public static final void notifyAmountAttrChanged(InverseBindingListener amountAttrChanged) {
        Intrinsics.checkNotNullParameter(amountAttrChanged, "$amountAttrChanged");
        amountAttrChanged.onChange();
    }
}

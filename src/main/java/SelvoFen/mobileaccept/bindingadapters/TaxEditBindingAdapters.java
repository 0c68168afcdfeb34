/*
 * Two-way binding adapters for two attributes. mobileAcceptTaxEdit binds a BigDecimal percentage
 * to a TextInputEditText whose text ends in "%", and mobileAcceptTipEdit binds a BigDecimal to an
 * AmountEditText. For tax, the setter writes formatPercent(value) only when it differs from the
 * current text, and the inverse adapter parses the text back with "%" removed. A TextWatcher
 * reports each text change so data binding pulls the new value. The tip adapters pass amounts
 * through unchanged and rely on the view's data-changed callback instead.
 */
package SelvoFen.mobileaccept.bindingadapters;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;
import SelvoFen.crypto2.StringUtils;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

@SourceDebugExtension(value = "SMAP\nMobileAcceptTaxEditTextBindingAdapters.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptTaxEditTextBindingAdapters.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/bindingadapters/MobileAcceptTaxEditTextBindingAdapters\n+ 2 TextView.kt\nandroidx/core/widget/TextViewKt\n*L\n1#1,104:1\n49#2:105\n65#2,16:106\n93#2,3:122\n*S KotlinDebug\n*F\n+ 1 MobileAcceptTaxEditTextBindingAdapters.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/bindingadapters/MobileAcceptTaxEditTextBindingAdapters\n*L\n55#1:105\n55#1:106,16\n55#1:122,3\n*E\n")

public final class TaxEditBindingAdapters {
    @NonNull
    public static final String TIP_EDIT_ATTR = "mobileAcceptTipEdit";

    @NonNull
    public static final String TIP_EDIT_ATTR_CHANGED = "mobileAcceptTipEditAttrChanged";

    @NonNull
    public static final String TAX_EDIT_ATTR_CHANGED = "mobileAcceptTaxEditAttrChanged";

    @NonNull
    public static final String TAX_EDIT_ATTR = "mobileAcceptTaxEdit";

    @NonNull
    public static final TaxEditBindingAdapters INSTANCE = new TaxEditBindingAdapters();

    @InverseBindingAdapter(attribute = TAX_EDIT_ATTR)
    @NonNull
    @JvmStatic
    public static final BigDecimal getMobileAcceptTaxEdit(@NonNull TextInputEditText taxEditText) {
        Intrinsics.checkNotNullParameter(taxEditText, "taxEditText");
        // An absent Editable reads as zero, so the model always gets a non-null value.
        if (taxEditText.getText() == null) {
            return BigDecimal.ZERO;
        }
        String string2Parse = taxEditText.getText().toString();
        // Blank text returns zero without attempting a parse.
        if (!StringUtils.isBlank(string2Parse)) {
            BigDecimal decimal;
            try {
                // Every "%" is stripped, then the result is rounded half-up to three places:
                // "7.25%" gives 7.250 and "7.2346" gives 7.235. Text that is still not a number,
                // such as "%" alone (which leaves an empty string) or "abc", throws and falls back
                // to zero.
                decimal = (new BigDecimal(string2Parse.replace("%", ""))).setScale(3, RoundingMode.HALF_UP);
            } catch (Exception e) {
                BigDecimal ZERO = BigDecimal.ZERO;
                decimal = ZERO;
            }

            return decimal != null ? decimal : BigDecimal.ZERO;
        } else {
            BigDecimal ZERO = BigDecimal.ZERO;
            return ZERO;
        }
    }

    @InverseBindingAdapter(attribute = TIP_EDIT_ATTR)
    @NonNull
    @JvmStatic
    public static final BigDecimal getMobileAcceptTipEdit(@NonNull AmountEditText taxEditText) {
        Intrinsics.checkNotNullParameter(taxEditText, "taxEditText");
        BigDecimal amount = taxEditText.getAmount();
        // Throws if the view reports a null amount, so the tip value passed to the model is never
        // null.
        Intrinsics.checkNotNullExpressionValue(amount, "getAmount(...)");
        return amount;
    }

    @BindingAdapter(TAX_EDIT_ATTR_CHANGED)
    @JvmStatic
    public static final void bindTaxEditChangeListener(@NonNull TextInputEditText taxEditText,
                                                       @NonNull final InverseBindingListener amountAttrChanged) {
        Intrinsics.checkNotNullParameter(taxEditText, "taxEditText");
        Intrinsics.checkNotNullParameter(amountAttrChanged, "amountAttrChanged");

        // The watcher is added rather than set, so each call to this adapter adds another listener
        // to the same view.
        taxEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(@Nullable Editable s) {
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
                // Firing in onTextChanged means every keystroke, and every setText from
                // setMobileAcceptTaxEdit, makes data binding re-read the field through
                // getMobileAcceptTaxEdit.
                amountAttrChanged.onChange();
            }
        });
    }

    @BindingAdapter(TIP_EDIT_ATTR_CHANGED)
    @JvmStatic
    public static final void bindTipEditChangeListener(@NonNull AmountEditText taxEditText,
                                                       @NonNull final InverseBindingListener amountAttrChanged) {
        Intrinsics.checkNotNullParameter(taxEditText, "taxEditText");
        Intrinsics.checkNotNullParameter(amountAttrChanged, "amountAttrChanged");

        // As with the amount field, the view's data-changed callback drives the tip inverse
        // adapter.
        taxEditText.setDataChangedListener(() -> notifyTipAttrChanged(amountAttrChanged));
    }

    public static final void notifyTipAttrChanged(InverseBindingListener amountAttrChanged) {
        Intrinsics.checkNotNullParameter(amountAttrChanged, "$amountAttrChanged");
        amountAttrChanged.onChange();
    }

    @BindingAdapter(TAX_EDIT_ATTR)
    @JvmStatic
    public static final void setMobileAcceptTaxEdit(@NonNull TextInputEditText taxEditText,
                                                    @Nullable BigDecimal value) {
        Intrinsics.checkNotNullParameter(taxEditText, "taxEditText");
        if (null == value) {
            // A null model value leaves the text in place and only ends any input-method composing
            // span on it.
            taxEditText.clearComposingText();
        } else if (!Intrinsics.areEqual(INSTANCE.getTaxText(taxEditText),
                INSTANCE.formatPercent(value))) {
            // Runs only when the text differs from formatPercent(value). For example, 8.5 formats
            // to "8.500%", so text "8.5%" is replaced. The watcher then fires, the model receives
            // 8.500 back, and the next call finds "8.500%" already matching and stops.
            taxEditText.setText(INSTANCE.formatPercent(value));
        }
    }

    @BindingAdapter(TIP_EDIT_ATTR)
    @JvmStatic
    public static final void setMobileAcceptTipEdit(@NonNull AmountEditText taxEditText,
                                                    @Nullable BigDecimal value) {
        Intrinsics.checkNotNullParameter(taxEditText, "taxEditText");
        // Null values are ignored, and an equal amount is not reapplied. Equality is
        // BigDecimal.equals, so 5.0 and 5.00 count as different and trigger setValue.
        if (value != null && !Intrinsics.areEqual(taxEditText.getAmount(), value)) {
            taxEditText.setValue(value);
        }

    }

    public final String getTaxText(TextInputEditText taxEditText) {
        // Falls back to "%" when the view has no Editable, the same text isDefaultPercent treats
        // as the default.
        String taxText = "%";
        if (taxEditText.getText() != null) {
            String text = taxEditText.getText().toString();
            if (null != text) {
                taxText = text;
            }
        }

        return taxText;
    }

    public final boolean isDefaultPercent(TextInputEditText taxEditText) {
        // True only when the text is exactly "%", which getTaxText also returns when there is no
        // Editable.
        return Intrinsics.areEqual(this.getTaxText(taxEditText), "%");
    }

    public final String formatPercent(BigDecimal value) {
        // Rounding to three places matches the scale the inverse adapter produces, and
        // toPlainString avoids exponent notation. For example, 6 gives "6.000%" and 0.12345 gives
        // "0.123%".
        return value.setScale(3, RoundingMode.HALF_UP).toPlainString() + "%";
    }


}

/*
 * Formats BigDecimal amounts as US-dollar strings and provides three data-binding attributes for
 * MaterialTextView: amountText, amountTextWithChange and optionalText. Both amount adapters turn a
 * null value into zero and call formatAmount on the shared instance. They differ only in whether a
 * positive amount gets a leading plus sign. The formatter and currency are built once in the
 * static initializer, so every call formats through the same mutable NumberFormat.
 */
package SelvoFen.binding4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.databinding.BindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.JvmStatic;

import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

@SourceDebugExtension({"SMAP\nMaterialTextViewBindingAdapters.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MaterialTextViewBindingAdapters.kt\ncom/pnc/mbl/android/component/ui/bindingadapters/MaterialTextViewBindingAdapters\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,44:1\n262#2,2:45\n*S KotlinDebug\n*F\n+ 1 MaterialTextViewBindingAdapters.kt\ncom/pnc/mbl/android/component/ui/bindingadapters/MaterialTextViewBindingAdapters\n*L\n41#1:45,2\n*E\n"})
public final class AmountTextBindings {

    @NotNull
    public static final AmountTextBindings INSTANCE = new AmountTextBindings();

    // Shared US-locale currency formatter, which uses grouping and two fraction digits; for
    // example, 1234.5 formats as $1,234.50.
    @NotNull
    public static final NumberFormat currencyFormat;

    @NotNull
    public static final Currency usdCurrency;

    static {
        NumberFormat numberFormatCurrencyInstance = NumberFormat.getCurrencyInstance(Locale.US);
        Intrinsics.checkNotNullExpressionValue(numberFormatCurrencyInstance, "getCurrencyInstance(...)");
        currencyFormat = numberFormatCurrencyInstance;
        Currency currencyInstance = Currency.getInstance("USD");
        Intrinsics.checkNotNullExpressionValue(currencyInstance, "getInstance(...)");
        usdCurrency = currencyInstance;
    }

    // Default-argument bridge: when bit 2 of the mask i is set, showPositiveSign was not supplied,
    // so z is forced to false; setAmountText passes mask 2, so it never adds a plus sign.
    public static String formatAmount$default(AmountTextBindings amountTextBindings, BigDecimal bigDecimal, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = false;
        }
        return amountTextBindings.formatAmount(bigDecimal, z);
    }

    @BindingAdapter({"amountText"})
    @JvmStatic
    public static final void setAmountText(@NotNull MaterialTextView materialTextView, @Nullable BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(materialTextView, "<this>");
        AmountTextBindings amountTextBindings = INSTANCE;
        // A null binding value is shown as zero, for example $0.00, instead of leaving the text
        // unchanged.
        if (bigDecimal == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(bigDecimal);
        materialTextView.setText(formatAmount$default(amountTextBindings, bigDecimal, false, 2, null));
    }

    @BindingAdapter({"amountTextWithChange"})
    @JvmStatic
    public static final void setAmountTextWithChange(@NotNull MaterialTextView materialTextView, @Nullable BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(materialTextView, "<this>");
        AmountTextBindings amountTextBindings = INSTANCE;
        if (bigDecimal == null) {
            bigDecimal = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(bigDecimal);
        materialTextView.setText(amountTextBindings.formatAmount(bigDecimal, true));
    }

    @BindingAdapter({"optionalText"})
    @JvmStatic
    public static final void setOptionalText(@NotNull MaterialTextView materialTextView, @NotNull String text) {
        Intrinsics.checkNotNullParameter(materialTextView, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        materialTextView.setText(text);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an empty string hides the view and
        // frees its layout space.
        materialTextView.setVisibility(text.length() > 0 ? 0 : 8);
    }

    @NotNull
    public final String formatAmount(@NotNull BigDecimal amount, boolean showPositiveSign) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        NumberFormat numberFormat = currencyFormat;
        // The currency is reset to USD before each use because the formatter is a public shared
        // field whose currency could have been changed elsewhere.
        numberFormat.setCurrency(usdCurrency);
        String str = numberFormat.format(amount);
        // Only amounts strictly above zero get a plus: 12.3 with the flag gives +$12.30, while
        // zero stays $0.00 and negative amounts keep the formatter's own negative form.
        if (showPositiveSign && amount.compareTo(BigDecimal.ZERO) > 0) {
            str = "+" + str;
        }
        Intrinsics.checkNotNull(str);
        return str;
    }
}

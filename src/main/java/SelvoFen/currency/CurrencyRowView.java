/*
 * Row view for the currency list: a vertical LinearLayout that inflates the currency_row layout
 * into itself and keeps a reference to its label TextView. The label text and its bold style are
 * the only state callers change, through setLabel and setBold, and both header and item holders
 * share this view class.
 */
package SelvoFen.currency;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class CurrencyRowView extends LinearLayout {
    @NotNull
    public final TextView label;

    @JvmOverloads
    public CurrencyRowView(@NotNull Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final boolean isBold() {
        return this.label.getTypeface().isBold();
    }

    @NotNull
    public final CharSequence getLabel() {
        CharSequence text = this.label.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        return text;
    }

    public final void setBold(boolean z) {
        TextView textView = this.label;
        Typeface typeface = textView.getTypeface();
        // Style 1 is Typeface.BOLD and 0 is NORMAL; the new typeface keeps the current family.
        textView.setTypeface(Typeface.create(typeface, z ? 1 : 0));
    }

    public final void setLabel(@NotNull CharSequence value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.label.setText(value);
        // Asks for a new layout pass because the new text may change the row's size.
        requestLayout();
    }

    @JvmOverloads
    public CurrencyRowView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public CurrencyRowView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Full width with height wrapping the content (-1 and -2).
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        setOrientation(1);
        // Attaches the inflated layout to this view; it must contain a TextView with id label, or
        // the null check or cast below throws.
        LayoutInflater.from(context).inflate(R.layout.currency_row, this, true);
        View findViewById = findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.label = (TextView) findViewById;
    }

    public CurrencyRowView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of i2 drops the attribute set and bit 4 sets style 0; the mask 6 used above does
        // both.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}

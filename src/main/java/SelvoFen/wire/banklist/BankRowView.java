/*
 * Builds a vertical, full-width row by inflating the bank row layout into itself and keeping its
 * container, name and address text views. The name and address accessors read and write those text
 * views directly. Both header and bank holders in the list use this view.
 */
package SelvoFen.wire.banklist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BankRowView extends LinearLayout {

    @NotNull
    public final TextView addressView;

    @NotNull
    public final LinearLayout layoutContainer;

    @NotNull
    public final TextView nameView;

    @JvmOverloads
    public BankRowView(@NotNull Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @NotNull
    public final String getAddress() {
        return this.addressView.getText().toString();
    }

    @NotNull
    public final String getName() {
        return this.nameView.getText().toString();
    }

    public final void setAddress(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.addressView.setText(value);
    }

    public final void setName(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.nameView.setText(value);
    }

    @JvmOverloads
    public BankRowView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public BankRowView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list and
        // grows with its text.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Orientation 1 is VERTICAL, which stacks the inflated content top to bottom.
        setOrientation(1);
        // attachToRoot is true, so the layout's views become children of this view and the lookups
        // below can find them. The casts require the layout to hold a LinearLayout and two
        // TextViews under these ids.
        LayoutInflater.from(context).inflate(R.layout.wire_intl_bank_row, this, true);
        View findViewById = findViewById(R.id.bank_list_row_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.layoutContainer = (LinearLayout) findViewById;
        View findViewById2 = findViewById(R.id.bank_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameView = (TextView) findViewById2;
        View findViewById3 = findViewById(R.id.bank_address);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.addressView = (TextView) findViewById3;
    }

    public BankRowView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces attrs with null and bit 4 replaces defStyleAttr with 0. For
        // example, mask 6 from the one-argument constructor or createViewHolder yields (context,
        // null, 0).
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}

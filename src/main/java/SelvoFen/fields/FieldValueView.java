/*
 * A row view that inflates field_value_view into itself and keeps four children: a primary label,
 * a secondary line, a plain edit box and an amount edit box. FormField builds one row for the
 * simple view and one for the selected view. SelectionBehavior subclasses switch which of the
 * primary text and the two edit boxes is visible. The children are looked up once in the
 * constructor, so the getters always return the same references.
 */
package SelvoFen.fields;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.ui.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ui.components.AmountEditText;
import com.sytarix.ui.components.EllipsizeTextView;

public final class FieldValueView extends LinearLayout {
    @NotNull
    public final AmountEditText amountEditableText;
    @NotNull
    public final EditText editableText;
    @NotNull
    public final EllipsizeTextView primaryTextView;
    @NotNull
    public final TextView secondaryTextView;

    @JvmOverloads
    public FieldValueView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge constructor replaces attrs with null and
        // defStyleAttr with 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public FieldValueView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr to 0 and keeps attrs.
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public FieldValueView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflation has to come before the lookups. Passing this as the root attaches the layout's
        // children, so findViewById can reach them.
        View.inflate(getContext(), R.layout.field_value_view, this);
        View primaryText = findViewById(R.id.primary_text);
        Intrinsics.checkNotNullExpressionValue(primaryText, "findViewById(R.id.primary_text)");
        // Each cast throws ClassCastException if the layout uses a different view type for that
        // id.
        this.primaryTextView = (EllipsizeTextView) primaryText;
        View editableTextView = findViewById(R.id.editable_text);
        Intrinsics.checkNotNullExpressionValue(editableTextView, "findViewById(R.id.editable_text)");
        this.editableText = (EditText) editableTextView;
        View amountEditableTextView = findViewById(R.id.amount_editable_text);
        Intrinsics.checkNotNullExpressionValue(amountEditableTextView, "findViewById(R.id.amount_editable_text)");
        this.amountEditableText = (AmountEditText) amountEditableTextView;
        View secondaryText = findViewById(R.id.secondary_text);
        Intrinsics.checkNotNullExpressionValue(secondaryText, "findViewById(R.id.secondary_text)");
        this.secondaryTextView = (TextView) secondaryText;
    }

    public FieldValueView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i2 discards the matching argument and uses its default instead.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @NotNull
    public final EllipsizeTextView getPrimaryTextView() {
        return this.primaryTextView;
    }

    @NotNull
    public final EditText getEditableText() {
        return this.editableText;
    }

    @NotNull
    public final AmountEditText getAmountEditableText() {
        return this.amountEditableText;
    }

    @NotNull
    public final TextView getSecondaryTextView() {
        return this.secondaryTextView;
    }
}

/*
 * A view that inflates selectable_value_view into itself and keeps its single EllipsizeTextView
 * child for callers to fill. All three public constructors chain to the three-argument one, which
 * does the inflation and the lookup. getSelectableValue therefore always returns the same child.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ui.components.EllipsizeTextView;

public final class SelectableValueView extends ConstraintLayout {
    @NotNull
    public final EllipsizeTextView selectableValue;

    @JvmOverloads
    public SelectableValueView(@NotNull Context context) {
        // Mask 6 makes the bridge constructor pass null attrs and defStyle 0.
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public SelectableValueView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 defaults only defStyle to 0 and keeps attrs.
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public SelectableValueView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflating into this must come before findViewById. Otherwise the lookup finds nothing
        // and the null check throws.
        View.inflate(getContext(), R.layout.selectable_value_view, this);
        View selectableValueView = findViewById(R.id.selectable_value);
        Intrinsics.checkNotNullExpressionValue(selectableValueView, "findViewById(R.id.selectable_value)");
        this.selectableValue = (EllipsizeTextView) selectableValueView;
    }

    public SelectableValueView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i2 replaces that argument with its default.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @NotNull
    public final EllipsizeTextView getSelectableValue() {
        return this.selectableValue;
    }
}

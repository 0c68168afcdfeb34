/*
 * Abstract base for image views built on AppCompatImageView that only supplies constructors, so a
 * subclass gets one-, two- and three-argument forms that all end in the single super call with
 * context, attributes and default style attribute.
 */
package SelvoFen.customtabs2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class AbstractImageView extends AppCompatImageView {
    @JvmOverloads
    public AbstractImageView(@NotNull Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public AbstractImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // -1 is passed as the default style attribute when the caller gives none.
        this(context, attrs, -1);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public AbstractImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Bit 2 of n2 replaces attributeSet with null and bit 4 replaces n with -1, e.g. n2 = 6 calls
     * the three-argument form with (context, null, -1).
     */
    public AbstractImageView(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? -1 : n);
    }
}

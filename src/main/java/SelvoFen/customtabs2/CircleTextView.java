/*
 * Draws a TextView's text on top of a filled circle with a coloured ring. Ring width and both
 * colours come first from theme attributes, then XML attributes override them when present. draw()
 * paints the ring as a full-size circle and the fill as a smaller circle inset by strokeWidth,
 * then lets the text draw over them. It also resizes itself to a square using its larger side.
 */
package SelvoFen.customtabs2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import SelvoFen.theme.ThemeAttributesKt;
import SelvoFen.ui.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class CircleTextView extends AppCompatTextView {
    /**
     * Ring thickness in pixels, written only through setStrokeWidth, which scales the given value
     * by display density.
     */
    public float strokeWidth;
    public int solidColor;
    public int strokeColor;

    @JvmOverloads
    public CircleTextView(@NotNull Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public CircleTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public CircleTextView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setGravity(17);
        // The theme value comes first and defaults to 0, so no ring band shows unless a width is
        // configured.
        setStrokeWidth(ThemeAttributesKt.getThemeDimension(context, R.attr.pnc_ui_circularTextView_strokeWidth, 0.0f));
        // Both colours fall back to the same resource colour, so without a theme or XML override
        // the ring and the fill look the same.
        this.strokeColor = ThemeAttributesKt.getThemeColor(context, R.attr.pnc_ui_circularTextView_strokeColor, ContextCompat.getColor(context, R.color.bttns_dark_blue));
        this.solidColor = ThemeAttributesKt.getThemeColor(context, R.attr.pnc_ui_circularTextView_solidColor, ContextCompat.getColor(context, R.color.bttns_dark_blue));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PNC_UI_CircularTextView, 0, 0);
            Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttributes(\n                attrs, R.styleable.PNC_UI_CircularTextView, 0, 0\n            )");
            try {
                // A width attribute replaces the theme value only when present; the colours below
                // get the same effect by passing the current field as the fallback.
                if (a.hasValue(R.styleable.PNC_UI_CircularTextView_strokeWidth)) {
                    setStrokeWidth(a.getDimension(R.styleable.PNC_UI_CircularTextView_strokeWidth, this.strokeWidth));
                }
                this.strokeColor = a.getColor(R.styleable.PNC_UI_CircularTextView_strokeColor, this.strokeColor);
                this.solidColor = a.getColor(R.styleable.PNC_UI_CircularTextView_solidColor, this.solidColor);
            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                a.recycle();
            }
        }
    }

    /**
     * Bit 2 of n2 replaces attributeSet with null and bit 4 replaces n with 0, e.g. n2 = 4 keeps
     * the attributes but uses style attribute 0.
     */
    public CircleTextView(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? 0 : n);
    }

    private final void setStrokeWidth(float strokeWidthDp) {
        // The value is multiplied by display density, e.g. 2 at density 3.0 gives 6 pixels.
        this.strokeWidth = strokeWidthDp * this.getContext().getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Paint solidPaint = new Paint();
        solidPaint.setColor(this.solidColor);
        solidPaint.setFlags(1);
        Paint strokePaint = new Paint();
        strokePaint.setColor(this.strokeColor);
        strokePaint.setFlags(1);
        int height = this.getHeight();
        int width = this.getWidth();
        // Takes the larger side, e.g. width 100 and height 80 give a side of 100, radius 50 and
        // centre (50, 50).
        if (!(height > width)) {
            height = width;
        }
        int n = height / 2;
        // Resizes only when the minimum sizes differ from the side, so later draws skip this and
        // do not keep asking for layout; the new size applies on the next layout pass.
        if (this.getMinHeight() != height || this.getMinWidth() != height) {
            this.setHeight(height);
            this.setWidth(height);
        }
        float f = height / 2.0f;
        // The ring circle is drawn first at full radius and the fill over it with the radius
        // reduced by strokeWidth, leaving a band strokeWidth wide. super.draw then puts the text
        // on top.
        canvas.drawCircle(f, f, (float) n, strokePaint);
        canvas.drawCircle(f, f, (float) n - this.strokeWidth, solidPaint);
        super.draw(canvas);
    }

    /**
     * Colour setters only store the value, so the change shows at the next draw.
     */
    public final void setSolidColor(int n) {
        this.solidColor = n;
    }

    public final void setSolidColor(@Nullable String colorString) {
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for
        // an unknown colour string.
        this.solidColor = Color.parseColor(colorString);
    }
}

/*
 * Marks a view by drawing a strip down its left edge, and shows at most one highlighter at a time
 * through a shared weak reference. While enabled, show hides any other active highlighter, records
 * itself and requests a redraw. hide clears the visible flag, and disabling calls hide. draw
 * paints the strip only while that flag is set, using paint and width shared by all instances.
 */
package SelvoFen.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Px;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.lang.ref.WeakReference;

@SuppressWarnings("unused")
public final class ViewHighlighter {
    public static final @NotNull Companion companion = new Companion(null);

    public static final @NotNull Paint highlightPaint;
    public static final @Px int highlightWidth;
    /**
     * A weak reference, so this shared slot alone does not keep a highlighter and its view
     * reachable; get() returns null once the highlighter has been collected.
     */
    public static @Nullable WeakReference<ViewHighlighter> activeHighlight;

    static {
        highlightWidth = 10;

        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.parseColor("#F7991E"));
    }

    public final @NotNull View view;
    public boolean enabled;
    public boolean visible;

    public ViewHighlighter(final @NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final @NotNull ViewHighlighter show() {
        if (this.enabled) {
            final ViewHighlighter active = activeHighlight != null ? (ViewHighlighter) activeHighlight.get() : null;
            // only one view is highlighted at a time
            if ((active != null) && !Intrinsics.areEqual(active, this)) {
                active.hide();
            }
            activeHighlight = new WeakReference<>(this);
            this.visible = true;
            // Clearing the will-not-draw flag lets the view's draw pass run, so the strip can
            // appear.
            this.view.setWillNotDraw(false);
            this.view.invalidate();
        }
        return this;
    }

    public final @NotNull ViewHighlighter hide() {
        // Clears the shared reference only when it points to this highlighter.
        if ((activeHighlight != null) && (activeHighlight.get() == this)) {
            activeHighlight = null;
        }
        // Visibility is cleared and a redraw requested even when this is not the active
        // highlighter.
        this.visible = false;
        this.view.invalidate();
        return this;
    }

    public final @NotNull ViewHighlighter disable() {
        this.setEnabled(false);
        return this;
    }

    public final void draw(final @NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (this.visible) {
            // The strip spans from x = 0 to 10 px and covers the full canvas height.
            canvas.drawRect(0, 0, highlightWidth, canvas.getHeight(), highlightPaint);
        }
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /**
     * Enabling does not make the strip appear; show must still be called.
     */
    public final @NotNull ViewHighlighter enable() {
        this.setEnabled(true);
        return this;
    }

    public final void setEnabled(final boolean value) {
        this.enabled = value;
        // Disabling also hides, so the strip is removed at once.
        if (!value) {
            this.hide();
        }
    }

    public final static class Companion {
        public Companion() {}

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

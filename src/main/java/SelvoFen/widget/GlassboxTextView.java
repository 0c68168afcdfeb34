/*
 * Text view that registers itself with the shared GlassboxComponent instance every time one is
 * constructed, after the AppCompat setup has run.
 */
package SelvoFen.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;

import android.content.Context;
import android.util.AttributeSet;

import com.sytarix.mbl.android.lib.glassbox.GlassboxComponent;

public final class GlassboxTextView extends androidx.appcompat.widget.AppCompatTextView {

    @JvmOverloads
    public GlassboxTextView(@NotNull final Context ctx) {
        // Passes null attributes to the two-argument constructor, so this path registers the view
        // too.
        this(ctx, null);
    }

    @JvmOverloads
    public GlassboxTextView(@NotNull final Context ctx, @Nullable final AttributeSet attrs) {
        super(ctx, attrs);
        Intrinsics.checkNotNullParameter((Object)ctx , "ctx");
        GlassboxComponent.Companion.getInstance().register((GlassboxTextView)this);
    }
}

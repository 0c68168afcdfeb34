/*
 * Wraps one ZelleActivity as an adapter list item shown with the sent-event promo layout. The
 * layout resource id is used as the item's view type, and the companion exposes the same id, so
 * view holders can be matched to items without an instance. getModel hands the wrapped activity
 * back to the binding code.
 */
package SelvoFen.zelle18;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.LayoutRes;
import SelvoFen.adapter.ListItem;
import org.jetbrains.annotations.NotNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;

public final class ZelleEventSentPromo implements ListItem<ZelleActivity> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @LayoutRes
    public static final int LAYOUT_ID = R.layout.zelle_promo_event_sent;
    @NotNull
    public final ZelleActivity zelleActivity;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLayoutId() {
            return ZelleEventSentPromo.LAYOUT_ID;
        }
    }

    public ZelleEventSentPromo(@NotNull ZelleActivity zelleActivity) {
        // Rejects a null activity at construction with Kotlin's parameter check, so getModel can
        // be declared non-null.
        Intrinsics.checkNotNullParameter(zelleActivity, "zelleActivity");
        this.zelleActivity = zelleActivity;
    }

    @Override
    public int getViewType() {
        // Items sharing this layout share one view type, so the adapter can reuse their views.
        return LAYOUT_ID;
    }

    @Override
    @NotNull
    public ZelleActivity getModel() {
        return this.zelleActivity;
    }
}

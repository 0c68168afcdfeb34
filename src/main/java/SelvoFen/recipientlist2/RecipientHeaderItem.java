/*
 * Wraps a header text as a list entry whose model is a CharSequence and whose view type is the
 * recipient header layout id, so an adapter can tell headers from recipient rows.
 */
package SelvoFen.recipientlist2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.LayoutRes;
import SelvoFen.adapter.ListItem;
import org.jetbrains.annotations.NotNull;

import com.sytarix.ecommerce.mobile.R;

public final class RecipientHeaderItem implements ListItem<CharSequence> {
    @NotNull
    public final CharSequence text;

    /**
     * Returned as the view type by getViewType for every header.
     */
    @LayoutRes
    public static final int headerLayoutId = R.layout.recipient_header;

    @NotNull
    public static final RecipientHeaderItem.HeaderItemCompanion Companion = new RecipientHeaderItem.HeaderItemCompanion((DefaultConstructorMarker)null);

    /**
     * Rejects a null text with an exception before storing it.
     */
    public RecipientHeaderItem(@NotNull CharSequence text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    @NotNull
    public CharSequence getModel() {
        return this.text;
    }

    @Override
    public int getViewType() {
        return headerLayoutId;
    }

    public static final class HeaderItemCompanion {
        public HeaderItemCompanion() {
        }

        public HeaderItemCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

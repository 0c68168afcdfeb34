/*
 * Wraps one WireRecipient as a list entry whose model is that recipient and whose view type is the
 * recipient row layout id, which is a different resource from the header item's layout id.
 */
package SelvoFen.recipientlist2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.LayoutRes;
import SelvoFen.adapter.ListItem;
import org.jetbrains.annotations.NotNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

public final class RecipientListItem implements ListItem<WireRecipient> {
    @NotNull
    public WireRecipient recipient;

    @LayoutRes
    public static final int listItemLayoutId = R.layout.recipient_list_item;

    @NotNull
    public static final RecipientListItem.ListItemCompanion Companion = new RecipientListItem.ListItemCompanion((DefaultConstructorMarker)null);

    public RecipientListItem(@NotNull WireRecipient recipient) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        this.recipient = recipient;
    }

    @Override
    @NotNull
    public WireRecipient getModel() {
        return this.recipient;
    }

    @Override
    public int getViewType() {
        return listItemLayoutId;
    }

    public static final class ListItemCompanion {
        public ListItemCompanion() {
        }

        public ListItemCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}

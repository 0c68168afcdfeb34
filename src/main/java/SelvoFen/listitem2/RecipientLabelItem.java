/*
 * Wraps one WireRecipient as a label list item. The recipient_label layout id is stored in a
 * static final field set by a static initializer. That id is returned by getViewType, by the
 * static getRowLayoutId and by Companion.getLayoutId.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import SelvoFen.adapter.ListItem;
import org.jetbrains.annotations.NotNull;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

public final class RecipientLabelItem implements ListItem<WireRecipient> {
    @NotNull
    public static final Companion Companion = new Companion();
    @LayoutRes
    public static final int layoutId;
    @NotNull
    public final WireRecipient recipient;

    public static final class Companion {


        @LayoutRes
        public final int getLayoutId() {
            return getRowLayoutId();
        }

        public Companion() {


        }
    }

    public RecipientLabelItem(@NotNull WireRecipient wireRecipient) {

        this.recipient = wireRecipient;
    }

    static {

        layoutId = R.layout.recipient_label;
    }

    @Override
    public int getViewType() {
        return layoutId;
    }

    @LayoutRes
    public static final int getRowLayoutId() {
        return layoutId;
    }

    @Override
    @NotNull
    public WireRecipient getModel() {
        return this.recipient;
    }


}

/*
 * Wraps a header text as a list item. The view type is the header message layout id, so an adapter
 * maps the item directly to that layout.
 */
package SelvoFen.welcomechat;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class MessageHeaderItem implements ListItem<CharSequence> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.list_item_header_message;

    @NonNull
    public final CharSequence item;

    public MessageHeaderItem(@NonNull CharSequence item) {
        this.item = item;
    }

    @NonNull
    @Override
    public CharSequence getModel() {
        return item;
    }

    @Override
    public int getViewType() {
        return LAYOUT_ID;
    }
}

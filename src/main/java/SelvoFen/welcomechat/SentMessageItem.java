/*
 * Wraps the text of a sent chat message as a list item. The view type is the sent message layout
 * id, which an adapter uses directly to pick the layout.
 */
package SelvoFen.welcomechat;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;

public class SentMessageItem implements ListItem<CharSequence> {

    @LayoutRes
    public static final int LAYOUT_ID = R.layout.list_item_sent_message;

    @NonNull
    public final CharSequence item;

    public SentMessageItem(@NonNull CharSequence item) {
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

/*
 * Wraps one State as a label list item. It returns the state from getModel and the state_label
 * layout id from getViewType.
 */
package SelvoFen.listitem2;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import SelvoFen.adapter.ListItem;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.pay.statelist.State;

public class StateLabelItem implements ListItem<State> {

    @LayoutRes
    public static final int layoutId = R.layout.state_label;
    @NonNull
    public final State state;

    public StateLabelItem(@NonNull final State state) {
        this.state = state;
    }

    @Override
    public @NonNull
    State getModel() {
        return state;
    }

    /**
     * The layout id is the view type, so all state labels share one type regardless of which State
     * they hold.
     */
    @Override
    public int getViewType() {
        return layoutId;
    }
}

package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * View binding for global_item_selector_view, with a RelativeLayout root and three required
 * children.
 */
public final class GlobalItemSelectorBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final FrameLayout itemSelectorFrame;

    @SelvoFen.W.O
    public final TextView hintText;

    @SelvoFen.W.O
    public final TextView labelText;

    @SelvoFen.W.O
    public final RelativeLayout rootLayout;

    public GlobalItemSelectorBinding(@SelvoFen.W.O RelativeLayout relativeLayout, @SelvoFen.W.O FrameLayout frameLayout, @SelvoFen.W.O TextView textView, @SelvoFen.W.O TextView textView2) {
        this.rootLayout = relativeLayout;
        this.itemSelectorFrame = frameLayout;
        this.hintText = textView;
        this.labelText = textView2;
    }

    @SelvoFen.W.O
    public static GlobalItemSelectorBinding bind(@SelvoFen.W.O View view) {
        // i follows each check in turn (frame, hint, label), so the message names only the first
        // child found missing.
        int i = R.id.item_selector_view_frame;
        FrameLayout frameLayout = (FrameLayout) SelvoFen.M5.c.a(view, R.id.item_selector_view_frame);
        if (frameLayout != null) {
            i = R.id.item_selector_view_hint;
            TextView textView = (TextView) SelvoFen.M5.c.a(view, R.id.item_selector_view_hint);
            if (textView != null) {
                i = R.id.item_selector_view_label;
                TextView textView2 = (TextView) SelvoFen.M5.c.a(view, R.id.item_selector_view_label);
                if (textView2 != null) {
                    // The root itself must be a RelativeLayout, or this throws ClassCastException.
                    return new GlobalItemSelectorBinding((RelativeLayout) view, frameLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @SelvoFen.W.O
    public static GlobalItemSelectorBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static GlobalItemSelectorBinding inflateAndAttach(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // Inflated unattached so that bind() receives the selector root. When z is true, viewGroup
        // must be non-null.
        View inflate = layoutInflater.inflate(R.layout.global_item_selector_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}

/*
 * Gives typed access to an item selector layout: a RelativeLayout root holding a FrameLayout and
 * two TextViews, all required. bind looks them up in that order and throws naming the first
 * missing id. inflate and inflateAndAttach build the tree and pass it to bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class GlobalItemSelectorBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final FrameLayout itemSelectorFrame;

    @androidx.annotation.NonNull
    public final TextView hintText;

    @androidx.annotation.NonNull
    public final TextView labelText;

    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;

    public GlobalItemSelectorBinding(@androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2) {
        this.rootLayout = relativeLayout;
        this.itemSelectorFrame = frameLayout;
        this.hintText = textView;
        this.labelText = textView2;
    }

    @androidx.annotation.NonNull
    public static GlobalItemSelectorBinding bind(@androidx.annotation.NonNull View view) {
        // i is updated before each lookup, so the throw at the end names the lookup that failed.
        // For example, if the frame is found but item_selector_view_hint is not, the message names
        // the hint and the label is never searched for.
        int i = R.id.item_selector_view_frame;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.item_selector_view_frame);
        if (frameLayout != null) {
            i = R.id.item_selector_view_hint;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_selector_view_hint);
            if (textView != null) {
                i = R.id.item_selector_view_label;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.item_selector_view_label);
                if (textView2 != null) {
                    // All three children were found. The root is now cast to RelativeLayout, and
                    // any other type fails with a ClassCastException.
                    return new GlobalItemSelectorBinding((RelativeLayout) view, frameLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static GlobalItemSelectorBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GlobalItemSelectorBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The inflated view joins the parent only when z is true, which then requires a non-null
        // parent.
        View inflate = layoutInflater.inflate(R.layout.global_item_selector_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}

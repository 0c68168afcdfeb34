/*
 * Binds the zelle_widget_item layout, a LinearLayout that holds an image and a text view, to typed
 * fields. The inflate overloads create the layout detached and call bind. bind uses the root
 * itself as itemLayout, then looks up the image and the text, throwing a NullPointerException that
 * names the first missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleWidgetItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The same LinearLayout as root, taken from rootView without any id lookup.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemText;

    public ZelleWidgetItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout itemLayout,
            @NonNull ImageView itemImg, @NonNull TextView itemText) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.itemImg = itemImg;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZelleWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false the inflater returns the item's LinearLayout; addView
        // afterwards requires a non-null parent.
        View root = inflater.inflate(R.layout.zelle_widget_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZelleWidgetItemBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            // The cast runs before any id is assigned, so a wrong root type fails with
            // ClassCastException rather than the missing-view exception.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.zelle_widget_item_img;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            // A missing image leaves id as R.id.zelle_widget_item_img, and the text lookup is
            // never attempted.
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.zelle_widget_item_text;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            return new ZelleWidgetItemBinding((LinearLayout) rootView, itemLayout, itemImg,
                    itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

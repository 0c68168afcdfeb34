/*
 * Holds typed references to a header text, a right-hand icon and a sub text inside a
 * ConstraintLayout root. The binding is built either by inflating the left-aligned generic text
 * layout or by binding an existing view. bind checks the three children in a fixed order and fails
 * on the first one that is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class GenericTextViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ImageView iconRight;

    @NonNull
    public final TextView subText;

    public GenericTextViewBinding(@NonNull ConstraintLayout root, @NonNull TextView headerText,
                                  @NonNull ImageView iconRight, @NonNull TextView subText) {
        this.root = root;
        this.headerText = headerText;
        this.iconRight = iconRight;
        this.subText = subText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GenericTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericTextViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind receives the layout's own root while the parent's
        // layout params still apply. The view is added only when attachToParent is true, and that
        // case needs a non-null parent.
        View root = inflater.inflate(R.layout.generic_text_view_layout_left_aligned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericTextViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id looked up. Leaving the labeled block therefore reports the
        // first missing child by resource name in the NullPointerException.
        missingId:
        {
            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText != null) {
                id = R.id.icon_right;
                ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
                if (iconRight != null) {
                    id = R.id.sub_Text;
                    TextView subText = ViewBindings.findChildViewById(rootView, id);
                    if (subText != null) {
                        // The root itself is cast to ConstraintLayout, so a layout whose root is
                        // another type fails with ClassCastException.
                        return new GenericTextViewBinding((ConstraintLayout) rootView, headerText, iconRight, subText);
                    }
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}

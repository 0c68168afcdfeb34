package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * Holds the views of the checklist item layout. The root is a ConstraintLayout and all five
 * children are required.
 */
public final class ChecklistItemNotCompletedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView chklistItemCancel;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final TextView chklistNotCompletedItemDescription;
    @NonNull
    public final TextView chklistNotCompletedItemHeader;
    @NonNull
    public final TextView chklistNotCompletedItemName;

    /**
     * Four of the arguments are TextViews, so their order is not checked by the compiler. They map
     * to counter, description, header and name, in that order.
     */
    public ChecklistItemNotCompletedBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.chklistItemCancel = imageView;
        this.chklistItemCounter = textView;
        this.chklistNotCompletedItemDescription = textView2;
        this.chklistNotCompletedItemHeader = textView3;
        this.chklistNotCompletedItemName = textView4;
    }

    @NonNull
    public static ChecklistItemNotCompletedBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and stop at the first null. i is updated before each lookup
        // so the error names that child.
        int i = R.id.chklist_item_cancel;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.chklist_item_counter;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.chklist_not_completed_item_description;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.chklist_not_completed_item_header;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.chklist_not_completed_item_name;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView4 != null) {
                            // The root cast comes last. A layout whose root is not a
                            // ConstraintLayout fails here, and only after all children were found.
                            return new ChecklistItemNotCompletedBinding((ConstraintLayout) view, imageView, textView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChecklistItemNotCompletedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ChecklistItemNotCompletedBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating without attaching still uses the parent for layout params. The returned view
        // is the item root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.pncpay_bbva_onboarding_checklist_item_not_completed, viewGroup, false);
        if (z) {
            // z true with a null viewGroup throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

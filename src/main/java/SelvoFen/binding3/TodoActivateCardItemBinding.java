/*
 * Wraps the card layout vw_todo_notifications_activate_card_item in a holder of typed view
 * references: title and description text, an expand text view, a view-more image, a separator and
 * the inner RelativeLayout. inflate builds the view tree detached from any parent, optionally adds
 * it to one, and passes the new root to bind. bind resolves each child by ID and throws on the
 * first one that is absent. The root must be a CardView, because bind casts it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class TodoActivateCardItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView descriptionTxt;

    @NonNull
    public final TextView expandBtn;

    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final TextView titleTxt;

    @NonNull
    public final ImageView viewMoreBtn;

    public TodoActivateCardItemBinding(@NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull TextView textView3, @NonNull ImageView imageView) {
        this.rootView = cardView;
        this.descriptionTxt = textView;
        this.expandBtn = textView2;
        this.itemLayout = relativeLayout;
        this.separatorView = view;
        this.titleTxt = textView3;
        this.viewMoreBtn = imageView;
    }

    @NonNull
    public static TodoActivateCardItemBinding bind(@NonNull View view) {
        // The IDs are checked in a fixed order and i is updated before each lookup, so the
        // exception names the first missing one; if title_txt is absent while the four IDs before
        // it are present, the message reports title_txt.
        int i = R.id.description_txt;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description_txt);
        if (textView != null) {
            i = R.id.expand_btn;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.expand_btn);
            if (textView2 != null) {
                i = R.id.itemLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.itemLayout);
                if (relativeLayout != null) {
                    i = R.id.separator_view;
                    View separator = ViewBindings.findChildViewById(view, R.id.separator_view);
                    if (separator != null) {
                        i = R.id.title_txt;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title_txt);
                        if (textView3 != null) {
                            i = R.id.view_more_btn;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.view_more_btn);
                            if (imageView != null) {
                                // The cast throws ClassCastException if bind is given a root that
                                // is not a CardView.
                                return new TodoActivateCardItemBinding((CardView) view, textView, textView2, relativeLayout, separator, textView3, imageView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TodoActivateCardItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and no attachment, so the inflater has no parent from
        // which to build layout params for the card root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static TodoActivateCardItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // while a non-null viewGroup still supplies layout params; attachment is then done with
        // addView so the value passed to bind is the card itself.
        View inflate = layoutInflater.inflate(R.layout.vw_todo_notifications_activate_card_item, viewGroup, false);
        // When z is true viewGroup must be non-null, since addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }
}

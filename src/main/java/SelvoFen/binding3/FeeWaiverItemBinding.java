/*
 * Holds typed references to the views of a fee waiver list item whose root is a CardView, so
 * callers skip repeated ID lookups. Either inflate overload creates the layout and hands it to
 * bind, which resolves a description text, a title text and a view-more image and builds the
 * instance; bind can also be called directly on a view that is already inflated. The fields are
 * final and set once, and a missing child makes bind throw instead of returning a partial binding.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class FeeWaiverItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView viewMoreButton;

    public FeeWaiverItemBinding(@NonNull CardView rootView, @NonNull TextView description, @NonNull TextView title, @NonNull ImageView viewMoreButton) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
        this.viewMoreButton = viewMoreButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FeeWaiverItemBinding bind(@NonNull View rootView) {
        // i always holds the ID last looked up, so when a lookup returns null the exception below
        // names exactly that missing view.
        int i = R.id.description_txt;
        TextView textView =  ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = R.id.title_txt;
            TextView textView2 =  ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                i = R.id.view_more_btn;
                ImageView imageView =  ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    // The cast assumes the layout root is a CardView; any other root type fails
                    // here with a ClassCastException.
                    return new FeeWaiverItemBinding((CardView) rootView, textView, textView2, imageView);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FeeWaiverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeeWaiverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View inflate = inflater.inflate(R.layout.vw_todo_notifications_fee_waiver_item, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}

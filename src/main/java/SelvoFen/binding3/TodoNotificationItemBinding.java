/*
 * Holds the views of a to-do notification card: a description, a title and a view-more image. bind
 * looks the three children up in a fixed order under the given root and builds the binding only if
 * all are found. Otherwise it throws NullPointerException naming the first missing id. The inflate
 * methods inflate the layout, optionally add it to a parent, and delegate to bind, which also
 * casts the root to CardView.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding class for vw_todo_notifications_student_vw_conversion_item.xml.
 */
public final class TodoNotificationItemBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView rootView;

    @androidx.annotation.NonNull
    public final TextView descriptionTxt;

    @androidx.annotation.NonNull
    public final TextView titleTxt;

    @androidx.annotation.NonNull
    public final ImageView viewMoreBtn;

    public TodoNotificationItemBinding(@androidx.annotation.NonNull final androidx.cardview.widget.CardView rootView,
            @androidx.annotation.NonNull final TextView descriptionTxt, @androidx.annotation.NonNull final TextView titleTxt,
            @androidx.annotation.NonNull final ImageView viewMoreBtn) {
        this.rootView = rootView;
        this.descriptionTxt = descriptionTxt;
        this.titleTxt = titleTxt;
        this.viewMoreBtn = viewMoreBtn;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TodoNotificationItemBinding bind(@androidx.annotation.NonNull final View rootView) {
        // id keeps the last id tried. For example, if description_txt is found but title_txt is
        // not, the break leaves id at R.id.title_txt and the message names that view.
        // view_more_btn is then never looked up.
        int id;
        missingId:
        {
            id = R.id.description_txt;
            TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTxt == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
            if (titleTxt == null) {
                break missingId;
            }

            id = R.id.view_more_btn;
            ImageView viewMoreBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreBtn == null) {
                break missingId;
            }

            // The root must itself be a CardView, or this cast throws ClassCastException after all
            // three lookups have succeeded.
            return new TodoNotificationItemBinding((androidx.cardview.widget.CardView) rootView,
                    descriptionTxt, titleTxt, viewMoreBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static TodoNotificationItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TodoNotificationItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
            @androidx.annotation.Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with attach false so that bind receives the card itself. When attachToParent is
        // true, the caller must pass a non-null parent.
        final View root = inflater
                .inflate(R.layout.vw_todo_notifications_student_vw_conversion_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

/*
 * Inflates the recipient label layout and binds a chevron icon and title and subtitle texts. The
 * RelativeLayout root is exposed twice, as rootLayout and as containerLayout. Both inflate
 * overloads lead to bind, which fails with a NullPointerException naming the first missing child.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class RecipientLabelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView chevronIcon;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Plain assignment; bind passes the same root object for rootLayout and containerLayout.
     */
    public RecipientLabelBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView chevronIcon,
            @NonNull TextView subtitleTextView, @NonNull RelativeLayout containerLayout,
            @NonNull TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.chevronIcon = chevronIcon;
        this.subtitleTextView = subtitleTextView;
        this.containerLayout = containerLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecipientLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adds the root by hand after a detached inflate, so a non-null parent is required when
     * attachToParent is true.
     */
    @NonNull
    public static RecipientLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recipient_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecipientLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is reassigned before each lookup so the error message names the missing one;
            // a missing subtitle, for example, reports subtitle_textview.
            id = R.id.chevron_icon;
            ImageView chevronIcon = ViewBindings.findChildViewById(rootView, R.id.chevron_icon);
            if (chevronIcon != null) {
                id = R.id.subtitle_textview;
                TextView subtitleTextView = ViewBindings.findChildViewById(rootView, R.id.subtitle_textview);
                if (subtitleTextView != null) {
                    // containerLayout is not looked up: it is the root cast to RelativeLayout. No
                    // id is recorded for it, and a root of another type throws ClassCastException
                    // here before the title is checked.
                    RelativeLayout containerLayout = (RelativeLayout) rootView;
                    id = R.id.title_textview;
                    TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.title_textview);
                    if (titleTextView != null) {
                        return new RecipientLabelBinding((RelativeLayout) rootView, chevronIcon, subtitleTextView, containerLayout, titleTextView);
                    }
                }
            }

            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}

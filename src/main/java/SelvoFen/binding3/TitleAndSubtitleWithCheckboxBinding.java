/*
 * Binds a row layout with a RelativeLayout root to its checkbox, subtitle text view and
 * ellipsizing title view. inflate creates the hierarchy from the layout in
 * com.sytarix.ecommerce.mobile.R and passes it to bind. bind resolves each child by id, throws
 * NullPointerException naming the first id it cannot find, and finally casts the root.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.qualtrics.R;

/**
 * View binding for the title_and_subtitle_with_checkbox layout.
 */
public final class TitleAndSubtitleWithCheckboxBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView subtitle;

    /**
     * Declared EllipsizeAccountTextView, so the view at title_ellipsize_account_text_view must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final EllipsizeAccountTextView titleEllipsize;

    public TitleAndSubtitleWithCheckboxBinding(@NonNull final RelativeLayout rootParameter, @NonNull final CheckBox checkboxParameter,
                                               @NonNull final TextView subtitleParameter, @NonNull final EllipsizeAccountTextView titleEllipsizeParameter) {
        this.root = rootParameter;
        this.checkbox = checkboxParameter;
        this.subtitle = subtitleParameter;
        this.titleEllipsize = titleEllipsizeParameter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {

        return root;

    }

    /**
     * Lookup order is checkbox, subtitle, title. For a missing checkbox, the message comes from
     * getResourceName on the constant read from the imported R, resolved against the view's
     * Resources.
     */
    @NonNull
    public static TitleAndSubtitleWithCheckboxBinding bind(@NonNull final View view) {
        @NonNull final String missingId;
        // R is imported from com.qualtrics, so this id is read from that class, while the other
        // ids and the layout use com.sytarix.ecommerce.mobile.R written in full; changing the import
        // changes which constant this line reads.
        final int id = R.id.checkbox;
        CheckBox checkbox = ViewBindings.findChildViewById(view, id);
        if (checkbox == null) {
            missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Written with the full package name because in this file the short name R refers to the
        // imported class.
        final int id1 = com.sytarix.ecommerce.mobile.R.id.subtitle_text_view;
        TextView subtitle = ViewBindings.findChildViewById(view, id1);
        if (subtitle == null) {
            missingId = view.getResources().getResourceName(id1);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int id2 = com.sytarix.ecommerce.mobile.R.id.title_ellipsize_account_text_view;
        EllipsizeAccountTextView titleEllipsize = ViewBindings.findChildViewById(view, id2);
        if (titleEllipsize == null) {
            missingId = view.getResources().getResourceName(id2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TitleAndSubtitleWithCheckboxBinding((RelativeLayout) view, checkbox, subtitle, titleEllipsize);

    }

    @NonNull
    public static TitleAndSubtitleWithCheckboxBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);

    }

    @NonNull
    public static TitleAndSubtitleWithCheckboxBinding inflate(@NonNull final LayoutInflater inflaterParameter,
                                                              @Nullable final ViewGroup parent, final boolean attachToParent) {
        @NonNull final View view;
        // The layout reference is fully qualified for the same reason. attachToRoot false keeps
        // the return value the inflated RelativeLayout that bind casts.
        view = inflaterParameter.inflate(com.sytarix.ecommerce.mobile.R.layout.title_and_subtitle_with_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}

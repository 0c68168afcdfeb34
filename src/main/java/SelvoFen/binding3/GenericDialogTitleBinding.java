/*
 * View binding for a dialog title layout: a linear-layout root holding an icon and a title text
 * view. inflate loads the layout and delegates to bind, which finds both children by id and throws
 * NullPointerException naming the first id it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view binding class for the layout file generic_dialog_title.xml
 */
public final class GenericDialogTitleBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts the inflated root to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView defaultTitleIcon;

    @NonNull
    public final EllipsizeAccountTextView defaultTitleText;

    public GenericDialogTitleBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView defaultTitleIcon,
                                     @NonNull EllipsizeAccountTextView defaultTitleText) {
        this.rootView = rootView;
        this.defaultTitleIcon = defaultTitleIcon;
        this.defaultTitleText = defaultTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GenericDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GenericDialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.generic_dialog_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GenericDialogTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.generic_dialog_default_title_icon;
            ImageView defaultTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (defaultTitleIcon == null) {
                break missingId;
            }
            id = R.id.generic_dialog_default_title_text;
            EllipsizeAccountTextView defaultTitleText = ViewBindings.findChildViewById(rootView, id);
            if (defaultTitleText == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here, after both lookups
            // have succeeded.
            return new GenericDialogTitleBinding((LinearLayout) rootView, defaultTitleIcon, defaultTitleText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

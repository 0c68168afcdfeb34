/*
 * Inflates the test ellipsize layout and resolves three child views by id, keeping them in final
 * fields next to the RelativeLayout root. Both inflate methods funnel into bind, which looks the
 * children up in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so bind only returns a binding when every view exists.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class EllipsizeTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EllipsizeAccountTextView ellipsizeTextView;

    @NonNull
    public final EditText displayNameEditText;

    @NonNull
    public final TextView displayNameLabel;

    /**
     * Only assigns the four views, with no lookup or checking, so a caller that bypasses bind must
     * supply the views itself.
     */
    public EllipsizeTextBinding(@NonNull RelativeLayout rootLayout,
            @NonNull EllipsizeAccountTextView ellipsizeTextView, @NonNull EditText displayNameEditText,
            @NonNull TextView displayNameLabel) {
        this.rootLayout = rootLayout;
        this.ellipsizeTextView = ellipsizeTextView;
        this.displayNameEditText = displayNameEditText;
        this.displayNameLabel = displayNameLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EllipsizeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attach forced to false, so the parent only supplies layout params.
     * When attachToParent is true the root is then added by hand, which requires a non-null
     * parent.
     */
    @NonNull
    public static EllipsizeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.test_ellipsize_text_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EllipsizeTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup so that on failure it holds the id of the missing
            // view; for example, if the EditText is absent the message names the display-name id.
            id = R.id.test_ellipsize_text_view;
            EllipsizeAccountTextView ellipsizeTextView = ViewBindings.findChildViewById(rootView, R.id.test_ellipsize_text_view);
            if (ellipsizeTextView != null) {
                id = R.id.test_ellipsize_text_view_display_name;
                EditText displayNameEditText = ViewBindings.findChildViewById(rootView, R.id.test_ellipsize_text_view_display_name);
                if (displayNameEditText != null) {
                    id = R.id.test_ellipsize_text_view_display_name_label;
                    TextView displayNameLabel = ViewBindings.findChildViewById(rootView, R.id.test_ellipsize_text_view_display_name_label);
                    if (displayNameLabel != null) {
                        // The root is cast without a check, so a root that is not a RelativeLayout
                        // throws ClassCastException rather than the missing-view error.
                        return new EllipsizeTextBinding((RelativeLayout) rootView, ellipsizeTextView, displayNameEditText, displayNameLabel);
                    }
                }
            }

            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}

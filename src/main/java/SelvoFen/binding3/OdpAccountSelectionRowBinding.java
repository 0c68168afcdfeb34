/*
 * Binds a selectable account row from the default_odp_account_selection_row_view layout to typed
 * fields. inflate builds the row and passes its root to bind. bind finds the edit icon, then the
 * subtitle, then the title by id, and throws on the first one missing. The root RelativeLayout is
 * stored both as rootView, which getRoot returns, and as contentLayout, so those two fields always
 * refer to the same view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OdpAccountSelectionRowBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView editIcon;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final EllipsizeAccountTextView titleText;

    /**
     * Assigns the given views without checking them. Only bind guarantees they are non-null and
     * that contentLayout is the same object as rootView.
     */
    public OdpAccountSelectionRowBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView editIcon, @NonNull AppCompatTextView subtitleText,
            @NonNull RelativeLayout contentLayout, @NonNull EllipsizeAccountTextView titleText) {
        this.rootView = rootView;
        this.editIcon = editIcon;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OdpAccountSelectionRowBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.edit_icon;
            AppCompatImageView editIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (editIcon != null) {
                id = R.id.subtitle_textview;
                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (subtitleText != null) {
                    // contentLayout is not looked up by id. It is the root itself, cast before the
                    // title lookup, so a root of another type fails with ClassCastException even
                    // when all children exist.
                    RelativeLayout contentLayout = (RelativeLayout) view;
                    id = R.id.title_textview;
                    // The title is the last required view. If only title_textview is absent, id is
                    // R.id.title_textview here and the exception names it.
                    EllipsizeAccountTextView titleText = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        return new OdpAccountSelectionRowBinding((RelativeLayout) view, editIcon, subtitleText, contentLayout, titleText);
                    }
                }
            }
        }
        // The resource name comes from the view's own Resources, so the message shows the full
        // package:id/name form of whichever id failed, rather than the bare integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OdpAccountSelectionRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OdpAccountSelectionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the returned view is the row's root. When attachToParent
        // is true it is added to parent by hand before binding.
        View root = inflater.inflate(R.layout.default_odp_account_selection_row_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

/*
 * Binds the edit_text layout's title text and PNCEditText, inflating them directly into a caller's
 * parent. inflate attaches the views to parent and binds the parent, so getRoot returns that
 * parent. bind then looks up titleText and editText among its descendants and throws if either is
 * missing.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

public final class EditTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final PNCEditText editText;

    public EditTextBinding(@NonNull View rootView,
            @NonNull AppCompatTextView titleText, @NonNull PNCEditText editText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.editText = editText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // An explicit check, since the annotation does not stop a null and the views need a
        // container to be inflated into.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null parent, this inflate call attaches the views to parent.
        inflater.inflate(R.layout.edit_text, parent);
        return bind(parent);
    }

    @NonNull
    public static EditTextBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id is the ID of the lookup that failed; if only editText is absent, the
        // message names R.id.editText.
        missingId: {
            id = R.id.titleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.editText;
            PNCEditText editText = (PNCEditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            // The root is stored without a cast, so it may be any View.
            return new EditTextBinding(rootView, titleText, editText);
        }

        Resources res = rootView.getResources();
        String errorMessage = "Missing required view with ID: ".concat(res.getResourceName(id));
        throw new NullPointerException(errorMessage);
    }
}

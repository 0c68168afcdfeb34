/*
 * Binds the vw_simple_entry_edit_text layout into a label, an AppCompatEditText, an inline loading
 * indicator and a state icon. Unlike the other bindings here, its only inflate overload needs a
 * parent: the layout is inflated straight into that parent, and bind then searches the parent for
 * the four child ids. A missing id ends in a NullPointerException that names it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class SimpleEntryEditTextBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatEditText entryValue;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final InlineLoadingIndicator loadingIndicator;

    @NonNull
    public final AppCompatImageView stateIcon;

    public SimpleEntryEditTextBinding(@NonNull View rootView, @NonNull AppCompatTextView label,
            @NonNull AppCompatEditText entryValue, @NonNull InlineLoadingIndicator loadingIndicator,
            @NonNull AppCompatImageView stateIcon) {
        this.rootView = rootView;
        this.label = label;
        this.entryValue = entryValue;
        this.loadingIndicator = loadingIndicator;
        this.stateIcon = stateIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleEntryEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so no separate addView
        // step is needed.
        inflater.inflate(R.layout.vw_simple_entry_edit_text, parent);
        // bind receives parent, not the inflated view, so getRoot() returns the caller's container
        // and every lookup starts from it.
        return bind(parent);
    }

    @NonNull
    public static SimpleEntryEditTextBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run label, entry value, loading indicator and then state icon. The first null
        // breaks out with id still set, so if both the label and the icon are missing, only
        // entryTextLbl is reported.
        missingId: {
            id = R.id.entryTextLbl;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.entryTextValue;
            AppCompatEditText entryValue = ViewBindings.findChildViewById(rootView, id);
            if (entryValue == null) {
                break missingId;
            }

            id = R.id.inline_loading_indicator;
            InlineLoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.submit_edit_text_state;
            AppCompatImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
            if (stateIcon == null) {
                break missingId;
            }

            // rootView is stored as a plain View without a cast, so any View containing the four
            // ids can be bound.
            return new SimpleEntryEditTextBinding(rootView, label, entryValue, loadingIndicator, stateIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

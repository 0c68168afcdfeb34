/*
 * Holds the views of a scrolling preferences screen rooted in a NestedScrollView: three text
 * views, two buttons and a list. bind checks six IDs in a fixed order and stops at the first one
 * that comes back null, throwing a NullPointerException that names it. Only when all six are found
 * does it build the holder. Both inflate overloads go through bind, so they apply the same checks.
 * The list is exposed as a bare RecyclerView, and no adapter or layout manager is set here.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZellePreferencesTokenBinding implements ViewBinding
{
    @NonNull
    public final AppCompatTextView tokenInformationText;

    @NonNull
    public final AppCompatTextView tokenPreferenceFooterMessage;

    @NonNull
    public final AppCompatTextView tokenWarningText;

    @NonNull
    public final RippleButton addTokenButton;

    @NonNull
    public final RecyclerView tokensList;

    @NonNull
    public final RippleButton saveTokenButton;

    @NonNull
    public final NestedScrollView root;

    /**
     * Parameters are matched by position: three text views, the add button, the list, then the
     * save button. Swapping same-typed arguments would silently swap fields.
     */
    public ZellePreferencesTokenBinding(@NonNull NestedScrollView nestedScrollView, @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3, @NonNull RippleButton rippleButton, @NonNull RecyclerView recyclerView, @NonNull RippleButton rippleButton2) {
        this.root = nestedScrollView;
        this.tokenInformationText = textView;
        this.tokenPreferenceFooterMessage = textView2;
        this.tokenWarningText = textView3;
        this.addTokenButton = rippleButton;
        this.tokensList = recyclerView;
        this.saveTokenButton = rippleButton2;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static ZellePreferencesTokenBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress. For example, if the list is missing, i
        // was last set to the list's ID, so the message names the list and the save button is
        // never looked up.
        int i = R.id.token_information_text;
        AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.token_preference_footer_message;
            AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = R.id.token_warning_text;
                AppCompatTextView textView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = R.id.zelle_preference_add_token;
                    RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
                    if (rippleButton != null) {
                        i = R.id.zelle_preference_tokens_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.zelle_preferences_save_token;
                            RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, i);
                            if (rippleButton2 != null) {
                                // The cast assumes the layout's top element is a NestedScrollView;
                                // any other type throws ClassCastException.
                                return new ZellePreferencesTokenBinding((NestedScrollView) view, textView, textView2, textView3, rippleButton, recyclerView, rippleButton2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZellePreferencesTokenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZellePreferencesTokenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // false keeps the inflater from attaching; when z is true, addView attaches the view
        // afterwards and requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.zelle_preferences_token, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

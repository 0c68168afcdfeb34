package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.M5.b;
import SelvoFen.M5.c;
import SelvoFen.W.O;
import SelvoFen.W.Q;

/**
 * Holds the global_selector_view views. root and container are the same LinearLayout, and bind
 * throws ClassCastException if the root is another type.
 */
public final class GlobalSelectorViewBinding implements b {
    @O
    public final LinearLayout root;

    @O
    public final AppCompatEditText primaryEditableText;

    @O
    public final AppCompatTextView primaryText;

    @O
    public final AppCompatTextView secondaryText;

    @O
    public final LinearLayout container;

    public GlobalSelectorViewBinding(@O LinearLayout linearLayout,
            @O AppCompatEditText appCompatEditText,
            @O AppCompatTextView appCompatTextView,
            @O AppCompatTextView appCompatTextView2,
            @O LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.primaryEditableText = appCompatEditText;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.container = linearLayout2;
    }

    @Override
    @O
    public LinearLayout getRoot() {
        return this.root;
    }

    @O
    public static GlobalSelectorViewBinding inflate(@O LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O
    public static GlobalSelectorViewBinding inflate(@O LayoutInflater layoutInflater,
            @Q ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout params. Passing attachToParent
        // true with a null viewGroup throws NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.global_selector_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @O
    public static GlobalSelectorViewBinding bind(@O View view) {
        // The edit text and both text views are all required. id is updated before each lookup so
        // the message names the first missing one.
        int id = R.id.primary_editable_text;
        AppCompatEditText appCompatEditText = (AppCompatEditText) c.a(view, R.id.primary_editable_text);
        if (appCompatEditText != null) {
            id = R.id.primary_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) c.a(view, R.id.primary_text);
            if (appCompatTextView != null) {
                id = R.id.secondary_text;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) c.a(view, R.id.secondary_text);
                if (appCompatTextView2 != null) {
                    return new GlobalSelectorViewBinding((LinearLayout) view, appCompatEditText, appCompatTextView, appCompatTextView2, (LinearLayout) view);
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

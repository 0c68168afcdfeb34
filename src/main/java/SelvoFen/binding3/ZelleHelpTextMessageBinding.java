/*
 * Binds a LinearLayout holding four text views that together show a help message split into first,
 * second, third and fourth parts. bind looks the parts up in the order first, fourth, second,
 * third and the constructor takes them in that same order, which differs from reading order;
 * inflate builds the layout, attaches it to a parent only when asked, and binds the new view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZelleHelpTextMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView messageFirstPart;

    @NonNull
    public final AppCompatTextView messageFourthPart;

    @NonNull
    public final AppCompatTextView messageSecondPart;

    @NonNull
    public final AppCompatTextView messageThirdPart;

    /**
     * Arguments map by position to the first, fourth, second and third parts; swapping two of the
     * same-typed parameters would compile and silently misassign views.
     */
    public ZelleHelpTextMessageBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4) {
        this.root = linearLayout;
        this.messageFirstPart = appCompatTextView;
        this.messageFourthPart = appCompatTextView2;
        this.messageSecondPart = appCompatTextView3;
        this.messageThirdPart = appCompatTextView4;
    }

    @NonNull
    public static ZelleHelpTextMessageBinding bind(@NonNull View view) {
        // Records the missing child ID for the exception; stays unassigned when every lookup
        // succeeds and the binding is returned.
        int i;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.message_first_part);
        if (appCompatTextView != null) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.message_fourth_part);
            if (appCompatTextView2 != null) {
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.message_second_part);
                if (appCompatTextView3 != null) {
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.message_third_part);
                    if (appCompatTextView4 != null) {
                        return new ZelleHelpTextMessageBinding((LinearLayout) view, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                    }
                    i = R.id.message_third_part;
                } else {
                    i = R.id.message_second_part;
                }
            } else {
                i = R.id.message_fourth_part;
            }
        } else {
            i = R.id.message_first_part;
        }
        // Example: with message_first_part present and message_fourth_part absent, the exception
        // names message_fourth_part and message_second_part is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleHelpTextMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleHelpTextMessageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches on its own, so the parent, if given, only supplies layout
        // parameters until addView runs.
        View inflate = layoutInflater.inflate(R.layout.zelle_help_text_message, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding the inflated view, not the parent, makes that view the root returned by getRoot.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}

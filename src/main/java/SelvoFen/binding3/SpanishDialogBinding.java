/*
 * Binds the Spanish dialog layout: a LinearLayout root with a check box, a RelativeLayout found
 * under do_not_display_check, and three text views. bind resolves the five children in a fixed
 * order and throws on the first one missing. The inflate methods create the view and then call
 * bind, so both routes apply the same checks.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpanishDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under R.id.checkboxImg, an id that differs from the field name.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RelativeLayout doNotDisplayCheck;

    @NonNull
    public final TextView spanishSubText;

    @NonNull
    public final TextView spanishText;

    @NonNull
    public final TextView spanishTextMain;

    public SpanishDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox, @NonNull RelativeLayout doNotDisplayCheck, @NonNull TextView spanishSubText, @NonNull TextView spanishText, @NonNull TextView spanishTextMain) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.doNotDisplayCheck = doNotDisplayCheck;
        this.spanishSubText = spanishSubText;
        this.spanishText = spanishText;
        this.spanishTextMain = spanishTextMain;
    }

    @NonNull
    public static SpanishDialogBinding bind(@NonNull View view) {
        // id moves to the next id before each lookup, so the exception reports the first missing
        // child. If the check box exists but R.id.do_not_display_check does not, the message names
        // do_not_display_check.
        int id = R.id.checkboxImg;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkboxImg);
        if (checkBox != null) {
            id = R.id.do_not_display_check;
            RelativeLayout doNotDisplayCheck = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.do_not_display_check);
            if (doNotDisplayCheck != null) {
                id = R.id.spanish_sub_text;
                TextView spanishSubText = (TextView) ViewBindings.findChildViewById(view, R.id.spanish_sub_text);
                if (spanishSubText != null) {
                    id = R.id.spanish_text;
                    TextView spanishText = (TextView) ViewBindings.findChildViewById(view, R.id.spanish_text);
                    if (spanishText != null) {
                        id = R.id.spanish_text_main;
                        TextView spanishTextMain = (TextView) ViewBindings.findChildViewById(view, R.id.spanish_text_main);
                        if (spanishTextMain != null) {
                            // The root is cast to LinearLayout only after all five lookups
                            // succeed, so a wrong root type shows up as ClassCastException only
                            // when every child is present.
                            return new SpanishDialogBinding((LinearLayout) view, checkBox, doNotDisplayCheck, spanishSubText, spanishText, spanishTextMain);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SpanishDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static SpanishDialogBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // A null viewGroup works when attachToParent is false; with attachToParent true it must be
        // non-null because addView is called on it.
        View view = layoutInflater.inflate(R.layout.spanish_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

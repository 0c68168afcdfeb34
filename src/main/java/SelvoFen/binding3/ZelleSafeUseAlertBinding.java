/*
 * Binds the zelle_safe_use_alert layout, a ConstraintLayout root with a title and four message
 * texts, to typed fields. inflate inflates the layout and passes its root to bind. bind finds the
 * five texts by id in order and builds the binding only if all of them exist. Otherwise it throws
 * with the first missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class ZelleSafeUseAlertBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvZelleSafeUseAlertMsg1;

    @NonNull
    public final AppCompatTextView tvZelleSafeUseAlertMsg2;

    @NonNull
    public final AppCompatTextView tvZelleSafeUseAlertMsg3;

    @NonNull
    public final AppCompatTextView tvZelleSafeUseAlertMsg4;

    @NonNull
    public final AppCompatTextView tvZelleSafeUseAlertTitle;

    /**
     * The title comes last, after the four messages, matching the lookup order in bind rather than
     * the field declaration order.
     */
    public ZelleSafeUseAlertBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5) {
        this.rootView = constraintLayout;
        this.tvZelleSafeUseAlertMsg1 = appCompatTextView;
        this.tvZelleSafeUseAlertMsg2 = appCompatTextView2;
        this.tvZelleSafeUseAlertMsg3 = appCompatTextView3;
        this.tvZelleSafeUseAlertMsg4 = appCompatTextView4;
        this.tvZelleSafeUseAlertTitle = appCompatTextView5;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ZelleSafeUseAlertBinding bind(@NonNull View view) {
        // Here i is updated before each lookup rather than in else branches, so it already names
        // the view that came back null; e.g. if msg3 is absent, i is tv_zelle_safe_use_alert_msg3
        // at the throw.
        int i = R.id.tv_zelle_safe_use_alert_msg1;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_zelle_safe_use_alert_msg1);
        if (appCompatTextView != null) {
            i = R.id.tv_zelle_safe_use_alert_msg2;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_zelle_safe_use_alert_msg2);
            if (appCompatTextView2 != null) {
                i = R.id.tv_zelle_safe_use_alert_msg3;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_zelle_safe_use_alert_msg3);
                if (appCompatTextView3 != null) {
                    i = R.id.tv_zelle_safe_use_alert_msg4;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_zelle_safe_use_alert_msg4);
                    if (appCompatTextView4 != null) {
                        i = R.id.tv_zelle_safe_use_alert_title;
                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_zelle_safe_use_alert_title);
                        // The binding is built only once the title is found as well; the root cast
                        // throws if the root is not a ConstraintLayout.
                        if (appCompatTextView5 != null) {
                            return new ZelleSafeUseAlertBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                        }
                    }
                }
            }
        }
        // Every nested if falls through to this throw, so a failed lookup never yields a binding
        // with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZelleSafeUseAlertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the root keeps no container layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZelleSafeUseAlertBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is given for layout params only; addView below attaches when z is true, which
        // requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.zelle_safe_use_alert, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}

/*
 * Binds the lcm_onboarding_tutorial_content_view layout, a LinearLayout root holding an icon, a
 * body text and a title. Both inflate paths end in bind, which looks up the three children by id
 * and builds the binding only when all are present.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class LcmOnboardingTutorialContentBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView text;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Argument order is root, icon, text, title, matching the lookup order in bind.
     */
    public LcmOnboardingTutorialContentBinding(@NonNull LinearLayout linearLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = linearLayout;
        this.icon = appCompatImageView;
        this.text = appCompatTextView;
        this.title = appCompatTextView2;
    }

    @NonNull
    public static LcmOnboardingTutorialContentBinding bind(@NonNull View view) {
        // i always holds the id currently being sought, so the exception below names the first
        // view that was missing.
        int i = R.id.lcm_tutorial_icon;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.lcm_tutorial_icon);
        if (appCompatImageView != null) {
            i = R.id.lcm_tutorial_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lcm_tutorial_text);
            if (appCompatTextView != null) {
                i = R.id.lcm_tutorial_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lcm_tutorial_title);
                if (appCompatTextView2 != null) {
                    return new LcmOnboardingTutorialContentBinding((LinearLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2);
                }
            }
        }
        // Example: if the icon and text are found but lcm_tutorial_title is absent, i is
        // R.id.lcm_tutorial_title and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LcmOnboardingTutorialContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static LcmOnboardingTutorialContentBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards lets bind run on the same
        // root either way; a null parent with attachToParent true fails at addView.
        View inflate = layoutInflater.inflate(R.layout.lcm_onboarding_tutorial_content_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * View binding for lcm_extra_time_learn_more_content_view: a LinearLayout root with a bottom
 * layout, an icon, a title, a fading-edge scroll container, a body text and a close button. bind
 * looks up the six children by id in sequence and, once all are found, passes the root as both
 * rootView and contentLayout. A missing child stops the lookup with a NullPointerException naming
 * that child's resource. Each inflate overload inflates the content unattached, adds it to the
 * parent only when asked, and delegates to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.FadingEdgeScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LcmExtraTimeLearnMoreBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final RippleButton closeButton;
    /**
     * When built by bind, contentLayout is the same LinearLayout object as rootView, so changes
     * through either field affect the root.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView extraTimeIcon;
    @NonNull
    public final TextView extraTimeLearnMoreTitle;
    @NonNull
    public final FadingEdgeScrollView helpMessageContainer;
    @NonNull
    public final TextView lcmExtraTimeLearnMore;
    @NonNull
    public final LinearLayout rootView;

    /**
     * Arguments are assigned by parameter position, which differs from the field order: the close
     * button comes after the body text and contentLayout comes last.
     */
    public LcmExtraTimeLearnMoreBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull FadingEdgeScrollView fadingEdgeScrollView, @NonNull TextView textView2, @NonNull RippleButton rippleButton, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.bottomLayout = relativeLayout;
        this.extraTimeIcon = imageView;
        this.extraTimeLearnMoreTitle = textView;
        this.helpMessageContainer = fadingEdgeScrollView;
        this.lcmExtraTimeLearnMore = textView2;
        this.closeButton = rippleButton;
        this.contentLayout = linearLayout2;
    }

    @NonNull
    public static LcmExtraTimeLearnMoreBinding bind(@NonNull View view) {
        // i is moved to each id before that id is looked up, so the exception at the end names the
        // first child that came back null.
        int i = R.id.bottom_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
        if (relativeLayout != null) {
            i = R.id.extra_time_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.extra_time_icon);
            if (imageView != null) {
                i = R.id.extra_time_learn_more_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.extra_time_learn_more_title);
                if (textView != null) {
                    i = R.id.global_help_title_message_container;
                    FadingEdgeScrollView fadingEdgeScrollView = (FadingEdgeScrollView) ViewBindings.findChildViewById(view, R.id.global_help_title_message_container);
                    if (fadingEdgeScrollView != null) {
                        i = R.id.lcm_extra_time_learn_more;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.lcm_extra_time_learn_more);
                        if (textView2 != null) {
                            i = R.id.lcm_extra_time_learn_more_close_btn;
                            RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.lcm_extra_time_learn_more_close_btn);
                            if (rippleButton != null) {
                                // The single unchecked cast of the root feeds both the rootView
                                // and contentLayout arguments. A non-LinearLayout root throws
                                // ClassCastException.
                                LinearLayout linearLayout = (LinearLayout) view;
                                return new LcmExtraTimeLearnMoreBinding(linearLayout, relativeLayout, imageView, textView, fadingEdgeScrollView, textView2, rippleButton, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when one of the six lookups returned null, and i still holds
        // that child's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LcmExtraTimeLearnMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LcmExtraTimeLearnMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The content is inflated unattached so that bind receives the content root itself rather
        // than the parent.
        View inflate = layoutInflater.inflate(R.layout.lcm_extra_time_learn_more_content_view, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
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

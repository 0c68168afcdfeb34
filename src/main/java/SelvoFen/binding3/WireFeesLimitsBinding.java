package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.FadingEdgeScrollView;

/**
 * Binds wire_fees_and_limits_layout. It holds a scroll container, an opt-out row with its
 * checkbox, title and sub text, and a WebView, and all six children are required.
 */
public final class WireFeesLimitsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout doNotDisplayCheckView;

    @NonNull
    public final CheckBox doNotDisplayCheckbox;

    @NonNull
    public final TextView doNotDisplaySubText;

    @NonNull
    public final TextView doNotDisplayTitle;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FadingEdgeScrollView limitMessageContainer;

    @NonNull
    public final WebView feeLimitsInfoWebView;

    public WireFeesLimitsBinding(@NonNull LinearLayout linearLayout, @NonNull FadingEdgeScrollView fadingEdgeScrollView, @NonNull RelativeLayout relativeLayout, @NonNull CheckBox checkBox, @NonNull TextView textView, @NonNull TextView textView2, @NonNull WebView webView) {
        this.root = linearLayout;
        this.wireLimitMessageContainer = fadingEdgeScrollView;
        this.doNotDisplayCheckView = relativeLayout;
        this.doNotDisplayCheckbox = checkBox;
        this.doNotDisplaySubText = textView;
        this.doNotDisplayTitle = textView2;
        this.wireFeeLimitsInfoWebView = webView;
    }

    @NonNull
    public static WireFeesLimitsBinding bind(@NonNull View view) {
        // Lookups run in a fixed order: container, check row, checkbox, sub text, title, WebView.
        // i is reassigned before each lookup so the exception names the first one absent. The
        // container id begins with a capital W, as written in the layout.
        int i = R.id.Wire_limit_message_container;
        FadingEdgeScrollView fadingEdgeScrollView = (FadingEdgeScrollView) ViewBindings.findChildViewById(view, R.id.Wire_limit_message_container);
        if (fadingEdgeScrollView != null) {
            i = R.id.do_not_display_check_view;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.do_not_display_check_view);
            if (relativeLayout != null) {
                i = R.id.wire_do_not_checkbox;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.wire_do_not_checkbox);
                if (checkBox != null) {
                    i = R.id.wire_do_not_checkbox_sub_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.wire_do_not_checkbox_sub_text);
                    if (textView != null) {
                        i = R.id.wire_do_not_checkbox_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.wire_do_not_checkbox_title);
                        if (textView2 != null) {
                            i = R.id.wire_fee_limits_info_web_view;
                            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.wire_fee_limits_info_web_view);
                            if (webView != null) {
                                // Sub text is passed before title, matching the constructor's
                                // textView and textView2. Both are TextViews, so swapping them
                                // would still compile but bind the wrong views.
                                return new WireFeesLimitsBinding((LinearLayout) view, fadingEdgeScrollView, relativeLayout, checkBox, textView, textView2, webView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WireFeesLimitsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WireFeesLimitsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params only. Attaching happens below when z is true.
        View inflate = layoutInflater.inflate(R.layout.wire_fees_and_limits_layout, viewGroup, false);
        // z true requires a non-null parent, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}

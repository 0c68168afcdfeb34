/*
 * Binds a layout whose root is a WebView, with no child lookups. bind checks the root for null,
 * casts it, and stores the same WebView as both rootView and webView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;

public final class ScheduleAppointmentWebBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final WebView rootView;

    @androidx.annotation.NonNull
    public final WebView webView;

    public ScheduleAppointmentWebBinding(@androidx.annotation.NonNull WebView rootView,
            @androidx.annotation.NonNull WebView scheduleWebView) {
        this.rootView = rootView;
        // The constructor parameter scheduleWebView is stored in the field webView.
        this.webView = scheduleWebView;
    }

    @Override
    @androidx.annotation.NonNull
    public WebView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ScheduleAppointmentWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ScheduleAppointmentWebBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only; addView below attaches the root and throws when
        // attachToParent is true and parent is null.
        final View root = inflater.inflate(R.layout.fragment_layout_schedule_an_appointment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ScheduleAppointmentWebBinding bind(@androidx.annotation.NonNull View rootView) {
        // A cast accepts null, so this check is what keeps a binding from holding null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a WebView throws ClassCastException.
        final WebView scheduleWebView = (WebView) rootView;
        return new ScheduleAppointmentWebBinding(scheduleWebView, scheduleWebView);
    }
}

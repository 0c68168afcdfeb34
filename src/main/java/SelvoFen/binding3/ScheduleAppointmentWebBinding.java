package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Binding whose layout is a single WebView, exposed as both rootView and scheduleWebView.
 */
public final class ScheduleAppointmentWebBinding implements SelvoFen.M5.b {
    @SelvoFen.W.O
    public final WebView rootView;

    @SelvoFen.W.O
    public final WebView scheduleWebView;

    public ScheduleAppointmentWebBinding(@SelvoFen.W.O WebView rootView,
            @SelvoFen.W.O WebView scheduleWebView) {
        this.rootView = rootView;
        this.scheduleWebView = scheduleWebView;
    }

    @Override
    @SelvoFen.W.O
    public WebView getRoot() {
        return rootView;
    }

    @SelvoFen.W.O
    public static ScheduleAppointmentWebBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @SelvoFen.W.O
    public static ScheduleAppointmentWebBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
            @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_layout_schedule_an_appointment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SelvoFen.W.O
    public static ScheduleAppointmentWebBinding bind(@SelvoFen.W.O View rootView) {
        // Casting null succeeds in Java, so without this check a binding holding nulls would be
        // returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a WebView or the cast throws ClassCastException. The same instance
        // fills both fields.
        final WebView scheduleWebView = (WebView) rootView;
        return new ScheduleAppointmentWebBinding(scheduleWebView, scheduleWebView);
    }
}

package com.evdedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import SelvoFen.appointments.AppointmentInfo;
import SelvoFen.appointments.AppointmentSlot;
import SelvoFen.appointmentscheduler.AppointmentSchedulerFragment;
import SelvoFen.appointmentscheduler.AppointmentSchedulerOperations;
import SelvoFen.datepicker.DateSelection;

import com.evdedex.lpappointmentscheduler.views.LPAppointmentDateView;
import com.evdedex.lpdatepicker.DatePickerActivity;
import com.sytarix.ecommerce.mobile.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The chat's appointment scheduler and date picker, opened as the conversation screen opens them: the
 * scheduler as a fragment with the agent's slots in its arguments, the date picker as an activity with the
 * asked selection in its intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatSchedulingPagesTest {

    @Test
    public void theConfirmedSlotOfThePickedDayGoesBackToTheChat() throws Exception {
        Calendar tomorrow = midnight(1);
        long start = tomorrow.getTimeInMillis() / 1000 + 10 * 3600;
        JSONObject slots = new JSONObject().put("title", "Book a visit").put("slots", new JSONArray()
                .put(new JSONObject().put("id", "later").put("start", start + 3600).put("title", "Phone call"))
                .put(new JSONObject().put("id", "first").put("start", start).put("title", "Branch visit")));
        List<String> told = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppointmentInfo info = new AppointmentInfo(activity, slots, new AppointmentSchedulerOperations() {
            @Override
            public void onAppointmentListReceived(AppointmentSlot appointment) {
                told.add(appointment.getId());
            }

            @Override
            public void loadImage(android.widget.ImageView imageView, String logoURL) {
            }

            @Override
            public void onCancel() {
                told.add("cancel");
            }
        });
        AppointmentSchedulerFragment scheduler = new AppointmentSchedulerFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("LPAppointmentInitInfo", info);
        scheduler.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, scheduler).commitNow();
        View page = scheduler.requireView();
        settle(page);

        LPAppointmentDateView day = dayView(page.findViewById(R.id.weekView), tomorrow);
        day.findViewById(R.id.day_of_month_text).performClick();
        settle(page);
        RecyclerView list = page.findViewById(R.id.weekRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        page.findViewById(R.id.weekBookButton).performClick();

        assertEquals("later", told.get(0));
        // A booked slot is not reported as cancelled as well.
        assertEquals(told.toString(), 1, told.size());
    }

    @Test
    public void thePickedRangeGoesBackInSeconds() {
        Calendar today = midnight(0);
        Calendar last = midnight(0);
        last.set(Calendar.DAY_OF_MONTH, last.getActualMaximum(Calendar.DAY_OF_MONTH));
        DateSelection asked = new DateSelection("range", "Travel dates", today.getTimeInMillis(),
                today.getTimeInMillis() + 90L * 24 * 3600 * 1000, "MM/dd/yyyy");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatePickerActivity.class)
                .putExtra(DatePickerActivity.CALENDAR_INIT_INFO_KEY, asked);
        Activity picker = Robolectric.buildActivity(DatePickerActivity.class, intent).setup().get();
        View calendar = picker.findViewById(R.id.calendar_view);
        settle(picker.getWindow().getDecorView());

        dayCell(calendar, today).performClick();
        settle(picker.getWindow().getDecorView());
        dayCell(calendar, last).performClick();
        picker.findViewById(R.id.apply_button).performClick();

        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(today.getTimeInMillis() / 1000, shadow.getResultIntent().getLongExtra(DatePickerActivity.RESULT_START_DATE_KEY, 0));
        assertEquals(last.getTimeInMillis() / 1000, shadow.getResultIntent().getLongExtra(DatePickerActivity.RESULT_END_DATE_KEY, 0));
    }

    @Test
    public void aPickerAskedWithoutASelectionIsCancelled() {
        Activity picker = Robolectric.buildActivity(DatePickerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DatePickerActivity.class)).setup().get();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertNull(shadowOf(picker).getResultIntent());
    }

    private static Calendar midnight(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /** Runs what the page posted and lays it out, twice: a list lays out its rows on the pass after its data. */
    private static void settle(View page) {
        for (int pass = 0; pass < 2; pass++) {
            shadowOf(Looper.getMainLooper()).idle();
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            page.layout(0, 0, 1080, 1920);
        }
    }

    private static LPAppointmentDateView dayView(View view, Calendar day) {
        if (view instanceof LPAppointmentDateView && ((LPAppointmentDateView) view).currentDay.getDay().equals(day)) {
            return (LPAppointmentDateView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LPAppointmentDateView found = dayView(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The enabled cell of the shown month that holds the day's number. */
    private static View dayCell(View view, Calendar day) {
        if (view instanceof TextView && view.isEnabled() && view.isShown()
                && String.valueOf(day.get(Calendar.DAY_OF_MONTH)).contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = dayCell(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

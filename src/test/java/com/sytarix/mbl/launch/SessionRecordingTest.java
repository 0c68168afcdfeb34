package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.soltefen.mobile.Glassbox;
import com.soltefen.mobile.core.Recorder;
import com.soltefen.mobile.event.EventStore;
import com.soltefen.mobile.types.EventCategory;
import com.sytarix.ecommerce.mobile.R;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Map;

import SelvoFen.accountdetail.AccountsSummaryFragment;

/**
 * Session recording: with the bank's MBL_GLASSBOX switch on, the app starts the recorder with its
 * config; a finger's tap on the sign-in button goes through the recorder's session pipeline, whose touch
 * step (TouchTargetFinder) finds the tapped button, before the app takes the tap and signs in.
 */
public class SessionRecordingTest extends ChangedBankTestBase {

    @BeforeClass
    public static void recordingOn() throws Exception {
        startBank("app.features.MBL_GLASSBOX", "ENABLED");
    }

    @Test
    public void theRecorderFindsTheTappedView() throws Exception {
        Activity top = StartApp.launch();
        waitFor(top, shown -> Glassbox.isStarted());
        top = StartApp.act(top, "type sign_in_user_id_input testuser");
        top = StartApp.act(top, "type sign_in_password_input Passw0rd!");

        View button = top.findViewById(R.id.sign_in_continue);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        View window = top.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, x, y, 0));
        StartApp.follow(top);

        assertTrue(String.valueOf(shownPage()), shownPage() instanceof AccountsSummaryFragment);
        Recorder recorder = Glassbox.getRecorder();
        Map<String, Object> touch = ((EventStore) recorder.getService(19)).get(EventCategory.rawCapture, recorder.getSessionId());
        assertNotNull(touch);
        assertEquals("sign_in_continue", touch.get("componentId"));
        assertEquals("Tap", touch.get("action"));
    }
}

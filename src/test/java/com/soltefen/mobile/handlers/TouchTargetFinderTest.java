package com.soltefen.mobile.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltefen.mobile.HostApplication;
import com.soltefen.mobile.event.Event;
import com.soltefen.mobile.event.Events;
import com.soltefen.mobile.event.ViewTagging;
import com.soltefen.mobile.gesture.GestureType;
import com.soltefen.mobile.touch.TouchPoint;
import com.soltefen.mobile.traversal.TreeTraverser;
import com.soltefen.mobile.view.tags.CustomViewTagger;
import com.soltefen.mobile.webview.WebViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The session recorder's touch step: a tap's target is the deepest view under it (a text in a clickable row, else the
 * row), a view the app tracks ends the search as itself, a touch on no view is dropped, and other events pass untouched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TouchTargetFinderTest {

    @Test
    public void aTapFindsTheViewUnderItAndATouchOnNoViewIsDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout row = new LinearLayout(activity);
        row.setClickable(true);
        TextView label = new TextView(activity);
        label.setText("Pay");
        row.addView(label, new LinearLayout.LayoutParams(200, 100));
        FrameLayout content = new FrameLayout(activity);
        content.addView(row, new FrameLayout.LayoutParams(400, 100));
        activity.setContentView(content);
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        CustomViewTagger tagger = new CustomViewTagger();
        WebViewManager webViews = new WebViewManager();
        TouchTargetFinder finder = new TouchTargetFinder(id -> id == 28 ? webViews : null, new HostApplication(false, webViews),
                TreeTraverser.ofViews(), tagger);

        Map<String, Object> onLabel = tap(window, label, 50);
        assertEquals(EventHandler2.Result.Processed, finder.handleEvent(proxy(onLabel), Events.Type.Touch));
        assertSame(label, onLabel.get("target"));
        Map<String, Object> besideLabel = tap(window, row, 300);
        finder.handleEvent(proxy(besideLabel), Events.Type.Touch);
        assertSame(row, besideLabel.get("target"));

        tagger.tag(row);
        Map<String, Object> onTagged = tap(window, label, 50);
        finder.handleEvent(proxy(onTagged), Events.Type.Touch);
        assertSame(row, onTagged.get("target"));

        Map<String, Object> outside = tap(window, window, -10);
        assertEquals(EventHandler2.Result.Discard, finder.handleEvent(proxy(outside), Events.Type.Touch));
        Map<String, Object> notATouch = tap(window, label, 50);
        assertEquals(EventHandler2.Result.Processed, finder.handleEvent(proxy(notATouch), Events.Type.View));
        assertNull(notATouch.get("target"));
    }

    /** A tap on the view, x pixels from its left edge and halfway down, searched from the window's root. */
    private static Map<String, Object> tap(View window, View view, int x) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Map<String, Object> event = new HashMap<>();
        event.put("root", window);
        event.put("point", new TouchPoint(at[0] + x, at[1] + view.getHeight() / 2f));
        return event;
    }

    /** A tap event that keeps what the step sets. */
    private static Event proxy(Map<String, Object> event) {
        ViewTagging tagging = new ViewTagging();
        return (Event) Proxy.newProxyInstance(Event.class.getClassLoader(), new Class<?>[] {Event.class}, (self, method, args) -> {
            switch (method.getName()) {
                case "getView": return event.get("root");
                case "hasCustomView": return false;
                case "getViewTagging": return tagging;
                case "getGestureType": return GestureType.Tap;
                case "getStartPoint":
                case "getEndPoint": return event.get("point");
                case "setTargetView": event.put("target", args[0]); return null;
                case "toString": return "tap";
                default: return null;
            }
        });
    }
}

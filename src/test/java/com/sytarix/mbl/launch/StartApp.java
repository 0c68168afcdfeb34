package com.sytarix.mbl.launch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

/**
 * The start, as its users run it here (README, ./start.sh): the application and launcher activity
 * that the manifest names are started under Robolectric; the visible texts of the screen are printed
 * and, where the machine's native graphics allow, a PNG of it is saved to target/screen.png.
 * Lines on standard input act on the screen: "type ID TEXT" (ID is a view id name, ID#N the Nth view with
 * that id), "done ID" (the keyboard's Done key on that field), "tap TEXT_OR_ID", "back", "swipe PAGER_ID", "quit".
 * Not a test: run by start.sh through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, shadows = {ReaderBluetooth.Adapter.class, ReaderBluetooth.Device.class,
        DeviceLocation.ClientBuilder.class, DeviceLocation.FusedLocation.class,
        DeviceLocation.FusedClient.class, DeviceLocation.Geocoding.class})
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity top = launch();
        show(top);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            top = act(top, line.trim());
            show(top);
        }
    }

    /** Starts the app as the launcher does (the user allows the permissions it asks for) and returns the screen it shows. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the app with the given intent (the launcher's, or a link that the manifest's filter takes) and returns the screen it shows. */
    static Activity launch(Intent intent) throws Exception {
        // Frames run only as the clock is advanced, so the sign-in page's endless background
        // animation can't keep the looper busy for ever.
        ShadowChoreographer.setPaused(true);
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("application: " + context.getClass().getName());
        String[] permissions = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions == null ? new String[0] : permissions);
        return follow(start(intent));
    }

    /** Acts on the screen ("type ID TEXT", "tap TEXT_OR_ID", "back", "swipe PAGER_ID") and returns the screen on top afterwards. */
    static Activity act(Activity top, String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        View root = top.getWindow().getDecorView();
        if (words[0].equals("type") && words.length == 3) {
            View view = byId(top, words[1]);
            if (view instanceof TextView) {
                ((TextView) view).setText(words[2]);
            } else {
                System.out.println("no text field " + words[1]);
            }
        } else if (words[0].equals("done") && words.length == 2) {
            // the keyboard's Done key, as the user ends an entry
            View view = byId(top, words[1]);
            if (view instanceof TextView) {
                ((TextView) view).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            } else {
                System.out.println("no text field " + words[1]);
            }
        } else if (words[0].equals("tap") && words.length > 1) {
            String target = line.substring(4).trim();
            View view = byId(top, target);
            if (view == null) {
                view = withText(root, target);
            }
            android.app.Dialog dialog = shownDialog();
            if (view == null && dialog != null) {
                // a button of the dialog that shows over the screen
                view = withText(dialog.getWindow().getDecorView(), target);
            }
            for (View popup : popups(top)) {
                if (view == null) {
                    // an item of a pop-up menu that shows over the screen: its list takes the touch
                    view = withText(popup, target);
                    while (view != null && !(view.getParent() instanceof AdapterView)) {
                        view = view.getParent() instanceof View ? (View) view.getParent() : null;
                    }
                    if (view != null) {
                        itemClick(view);
                        return follow(top);
                    }
                }
            }
            if (view == null) {
                System.out.println("nothing to tap: " + target);
            } else {
                // a touch goes to the view, or to its nearest clickable parent (a list row around its text)
                while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                    view = (View) view.getParent();
                }
                if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                    // a row of a list view (a group of an expandable list opens)
                    itemClick(view);
                } else {
                    // pressed while it clicks, as under a finger (pages tell a user's change by isPressed)
                    view.setPressed(true);
                    view.performClick();
                    view.setPressed(false);
                }
            }
        } else if (words[0].equals("back")) {
            top.onBackPressed();
        } else if (words[0].equals("swipe") && words.length > 1) {
            // a swipe to the next page of the pager with that id (the card hub's cards)
            int id = top.getResources().getIdentifier(words[1], "id", top.getPackageName());
            View view = id == 0 ? null : root.findViewById(id);
            if (view instanceof androidx.viewpager.widget.ViewPager) {
                androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) view;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                System.out.println("no pager " + words[1]);
            }
        }
        return follow(top);
    }

    /** The running single-task activity gets an intent (a tapped notification's): it pauses, takes it and resumes, as on a device. */
    static Activity newIntent(Activity top, Intent intent) throws Exception {
        controllers.get(top).pause().newIntent(intent).resume().postResume();
        return follow(top);
    }

    /** A row of a list view, which its list takes as an item click. */
    private static void itemClick(View row) {
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Each started activity's controller, and the activity that started one and the intent it started it with. */
    private static final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    private static final java.util.Map<Activity, Activity> startedBy = new java.util.HashMap<>();

    /** What the app opened outside itself (a browser page, say), in order. */
    static final List<Intent> outside = new ArrayList<>();

    /** The activity on top: the one this one started, if it started one inside the app. */
    static Activity follow(Activity activity) throws ClassNotFoundException, InterruptedException {
        settle();
        if (finishPageLoads(activity.getWindow().getDecorView())) {
            settle();
        }
        while (true) {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                outside.add(next);
            } else if (next != null) {
                // the activity under it pauses, as on a device
                controllers.get(activity).pause();
                Activity started = start(next);
                startedBy.put(started, activity);
                activity = started;
                settle();
            } else if (activity.isFinishing() && startedBy.containsKey(activity)) {
                // it finished: the one that started it gets its result and resumes
                Activity finished = activity;
                activity = startedBy.remove(finished);
                controllers.remove(finished).pause().stop().destroy();
                try {
                    Shadows.shadowOf(activity).receiveResult(finished.getIntent(), Shadows.shadowOf(finished).getResultCode(),
                            Shadows.shadowOf(finished).getResultIntent());
                } catch (RuntimeException startedWithoutRequestCode) {
                    // started by startActivity: no result goes back
                }
                controllers.get(activity).resume().postResume();
                settle();
            } else {
                return activity;
            }
        }
    }

    /** The pages that the screens' web views were told they finished loading. */
    private static final Map<View, String> finishedPages = new WeakHashMap<>();

    /**
     * A device's web view finishes loading the page it was given; the host's loads nothing, so its
     * client is told the page finished, once a page. Whether any was.
     */
    private static boolean finishPageLoads(View view) {
        boolean finished = false;
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            String url = Shadows.shadowOf(webView).getLastLoadedUrl();
            if (url != null && !url.equals(finishedPages.put(webView, url)) && webView.getWebViewClient() != null) {
                webView.getWebViewClient().onPageFinished(webView, url);
                finished = true;
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                finished |= finishPageLoads(((ViewGroup) view).getChildAt(i));
            }
        }
        return finished;
    }

    /**
     * Lets the app settle: the clock runs at least three seconds on in steps, for animations and
     * transitions, while the replies of the server, which come on the app's background threads, get real
     * time to arrive; it goes on (up to a minute of real time) while one of those threads still works.
     */
    static void settle() throws InterruptedException {
        int quiet = 0;
        for (int step = 0; step < 1200 && (step < 30 || quiet < 10); step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            quiet = backgroundWorkRuns() ? 0 : quiet + 1;
        }
        ShadowLooper.idleMainLooper();
        // A device's frames draw the views, and drawing carries a pager's scroll on to the page it
        // moves to; the host draws no frames, so the pagers' scrolls are run on here.
        for (View window : windows()) {
            if (runPagerScrolls(window)) {
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /** Runs each pager's scroll on to its end, as frames would (its scroller's time has passed); whether there was a pager. */
    private static boolean runPagerScrolls(View view) {
        boolean pager = view instanceof androidx.viewpager.widget.ViewPager;
        if (pager) {
            view.computeScroll(); // the scroll's last step
            view.computeScroll(); // its end
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pager |= runPagerScrolls(((ViewGroup) view).getChildAt(i));
            }
        }
        return pager;
    }

    /** Whether one of the app's background threads (RxJava's, OkHttp's) is running rather than waiting. */
    private static boolean backgroundWorkRuns() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("RxCachedThreadScheduler") || name.startsWith("RxComputationThreadPool") || name.startsWith("OkHttp"))
                    && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** The view whose id has the given name, on the screen or the dialog over it (for a field that wraps its text box, the text box), or null. */
    static View byId(Activity activity, String name) {
        // NAME#N: the Nth view with that id, where a page repeats a row (the search's two check number fields)
        String[] idAndNumber = name.split("#", 2);
        int id = activity.getResources().getIdentifier(idAndNumber[0], "id", activity.getPackageName());
        List<View> views = new ArrayList<>();
        if (id != 0) {
            withId(activity.getWindow().getDecorView(), id, views);
            // then the dialog that shows over the screen (a password step-up's field)
            android.app.Dialog dialog = shownDialog();
            if (dialog != null) {
                withId(dialog.getWindow().getDecorView(), id, views);
            }
        }
        int index = idAndNumber.length > 1 ? Integer.parseInt(idAndNumber[1]) - 1 : 0;
        View view = index < views.size() ? views.get(index) : null;
        return view instanceof ViewGroup ? firstEditText((ViewGroup) view, view) : view;
    }

    private static void withId(View view, int id, List<View> views) {
        if (view.getId() == id) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, views);
            }
        }
    }

    private static View firstEditText(ViewGroup group, View otherwise) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            View found = child instanceof android.widget.EditText ? child
                    : child instanceof ViewGroup ? firstEditText((ViewGroup) child, null) : null;
            if (found != null) {
                return found;
            }
        }
        return otherwise;
    }

    /** The first visible text view under this one whose text is the target, or null. */
    private static View withText(View view, String target) {
        if (offScreen(view)) {
            return null;
        }
        if (view.isShown() && view instanceof TextView && target.equalsIgnoreCase(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints the screen; the looper has been idled by follow. */
    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("---- screen: " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println(text);
        }
        System.out.println("----");
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && root.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved target/screen.png");
        }
    }

    /** The visible texts of the screen, each with its view id, then those of a dialog that shows over it. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        android.app.Dialog dialog = shownDialog();
        if (dialog != null) {
            texts.add("---- dialog");
            texts(dialog.getWindow().getDecorView(), texts);
        }
        for (View popup : popups(activity)) {
            texts.add("---- popup");
            texts(popup, texts);
        }
        return texts;
    }

    /** The pop-up windows (a pop-up menu's list, say) that show over the screen and its dialog. */
    private static List<View> popups(Activity activity) {
        List<View> popups = new ArrayList<>();
        for (View view : windows()) {
            if (view instanceof ViewGroup && view.getClass().getName().endsWith("PopupDecorView") && view.isShown()) {
                popups.add(view);
            }
        }
        return popups;
    }

    /** The root views of the windows that show: the screens', the dialogs' and the pop-ups'. */
    private static List<View> windows() {
        try {
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(windows));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dialog that shows over the screen, or null. */
    private static android.app.Dialog shownDialog() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown() || offScreen(view)) {
            return; // hidden, or slid out of its parent (a step that another replaced, a pager's other page)
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = (view.getId() >>> 24) != 0 ? idName(view) : "";
            texts.add(((TextView) view).getText() + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Whether the view lies beside its parent's visible width: slid out, or a page of a pager that is not the current one. */
    private static boolean offScreen(View view) {
        View parent = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (parent == null || parent.getWidth() <= 0) {
            return false;
        }
        float left = view.getLeft() - parent.getScrollX();
        return Math.abs(view.getTranslationX()) >= parent.getWidth()
                || (parent instanceof androidx.viewpager.widget.ViewPager && (left >= parent.getWidth() || left + view.getWidth() <= 0));
    }

    private static String idName(View view) {
        try {
            return "  [" + view.getResources().getResourceEntryName(view.getId()) + "]";
        } catch (RuntimeException e) {
            return "";
        }
    }
}

package com.sytarix.mbl.launch;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;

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
 * Lines on standard input act on the screen as a user's hand does: "type ID TEXT" (ID is a view id name, ID#N the
 * Nth view with that id), "done ID" (the keyboard's Done key on that field), "tap TEXT_OR_ID" (TEXT#N the Nth view
 * with that text; a link's text in a longer text; a notification's text), "hold TEXT_OR_ID", "scroll ID" (ID#N), "back",
 * "swipe PAGER_ID", "push KEY=VALUE ...", "link URL", "widget ID", "quit" (README, "Start the program").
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
            if (top.isDestroyed()) {
                top = launch();   // the app closed: the user opens it again from its icon
            }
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
        // the phone's browser: web addresses resolve to it (after the app's own links, as a device hands the app its
        // verified links), and follow prints each address that it is asked to open
        android.content.ComponentName browser = new android.content.ComponentName("org.example.browser", "org.example.browser.Browser");
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.setPriority(-1);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        org.robolectric.shadows.ShadowPackageManager device = Shadows.shadowOf(context.getPackageManager());
        device.addActivityIfNotPresent(browser);
        device.clearIntentFilterForActivity(browser);   // one filter, however often the app is opened
        device.addIntentFilterForActivity(browser, web);
        return follow(start(intent));
    }

    /** Acts on the screen (one of the commands above) and returns the screen on top afterwards. */
    static Activity act(Activity top, String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        View root = top.getWindow().getDecorView();
        if (words[0].equals("type") && words.length == 3) {
            View view = byId(top, words[1]);
            if (view instanceof TextView) {
                // a finger on the field focuses it, then the keyboard enters the text
                view.requestFocus();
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
        } else if ((words[0].equals("tap") || words[0].equals("hold")) && words.length > 1) {
            boolean hold = words[0].equals("hold");
            String target = line.substring(words[0].length()).trim();
            View view = byId(top, target);
            if (view == null) {
                // TEXT#N: the Nth visible view with that text, where a page shows it twice (an account under From and To)
                List<View> views = withText(top, target);
                int n = 1;
                java.util.regex.Matcher numbered = java.util.regex.Pattern.compile("(.*)#(\\d+)").matcher(target);
                if (views.isEmpty() && numbered.matches()) {
                    views = withText(top, numbered.group(1));
                    n = Integer.parseInt(numbered.group(2));
                }
                view = n <= views.size() ? views.get(n - 1) : null;
            }
            if (view == null && !hold) {
                // a link inside a longer text (a clickable span), or a notification in the shade
                for (View window : shownWindows(top)) {
                    if (followLink(window, target)) {
                        return follow(top);
                    }
                }
                Intent opened = tapNotification(target);
                if (opened != null) {
                    return open(top, opened);
                }
            }
            if (view == null) {
                System.out.println("nothing to " + words[0] + ": " + target);
            } else {
                // a touch goes to the view, or to its nearest clickable parent (a list row around its text)
                while (!(hold ? view.isLongClickable() : view.isClickable()) && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                    view = (View) view.getParent();
                }
                if (!view.isEnabled()) {
                    // a finger on a disabled view does nothing
                    System.out.println("disabled: " + target);
                } else if (hold) {
                    view.performLongClick();
                } else if (!view.isClickable() && view.getParent() instanceof AdapterView) {
                    // a row of a list view (a group of an expandable list opens; an item of a pop-up menu)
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
        } else if (words[0].equals("scroll") && words.length > 1) {
            // the list or scroll view with that id, or around the view with it, moves on by its own height (or width, as it
            // scrolls sideways): the rows after get laid out
            // ID#N: the Nth with that id (the card design page's rows)
            String[] idAndNumber = words[1].split("#", 2);
            List<View> views = withId(top, idAndNumber[0]);
            int index = idAndNumber.length > 1 ? Integer.parseInt(idAndNumber[1]) - 1 : 0;
            View view = index < views.size() ? views.get(index) : null;
            while (view != null && !view.canScrollVertically(1) && !view.canScrollHorizontally(1)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view instanceof android.widget.AbsListView && view.canScrollVertically(1)) {
                ((android.widget.AbsListView) view).scrollListBy(view.getHeight());
            } else if (view != null && view.canScrollVertically(1)) {
                view.scrollBy(0, view.getHeight());
            } else if (view != null && view.canScrollHorizontally(1)) {
                view.scrollBy(view.getWidth(), 0);
            } else {
                System.out.println("nothing to scroll: " + words[1]);
            }
        } else if (words[0].equals("push") && words.length > 1) {
            // a push message with these data reaches the app's push service, as the device's push service hands it on
            Context app = RuntimeEnvironment.getApplication();
            Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.getPackageName());
            for (String pair : line.substring(4).trim().split("\\s+(?=[\\w.]+=)")) {
                String[] keyAndValue = pair.split("=", 2);
                push.putExtra(keyAndValue[0], keyAndValue.length > 1 ? keyAndValue[1] : "");
            }
            String service = app.getPackageManager().resolveService(push, 0).serviceInfo.name;
            Robolectric.buildService(Class.forName(service).asSubclass(Service.class), push).create().startCommand(0, 1);
        } else if (words[0].equals("link") && words.length > 1) {
            // a link opened outside the app (a browser, a message) goes to the activity whose filter takes it
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(words[1])).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo target = top.getPackageManager().resolveActivity(link, 0);
            if (target == null || !target.activityInfo.packageName.equals(top.getPackageName())) {
                System.out.println("the app takes no link " + words[1]);
            } else {
                return open(top, link.setClassName(target.activityInfo.packageName, target.activityInfo.name));
            }
        } else if (words[0].equals("widget") && words.length > 1) {
            View view = widgetView(words[1]);
            if (view == null) {
                System.out.println("no widget view " + words[1]);
            } else {
                // the home screen runs the widget's click: its pending intent opens the app
                view.performClick();
                Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (opened != null) {
                    return open(top, opened);
                }
            }
        }
        return follow(top);
    }

    /**
     * An intent from outside the app (a link, a notification, a widget) as the device hands it on: the
     * running single-task activity on top takes it as a new intent; any other activity starts over it.
     */
    static Activity open(Activity top, Intent intent) throws Exception {
        android.content.pm.ActivityInfo info = top.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (info.name.equals(top.getClass().getName()) && info.launchMode != android.content.pm.ActivityInfo.LAUNCH_MULTIPLE) {
            return newIntent(top, intent);
        }
        controllers.get(top).pause();
        Activity started = start(intent);
        startedBy.put(started, top);
        return follow(started);
    }

    /**
     * The shade's notification whose title or text is the target, tapped: its intent is sent and, if it
     * cancels itself, it leaves the shade. The activity intent it sent, or null.
     */
    private static Intent tapNotification(String target) throws android.app.PendingIntent.CanceledException {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            Notification notification = shown.getNotification();
            if (target.equalsIgnoreCase(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || target.equalsIgnoreCase(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                notification.contentIntent.send();
                if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(shown.getTag(), shown.getId());
                }
                return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        return null;
    }

    /** The home-screen widgets of the manifest's widget providers, each placed once with its initial layout. */
    private static final Map<String, View> widgets = new java.util.HashMap<>();

    /** The view with the given id name on one of the app's home-screen widgets, or null. */
    private static View widgetView(String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (ResolveInfo provider : app.getPackageManager().queryBroadcastReceivers(update, PackageManager.GET_META_DATA)) {
            if (!widgets.containsKey(provider.activityInfo.name)) {
                android.content.res.XmlResourceParser info = app.getResources().getXml(
                        provider.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
                while (info.next() != org.xmlpull.v1.XmlPullParser.START_TAG) {
                    // up to the provider's element
                }
                int layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
                int widgetId = Shadows.shadowOf(manager).createWidget(Class.forName(provider.activityInfo.name).asSubclass(AppWidgetProvider.class), layout);
                widgets.put(provider.activityInfo.name, Shadows.shadowOf(manager).getViewFor(widgetId));
            }
            View view = id == 0 ? null : widgets.get(provider.activityInfo.name).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The running single-task activity gets an intent (a tapped notification's): it pauses, takes it and resumes, as on a device. */
    static Activity newIntent(Activity top, Intent intent) throws Exception {
        controllers.get(top).pause().newIntent(intent).resume().postResume();
        return follow(top);
    }

    /** The system makes the activity again (the phone turned, say): its state saved, it is destroyed and made anew from that state. */
    static Activity recreate(Activity top) throws Exception {
        android.os.Bundle state = new android.os.Bundle();
        controllers.remove(top).pause().saveInstanceState(state).stop().destroy();
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(top.getClass(), top.getIntent()).setup(state);
        controllers.put(controller.get(), controller);
        return follow(controller.get());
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
                System.out.println("---- opened outside the app: " + next.getAction() + " " + next.getDataString());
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
            } else if (activity.isFinishing() && !activity.isDestroyed()) {
                // the app's first screen finished (back on its first page): the app closes, as on a phone
                controllers.remove(activity).pause().stop().destroy();
                System.out.println("---- the app closed (" + activity.getClass().getSimpleName() + " finished); the next command opens it again");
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

    /** The view whose id has the given name, on the screen or the dialog or pop-up over it (for a field that wraps its text box, the text box), or null. */
    static View byId(Activity activity, String name) {
        // NAME#N: the Nth view with that id, where a page repeats a row (the search's two check number fields)
        String[] idAndNumber = name.split("#", 2);
        List<View> views = withId(activity, idAndNumber[0]);
        int index = idAndNumber.length > 1 ? Integer.parseInt(idAndNumber[1]) - 1 : 0;
        View view = index < views.size() ? views.get(index) : null;
        return view instanceof ViewGroup ? firstEditText((ViewGroup) view, view) : view;
    }

    /** The views whose id has the given name: the screen's, then those of the dialog and pop-ups over it (a password step-up's field). */
    private static List<View> withId(Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        List<View> views = new ArrayList<>();
        for (View window : id == 0 ? new ArrayList<View>() : shownWindows(activity)) {
            withId(window, id, views);
        }
        return views;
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

    /** The visible text views whose text is the target: the screen's, then those of the dialog and pop-ups over it. */
    private static List<View> withText(Activity activity, String target) {
        List<View> views = new ArrayList<>();
        for (View window : shownWindows(activity)) {
            withText(window, target, views);
        }
        return views;
    }

    private static void withText(View view, String target, List<View> views) {
        if (offScreen(view)) {
            return;
        }
        if (view.isShown() && view instanceof TextView && target.equalsIgnoreCase(String.valueOf(((TextView) view).getText()))) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withText(((ViewGroup) view).getChildAt(i), target, views);
            }
        }
    }

    /** Follows the link (a clickable span) whose own text is the target in a visible text under this view, as a finger on it does; whether there was one. */
    private static boolean followLink(View view, String target) {
        if (!view.isShown() || offScreen(view)) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (target.equalsIgnoreCase(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim())) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (followLink(((ViewGroup) view).getChildAt(i), target)) {
                return true;
            }
        }
        return false;
    }

    /** Prints the screen; the looper has been idled by follow. */
    private static void show(Activity activity) throws Exception {
        if (activity.isDestroyed()) {
            return;   // the app closed: no screen
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("---- screen: " + activity.getClass().getName());
        for (String text : texts(activity)) {
            System.out.println(text);
        }
        for (StatusBarNotification shown : activity.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Bundle extras = shown.getNotification().extras;
            System.out.println("---- notification: " + extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + extras.getCharSequence(Notification.EXTRA_TEXT));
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

    /** The windows of the screen: its own, then the dialog and the pop-ups that show over it. */
    private static List<View> shownWindows(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        android.app.Dialog dialog = shownDialog();
        if (dialog != null) {
            windows.add(dialog.getWindow().getDecorView());
        }
        windows.addAll(popups(activity));
        return windows;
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

    /** The dialog that shows over the screen (the newest still showing: one closed uncovers the one under it), or null. */
    private static android.app.Dialog shownDialog() {
        List<android.app.Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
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

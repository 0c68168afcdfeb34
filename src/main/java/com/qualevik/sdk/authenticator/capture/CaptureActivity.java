/*
 * Hosts one capture fragment full screen. onCreate reads the authenticator ID, handler ID,
 * fragment class and controller class from the launching intent's extras. It instantiates the
 * fragment by reflection, attaches the handler's active controller when the fragment is
 * ControllerAware, and shows it. When no fragment results or setup throws, a not-supported screen
 * is shown instead. The fragment reports back through onCaptureComplete or onCaptureFailed, and
 * both close the activity. The back button or a "CancelAuthUI" event from EventHandler cancels the
 * current fragment. Touch events go to registered listeners before normal dispatch.
 */
package com.qualevik.sdk.authenticator.capture;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qualevik.sdk.authenticator.authenticator.GlobalSettings;
import com.qualevik.sdk.authenticator.capture.controller.ControllerAware;
import com.qualevik.sdk.authenticator.common.R;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;
import com.qualevik.sdk.authenticator.exception.FragmentInitializationException;
import com.qualevik.sdk.authenticator.messaging.AuthenticationBroker;
import com.qualevik.sdk.authenticator.util.BusyIndicator;
import com.qualevik.sdk.authenticator.util.EventHandler;
import com.qualevik.sdk.authenticator.util.EventReceiver;

import java.util.ArrayList;

public class CaptureActivity extends AppCompatActivity implements EmbeddedView.CaptureCallback, CaptureArguments {

    /**
     * Tag under which the shown fragment is added, so it can be found again after the activity is
     * recreated.
     */
    private static String FRAGMENT_TAG = "daon_capture_fragment_tag"; //$NON-NLS-1$

    /**
     * The active capture fragment, cast to EmbeddedView wherever it is cancelled. It is null when
     * none was created, when setup failed, or once capture has ended, so later cancel requests are
     * ignored.
     */
    private Fragment fragment = null;
    private EventReceiver eventReceiver;

    private String authenticatorId;
    private String handlerId;
    private ArrayList<MyOnTouchListener> touchListeners = new ArrayList<CaptureActivity.MyOnTouchListener>();

    public CaptureActivity() {
        this.authenticatorId = null;
        this.handlerId = null;
    }

    /**
     * Every registered listener sees each event first. Their return values are ignored, and the
     * event is always passed on to normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyOnTouchListener l : touchListeners) {
            if (l != null) {
                l.onTouch(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface MyOnTouchListener {
        public boolean onTouch(MotionEvent ev);
    }

    public String getAuthenticatorId() {
        return this.authenticatorId;
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    public String getHandlerID() {
        return this.handlerId;
    }

    /**
     * Super is not called, so back never closes the activity by itself; with no active fragment,
     * back does nothing.
     */
    @Override
    public void onBackPressed() {
        if (this.fragment != null) {
            ((EmbeddedView) this.fragment).cancel();
        }
    }

    /**
     * Clearing fragment first keeps later back presses and cancel events away from a finished
     * fragment. When the global setting asks for it, finishAndRemoveTask also removes the task
     * from recents.
     */
    public void onCaptureComplete(Bundle result) {

        this.fragment = null;

        if (GlobalSettings.getInstance().isFixDeviceOsCapture()) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }

    /**
     * Same close path as success; the result bundle, code and message are not used here.
     */
    public void onCaptureFailed(Bundle result, int resultCode, String errorMessage) {

        this.fragment = null;

        if (GlobalSettings.getInstance().isFixDeviceOsCapture()) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Block screenshots of the capture screen unless screen capture is enabled
        if (!GlobalSettings.getInstance().isScreenCaptureEnabled()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_capture);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Precondition: the intent must carry extras, since this read sits outside the try block.
        final Bundle extras = getIntent().getExtras();
        this.authenticatorId = extras.getString("extra.id");
        this.handlerId = extras.getString("extra.handler.id");
        Class<?> captureFragmentClass = (Class<?>) extras.getSerializable("extra.fragment");
        Class<?> captureControllerClass = (Class<?>) extras.getSerializable("extra.controller");

        try {

            // On a fresh start the fragment is created. After recreation the fragment manager has
            // already restored it, so it is only looked up by tag, and no second copy is added.
            if (savedInstanceState == null) {

                this.fragment = onCreateFragment(captureFragmentClass, captureControllerClass, extras);

                Fragment shownFragment;
                if (this.fragment != null) {
                    // The whole set of intent extras becomes the fragment's arguments.
                    this.fragment.setArguments(extras);
                    shownFragment = this.fragment;
                } else {
                    shownFragment = new NotSupportedFragment();
                }

                replaceFragment(shownFragment);

            } else {
                this.fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            }

            // Any exception during setup is printed and, on a fresh start, the not-supported
            // fragment is shown in place of the capture fragment.
            this.eventReceiver = onCreateEventReceiver();
            EventHandler.getInstance(this).register(this.eventReceiver);

        } catch (Exception e) {
            e.printStackTrace();
            this.fragment = null;
            if (savedInstanceState == null) {
                replaceFragment(new NotSupportedFragment());
            }
        }

    }

    /**
     * Only "CancelAuthUI" is handled, and only while a fragment is active. The fragment is flagged
     * as cancelled by the parent before cancel is called, and the busy indicator is cleared. Other
     * events are ignored.
     */
    public EventReceiver onCreateEventReceiver() {

        return new EventReceiver() {

            @Override
            public void onEventReceived(String event, Bundle arguments) {

                if (event.equals("CancelAuthUI")) {

                    if (fragmentOf(CaptureActivity.this) != null) {

                        // Flag the fragment as cancelled by the parent activity.
                        ((EmbeddedView) fragmentOf(CaptureActivity.this)).setCancelledByParentActivity(true);

                        setBusy(false);

                        // Cancel the fragment
                        ((EmbeddedView) fragmentOf(CaptureActivity.this)).cancel();

                    }
                }
            }
        };

    }

    /**
     * Returns null when no fragment class was given. newInstance needs a public no-argument
     * constructor. A class that does not implement EmbeddedView fails with code 2007. When no
     * controller is active for the handler ID, the fragment is returned without one.
     */
    public Fragment onCreateFragment(Class<?> captureFragmentClass, Class<?> captureControllerClass, Bundle extras) throws Exception {

        Fragment fragment = null;

        if (captureFragmentClass != null) {
            fragment = (Fragment) captureFragmentClass.newInstance();
        }

        if (fragment != null && !(fragment instanceof EmbeddedView)) {
            throw new FragmentInitializationException(2007,
                    "Fragment class " + captureFragmentClass.getName() + " must implement EmbeddedView.");
        }

        if (fragment != null && fragment instanceof ControllerAware) {

            CaptureControllerProtocol controller = AuthenticationBroker.getInstance().getActiveController(extras.getString("extra.handler.id"));

            if (controller != null) {
                ((ControllerAware) fragment).setController(controller);
            }
        }

        return fragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Pairs with the registration in onCreate, so the event handler stops delivering to this
     * activity.
     */
    @Override
    public void onDestroy() {
        EventHandler.getInstance(this).unregister(this.eventReceiver);
        this.fragment = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Item ID 0 is consumed with no action; every other item goes to the superclass.
        switch (item.getItemId()) {
            case 0:
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public void registerMyOnTouchListener(MyOnTouchListener l) {
        touchListeners.add(l);
    }

    /**
     * replace leaves only this fragment in the container under FRAGMENT_TAG. commit schedules the
     * change rather than applying it immediately.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.fragment, fragment, FRAGMENT_TAG);
        trans.commit();
    }

    public void setBusy(boolean busy) {

        if (busy) {
            BusyIndicator.setBusy(this, null);
        } else {
            BusyIndicator.setNotBusy(this);
        }
    }

    public void unregisterMyOnTouchListener(MyOnTouchListener l) {
        this.touchListeners.remove(l);
    }

    /**
     * Static accessor that the anonymous event receiver uses to read the current fragment.
     */
    public static Fragment fragmentOf(CaptureActivity that) {
        return that.fragment;
    }
}

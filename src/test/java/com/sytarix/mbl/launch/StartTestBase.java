package com.sytarix.mbl.launch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Paths;

import SelvoFen.network6.ApiEnvironment;
import stubs.bankserver.BankServer;

/**
 * The start as its users run it (StartApp's steps) against the bank's server stand-in, started for
 * the test class and named by the app's API setting. The app starts once per process, as on a
 * device, so each test class runs in its own JVM (surefire reuseForks=false) and has one test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class, shadows = {ReaderBluetooth.Adapter.class, ReaderBluetooth.Device.class,
        DeviceLocation.ClientBuilder.class, DeviceLocation.FusedLocation.class,
        DeviceLocation.FusedClient.class, DeviceLocation.Geocoding.class})
public abstract class StartTestBase {

    private static BankServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BankServer.start(Paths.get(BankServer.DEFAULT_DATA_FILE), 0);
        System.setProperty(ApiEnvironment.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ApiEnvironment.BASE_URL_PROPERTY);
        server.stop();
    }

    /** The customer has already said no to the Paze wallet's intro sheet, which the front door shows once signed in (PazeIntroPopupTest runs it). */
    @Before
    public void pazeIntroSeen() {
        new SelvoFen.paze4.PazeSettings(RuntimeEnvironment.getApplication()).setHubIntroPopupShown(false);
    }

    /** Launches the app and signs in on its sign-in screen. */
    static Activity signIn(String userId, String password) throws Exception {
        Activity top = StartApp.launch();
        top = StartApp.act(top, "type sign_in_user_id_input " + userId);
        top = StartApp.act(top, "type sign_in_password_input " + password);
        return StartApp.act(top, "tap sign_in_continue");
    }

    /** The stand-in's bank, to read its state after the app's calls. */
    static stubs.bankserver.Bank bank() {
        return server.bank();
    }

    /** The stand-in's answers take this long from now on, as over a mobile network. */
    static void networkLatency(long millis) {
        server.latency(millis);
    }

    /** The page that the navigation engine shows. */
    static Object shownPage() {
        return SelvoFen.gs.NavigationEngine.getInstance().getCurrentPageController();
    }

    /** Lets the app settle until the condition holds (the bank's replies arrive; under load one settle may end between them), then asserts it. */
    static void waitFor(Activity top, java.util.function.Predicate<Activity> condition) throws InterruptedException {
        for (int i = 0; i < 10 && !condition.test(top); i++) {
            StartApp.settle();
        }
        assertTrue(StartApp.texts(top).toString(), condition.test(top));
    }

    /** The sign-in screen's error line, which must show. */
    static String signInError(Activity top) {
        TextView error = top.findViewById(R.id.sign_in_error_view);
        assertNotNull(error);
        assertTrue(error.isShown());
        return error.getText().toString();
    }
}

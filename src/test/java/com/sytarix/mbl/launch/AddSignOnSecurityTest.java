package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;

import SelvoFen.session.SessionStorage;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * Additional sign-on security: the control hub's Sign-in and biometrics offers it (in place of the
 * security questions) while the app refreshes its token, as its session timer does every four
 * minutes on a token sign-in; the customer confirms and the bank keeps the choice.
 */
public class AddSignOnSecurityTest extends ChangedBankTestBase {

    @BeforeClass
    public static void tokenSignIn() throws Exception {
        startBank("customer.stepUp", "OTP", "customer.tokenSignIn", "true");
    }

    @Test
    public void duringATokenRefreshTheCustomerAddsSignOnSecurity() throws Exception {
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap ••••••0100");
        top = StartApp.act(StartApp.act(top, "tap Ping otp button text sms"), "type enter_otp_edittext 123456");
        top = StartApp.act(StartApp.act(top, "tap enter_otp_submit_button"), "tap Control hub toolbar");

        // the timer's tick; its refresh is held until the page is open
        TestScheduler refresh = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> refresh);
        SelvoFen.sessionTimeout.SessionManager.getInstance().repository.tick();
        RxJavaPlugins.setIoSchedulerHandler(null);
        assertTrue(SessionStorage.getInstance().isTokenRefreshing());

        top = StartApp.act(StartApp.act(top, "tap Sign-in and biometrics"), "tap Add sign on security");
        top = StartApp.act(top, "tap sign_on_confirmation_accept");
        refresh.triggerActions();
        StartApp.settle();

        assertEquals("YES", bank().part("profileSecurity").getAsJsonObject("signOnSecurity").get("settingValue").getAsString());
        assertTrue(StartApp.texts(top).toString(), shownPage() instanceof SelvoFen.biometric.SecuritySettingsFragment);
    }
}

package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.sytarix.mbl.ui.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.deeplink.ScreenKey;
import SelvoFen.gs.NavigationEngine;

/** A link to the accounts summary, opened while signed out, is kept through sign-in and opens its page afterwards. */
public class DeepLinkThroughSignInTest extends StartTestBase {

    @Test
    public void accountSummaryLinkOpensAfterSignIn() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mobile-app.bank.example/mbl/app/accountsummary/index.html"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull("the manifest's filter takes the link", target);
        link.setClassName(target.activityInfo.packageName, target.activityInfo.name);

        Activity top = StartApp.launch(link);
        assertEquals(ScreenKey.ACCOUNTSUMMARY, ((MainActivity) top).getPendingAction().getKey());

        top = StartApp.act(top, "type sign_in_user_id_input testuser");
        top = StartApp.act(top, "type sign_in_password_input Passw0rd!");
        top = StartApp.act(top, "tap sign_in_continue");

        assertNull(((MainActivity) top).getPendingAction());
        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof AccountsSummaryFragment);
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [account_text]"));
    }
}

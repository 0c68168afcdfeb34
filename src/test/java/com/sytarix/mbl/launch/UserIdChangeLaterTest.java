package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class UserIdChangeLaterTest extends ChangedBankTestBase {

    @BeforeClass
    public static void userIdChangeMayWait() throws Exception {
        startBank("customer.userIdChangeRequired", "true", "customer.userIdChangeCanWait", "true");
    }

    @Test
    public void remindMeLaterSignsInWithTheOldUserId() throws Exception {
        List<String> texts = StartApp.texts(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Remind me later"));

        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [account_text]"));
        // the bank keeps the reminder; the change stays due
        assertTrue(bank().part("profileSecurity").has("userIdChangeRemindedAt"));
        assertTrue(bank().customer.userIdChangeRequired);
    }
}

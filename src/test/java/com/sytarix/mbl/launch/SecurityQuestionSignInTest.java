package com.sytarix.mbl.launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SecurityQuestionSignInTest extends ChangedBankTestBase {

    @BeforeClass
    public static void unknownDeviceMustAnswerTheQuestion() throws Exception {
        startBank("customer.stepUp", "CHALLENGE");
    }

    @Test
    public void theRightAnswerShowsTheAccounts() throws Exception {
        Activity top = signIn("testuser", "Passw0rd!");
        List<String> texts = StartApp.texts(top);
        assertTrue(texts.toString(), texts.contains("What was the name of your first pet?  [signin_security_question_label]"));

        top = StartApp.act(top, "type maskable_toggle_edit_text_password rover");
        texts = StartApp.texts(StartApp.act(top, "tap signin_security_question_continue"));

        assertTrue(texts.toString(), texts.contains("Everyday Checking x1001  [account_text]"));
    }
}

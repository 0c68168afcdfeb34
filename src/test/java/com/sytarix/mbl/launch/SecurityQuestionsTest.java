package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

/**
 * The control hub's security questions: the customer's three questions show chosen; another first
 * question answered (with the password asked for) is what the bank asks at sign-in from then on.
 */
public class SecurityQuestionsTest extends StartTestBase {

    @Test
    public void aNewFirstQuestionIsAskedFromThenOn() throws Exception {
        Activity top = StartApp.act(StartApp.act(signIn("testuser", "Passw0rd!"), "tap Control hub toolbar"), "tap Sign-in and biometrics");
        top = StartApp.act(top, "tap Security change questions");
        top = StartApp.act(top, "tap In what city were you born?");
        for (int card = 1; card <= 3; card++) {
            top = StartApp.act(top, "type security_answer_inputField#" + card + " answer" + card);
        }
        top = StartApp.act(top, "tap submit_security_question_button");
        top = StartApp.act(StartApp.act(top, "type confirmation_input Passw0rd!"), "tap secondary_button");

        assertEquals("In what city were you born?", bank().customer.securityQuestion);
        assertTrue(bank().customer.securityAnswer.equalsIgnoreCase("answer1"));
    }
}

package com.sytarix.mbl.launch;

import android.app.Activity;

import org.junit.Test;

/** A category's budget is deleted from its edit page (its Delete button), and the bank no longer keeps it. */
public class VirtualWalletBudgetDeleteTest extends StartTestBase {

    @Test
    public void budgetDeleteIsKept() throws Exception {
        Activity top = StartApp.act(VirtualWalletBudgetEditTest.openBudget(), "tap Delete");
        waitFor(top, shown -> VirtualWalletBudgetEditTest.budget(7) == null);
    }
}

package com.sytarix.mbl.functionality.ux.settings.mlc;

/** Whether the terms page has finished loading its terms (shown, or failed). */
public class ChangeUserIdContract {

    private boolean loadingComplete;

    public void setLoadingComplete(boolean loadingComplete) {
        this.loadingComplete = loadingComplete;
    }
}

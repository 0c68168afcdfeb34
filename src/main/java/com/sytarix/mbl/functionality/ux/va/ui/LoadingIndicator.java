package com.sytarix.mbl.functionality.ux.va.ui;

/** A view that shows the virtual assistant's wait for a response while loading. */
public interface LoadingIndicator {

    void startLoading();

    void stopLoading();
}

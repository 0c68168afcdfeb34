package com.sytarix.mbl.vwallet.ui.base;

/** A wallet page's progress dialog: created once, then hidden when the work is done. */
public interface LoadingListener {

    void createProgressDialog();

    void hideLoading();
}

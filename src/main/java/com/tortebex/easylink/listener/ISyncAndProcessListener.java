package com.tortebex.easylink.listener;

/**
 * Progress is reported as current out of total.
 */
public interface ISyncAndProcessListener {
    /* checked by user to interrupt sync or task*/
    boolean abort();
    void onDownloadStatus(int current, int total);
    void onInstallStatus(int current, int total);
    void onDisplayStatus(String errMsg);
}

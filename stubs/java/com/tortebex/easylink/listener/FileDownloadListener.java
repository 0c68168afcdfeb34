/*
 * Stand-in for the PAX EasyLink SDK (not served by any registry) that the PAX D135 terminal peripheral
 * (SelvoFen/emv3/PaxD135Peripheral) drives: only the members it calls. The progress of a parameter file's download.
 */
package com.tortebex.easylink.listener;

public interface FileDownloadListener {

    boolean cancelDownload();

    void onDisplayStatus(int currentStep, int totalStep);
}

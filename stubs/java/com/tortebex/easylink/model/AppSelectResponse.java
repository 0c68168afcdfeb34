/*
 * Stand-in for the PAX EasyLink SDK (not served by any registry) that the PAX D135 terminal peripheral
 * (SelvoFen/emv3/PaxD135Peripheral) drives: only the members it calls. The answer to the terminal's application selection.
 */
package com.tortebex.easylink.model;

import java.util.ArrayList;

public class AppSelectResponse {

    public static class AppList {

        private String appLabel;
        private int appIndex;

        public void setAppLabel(String appLabel) {
            this.appLabel = appLabel;
        }

        public void setAppIndex(int appIndex) {
            this.appIndex = appIndex;
        }
    }

    private String status;
    private ArrayList<AppList> appList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAppList(ArrayList<AppList> appList) {
        this.appList = appList;
    }
}

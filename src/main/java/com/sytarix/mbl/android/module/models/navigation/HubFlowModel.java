/*
 * Flow model that exposes two display texts and a selected account of caller-chosen type T, which
 * can be read and replaced.
 */
package com.sytarix.mbl.android.module.models.navigation;

public interface HubFlowModel<T> extends FlowModel {
    String getPrimaryText();
    CharSequence getSecondaryText();
    T getToSelectedAccount();
    void setToSelectedAccount(T account);
}

package com.sytarix.mbl.android.module.models.navigation;

/**
 * Super interface for every flow model.
 */

public interface FlowModel {

}

package com.sytarix.mbl.framework.ux.components;

import SelvoFen.widgets.AppConfigManager;

import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;

/** The older pages' way to the app's configuration: the features of the loaded app config. */
public final class AppComponents {

    private static final AppComponents INSTANCE = new AppComponents();

    private AppComponents() {
    }

    public static AppComponents getInstance() {
        return INSTANCE;
    }

    public Features getConfiguration() {
        return AppConfigManager.getInstance().getFeatures();
    }
}

package com.mitetia.sdk.cxMeasure.tracker.app.invite;

import android.app.Activity;

import com.mitetia.sdk.common.configuration.IConfiguration;

/**
 * Stand-in for the feedback-survey SDK's invitation screen host, the activity that shows the invite screens and
 * takes their answers. The tracker here never shows an invitation (TrackingContext), so no host is
 * ever made: this is the contract the first-commit invite screens call.
 */
public abstract class InviteHost extends Activity {

    public abstract IConfiguration getConfiguration();

    public abstract void setTitle(String title);

    public abstract boolean isInputReady();

    public abstract void goNext();

    public abstract void goBack();

    public abstract void onAccept();

    public abstract void onDecline();

    public abstract void onClose();

    public abstract void showTerms();

    public abstract void showSmsDisclosures();
}

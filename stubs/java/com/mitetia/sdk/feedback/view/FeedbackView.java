package com.mitetia.sdk.feedback.view;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

import com.mitetia.sdk.feedback.util.FeedbackUrls;

/** Stand-in for the feedback-survey SDK's feedback screen: the feedback survey's page, full screen, in a web view. */
public class FeedbackView {
    private final Context context;

    public FeedbackView(Context context) {
        this.context = context;
    }

    public void show(String feedbackId) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        WebView webView = new WebView(context);
        webView.loadUrl(FeedbackUrls.getFeedbackSurveyUrl(feedbackId));
        dialog.setContentView(webView);
        dialog.show();
    }
}

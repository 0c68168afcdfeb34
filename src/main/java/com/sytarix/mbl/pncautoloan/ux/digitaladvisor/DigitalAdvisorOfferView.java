/*
 * Renders the digital advisor offer landing page as the view side of DigitalAdvisorContract.
 * Construction inflates the layout into this view, binds views and strings with ButterKnife, fills
 * the HTML texts and phone links, and wires the FAQ button and video thumbnail; the binding class
 * wires the open-account button. User actions go to the presenter, which setPresenter must supply
 * before any of them fire. A thumbnail tap reveals an inline video player and switches the current
 * hub toolbar so its right icon closes the video, and hideVideo reverses both. Progress dialogs
 * are held in fields so later callbacks can dismiss them.
 */
package com.sytarix.mbl.pncautoloan.ux.digitaladvisor;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accessibility.LinkSpanUtils;
import androidx.annotation.NonNull;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public class DigitalAdvisorOfferView extends CoordinatorLayout implements DigitalAdvisorContract.View {

    /**
     * Captured from the current hub page at construction, so later toolbar changes go to that
     * stored toolbar.
     */
    public Toolbar toolbar;
    /**
     * A new one is created on each video setup in onThumbnailClicked, and it stays null before the
     * first one, which hideVideo checks for.
     */
    public MediaController mediaController;

    @BindView(R.id.digital_advisor_landing_view)
    FrameLayout daLandingView;
    @BindView(R.id.da_features_header)
    TextView daFeaturesHeader;
    @BindView(R.id.da_features_header_two)
    TextView daFeaturesHeaderTwo;
    @BindView(R.id.da_call)
    TextView daCall;
    @BindView(R.id.da_features_description)
    TextView daFeaturesDescription;
    @BindView(R.id.da_features_description_call_invest)
    TextView daFeaturesDescriptionCallInvest;
    @BindView(R.id.da_disclosure_text)
    TextView daDisclosureCard;
    @BindView(R.id.da_view_faqs)
    RippleButton daFaqsButton;
    @BindView(R.id.da_thumbnail_icon)
    ImageView digitalAdvisorImageView;
    @BindView(R.id.digital_advisor_video_view)
    RelativeLayout digitalAdvisorVideoView;
    @BindView(R.id.digital_advisor_video)
    VideoView digitalAdvisorVideo;

    // Strings
    @BindString(R.string.digital_advisor_view_faqs)
    String digitalAdvisorViewFaqs;
    @BindString(R.string.digital_advisor_feature_description_header)
    String digitalAdvisorDescriptionHeader;
    @BindString(R.string.digital_advisor_comes_with)
    String digitalAdvisorComesWith;
    @BindString(R.string.digital_advisor_description)
    String digitalAdvisorDescription;
    @BindString(R.string.digital_advisor_disclosure_two)
    String digitalAdvisorDisclosureTwo;
    @BindString(R.string.digital_advisor_country_code)
    String daCountryCode;
    @BindString(R.string.digital_advisor_call_pnc)
    String digitalAdvisorCallPnc;
    @BindString(R.string.digital_advisor_call_pnc_number)
    String digitalAdvisorCallPncNumber;
    @BindString(R.string.digital_advisor_description_call_invest)
    String digitalAdvisorCallInvest;
    @BindString(R.string.digital_advisor_call_pnc_invest)
    String digitalAdvisorCallInvestNumber;

    /**
     * Set by setPresenter. Every click handler dereferences it.
     */
    public DigitalAdvisorContract.Presenter presenter;
    /**
     * Holds the progress dialog from setAdvisorLoading, and is null when no dialog is tracked.
     */
    public GenericDialog errorDialog;
    /**
     * Buffering dialog for the inline video. It is dismissed on prepare, on completion or when the
     * error dialog's OK is pressed.
     */
    public GenericDialog videoDialog;

    public DigitalAdvisorOfferView(final Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();
        // Inflating with this as parent attaches the layout to this view itself, which lets the
        // binding use the view as its own source.
        LayoutInflater.from(context).inflate(R.layout.digital_advisor_offer_landing_view, this);
        // Must run before the setText calls below, which read the bound views and string fields.
        ButterKnife.bind(this);

        daFeaturesHeader.setText(TextFormatter.fromHtml(digitalAdvisorDescriptionHeader));
        daFeaturesHeaderTwo.setText(TextFormatter.fromHtml(digitalAdvisorComesWith));
        daFeaturesDescription.setText(TextFormatter.fromHtml(digitalAdvisorDescription));
        daDisclosureCard.setText(TextFormatter.fromHtml(digitalAdvisorDisclosureTwo));
        // Builds text whose phone link calls onCallAdvisorClicked. LinkMovementMethod is what lets
        // taps on that span register.
        daCall.setText(LinkSpanUtils.makePhoneLinkText(context, digitalAdvisorCallPncNumber, digitalAdvisorCallPnc, daCountryCode, this::onCallAdvisorClicked));
        daCall.setMovementMethod(LinkMovementMethod.getInstance());

        daFeaturesDescriptionCallInvest.setText(LinkSpanUtils.makePhoneLinkText(context, digitalAdvisorCallInvestNumber, digitalAdvisorCallInvest, daCountryCode, this::onCallInvestClicked));
        daFeaturesDescriptionCallInvest.setMovementMethod(LinkMovementMethod.getInstance());

        // Turning off all-caps shows the label exactly as the string resource spells it.
        daFaqsButton.setAllCaps(false);
        daFaqsButton.setText(digitalAdvisorViewFaqs);
        daFaqsButton.setOnClickListener(this::onFaqsClicked);

        digitalAdvisorImageView.setOnClickListener(this::onThumbnailClicked);
    }

    private void onCallAdvisorClicked() {
        presenter.trackFaqDismiss();
    }

    private void onCallInvestClicked() {
        presenter.trackPageView();
    }

    @OnClick(R.id.da_explore_and_open_account)
    public void digitalAdvisorOpenAnAccount() {
        presenter.loadVideo(getContext().getString(R.string.digital_advisor_account_title));
    }

    private void onFaqsClicked(final View view) {
        presenter.openFaq();
    }

    private void onThumbnailClicked(final View view) {
        // Setup runs only when the player is hidden and not playing, so a second tap neither
        // restarts the video nor stacks another buffering dialog. The toolbar switch and tracking
        // below run on every tap.
        if (digitalAdvisorVideoView.getVisibility() != VISIBLE && !digitalAdvisorVideo.isPlaying()) {
            digitalAdvisorVideoView.setVisibility(VISIBLE);
            // This non-cancelable progress dialog covers buffering until one of the video
            // callbacks or the error OK button dismisses it.
            videoDialog = new GenericDialog.Builder(getContext()).asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .show();
            Uri video = Uri.parse("https://media.example/live/bank/personal/onlinebanking/wealth/Bank_DigitalAdvisor_final.mp4");
            digitalAdvisorVideo.setVideoURI(video);
            // A new controller anchored to the player container supplies play and seek controls
            // for the video.
            mediaController = new MediaController(getContext());
            mediaController.setAnchorView(digitalAdvisorVideoView);
            digitalAdvisorVideo.setMediaController(mediaController);
            digitalAdvisorVideo.start();
            digitalAdvisorVideo.setOnPreparedListener(this::onVideoPrepared);
            digitalAdvisorVideo.setOnCompletionListener(this::onVideoCompleted);
            digitalAdvisorVideo.setOnErrorListener(this::onVideoError);
        }
        // Switches the hub toolbar to an empty title with arguments 3 and 1, then makes its right
        // icon close the video.
        toolbar.transitionTo("", 3, 1);
        toolbar.getRightIconView().setOnClickListener(this::onCloseClicked);
        presenter.trackVideoClick();
    }

    private void onCloseClicked(final View view) {
        hideVideo();
    }

    public final void onVideoPrepared(final MediaPlayer mediaPlayer) {
        // Rewinds to zero once the player is prepared, then removes the buffering dialog.
        digitalAdvisorVideo.seekTo(0);
        videoDialog.dismiss();
    }

    public final void onVideoCompleted(final MediaPlayer mediaPlayer) {
        videoDialog.dismiss();
    }

    public final boolean onVideoError(final MediaPlayer mediaPlayer, final int what, final int extra) {
        new GenericDialog.Builder(getContext()).setMessage(getContext().getString(R.string.da_service_unavailable))
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::onErrorDialogOk)
                .show();
        // Returning true marks the error as handled, so the completion listener is not also
        // called. Cleanup waits for the OK button.
        return true;
    }

    public final void onErrorDialogOk(final GenericDialog dialog) {
        // Removes the buffering dialog, which is still up after an error, then restores the
        // toolbar and hides the player.
        videoDialog.dismiss();
        hideVideo();
    }

    @Override
    public void setPresenter(@NonNull final DigitalAdvisorContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setAdvisorLoading(final boolean loading) {
        if (loading) {
            // A new dialog is shown only if none is tracked or the tracked one is no longer
            // showing. So two true calls in a row leave one dialog, and false dismisses and
            // forgets it. False with nothing tracked returns at once.
            if (errorDialog == null || !errorDialog.isShowing()) {
                errorDialog = new GenericDialog.Builder(getContext()).asProgress()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .show();
            }
        } else if (errorDialog == null) {
            return;
        } else {
            errorDialog.dismiss();
            errorDialog = null;
        }
    }

    @Override
    public boolean isVideoShowing() {
        return digitalAdvisorVideo.isPlaying();
    }

    @Override
    public void hideVideo() {
        // Restores the advisor toolbar title with arguments 2 and 2.
        toolbar.transitionTo(getContext().getString(R.string.digital_advisor_toolbar_title), 2, 2);
        // The null checks let hideVideo run before any video was started, when mediaController is
        // still null.
        if (mediaController != null && mediaController.isShowing()) {
            mediaController.hide();
        }
        if (digitalAdvisorVideo != null && digitalAdvisorVideo.isPlaying()) {
            digitalAdvisorVideo.stopPlayback();
        }
        // GONE makes the next thumbnail tap pass the visibility check and set the video up again.
        digitalAdvisorVideoView.setVisibility(GONE);
    }

    @Override
    public void setLoading(final boolean loading) {
        // Hands this view to the helper as the one whose loading state changes.
        ViewHelper.setViewLoading(DigitalAdvisorOfferView.this, loading);
    }

    @Override
    public String getString(final int id, final Object... formatArgs) {
        // Delegates to ViewHelper with this view, so formatArgs are applied to the resource string
        // for the view's context.
        return ViewHelper.getString(this, id, formatArgs);
    }

    @Override
    public void openUrl(final String url) {
        CustomBrowserTabs.openUrl(getContext(), url);
    }

    @Override
    public void showVideo(final String video) {
        new GenericDialog.Builder(getContext()).setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setMessageRes(R.string.da_service_unavailable)
                .setPositiveButton(R.string.da_close, null)
                .setButtonMode(1)
                .show();
    }
}

/*
 * Drives a consumer voice message row. bind chooses a playable state when a local file path exists
 * and a downloadable state otherwise, and hands the transfer status to an anonymous
 * DownloadableFileViewProcessor built on the same view; its status icon is this holder's download
 * button and its J5 view is the play button. Playback goes through the shared VoicePlayer from the
 * SDK delegate. While a file plays, this holder sits in the player's playback controllers and a
 * linear ValueAnimator moves the progress bar toward the end. isPlaying decides whether a play
 * click stops or starts playback.
 */
package SelvoFen.ams;

import SelvoFen.Messaging.SdkManager;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Conversation.FileMessageInfo;
import SelvoFen.chat.ChatMessage;
import SelvoFen.files.FileTransfer;
import SelvoFen.files.FileType;
import androidx.core.content.ContextCompat;
import SelvoFen.auth3.DateUtils2;
import SelvoFen.auth3.DeviceUtils;
import SelvoFen.auth3.VoicePlayer;
import com.sytarix.mbl.android.module.appswithaccess.AppResources;
import SelvoFen.logging.Logger;
import SelvoFen.voice.VoicePlaybackController;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evdedex.lpdatepicker.ui.CustomTextView;

/**
 * View handler for consumer voice messages.
 */
public class VoiceViewHolder extends BaseMessageViewHolder implements VoicePlaybackController {

    public static final String TAG = "AmsConsumerVoiceViewHolder";

    public ImageView playButton;
    public ProgressBar progressBar;
    public CustomTextView durationText;
    public ImageView downloadButton;
    public String messageId;
    public VoicePlayer audioPlayer;
    /**
     * Created at each playback start; setPlayingState(false) cancels it, so it must exist before
     * playback is ever marked stopped.
     */
    public ValueAnimator playbackAnimator;
    public DownloadableFileViewProcessor fileProcessor;

    /**
     * fileUrl, durationMs, fileRowId and previewUrl are cached by bind so the processor's
     * showNotStarted can rebind the download click with them.
     */
    public String fileUrl;
    public long durationMs = -1L;
    public long fileRowId = -1L;
    public String previewUrl;
    /**
     * restoreFromBundle rebinds a saved local URL only while this is false; onHide resets it to
     * false.
     */
    public boolean urlApplied = false;
    /**
     * Set through setPlayingState and cleared in onHide; onPlayPauseClick reads it to choose
     * between stop and play.
     */
    public boolean isPlaying = false;

    public VoiceViewHolder(View view, SelvoFen.Conversation.ChatMessage.DocumentType messageType, String messageIdToSend ) {
        super(view, messageType);
        playButton = view.findViewById(com.evdedex.infra.messaging_ui.R.id.J5);
        progressBar = view.findViewById(com.evdedex.infra.messaging_ui.R.id.K5);
        durationText = view.findViewById(com.evdedex.infra.messaging_ui.R.id.I5);
        downloadButton = view.findViewById(com.evdedex.infra.messaging_ui.R.id.f5);

        this.messageId = messageIdToSend;
        audioPlayer = SdkManager.getInstance().getDelegate().getAudioPlayer();

        // The processor receives the same root view, so its fileStatusView is the f5 view that
        // this holder also keeps as downloadButton.
        fileProcessor = new DownloadableFileViewProcessor(view, messageType) {

            @Override
            public void showCompleted() {
                // Clears any spinner before the status icon is hidden and the play button takes
                // its place.
                resetProgress();

                fileStatusView.setVisibility(View.INVISIBLE);

                playButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void showNotStarted() {
                resetProgress();
                fileStatusView.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.INVISIBLE);
                fileStatusView.setImageResource(com.evdedex.infra.messaging_ui.R.drawable.v3);
                // Qualified with VoiceViewHolder.this because the processor has its own fileRowId
                // and previewUrl fields, which unqualified names would resolve to; fileUrl and
                // durationMs exist only in the holder.
                bindDownloadClick(fileUrl, durationMs, VoiceViewHolder.this.fileRowId, VoiceViewHolder.this.previewUrl);
            }

            @Override
            public void showInProgress() {
                fileStatusView.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.INVISIBLE);
                startProgressBar();
            }
        };
    }

    @Override
    public void playVoiceMessage(String filePath) {
        Logger.INSTANCE.d(TAG, "playVoiceMessage: play audio file: " + filePath);
        audioPlayer.getPlaybackControllers().add(VoiceViewHolder.this);
        audioPlayer.stop();

        audioPlayer.play(filePath, filePath, new VoicePlayer.PlaybackListener() {
            @Override
            public void onPlaybackStarted(String origin, int duration) {
                setPlayingState(true);
                // The animator counts milliseconds: for a 12,000 ms clip it runs from 0 to 12000
                // over 12 seconds, matching the progress bar maximum set below.
                playbackAnimator = ValueAnimator.ofInt(0, duration);
                playbackAnimator.setDuration(duration);
                playbackAnimator.setInterpolator(new LinearInterpolator());
                progressBar.setMax(duration);
                playbackAnimator.addUpdateListener(this::updateProgress);
                playbackAnimator.start();
            }

            @Override
            public void onPlaybackCompleted(boolean isPlayedToTheEnd, String path) {
                Logger.INSTANCE.d(TAG, "onPlaybackCompleted: audio playback reached end of file");
                // Completion unregisters the holder, and setPlayingState(false) cancels the
                // animator and zeroes the bar.
                audioPlayer.getPlaybackControllers().remove(VoiceViewHolder.this);
                setPlayingState(false);
            }

            private void updateProgress(ValueAnimator valueAnimator) {
                progressBar.setProgress((int) valueAnimator.getAnimatedValue());
            }
        });
    }

    @Override
    public void restoreFromBundle(Bundle savedInstanceState, ChatMessage chatMessage) {
        super.restoreFromBundle(savedInstanceState, chatMessage);
        // The processor restores its own copy of the row id, URLs and status from the same Bundle
        // keys; this holder then reads EXTRA_FILE_ROW_ID again for its own field and keeps the
        // current value when it is absent.
        fileProcessor.restoreState(savedInstanceState);
        fileRowId = savedInstanceState.getLong("EXTRA_FILE_ROW_ID", fileRowId);
        String url = savedInstanceState.getString("EXTRA_LOCAL_URL", null);
        // A saved local URL makes the row playable again: the duration is reloaded asynchronously
        // and the play click is bound to that path.
        if (!urlApplied && !TextUtils.isEmpty(url)) {
            loadDuration(url);
            bindPlayClick(url);
        }
        onTextRestored();
    }

    @Override
    public int getErrorMessageRes(ChatMessage staticInfo, SelvoFen.Conversation.ChatMessage.DocumentType messageType) {
        Logger.INSTANCE.d(TAG, "resend: resending message: " + Logger.INSTANCE.mask(staticInfo.getMessage()));
        // Asks the delegate to resend the file message with its event and dialog ids, this
        // holder's fileRowId and the type, and returns the delegate's int result; the log masks
        // the message text.
        return SdkManager.getInstance().getDelegate().resendFileMessage(staticInfo.getEventId(), staticInfo.getDialogId(), fileRowId, messageType);
    }

    @Override
    public void onHide() {
        super.onHide();
        Logger.INSTANCE.d(TAG, "recycle: recycling AmsConsumerVoiceViewHolder");
        // Only a playing holder has a running animator and a controller entry, so only then are
        // they cancelled and removed; the flags are reset in every case so the hidden row starts
        // unbound.
        if (isPlaying) {
            playbackAnimator.cancel();
            progressBar.setProgress(0);
            audioPlayer.getPlaybackControllers().remove(this);
        }
        urlApplied = false;
        isPlaying = false;
    }

    // Update progress bar with the animated playback position
    public final void updateProgress(ValueAnimator va) {
        // Serves as the animator update listener in setCurrentPlaying; the animated value is the
        // playback position in milliseconds.
        progressBar.setProgress((int) va.getAnimatedValue());
    }

    // OnClick listener for file download
    public final void onDownloadClick(final String fileUrl, final long durationMs, final long fileRowId, final String previewUrl, View view) {

        // Socket isn't available - play the failure animation and don't proceed with downloading.
        if (!(SdkManager.getInstance().getDelegate().getConnection(messageId).isSocketReady())) {
            Logger.INSTANCE.d(TAG, "onClick: Socket not ready, play fail animation");
            fileProcessor.startFailedAnimation();
        } else {
            Logger.INSTANCE.d(TAG, "onClick: Download voice file " + fileUrl);
            // The same messageId field fills both id arguments, alongside the URL, duration, row
            // id and preview captured when the click was bound.
            SdkManager.getInstance().getDelegate().downloadFile(FileType.VOICE, this.messageId, messageId, fileUrl, durationMs, fileRowId, previewUrl);
        }
    }

    public final void onPlayPauseClick(String localUrl, View view) {
        // isPlaying decides the action, so the same button both starts and stops playback.
        if (isPlaying) {
            Logger.INSTANCE.d(TAG, "Play/pause button clicked. Stop playing");
            stopPlaying();
        } else {
            Logger.INSTANCE.d(TAG, "Play/pause button clicked. Start playing file: " + localUrl);
            playVoiceMessage(localUrl);
        }
    }

    public void setCurrentPlaying(final String localUrl, final int location, final int duration) {
        Logger.INSTANCE.d(TAG, "setCurrentPlaying: binding currently playing file. FilePath = " + localUrl + ", Location = " + location + ", Duration = " + duration);
        setPlayingState(true);

        audioPlayer.getPlaybackControllers().add(this);
        Logger.INSTANCE.d(TAG, "setCurrentPlaying: current location: " + audioPlayer.getCurrentPosition());
        // The animator resumes from the current location: with location 4,000 and duration 10,000
        // it runs from 4000 to 10000 over 6,000 ms; location must not exceed duration, since
        // ValueAnimator rejects a negative duration.
        playbackAnimator = ValueAnimator.ofInt(location, duration);
        playbackAnimator.setDuration(duration - location);
        playbackAnimator.setInterpolator(new LinearInterpolator());
        progressBar.setMax(duration);
        playbackAnimator.addUpdateListener(VoiceViewHolder.this::updateProgress);
        playbackAnimator.start();

        audioPlayer.listenToPlayback(localUrl, new VoicePlayer.PlaybackListener() {

            @Override
            public void onPlaybackStarted(String origin, int duration) {
            }

            @Override
            public void onPlaybackCompleted(boolean isPlayedToTheEnd, String path) {
                Logger.INSTANCE.d(TAG, "onPlaybackCompleted: audio playback reached end of file");
                audioPlayer.getPlaybackControllers().remove(VoiceViewHolder.this);
                setPlayingState(false);
            }
        });
    }

    // Bind the download button (non playable state) click
    public final void bindDownloadClick(final String fileUrl, final long durationMs, final long fileRowId, final String previewUrl) {
        // The lambda captures the four values at bind time, so a later change to the holder's
        // fields does not affect an already bound click.
        downloadButton.setOnClickListener((view) -> onDownloadClick(fileUrl, durationMs, fileRowId, previewUrl, view));
    }

    // Load and set the duration text from the already downloaded file
    public final void loadDuration(String localURL) {
        // The duration is read asynchronously; only the success path makes the text visible, and
        // the error path just sets 00:00.
        VoicePlayer.getDuration(localURL, new ResultCallback2<Integer, Exception>() {
            @Override
            public void onError(Exception e) {
                Logger.INSTANCE.error(TAG, "onError: error getting the voice file duration. Set 00:00", e);
                durationText.setText("00:00");
            }

            @Override
            public void onSuccess(Integer milliSeconds) {
                Logger.INSTANCE.d(TAG, "onSuccess: set the duration string from milliseconds: " + milliSeconds);
                durationText.setVisibility(View.VISIBLE);
                durationText.setText(DateUtils2.formatDuration(milliSeconds));
            }
        });
    }

    // Bind the play button (playable state) click
    public final void bindPlayClick(final String localUrl) {
        // Captures localUrl, so each play click plays the path given at the last bind or restore.
        playButton.setOnClickListener((view) -> onPlayPauseClick(localUrl, view));
    }

    // Set the voice player state ('playing' or 'paused'). There are 2 purposes for this method:
    //  1. Set the appropriate 'play' or 'pause' button resource icon
    //  2. Set the appropriate content description string in case of TalkBack app (meaning the action on the icon)
    public final void setPlayingState(boolean shouldPlay) {
        isPlaying = shouldPlay;
        Drawable playDrawable;
        if (shouldPlay) {
            // While playing, the button shows L1 and is described with the pause string,
            // announcing the action a tap performs.
            playDrawable = ContextCompat.getDrawable(itemView.getContext(), com.evdedex.infra.messaging_ui.R.drawable.L1);
            playButton.setContentDescription(DeviceUtils.getAppResources().getString(AppResources.StringResources.pauseDescription));
        } else {
            playDrawable = ContextCompat.getDrawable(itemView.getContext(), com.evdedex.infra.messaging_ui.R.drawable.M1);
            playButton.setContentDescription(DeviceUtils.getAppResources().getString(AppResources.StringResources.playDescription));
            // Cancel progress bar animation
            playbackAnimator.cancel();
            progressBar.setProgress(0);
        }
        playButton.setImageDrawable(playDrawable);
    }

    // Stop the currently playing voice message (if there is any)
    @Override
    public void stopPlaying() {
        Logger.INSTANCE.d(TAG, "stopPlaying: stop playing audio file");
        audioPlayer.getPlaybackControllers().remove(VoiceViewHolder.this);
        audioPlayer.stop();
        setPlayingState(false);
    }

    @Override
    public void onTextRestored() {
        Context context = getContext();
        // Without a context nothing is set, so the labels keep their previous values.
        if (context != null) {
            String voiceMessage = context.getResources().getString(com.evdedex.infra.messaging_ui.R.string.Q1);
            String duration = context.getResources().getString(com.evdedex.infra.messaging_ui.R.string.E1);
            String timestampDescription = context.getResources().getString(com.evdedex.infra.messaging_ui.R.string.u1) + " " + duration;
            timestampView.setContentDescription(timestampDescription);
            // The row label joins strings Q1 and E1 with the formatted time as "Q1, E1: time",
            // while the timestamp view is described by u1 followed by E1.
            setAccessibilityLabel(voiceMessage + ", " + duration + ": " + formattedTime);
        }
    }

    public void bind(String localPath, FileTransfer.LoadStatus loadStatus, FileMessageInfo holder) {
        // Hidden until loadDuration succeeds, so a duration left from an earlier bind is not
        // shown.
        durationText.setVisibility(View.INVISIBLE);
        fileUrl = holder.getFile().getFilePath();
        // No duration is known at bind time, so -1 is cached and passed to any download click
        // bound from here.
        durationMs = -1L;
        fileRowId = holder.getFile().getMessageRowId();
        previewUrl = holder.getFile().getPreview();

        // A non-empty local path means the file is on the device: the row shows the M1 not-playing
        // icon, loads the duration, binds play and uses the download mapping, where NOT_STARTED
        // counts as completed.
        if (!TextUtils.isEmpty(localPath)) {
            Logger.INSTANCE.d(TAG, downloadButton.hashCode() + " fullImagePath available loadStatus = " + loadStatus);

            playButton.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), com.evdedex.infra.messaging_ui.R.drawable.M1));

            loadDuration(localPath);
            bindPlayClick(localPath);
            fileProcessor.applyDownloadLoadStatus(loadStatus);
        } else {
            Logger.INSTANCE.d(TAG, downloadButton.hashCode() + " previewUri available loadStatus = " + loadStatus);

            // Without a local path, the row binds the download click and uses the upload mapping,
            // where NOT_STARTED and PREVIEW_ERROR call showNotStarted.
            bindDownloadClick(fileUrl, durationMs, fileRowId, previewUrl);
            fileProcessor.applyUploadLoadStatus(loadStatus);
        }
    }
}

/*
 * Maps a file transfer's load status onto the status icon of a message row and leaves the look of
 * the completed, not-started and in-progress states to subclasses. Callers pass a status to
 * applyDownloadLoadStatus once a local copy exists, or to applyUploadLoadStatus otherwise.
 * restoreState picks between the two from saved Bundle keys. The status view runs at most one
 * animation at a time: the shake and the spinner start only when none is running, and
 * resetProgress clears whichever is active. In the upload mapping, CONSUMER_VOICE rows also hide
 * the J5 view while the failed icon shows.
 */
package SelvoFen.ams;

import SelvoFen.Conversation.ChatMessage.DocumentType;
import SelvoFen.files.FileTransfer;
import SelvoFen.utils2.TextViewUtils;
import SelvoFen.logging.Logger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * Used for updating the UI view with the status of remotely downloading files or locally uploading files.
 */
public abstract class DownloadableFileViewProcessor {

    public static final String TAG = "AmsDownloadableFileViewProcessor";
    public View view;
    public ImageView fileStatusView;
    public String fileType;
    public String localUrl;
    public DocumentType messageType;
    /**
     * Minus one marks that no row id has been set or restored; restoreState keeps the current
     * value when its key is absent.
     */
    public long fileRowId = -1L;
    public String previewUrl;

    public DownloadableFileViewProcessor(View view, DocumentType documentType) {
        this.view = view;
        // Every log line below dereferences this view, so the layout must contain the f5 id or
        // construction fails.
        fileStatusView = view.findViewById(com.evdedex.infra.messaging_ui.R.id.f5);
        messageType = documentType;
        Logger.INSTANCE.d(TAG, fileStatusView.hashCode() + " ctor AmsConsumerFileViewHolder. holder hashcode: " + hashCode());
    }

    public void hideProgress() {
        if (messageType == DocumentType.CONSUMER_VOICE) {
            view.findViewById(com.evdedex.infra.messaging_ui.R.id.J5).setVisibility(View.INVISIBLE);
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        fileRowId = savedInstanceState.getLong("EXTRA_FILE_ROW_ID", fileRowId);
        localUrl = savedInstanceState.getString("EXTRA_LOCAL_URL", null);
        previewUrl = savedInstanceState.getString("EXTRA_PREVIEW", null);
        fileType = savedInstanceState.getString("EXTRA_FILE_TYPE", null);
        // An index of -1, the default when the key is missing, means no status was saved and
        // nothing is applied.
        int index = savedInstanceState.getInt("EXTRA_LOAD_STATUS", -1);
        if(index > -1) {
            boolean fullImagePath = savedInstanceState.getBoolean("EXTRA_FULL_IMAGE_EXISTS", false);
            // The index is an ordinal into LoadStatus.values(); a value past the last constant
            // throws ArrayIndexOutOfBoundsException.
            FileTransfer.LoadStatus loadStatus = FileTransfer.LoadStatus.values()[index];
            // True when a local URL was saved or the full-image flag is set, so the download
            // mapping applies; a saved local path with the flag false still takes this branch.
            if (!(TextUtils.isEmpty(localUrl) && !fullImagePath)) {
                applyDownloadLoadStatus(loadStatus);
            } else {
                boolean previewImage = savedInstanceState.getBoolean("EXTRA_PREVIEW_IMAGE_EXISTS", false);
                // Without a local file, the upload mapping is applied only when a preview exists
                // (a URL or the saved flag) or the row is a consumer document or voice message;
                // any other row returns with its view untouched.
                if (!(!TextUtils.isEmpty(previewUrl) || previewImage) && messageType != DocumentType.CONSUMER_DOCUMENT && messageType != DocumentType.CONSUMER_VOICE) {
                    return;
                }
                applyUploadLoadStatus(loadStatus);
            }
        }
    }

    public void applyUploadLoadStatus(FileTransfer.LoadStatus loadStatus) {
        Logger.INSTANCE.d(TAG, fileStatusView.hashCode() + " applyLoadStatusForUploadFlow " + loadStatus);
        // There is no default case, so a status not listed here leaves the view as it was.
        switch (loadStatus) {
            case NOT_STARTED:
            case PREVIEW_ERROR:
                showNotStarted();
                break;
            case FAILED:
                // For voice rows resetProgress makes J5 visible and hideProgress then hides it
                // again, so the net result is the failed icon with J5 hidden.
                resetProgress();
                fileStatusView.setVisibility(View.VISIBLE);
                fileStatusView.setImageResource(getFailedIconRes());
                hideProgress();
                break;
            case PROCESSING:
            case DOWNLOADING:
            case UPLOADING:
            case REQUESTING_URL:
                showInProgress();
                break;
            case COMPLETED:
                showCompleted();
                break;
        }
    }

    public void applyDownloadLoadStatus(FileTransfer.LoadStatus loadStatus) {
        Logger.INSTANCE.d(TAG, fileStatusView.hashCode() + " applyLoadStatusForUploadFlow " + loadStatus);
        // Hidden up front so that FAILED and any unlisted status end with no status icon.
        fileStatusView.setVisibility(View.INVISIBLE);
        switch (loadStatus) {
            // Once a local copy exists, a transfer that never started is shown the same as a
            // completed one.
            case NOT_STARTED:
            case COMPLETED:
                showCompleted();
                break;
            case FAILED:
                resetProgress();
                break;
            case PROCESSING:
            case DOWNLOADING:
            case UPLOADING:
            case REQUESTING_URL:
                showInProgress();
                break;
        }
    }

    public int getFailedIconRes() {
        if (messageType == DocumentType.CONSUMER_VOICE) {
            return com.evdedex.infra.messaging_ui.R.drawable.v3;
        } else {
            return com.evdedex.infra.messaging_ui.R.drawable.m3;
        }
    }

    public abstract void showCompleted();

    public abstract void showNotStarted();

    public abstract void showInProgress();

    public void setFileRowId(long fileRowId) {
        this.fileRowId = fileRowId;
    }

    public void startFailedAnimation() {
        Logger.INSTANCE.d(TAG, fileStatusView.hashCode() + " startFailedAnimation mFileStatusView.getAnimation() = " + fileStatusView.getAnimation());
        // Skipped while any animation runs, so a running spinner is never replaced by the shake.
        if (fileStatusView.getAnimation() == null) {
            Animation animation = AnimationUtils.loadAnimation(fileStatusView.getContext(), com.evdedex.infra.messaging_ui.R.anim.lp_shake);
            fileStatusView.setImageResource(getFailedIconRes());
            fileStatusView.startAnimation(animation);
        }
    }

    public void startProgressBar() {
        Logger.INSTANCE.d(TAG, fileStatusView.hashCode() + " startProgressBar mFileStatusView.getAnimation() = " + fileStatusView.getAnimation());
        // Starts only when the view is idle, so repeated calls neither restart a running spinner
        // nor cut off a shake.
        if (fileStatusView.getAnimation() == null) {
            TextViewUtils.showSpinner(fileStatusView, com.evdedex.infra.messaging_ui.R.drawable.w3);
        }
    }

    public void resetProgress() {
        Logger.INSTANCE.d(TAG, fileStatusView.hashCode() + " startProgressBar mFileStatusView.getAnimation() = " + fileStatusView.getAnimation());
        if (fileStatusView.getAnimation() != null) {
            fileStatusView.clearAnimation();
        }
        if (messageType == DocumentType.CONSUMER_VOICE) {
            this.view.findViewById(com.evdedex.infra.messaging_ui.R.id.J5).setVisibility(View.VISIBLE);
        }
    }
}

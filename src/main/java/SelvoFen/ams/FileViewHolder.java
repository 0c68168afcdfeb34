/*
 * Shows a file message: an image preview or, for documents, a type icon, plus a status indicator
 * driven by DownloadableFileViewProcessor and accessibility text. bindFile and restoreFromBundle
 * both call setFileType first, which sets hasFileIcon and fileIconRes. The image loaders then show
 * that icon instead of loading a file whenever it is set. The processor subclass maps transfer
 * states to the status view's visibility and progress. Clicks attach to the image and overlay
 * rather than the message text, and onHide detaches them.
 */
package SelvoFen.ams;

import SelvoFen.Conversation.ChatMessage.DocumentType;
import SelvoFen.chat.ChatMessage;
import SelvoFen.files.FileTransfer;
import SelvoFen.files.FileType;
import SelvoFen.utils.FileSharingUtils;
import SelvoFen.logging.Logger2;
import SelvoFen.errors.ErrorCode;
import SelvoFen.auth3.PicassoHelper;
import SelvoFen.Messaging.SdkManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdedex.infra.messaging_ui.R;

import java.io.File;

/**
 * The view holder of File Message
 **/
public class FileViewHolder extends BaseMessageViewHolder {
    public static final String TAG = "AmsConsumerFileViewHolder";

    public ImageView imageView;
    public ImageView placeholderView;
    public RelativeLayout overlayLayout;
    public DownloadableFileViewProcessor contentHelper;
    /**
     * Kept so onTextRestored can pick the spoken file type.
     */
    public DocumentType viewType;
    public boolean hasFileIcon;
    /**
     * Read only while hasFileIcon is true; a non-document type clears the flag but leaves the last
     * icon id.
     */
    public int fileIconRes;

    public FileViewHolder(View itemView, DocumentType viewType) {
        super(itemView, viewType);

        imageView = itemView.findViewById(R.id.Z4);
        placeholderView = itemView.findViewById(R.id.f5);
        overlayLayout = itemView.findViewById(R.id.h4);

        this.viewType = viewType;

        // The overrides reach the processor through the contentHelper field. Completed hides the
        // status view, not started shows it with the l3 drawable, and in progress shows it with a
        // running progress bar.
        contentHelper = new DownloadableFileViewProcessor(itemView, viewType) {
            @Override
            public void showCompleted() {
                contentHelper.resetProgress();
                contentHelper.fileStatusView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void showNotStarted() {
                contentHelper.resetProgress();
                contentHelper.fileStatusView.setVisibility(View.VISIBLE);
                contentHelper.fileStatusView.setImageResource(R.drawable.l3);

            }

            @Override
            public void showInProgress() {
                contentHelper.fileStatusView.setVisibility(View.VISIBLE);
                contentHelper.startProgressBar();
            }
        };
    }

    @Override
    public void restoreFromBundle(Bundle savedState, ChatMessage previouslyBoundMessage) {
        super.restoreFromBundle(savedState, previouslyBoundMessage);

        // The helper restores the file type and URLs first, because the lines below read them.
        contentHelper.restoreState(savedState);

        Logger2.INSTANCE.debug(TAG, "File type: " + contentHelper.fileType);
        if (!TextUtils.isEmpty(contentHelper.fileType)) {
            setFileType(contentHelper.fileType);
        } else {
            hasFileIcon = false;
        }

        // A preview URL wins over a local one; with neither, the image view is left unchanged.
        if (!TextUtils.isEmpty(contentHelper.previewUrl)) {
            loadPreviewImage(Uri.parse(contentHelper.previewUrl));
        } else if (!TextUtils.isEmpty(contentHelper.localUrl)) {
            loadImageNoPlaceholder(Uri.parse(contentHelper.localUrl));
        }
    }

    @Override
    public int getErrorMessageRes(ChatMessage message, DocumentType viewType) {
        // Delegates to the SDK delegate, keyed by event id, dialog id and the helper's file row
        // id.
        return SdkManager.getInstance().getDelegate().getFileErrorMessageRes(message.getEventId(), message.getDialogId(), contentHelper.fileRowId, viewType);
    }

    public void setTitleVisibility(String titleText, boolean linkingIsDisabled) {
        // Hides the title when it is empty or null; the linking flag does not affect it.
        messageView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
    }

    /**
     * Retrieve content helper object
     */
    public DownloadableFileViewProcessor getContentHelper() {
        return contentHelper;
    }

    /**
     * Set the click listener for the holder
     *
     * @param listener the click handler
     */
    public void setClickListener(View.OnClickListener listener) {
        // Listeners go on the image and the overlay, each only if the layout has it.
        if (imageView != null)
            imageView.setOnClickListener(listener);
        if (overlayLayout != null)
            overlayLayout.setOnClickListener(listener);
    }

    /**
     * Set the long click listener for the holder
     *
     * @param listener the long click handler
     */
    public void setLongClickListener(View.OnLongClickListener listener) {
        if (imageView != null)
            imageView.setOnLongClickListener(listener);
        if (overlayLayout != null)
            overlayLayout.setOnLongClickListener(listener);
    }

    /**
     * Set the file type and file icon for non-image files
     *
     * @param fileType the file type string
     */
    public final void setFileType(String fileType) {
        // Lower-cases the extension first, so "PDF" and "pdf" both give the PDF icon. Each
        // recognized document type gets its own icon and other documents get the generic N1.
        // Non-documents clear hasFileIcon so a preview is loaded instead.
        FileType type = FileType.getFileTypeFromExtension(fileType.toLowerCase());
        if (FileSharingUtils.isDocument(type)) {
            hasFileIcon = true;
            switch (type) {
                case DOCX:
                    fileIconRes = R.drawable.B1;
                    break;
                case PDF:
                    fileIconRes = R.drawable.Q1;
                    break;
                case PPTX:
                    fileIconRes = R.drawable.R1;
                    break;
                case XLSX:
                    fileIconRes = R.drawable.f2;
                    break;
                default:
                    fileIconRes = R.drawable.N1;
                    break;
            }
        } else {
            hasFileIcon = false;
        }
    }

    /**
     * Load the preview image
     *
     * @param previewImageUri the image preview uri to load.
     */
    public final void loadPreviewImage(final Uri previewImageUri) {
        try {
            final Resources res = placeholderView.getContext().getResources();
            final Resources.Theme theme = placeholderView.getContext().getTheme();
            final VectorDrawableCompat placeholderDrawable = VectorDrawableCompat.create(res, R.drawable.n3, theme);

            // Documents show their icon and load no file, so the URI is never read on this path.
            if (hasFileIcon && fileIconRes != 0) {
                imageView.setImageResource(fileIconRes);
                return;
            }

            // Loads the URI's path as a local File, cropped to fit the view. The vector
            // placeholder shows while loading and N1 on error.
            PicassoHelper.getPicasso(itemView.getContext())
                    .load(new File(previewImageUri.getPath()))
                    .error(R.drawable.N1)
                    .placeholder(placeholderDrawable)
                    .centerCrop()
                    .fit()
                    .into(imageView);

        } catch (Exception exception) {
            // Any exception thrown while preparing or starting the load is logged instead of
            // propagating.
            Logger2.INSTANCE.error(TAG, ErrorCode.ERR_00000112,
                    "Failed to set message image: ", exception);
        }
    }

    /**
     * Bind the data to the view holder
     *
     * @param previewUrl       the preview image uri for image files
     * @param localUrl         the local preview image uri for image files
     * @param fileState        file transfer state
     * @param fieExtension     file extension
     */
    public void bindFile(String previewUrl, String localUrl, FileTransfer.LoadStatus fileState, String fieExtension) {
        // Must run first, because the branch below and both loaders read hasFileIcon.
        setFileType(fieExtension);

        // A local URL or a document icon means an upload view. The URI is null only when
        // hasFileIcon is true, and then the icon branch returns before reading it. For example, a
        // "pdf" file with no local URL shows the PDF icon with upload status.
        if (!TextUtils.isEmpty(localUrl) || hasFileIcon) {
            loadPreviewImage(TextUtils.isEmpty(localUrl) ? null : Uri.parse(localUrl));
            contentHelper.applyUploadLoadStatus(fileState);
        } else if (!TextUtils.isEmpty(previewUrl)) {
            // Only a remote preview leads to download status.
            loadPreviewImage(Uri.parse(previewUrl));
            contentHelper.applyDownloadLoadStatus(fileState);
        } else {
            // With no URL and no icon, the row shows the generic image and the preview-error
            // status.
            contentHelper.applyUploadLoadStatus(FileTransfer.LoadStatus.PREVIEW_ERROR);
            imageView.setImageResource(R.drawable.N1);
        }
    }

    /**
     * Set the preview image without retrieving the placeholder
     *
     * @param previewImageUri the preview uri to load
     */
    public final void loadImageNoPlaceholder(final Uri previewImageUri) {

        // Same icon short-cut as loadPreviewImage, but this method has no try block, so load
        // errors propagate to the caller.
        if (hasFileIcon && fileIconRes != 0) {
            imageView.setImageResource(fileIconRes);
            return;
        }

        Logger2.INSTANCE.debug(TAG, "At setMessageImageNoPlaceholder: " + hasFileIcon + " " + fileIconRes);
        PicassoHelper.getPicasso(itemView.getContext())
                .load(new File(previewImageUri.getPath()))
                .error(R.drawable.N1)
                .noPlaceholder()
                .centerCrop()
                .fit()
                .into(imageView);
    }


    @Override
    public void onHide() {
        super.onHide();

        // Clears the listeners and the drawable so a hidden row keeps no stale image or handlers.
        setClickListener(null);
        setLongClickListener(null);
        imageView.setImageDrawable(null);
    }

    @Override
    public void onTextRestored() {
        Context context = getContext();
        if (context != null) {

            String title = context.getResources().getString(R.string.Q1);
            // Consumer documents use c1; any other view type uses p1.
            String fileType = (viewType == DocumentType.CONSUMER_DOCUMENT) ?
                    context.getResources().getString(R.string.c1)
                    : context.getResources().getString(R.string.p1);
            // The error icon is described as the u1 text followed by the file type.
            String errorText = context.getResources().getString(R.string.u1)
                    + " " + fileType;
            // The item label is title, file type, message text, time, then status.
            final String statusText = getAccessibleStatus();
            // on Item
            setAccessibilityLabel(title
                    + ", " + fileType
                    + ": " + messageView.getText().toString()
                    + ", " + formattedTime
                    + " " + statusText
            );

            // on ImageView
            imageView.setContentDescription(fileType);
            // on errorIcon
            errorIcon.setContentDescription(errorText);
        }
    }

}

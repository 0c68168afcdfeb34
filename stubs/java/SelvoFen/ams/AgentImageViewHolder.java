// Stand-in for the vendor messaging SDK's chat view: the row of an agent's image or document: its
// preview (or the local copy once downloaded) and the download's state.
package SelvoFen.ams;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.auth3.PicassoHelper;
import SelvoFen.files.FileTransfer;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class AgentImageViewHolder extends AgentMessageViewHolder {
    public final ImageView imageView;
    public final DownloadableFileViewProcessor contentHelper;

    public AgentImageViewHolder(View itemView, ChatMessage.DocumentType type) {
        super(itemView);
        imageView = itemView.findViewById(com.evdedex.infra.messaging_ui.R.id.Z4);
        contentHelper = new DownloadableFileViewProcessor(itemView, type) {
            @Override
            public void showCompleted() {
                resetProgress();
                fileStatusView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void showNotStarted() {
                resetProgress();
                fileStatusView.setVisibility(View.VISIBLE);
            }

            @Override
            public void showInProgress() {
                fileStatusView.setVisibility(View.VISIBLE);
                startProgressBar();
            }
        };
    }

    public DownloadableFileViewProcessor getContentHelper() {
        return contentHelper;
    }

    public void bindFile(String previewUrl, String localUrl, FileTransfer.LoadStatus loadStatus, String extension) {
        contentHelper.previewUrl = previewUrl;
        contentHelper.localUrl = localUrl;
        contentHelper.fileType = extension;
        if (!TextUtils.isEmpty(localUrl)) {
            PicassoHelper.getPicasso(getContext()).load(new File(localUrl)).error(com.evdedex.infra.messaging_ui.R.drawable.N1).into(imageView);
            contentHelper.applyDownloadLoadStatus(loadStatus);
        } else {
            imageView.setImageResource(com.evdedex.infra.messaging_ui.R.drawable.N1);
            contentHelper.applyUploadLoadStatus(loadStatus);
        }
    }
}

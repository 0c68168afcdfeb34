package SelvoFen.Conversation;

import androidx.annotation.Nullable;

/**
 * A file attached to a chat message, as kept in the conversation's file table: its preview
 * (thumbnail) path, its original name, the local copy's path, the path it has on the server once
 * uploaded (null until then) and the row id of the message it belongs to.
 */
public class MessageItem {

    @Nullable
    public final String preview;
    @Nullable
    public final String fileName;
    @Nullable
    public final String filePath;
    @Nullable
    public final String remotePath;
    public final long messageRowId;

    public MessageItem(@Nullable String preview, @Nullable String fileName, @Nullable String filePath,
            @Nullable String remotePath, long messageRowId) {
        this.preview = preview;
        this.fileName = fileName;
        this.filePath = filePath;
        this.remotePath = remotePath;
        this.messageRowId = messageRowId;
    }

    @Nullable
    public String getPreview() {
        return preview;
    }

    @Nullable
    public String getFileName() {
        return fileName;
    }

    @Nullable
    public String getFilePath() {
        return filePath;
    }

    @Nullable
    public String getRemotePath() {
        return remotePath;
    }

    public long getMessageRowId() {
        return messageRowId;
    }
}

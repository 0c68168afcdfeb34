/*
 * Voice upload that also sends the duration and metadata from VoiceUploadParams.
 */
package SelvoFen.upload;

import SelvoFen.Messaging.SdkManager;
import SelvoFen.command.SendVideoCommand;
import SelvoFen.errors.SdkException;
import SelvoFen.uploads.VoiceUploadParams;

public class VoiceUploadTask extends UploadVoiceTask {

    public VoiceUploadTask(VoiceUploadParams voiceParams, Integer threadId) throws SdkException {
        super(voiceParams, threadId);
        // Runs after the super constructor has already called the overridden startUpload, which
        // therefore reads the duration from params rather than from this field.
        duration = voiceParams.getDuration();
    }

    @Override
    public void startUpload(String fileUrl, String extension) {
        command = new SendVideoCommand(SdkManager.getInstance().getDelegate(), params.getBrandId(),
            params.getTargetId(), params.getMessage(), fileUrl, extension, params.getEventId(), params.getDialogId(),
            ((VoiceUploadParams) params).getDuration(), mimeType,
            ((VoiceUploadParams)params).getMetadata());

        executeCommand();
    }

}

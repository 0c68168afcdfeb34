/*
 * Upload task whose override s encodes a byte array to a string with the byte encoder from the
 * SdkManager delegate.
 */
package SelvoFen.upload;

import SelvoFen.Messaging.SdkManager;
import SelvoFen.uploads.FileUploadParams;

public class ByteUploadTask extends com.evdedex.messaging.background.a {

    public ByteUploadTask(FileUploadParams uploadFileParams) {
        super(uploadFileParams);
    }

    @Override
    public String s(byte[] byteArray) {
        return SdkManager.getInstance().getDelegate().getByteEncoder().encodeToString(byteArray);
    }

}

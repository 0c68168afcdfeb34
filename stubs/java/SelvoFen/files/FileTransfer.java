// Stand-in for the vendor messaging SDK's internals: where a file message's upload or download stands
// (the file rows draw their status icon and spinner from it).
package SelvoFen.files;

public class FileTransfer {
    public enum LoadStatus {
        NOT_STARTED, REQUESTING_URL, PROCESSING, UPLOADING, DOWNLOADING, COMPLETED, FAILED, PREVIEW_ERROR
    }
}

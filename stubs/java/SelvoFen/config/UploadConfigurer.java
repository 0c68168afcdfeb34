// Stand-in for the vendor messaging SDK's internals: sets a file upload's address (the file
// service's host and the signed query values) on the upload request's URI.
package SelvoFen.config;

import android.net.Uri;

public interface UploadConfigurer {

    void configure(Uri.Builder builder);
}

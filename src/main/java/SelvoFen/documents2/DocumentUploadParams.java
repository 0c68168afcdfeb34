/*
 * Upload settings for documents. Each overriding setter calls the UploadParams version and returns
 * this typed as DocumentUploadParams, so a chain of calls keeps access to the document-only
 * setters. resolveMimeType fills mimeType and extension from the URI, and the three added fields
 * carry two sizes and a document key.
 */
package SelvoFen.documents2;

import SelvoFen.auth3.MaskedMessage;
import SelvoFen.filesharing.UploadParams;
import SelvoFen.upload2.UploadListener;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

/**
 * Properties required by the DocumentUploadTask.
 */

public class DocumentUploadParams extends UploadParams {
    public long fileSize;
    public String documentKey;
    public long totalSize;

    @Override
    public DocumentUploadParams setUri(Uri uri) {
        super.setUri(uri);
        return this;
    }

    @Override
    public DocumentUploadParams setSource(MaskedMessage source) {
        super.setSource(source);
        return this;
    }

    public DocumentUploadParams setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    @Override
    public DocumentUploadParams setListener(UploadListener listener) {
        super.setListener(listener);
        return this;
    }

    @Override
    public DocumentUploadParams setOwner(String owner) {
        super.setOwner(owner);
        return this;
    }

    @Override
    public DocumentUploadParams setTag(String tag) {
        super.setTag(tag);
        return this;
    }

    @Override
    public DocumentUploadParams resolveMimeType(int type, Context context) {
        this.setType(type);
        // uri must already be set, since it is dereferenced here; uriString keeps its text form.
        this.uriString = this.uri.toString();
        // For content URIs the MIME type comes from the ContentResolver, and the extension is
        // derived from it, for example application/pdf gives pdf, stored as PDF; either stays
        // unchanged when the lookup returns null.
        if (this.uri.getScheme() != null && this.uri.getScheme().equals("content")) {
            ContentResolver contentResolver = context.getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            this.mimeType = contentResolver.getType(this.uri);
            if (this.mimeType != null) {
                String extension = mime.getExtensionFromMimeType(this.mimeType);
                if (extension != null) {
                    this.extension = extension.toUpperCase();
                }
            }
        } else {
            // For any other scheme, or none, the extension is read from the URI text, so a path
            // ending in report.docx gives DOCX.
            String extension = MimeTypeMap.getFileExtensionFromUrl(this.uri.toString());
            if (extension != null) {
                this.extension = extension.toUpperCase();
            }

            // this.extension may also hold a value set before this call, which is then used; it is
            // lowercased again because MimeTypeMap looks extensions up in lowercase.
            if (this.extension != null) {
                this.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(this.extension.toLowerCase());
            }
        }

        return this;
    }

    public String getDocumentKey() {
        return documentKey;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public long getFileSize() {
        return fileSize;
    }

    @Override
    public DocumentUploadParams setName(String name) {
        super.setName(name);
        return this;
    }

    public DocumentUploadParams setDocumentKey(String documentKey) {
        this.documentKey = documentKey;
        return this;
    }

    public DocumentUploadParams setTotalSize(long totalSize) {
        this.totalSize = totalSize;
        return this;
    }
}

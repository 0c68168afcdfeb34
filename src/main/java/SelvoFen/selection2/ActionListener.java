/*
 * Receives actions requested from message selection: copied text, sharing or opening a file, link
 * clicks and file saves.
 */
package SelvoFen.selection2;

import SelvoFen.viewholders.BaseViewHolder;

public interface ActionListener {
    void onCopy(String copyText);

    void onFileAction(String path, FileAction fileAction);

    void onLinkClicked(String finalUrl, boolean mimeTypeImage, BaseViewHolder.LinkType actionLinkType);

    void onFileSave(String fileUrl);

    enum FileAction {
        SHARE,
        OPEN
    }
}

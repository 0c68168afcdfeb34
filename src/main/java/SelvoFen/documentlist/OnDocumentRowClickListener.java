/*
 * Called by the clickable holder with the tapped row view and its bound document.
 */
package SelvoFen.documentlist;

import SelvoFen.documents3.OnlineDocumentRow;

import com.sytarix.mbl.functionality.ux.account.document.view.DocumentRow;

public interface OnDocumentRowClickListener {

    void onDocumentRowClick(final DocumentRow row, final OnlineDocumentRow document);

}

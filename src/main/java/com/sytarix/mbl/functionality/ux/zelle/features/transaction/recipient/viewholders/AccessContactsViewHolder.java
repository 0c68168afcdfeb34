/*
 * List row that asks for contact access: it holds the access button and the permission-required
 * text. Its bind call ignores the item and only marks that text as an accessibility heading. The
 * owner gets the button through getAccessContactsActionView and attaches its own click handling.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.viewholders;

import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;

public class AccessContactsViewHolder extends BaseViewHolder<Void> {

    @BindView(R.id.zelle_select_recipient_access_contacts_button)
    Button accessContactsActionView;

    @BindView(R.id.zelle_access_contacts_permission_required_text_view)
    AppCompatTextView zelleAccessContactsPermissionTextView;

    public AccessContactsViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NonNull Void item) {
        ViewCompat.setAccessibilityHeading(zelleAccessContactsPermissionTextView,true);
    }

    public Button getAccessContactsActionView() {
        return accessContactsActionView;
    }
}

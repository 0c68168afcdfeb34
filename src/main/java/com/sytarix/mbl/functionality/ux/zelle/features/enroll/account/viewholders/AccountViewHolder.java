/*
 * Recycler row that shows one transfer destination's display name and, for business accounts only,
 * a briefcase icon that opens an info dialog titled with that name. bind uses the text view, the
 * icon view and the briefcase drawable directly, so the generated AccountViewHolder_ViewBinding
 * must fill them before bind is called.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.account.viewholders;

import javax.annotation.Nonnull;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

public class AccountViewHolder extends BaseViewHolder<TransferDestination> {
    public final Context context;
    @BindView(R.id.header_text)
    TextView textView;
    @BindView(R.id.icon_right)
    ImageView rightIcon;
    @BindDrawable(R.drawable.ic_briefcase)
    Drawable briefcaseIcon;

    public AccountViewHolder(@Nonnull View view) {
        super(view);
        this.context = view.getContext();
    }

    /**
     * The listener is set on every call, replacing the previous destination's listener when the
     * row is reused. Visibility 0 is View.VISIBLE and 8 is View.GONE, so a non-business row hides
     * the icon and its click cannot be reached.
     */
    @Override // SelvoFen.adapter.BaseViewHolder
    public void bind(@Nonnull TransferDestination transferDestination) {
        this.textView.setText(transferDestination.zelleDisplayName());
        this.rightIcon.setImageDrawable(this.briefcaseIcon);
        this.rightIcon.setOnClickListener(view -> showBusinessAccountInfo(transferDestination, view));
        this.rightIcon.setVisibility(transferDestination.isBusinessAccount() ? 0 : 8);
    }

    /**
     * The view argument is not used: the dialog is built from the context captured in the
     * constructor, and its positive button only dismisses it.
     */
    public final void showBusinessAccountInfo(TransferDestination transferDestination, View view) {
        new GenericDialog.Builder(this.context).setTitle(transferDestination.zelleDisplayName()).setTitleLayoutType(0).setMessageRes2(R.string.zelle_enrollment_business_account_modal_message).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, GenericDialog::dismiss).setButtonMode(0).show();
    }
}

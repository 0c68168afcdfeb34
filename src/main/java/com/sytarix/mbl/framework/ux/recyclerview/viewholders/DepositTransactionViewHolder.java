/*
 * Fills one deposit-history row from a DepositHistoryData record: the account nickname, the
 * formatted amount and the submitted date, with the status view hidden. The four views are
 * assigned by DepositTransactionViewHolder_ViewBinding.
 */
package com.sytarix.mbl.framework.ux.recyclerview.viewholders;

import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.NonNull;
import SelvoFen.adapter.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositHistoryData;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

public class DepositTransactionViewHolder extends BaseViewHolder<DepositHistoryData> {

    @BindView( R.id.deposits_transaction_row_nickname )
    EllipsizeTextView descriptionView;

    @BindView( R.id.deposits_transaction_row_status )
    TextView statusView;

    @BindView( R.id.deposits_transaction_row_amount )
    TextView amountView;

    @BindView( R.id.deposits_transaction_row_date )
    TextView dateView;

    public DepositTransactionViewHolder( @NonNull final View itemView ) {
        super( itemView );
    }

    @Override
    public void bind( @NonNull final DepositHistoryData transaction ) {
        statusView.setVisibility( View.GONE );
        descriptionView.setText( transaction.accountNickName() );
        descriptionView.setShouldEllipsizeAccountNumber( true );
        amountView.setText( ModelViewUtil.formatBalanceCurrency( transaction.amount() ));

        // The label and the date are joined with no separator, so any space between them has to
        // come from the submitted string resource; the date uses the shared numeric formatter.
        String submittedOn = itemView.getContext().getString( R.string.submitted) + transaction.originalDate().format( DateUtils2.getNumericDateFormatter() );
        dateView.setText( submittedOn );
    }

}

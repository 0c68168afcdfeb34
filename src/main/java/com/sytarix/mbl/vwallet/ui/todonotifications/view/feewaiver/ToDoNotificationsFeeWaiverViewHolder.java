/*
 * Binds a fee-waiver to-do card. bind installs one listener on both the row and the view-more
 * button, and either tap hands the model to the presenter built in the constructor.
 */
package com.sytarix.mbl.vwallet.ui.todonotifications.view.feewaiver;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.todonotifications.model.ToDoFeeWaiverModel;
import com.sytarix.mbl.vwallet.ui.todonotifications.view.base.ToDoNotificationViewHolder;

public class ToDoNotificationsFeeWaiverViewHolder extends ToDoNotificationViewHolder implements ContextColorCompat.View {
    @BindView(R.id.view_more_btn)
    ImageView viewMoreBtn;

    private ContextColorCompat.Presenter presenter;

    public ToDoNotificationsFeeWaiverViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        presenter = new ChangeUserIdContract(this);
    }

    public void bind(ToDoFeeWaiverModel model) {
        // The lambda captures the model of this call, so each rebind replaces the listener and a
        // reused holder never reports an earlier item.
        View.OnClickListener onClickListener = view -> onViewMoreClicked(model, view);
        itemView.setOnClickListener(onClickListener);
        viewMoreBtn.setOnClickListener(onClickListener);
    }

    private void onViewMoreClicked(ToDoFeeWaiverModel model, View view) {
        presenter.onNotificationClicked(model);
    }
}

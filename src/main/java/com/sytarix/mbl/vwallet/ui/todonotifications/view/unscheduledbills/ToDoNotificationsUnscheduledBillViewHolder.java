/*
 * Renders one unscheduled-bill to-do row and forwards its actions to a presenter. bind selects the
 * bill kind from the model's item pair and sets the amount, due date, subtitle and listeners for
 * that kind, then applies the margin, title visibility and expand button. Recurrence options and
 * bills pay through payBill. E-bills pay through payEbill and, for one pair code, open a popup
 * menu that can also file the e-bill. As a DialogView the holder also shows one-button error
 * dialogs and a progress dialog that it keeps in billDialog.
 */
package com.sytarix.mbl.vwallet.ui.todonotifications.view.unscheduledbills;

import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog;
import com.sytarix.mbl.functionality.common.CurrencyFormatter;
import com.sytarix.mbl.functionality.common.billpay.RecurrenceOption;
import com.sytarix.mbl.functionality.common.billpay.model.Bill;
import com.sytarix.mbl.functionality.common.billpay.model.BillDetails;
import com.sytarix.mbl.functionality.common.billpay.Ebill;
import com.sytarix.mbl.vwallet.util.CalendarDateUtils;
import com.sytarix.mbl.vwallet.ui.base.DialogView;
import com.sytarix.mbl.vwallet.ui.todonotifications.model.ToDoUnscheduledBillModel;
import com.sytarix.mbl.vwallet.ui.todonotifications.view.base.ToDoNotificationViewHolder;

public class ToDoNotificationsUnscheduledBillViewHolder extends ToDoNotificationViewHolder implements DialogView, ContextColorCompat.View {
    @BindView(R.id.amount_txt)
    TextView amountTxt;

    @BindView(R.id.date_txt)
    TextView dateTxt;

    @BindView(R.id.menu_btn)
    ImageView menuBtn;

    @BindView(R.id.pay_btn)
    Button payBtn;

    @BindView(R.id.subtitle_txt)
    TextView subtitleTxt;

    @BindString(R.string.vw_todo_unscheduled_bills_expand)
    String expandStr;

    @BindView(R.id.expand_btn)
    TextView expandBtn;

    @BindView(R.id.title_txt)
    TextView titleTxt;

    /**
     * Progress dialog from the most recent showLoadingDialog call; null until then, and
     * dismissDialog closes only this one.
     */
    private Dialog billDialog;
    private ContextColorCompat.Presenter presenter;

    public ToDoNotificationsUnscheduledBillViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        presenter = new ChangeUserIdContract(this);
    }

    public void bind(ToDoUnscheduledBillModel model) {
        bindItem(model.getItem());
        applyMarginBottom(model.hasBottomMargin() ? 15 : 0);
        titleTxt.setVisibility(model.isTitleVisible() ? View.VISIBLE : View.GONE);

        // Both branches set the visibility, so a reused holder never keeps the expand button from
        // an earlier item.
        if (model.isExpandVisible()) {
            expandBtn.setOnClickListener(model.getExpandClickListener());
            expandBtn.setText(String.format(expandStr, model.getExpandCount()));
            expandBtn.setVisibility(View.VISIBLE);
        } else {
            expandBtn.setVisibility(View.GONE);
        }
    }

    private void bindItem(Pair<Object, Integer> itemPair) {
        // The pair's second value tells which kind of bill its first value holds
        switch (itemPair.second) {
            case 0:
                if (itemPair.first instanceof RecurrenceOption) {
                    bindBill((RecurrenceOption) itemPair.first);
                }

                break;

            case 1:
            // Codes 1 and 2 share the e-bill path; the code is passed along because only 2 shows
            // the overflow menu.
            case 2:
                if (itemPair.first instanceof Ebill) {
                    bindEbill((Ebill) itemPair.first, itemPair.second);
                }

                break;

            case 3:
                if (itemPair.first instanceof Bill) {
                    bindBillItem((Bill) itemPair.first);
                }

                break;
        }
    }

    private void bindBillItem(Bill bill) {
        BillDetails details = bill.getDetails();
        amountTxt.setText(CurrencyFormatter.formatAmount(bill.getAmount()));
        dateTxt.setText(CalendarDateUtils.format(bill.getDueDate(), "MM/dd/yy"));
        // INVISIBLE rather than GONE keeps the menu button's space in the row layout.
        menuBtn.setVisibility(View.INVISIBLE);
        payBtn.setOnClickListener(view -> onPayBillClicked(bill, view));
        itemView.setOnClickListener(view -> onBillItemClicked(bill, view));
        // The subtitle uses the nickname and falls back to the name when the nickname is null or
        // empty.
        subtitleTxt.setText(TextUtils.isEmpty(details.getNickname()) ? details.getName() : details.getNickname());
    }

    private void onBillItemClicked(Bill bill, View view) {
        presenter.payBill(bill);
    }

    private void bindBill(final RecurrenceOption bill) {
        amountTxt.setText(CurrencyFormatter.formatAmount(bill.getAmount()));
        dateTxt.setText(CalendarDateUtils.format(bill.getDate(), "MM/dd/yy"));
        menuBtn.setVisibility(View.INVISIBLE);
        payBtn.setOnClickListener(view -> onPayBillClicked(bill, view));
        itemView.setOnClickListener(view -> onBillItemClicked(bill, view));
        subtitleTxt.setText(TextUtils.isEmpty(bill.getNickname()) ? bill.getName() : bill.getNickname());
    }

    private void onBillItemClicked(RecurrenceOption bill, View view) {
        presenter.payBill(bill);
    }

    private void bindEbill(Ebill ebill, int position) {
        amountTxt.setText(CurrencyFormatter.formatAmount(ebill.getAmount()));
        dateTxt.setText(CalendarDateUtils.format(ebill.getDueDate(), "MM/dd/yy"));
        // A pair (ebill, 2) gets a visible menu with a popup listener; (ebill, 1) keeps it
        // invisible and sets no new menu listener.
        menuBtn.setVisibility(position == 2 ? View.VISIBLE : View.INVISIBLE);

        if (position == 2) {
            menuBtn.setOnClickListener(view -> onMenuClicked(ebill, view));
        }

        payBtn.setOnClickListener(view -> onPayEbillClicked(ebill, view));
        // A row tap pays the e-bill; the popup opens only from the menu button.
        itemView.setOnClickListener(view -> onEbillMenuClicked(ebill, view));
        subtitleTxt.setText(android.text.TextUtils.isEmpty(ebill.getNickname()) ? ebill.getName() : ebill.getNickname());
    }

    private void onEbillMenuClicked(Ebill ebill, View view) {
        presenter.payEbill(ebill);
    }

    private void onMenuClicked(Ebill ebill, View v) {
        showPopupMenu(ebill);
    }

    private void showPopupMenu(Ebill ebill) {
        final PopupMenu popupMenu =
                new PopupMenu(itemView.getContext(), menuBtn, Gravity.END, 0, R.style.PNC_BillPay_PopupMenu);
        popupMenu.getMenuInflater().inflate(R.menu.ebill_menu_options, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuItem -> onMenuItemSelected(ebill, menuItem));
        popupMenu.show();
    }

    private boolean onMenuItemSelected(Ebill ebill, MenuItem item) {
        // Any item other than file_ebill pays the e-bill; both branches return true to mark the
        // selection as handled.
        if (item.getItemId() != R.id.file_ebill) {
            presenter.payEbill(ebill);
            return true;
        }

        presenter.fileEbill(ebill);
        return true;
    }

    private void onPayBillClicked(Bill bill, View v) {
        presenter.payBill(bill);
    }

    private void onPayBillClicked(RecurrenceOption bill, View v) {
        presenter.payBill(bill);
    }

    private void onPayEbillClicked(Ebill ebill, View v) {
        presenter.payEbill(ebill);
    }

    private void applyMarginBottom(int marBottom) {
        // Converts dp to pixels using the display density, so 15 dp at density 3.0 gives 45 px;
        // the int cast drops fractions.
        int marginBottomPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marBottom, itemView.getResources().getDisplayMetrics());
        // Requires RecyclerView layout params on the item view; the left, top and right margins
        // are kept.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, marginBottomPx);
    }

    //region DialogView
    @Override
    public void showDialog() {
        showLoadingDialog();
    }

    @Override
    public void hideDialog() {
        dismissDialog();
    }

    @Override
    public void showError(String errorMessage) {
        new Dialog.DialogBuilder(itemView.getContext()).setMessage(errorMessage)
                .setPositiveButton(R.string.ok, (Dialog.ButtonCallback) null).setType(1).show();
    }

    @Override
    public void dismissDialog() {
        // Does nothing when no progress dialog has been created or it is already closed.
        if (billDialog != null && billDialog.isShowing()) {
            billDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog() {
        // Built as not cancelable, including by touching outside it, so it stays open until
        // dismissDialog runs.
        billDialog = new Dialog.DialogBuilder(itemView.getContext()).asProgress().setCancelable(false).setCanceledOnTouchOutside(false).show();
    }
    //endregion
}

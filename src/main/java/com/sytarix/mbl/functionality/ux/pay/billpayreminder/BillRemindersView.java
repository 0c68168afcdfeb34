/*
 * Shows bill reminders as a vertical list of cards and sends the user's card actions to the
 * presenter given through setPresenter. setData replaces the whole list, and
 * BillReminderViewHolder turns each Bill into a card's title, account line, amount and due-date
 * footnote. The card's action button pays the bill, and its overflow menu files or pays an e-bill.
 * Loading and error states are shown as modal dialogs; the open loading dialog is kept in
 * loadingDialog so that hideLoading can close it. The presenter must be set before any card button
 * is tapped, because every action calls it.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.TitledCardWithMenuAndAction;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import com.sytarix.mbl.functionality.data.CurrencyFormatter;
import com.sytarix.mbl.functionality.data.billpay.reminder.Bill;
import com.sytarix.mbl.functionality.data.billpay.reminder.BillDetails;
import com.sytarix.mbl.functionality.ux.pay.items.BillReminderItem;
import com.sytarix.mbl.ui.MainActivity;

import java.util.List;

public class BillRemindersView extends RecyclerView implements BillReminderContract.View2 {


    /**
     * Holds the dialog opened by showLoading until hideLoading dismisses it; null means no loading
     * dialog is tracked.
     */
    private Dialog2 loadingDialog;
    private BillReminderAdapter adapter;

    /**
     * Receives pay and file requests from the adapter; it stays null until setPresenter is called.
     */
    private BillReminderContract.Presenter presenter;

    @BindString(R.string.ebill_due)
    String billDueString;

    @BindString(R.string.ebill_past_due)
    String billPastDueString;

    public BillRemindersView(Context context) {
        super(context);
        init();
    }

    /**
     * The adapter is attached before ButterKnife.bind, so the list exists before the due-date
     * templates are loaded; those templates are needed only when a row is bound.
     */
    private void init() {
        adapter = new BillReminderAdapter();
        this.setAdapter(adapter);
        ButterKnife.bind(this);
        LayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getContext());
        this.setLayoutManager(recyclerViewLayoutManager);
        this.setHasFixedSize(true);
    }

    @Override
    public void showErrorMessage(int messageResId) {
        // The dialog cannot be cancelled or dismissed by an outside touch, so the user has to
        // press OK; the null listener means OK only closes it.
        Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(getContext());
        builder.setMessage(messageResId)
                .setPositiveButton(R.string.ok, (Dialog2.ButtonClickListener) null)
                .setButtonStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();

    }

    @Override
    public void hideLoading() {
        // Clearing the field after dismissing makes a second hideLoading call do nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Rebuilds the list from scratch, so an empty list leaves no rows and a null list throws
     * NullPointerException in the for-each loop.
     */
    public void setData(List<Bill> list) {
        adapter.clearItems();
        for(Bill bill:list) {
            adapter.addItem(new BillReminderItem(bill));
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setPresenter(BillReminderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // Each call builds a new blocking dialog and stores it in loadingDialog, replacing any
        // reference held before.
        loadingDialog = new Dialog2.DialogBuilder(getContext())
                .asLoadingDialog()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    /**
     * Every row uses the same card type, so viewType is passed through but never changes what is
     * built.
     */
    private class BillReminderAdapter extends BaseRecyclerAdapter {



        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return buildHolder(parent,viewType);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);
            // The lambdas capture the position given at bind time and later use it to look up the
            // row's BillReminderItem.
            if(holder instanceof  BillReminderViewHolder){
                BillReminderViewHolder billReminderViewHolder = (BillReminderViewHolder) holder;
                billReminderViewHolder.setActionClickListener(() -> payBill(position));
                billReminderViewHolder.setMenuClickListener(() -> showPopupMenu(holder, position));
            }
        }

        public BaseViewHolder buildHolder(ViewGroup viewGroup, int i) {
            TitledCardWithMenuAndAction card = new TitledCardWithMenuAndAction(viewGroup.getContext());
            return new BillReminderViewHolder(card);
        }

        /**
         * Before paying, it checks the session's bill pay profile; when there is none, the user
         * sees an unavailable dialog instead, and OK opens the main menu.
         */
        private void payBill(final int position) {

            if(SessionManager.getInstance().getBillPayProfile() == null) {

                new Dialog2.DialogBuilder(BillRemindersView.this.getContext())
                        .setTitle(R.string.bill_pay_unavailable_title)
                        .setTitleStyle(1)
                        .setMessage(R.string.bill_pay_unavailable_message)
                        .setPositiveButton(R.string.ok, (Dialog2.ButtonClickListener) () -> openMainMenu())
                        .setButtonStyle(1)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .show();
            } else {
                // The item at the position is cast to BillReminderItem, the type setData adds, and
                // its Bill is passed on.
                presenter.payBill(((BillReminderItem) adapter.getItem(position)).getBill());
            }
        }

        private void openMainMenu() {
            // The menu is opened only when the view is hosted directly by MainActivity; in any
            // other context, OK just closes the dialog.
            if(BillRemindersView.this.getContext() instanceof MainActivity) {
                ((MainActivity)BillRemindersView.this.getContext()).getMainMenu().open();
            }
        }


        /**
         * The popup is anchored to the card's menu button, aligned to the end edge and given the
         * bill pay popup style.
         */
        private void showPopupMenu(BaseViewHolder holder, int position) {
            PopupMenu menu = new PopupMenu(BillRemindersView.this.getContext(),((BillReminderViewHolder)holder).card.getMenuBinding().getView(),Gravity.END,0,R.style.PNC_BillPay_PopupMenu);
            menu.getMenuInflater().inflate(R.menu.ebill_menu_options,menu.getMenu());
            menu.show();

            // The listener is set after show(), which still works because clicks arrive only after
            // the popup is on screen.
            menu.setOnMenuItemClickListener(item ->  onMenuItemSelected(position, item));
        }

        private boolean onMenuItemSelected(int position, MenuItem item) {

            switch (item.getItemId()) {
                case R.id.file_ebill:
                    presenter.fileEBill(((BillReminderItem) adapter.getItem(position)).getBill());
                    break;
                // Unlike the card's action button, this route calls presenter.payBill without
                // checking the session's bill pay profile.
                case R.id.pay_ebill:
                    presenter.payBill(((BillReminderItem) adapter.getItem(position)).getBill());
                    break;
                default:
                    break;

            }

            // It returns true for every item, including unknown ids, so the click always counts as
            // handled.
            return true;
        }

    }
    public class BillReminderViewHolder extends BaseViewHolder {

        private TitledCardWithMenuAndAction card;

        public BillReminderViewHolder(TitledCardWithMenuAndAction top) {
            super(top);
            card = top;
        }

        public void setActionClickListener(TitledCardWithMenuAndAction.ActionButtonClickListener action) {
            card.setActionButtonClickListener(action);
        }

        public void setMenuClickListener(TitledCardWithMenuAndAction.ContextualMenuClickListener listener) {
            card.setContextualMenuButtonClickListener(listener);
        }

        public void bind(Bill bill) {
            BillDetails details  = bill.getDetails();
            String title = details.getNickname();
            // The masked account number is added after a space only when it is non-null; for
            // example, payee "Power Co" and "x1234" give "Power Co x1234".
            String subTitleText =details.getPayeeName() + (details.getMaskedAccountNumber()==null?"": " " + details.getMaskedAccountNumber() );
            int accountTextVisibility=View.VISIBLE;
            // With no nickname, the payee line becomes the title and the separate account line is
            // hidden, so that text does not appear twice.
            if(TextUtils.isEmpty(title)) {
                title = subTitleText;
                accountTextVisibility = View.GONE;
            }

            // The e-bill icon and the overflow menu show only for type "E_BILL", in any letter
            // case; other bills get just the pay button.
            int iconVisibility = bill.getType().equalsIgnoreCase("E_BILL")?View.VISIBLE:View.GONE;
            String dueDate = DateFormats.reminderDateFormat().format(bill.getDueDate());
            String detail;
            int color =  R.color.pnc_medium_grey_background;
            // Bills whose due date has already passed are shown in red
            if(bill.getDueDate().c(org.e.a.k.a())) {
                color = R.color.pnc_red_base;
                detail = String.format(billPastDueString,dueDate);
            }
            else {
                detail = String.format(billDueString,dueDate);
            }
            // The title and account line are upper-cased for display; the amount and footnote keep
            // the formatter's and template's own case.
            card.getTitleTextBinding().setText(title.toUpperCase()).commit();
            card.getIconBinding().setVisibility(iconVisibility).commit();
            card.getLine1TextBinding().setText(subTitleText.toUpperCase()).setVisibility(accountTextVisibility).commit();
            card.getLine2TextBinding().setText(CurrencyFormatter.formatAmount(bill.getAmount())).commit();
            card.getFootNoteTextBinding().setText(detail).setTextColorResource(color).commit();
            card.getMenuBinding().setVisibility(iconVisibility).commit();
            card.getActionButtonBinding().setTextResource(R.string.billpay_reminder_pay_text);

        }

        @Override
        public void bindItem(Object o) {
            // The bound object is cast to Bill, so any other type passed here throws
            // ClassCastException.
            bind((Bill) o);
        }
    }


}

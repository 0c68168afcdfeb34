/*
 * Renders the bill reminder screen as a RecyclerView of flat rows. showReminders turns the two
 * reminder lists into BillReminderDataModel rows, puts a header row before each non-empty group,
 * and loads them into the inner ReminderAdapter. The adapter uses a title holder for header rows
 * and a card holder, given the presenter, for reminder rows. Loading and errors appear as
 * GenericDialog popups. setPresenter must run before item rows are created.
 */
package SelvoFen.billpay11;

import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.adapter.ItemListAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.billpayreminder.BillReminderCard;
import SelvoFen.billpayreminder.BillReminderViewHolder;
import SelvoFen.billpayitems.BillReminderItem;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.BillReminderDataModel;
import com.sytarix.mbl.android.module.models.billpay.RealTimePaymentReminder;
import com.sytarix.mbl.android.module.uicomponents.card.TitledCardWithMenuAndAction;

import java.util.ArrayList;
import java.util.List;

public class BillRemindersView extends RecyclerView implements BillReminderContract.View2 {

    public BillReminderContract.Presenter presenter;
    public GenericDialog loadingDialog;
    public ReminderAdapter adapter;
    /**
     * Rows from the last showReminders call, header rows included, in display order.
     */
    public List<BillReminderDataModel> reminderModels;


    public BillRemindersView(Context context) {
        super(context);
        setupRecycler();
    }

    public BillRemindersView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupRecycler();
    }

    public BillRemindersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupRecycler();
    }

    /**
     * All three constructors call this, so the adapter exists before showReminders can run.
     */
    private void setupRecycler() {
        adapter = new ReminderAdapter();
        setAdapter(adapter);
        setLayoutManager(new LinearLayoutManager(getContext()));
        setHasFixedSize(true);
    }

    @Override
    public void showReminders(List<BillPayReminder> billPayReminderList, List<RealTimePaymentReminder> realReminderList) {
        // Clears the old rows first, so each call replaces the list rather than appending to it.
        adapter.clearItems();
        reminderModels = new ArrayList<>();
        if (!billPayReminderList.isEmpty()) {
            for (BillPayReminder model : billPayReminderList) {
                reminderModels.add(new BillReminderDataModel(null, model, false, ""));
            }
            // The header goes in at index 0 after its rows are added, so it comes first. Example:
            // two bill reminders and one real-time reminder give [schedule header, bill1, bill2,
            // real-time header, rt1].
            reminderModels.add(0, new BillReminderDataModel(null, null, true, getContext().getResources().getString(R.string.bill_pay_reminders_schedule_a_payment).toUpperCase()));
        }
        // An empty list adds no header, so a group with no reminders does not appear at all.
        if (!realReminderList.isEmpty()) {
            reminderModels.add(new BillReminderDataModel(null, null, true, getContext().getResources().getString(R.string.bill_pay_reminders_make_a_real_time_payment).toUpperCase()));
            for (RealTimePaymentReminder reminder : realReminderList) {
                reminderModels.add(new BillReminderDataModel(reminder, null, false, ""));
            }
        }
        for (BillReminderDataModel model : reminderModels) {
            adapter.addItem(new BillReminderItem(model));
        }
        // One full refresh after all rows are added, rather than per-item notifications.
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getString2(int resId, Object... args) {
        return ViewHelper.getString(this, resId, args);
    }

    @Override
    public void showLoading() {
        // A modal progress dialog that touches and back presses cannot close; the reference is
        // kept so hideLoading can dismiss it.
        loadingDialog = new GenericDialog.Builder(getContext()).asProgress().setCanceledOnTouchOutside(false).setCancelable2(false).show();
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading with no shown dialog does nothing, and clearing the field keeps a
        // second call from dismissing again.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull BillReminderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(int message) {
        // Shows a non-cancelable dialog whose only action is an OK button with no listener.
        new GenericDialog.Builder(getContext()).setMessageRes2(message).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).setCancelable2(false).setCanceledOnTouchOutside(false).show();
    }

    public class ReminderAdapter extends ItemListAdapter {
        /**
         * These two ids must match what getItemViewType returns and what onCreateViewHolder
         * switches on.
         */
        public static final int VIEW_TYPE_TITLE = 0;
        public static final int VIEW_TYPE_ITEM = 1;

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseViewHolder<BillReminderDataModel> holder;
            switch (viewType) {
                case VIEW_TYPE_TITLE:
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bill_pay_remainder_title, parent, false);
                    // Header rows come from the inflated title layout.
                    holder = new BillReminderViewHolder(view.getRootView());
                    break;
                case VIEW_TYPE_ITEM:
                    TitledCardWithMenuAndAction cardView = new TitledCardWithMenuAndAction(parent.getContext());
                    // Each card captures the presenter when it is created, so setPresenter must
                    // have run before the first item row is bound.
                    holder = new BillReminderCard(cardView, presenter);
                    break;
                default:
                    // Reached only if getItemViewType returns something other than 0 or 1.
                    throw new IllegalArgumentException("Invalid view type");
            }
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            // The item is cast to BillReminderItem, and its model's isHeader flag picks the row
            // type.
            if (((BillReminderItem) adapter.getItem(position)).getModel().isHeader()) return VIEW_TYPE_TITLE;
            return VIEW_TYPE_ITEM;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            // The count comes from the outer adapter field, the same instance that setupRecycler
            // created.
            return adapter.getItems().size();
        }
    }
}

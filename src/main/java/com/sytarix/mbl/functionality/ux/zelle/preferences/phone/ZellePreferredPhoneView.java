/*
 * Lets the user pick one preferred phone number from a list, save it, or start adding a new one,
 * passing each decision to a presenter. The inner adapter keeps two choices apart: selectedItem,
 * the number already marked preferred, and pendingItem, the row picked but not yet saved. Row
 * clicks update the indicators and report the (pending, saved) contacts to the presenter. The
 * presenter answers through the public methods here by enabling save, showing dialogs, or
 * committing the choice with refreshSelection. setPresenter must run before buttons or rows are
 * used, because their handlers call the presenter.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.phone;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import com.sytarix.mbl.framework.ux.recyclerview.BaseViewHolder;
import com.sytarix.mbl.functionality.common.ServiceError;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.common.zelle.AddPhoneRequest;
import com.sytarix.mbl.functionality.common.zelle.DifferentInstitution;
import com.sytarix.mbl.functionality.common.zelle.EnrollmentContact;
import com.sytarix.mbl.functionality.ux.zelle.enroll.phone.add.AddPhoneScreen;
import com.sytarix.mbl.functionality.ux.zelle.preferences.phone.ZellePreferredPhoneContracts.ZellePreferredPhoneContract;
import com.sytarix.mbl.functionality.ux.zelle.preferences.phone.ZellePreferredPhoneContracts.ZellePreferredPhonePresenter;
import com.sytarix.mbl.functionality.ux.zelle.preferences.phone.items.PhoneNumberItem;
import com.sytarix.mbl.functionality.ux.zelle.preferences.phone.viewholders.PreferredPhoneNumberViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ZellePreferredPhoneView extends LinearLayout implements ZellePreferredPhoneContract {
    @BindView(R.id.phone_numbers)
    RecyclerView phoneNumbersView;

    @BindView(R.id.zelle_preferences_save_new_phone)
    Button saveButton;

    @BindView(R.id.zelle_preference_add_new_mobile)
    Button addNewMobileNumber;

    @BindView(R.id.phone_warning_text)
    TextView warningText;

    @BindColor(R.color.pnc_red_text)
    int redTextColor;

    @BindColor(R.color.pnc_grey_text)
    int greyTextColor;

    private PhoneNumberAdapter adapter;
    private ZellePreferredPhonePresenter presenter;
    private Dialog2 progressDialog;

    public ZellePreferredPhoneView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating into this view must come first: ButterKnife.bind below looks up the bound ids
        // among the children this adds.
        LayoutInflater.from(getContext())
                .inflate(R.layout.zelle_preferred_phone, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);

        adapter = new PhoneNumberAdapter();
        phoneNumbersView.setAdapter(adapter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        phoneNumbersView.setLayoutManager(layoutManager);
        phoneNumbersView.setHasFixedSize(true);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(phoneNumbersView.getContext(),
                layoutManager.getOrientation());
        phoneNumbersView.addItemDecoration(dividerItemDecoration);
        // Grey is the normal warning colour; onItemClicked turns it red when the presenter refuses
        // a deselect.
        warningText.setTextColor(greyTextColor);
    }


    /**
     * The dialog cannot be cancelled, so one of its buttons must be pressed: Cancel drops the
     * pending row through resetSelection, and Continue lets the presenter go on with the inactive
     * number.
     */
    public void showInactiveSmsDialog(String phoneNumberDigits) {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.zelle_preferences_error_title)
                .setTitleAlignment(1)
                .setMessage(getContext().getString(R.string.zelle_preferences_phone_inactive_for_sms, phoneNumberDigits))
                .setNegativeButton(R.string.cancel, this::cancelAdapterSelection)
                .setPositiveButton(R.string.continue_button, this::continueWithInactiveNumber)
                .setButtonOrientation(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    private void continueWithInactiveNumber() {
        presenter.continueWithInactiveNumber();
    }

    private void cancelAdapterSelection() {
        adapter.resetSelection();
    }

    /**
     * Rebuilds the list from scratch. clearItems forgets the saved and pending choices and the
     * tracked holders, so selectedItem is found again only when onBindViewHolder binds the
     * preferred contact.
     */
    public void setPhoneNumbers(List<EnrollmentContact> phoneNumbers) {
        // Save starts disabled because nothing is pending after a reload.
        setSaveButtonEnabled(false);
        adapter.clearItems();
        adapter.removeAllItems();
        for(EnrollmentContact contact : phoneNumbers) {
            PhoneNumberItem item = new PhoneNumberItem(contact);
            adapter.addItem(item);
        }
        adapter.notifyDataSetChanged();
    }

    public void scheduleDelayedConfirm(final boolean goToEnrollScreen) {
        // Runs confirmPendingSelection on the main thread 300 ms later, through the RecyclerView's
        // handler.
        phoneNumbersView.postDelayed(() -> confirmPendingSelection(), 300);
    }

    /**
     * Marks the last row as pending, then saves it. With that row bound, a simulated click runs
     * the normal selection logic; otherwise pendingItem is set directly. The presenter is then
     * told (last contact, saved contact) and asked to save. The list must hold at least one item,
     * since index getItemCount() - 1 is read.
     */
    private void confirmPendingSelection() {
        // Suppresses the presenter callbacks for the simulated click only. The selection is
        // reported explicitly below, and notification is turned back on right after the click.
        adapter.setNotifyPresenter(false);
        final RecyclerView.ViewHolder lastHolder =
                phoneNumbersView.findViewHolderForAdapterPosition(adapter.getItemCount() - 1);
        if (lastHolder != null) {
            lastHolder.itemView.callOnClick();
        } else {
            adapter.pendingItem = (PhoneNumberItem) adapter.getItems().get(adapter.getItemCount() - 1);
        }
        adapter.setNotifyPresenter(true);
        presenter.onSelectionChanged(adapter.pendingItem.getContact(),
                adapter.selectedItem == null ? null : adapter.selectedItem.getContact());
        presenter.save();
    }

    public void showMessage(String message) {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.zelle_preferences_error_title)
                .setTitleAlignment(1)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setButtonOrientation(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Works in both directions without repeating itself: show does nothing while a dialog is
     * already up, and hide does nothing when there is no dialog.
     */
    public void setLoading(boolean show) {
        if(show) {
            if(progressDialog != null && progressDialog.isShowing()) {
                return;
            }
            // show progress dialog
            progressDialog = new Dialog2.DialogBuilder(getContext())
                    .setMessage(getContext().getString(R.string.zelle_select_recipient_loading))
                    .withProgressIndicator()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        } else {
            if(progressDialog == null) {
                return;
            }
            // dismiss progress dialog
            progressDialog.dismiss();
            // Clearing the reference lets the next show build a fresh dialog.
            progressDialog = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resets the warning each time the view is attached again, so a refused deselect from an
        // earlier visit does not stay red.
        warningText.setTextColor(greyTextColor);
    }

    public void setPresenter(ZellePreferredPhonePresenter presenter) {
        this.presenter = presenter;
        saveButton.setOnClickListener( (v) -> {
            presenter.save();
        });

        addNewMobileNumber.setOnClickListener( (v) -> {
            presenter.openAddPhone();
        });

    }

    public void setSaveButtonEnabled(boolean enabled) {
        saveButton.setEnabled(enabled);
    }

    /**
     * Promotes the pending row to the saved one; a null pending item leaves no saved row. Save is
     * disabled because the two choices now match.
     */
    public void refreshSelection() {
        adapter.setSelectedItem(adapter.getPendingItem());
        setSaveButtonEnabled(false);
    }

    /**
     * Yes keeps the pending row and allows saving; No drops it through resetSelection.
     */
    public void showDifferentInstitutionDialog(DifferentInstitution differentInstitution) {
        final String message = getContext().getString(R.string.zelle_select_phone_different_institution,
                differentInstitution.getInstitutionName());
        new Dialog2.DialogBuilder(getContext())
                .setMessage(message)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveButton(R.string.yes, this::enableSaveButton)
                .setNegativeButton(R.string.no, this::revertPendingSelection)
                .setButtonOrientation(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    public void openAddPhoneScreen(AddPhoneRequest request) {
        Navigator.getInstance()
                .newNavigation()
                .withModel(request)
                .toScreen(AddPhoneScreen.class)
                .go();

    }

    private void revertPendingSelection() {
        adapter.resetSelection();
    }

    private void enableSaveButton() {
        setSaveButtonEnabled(true);
    }

    public void showError(ServiceError serviceError) {
        ErrorDialogs.show(getContext(),
                serviceError,
                R.string.zelle_preferences_error_title,
                null);
    }

    private class PhoneNumberAdapter extends BaseRecyclerAdapter {

        /**
         * Row whose contact is preferred, recorded during binding; null until that row has been
         * bound.
         */
        private PhoneNumberItem selectedItem;

        /**
         * Row chosen by the user but not yet saved; null when nothing is pending.
         */
        private PhoneNumberItem pendingItem;

        /**
         * Holders bound since the last clearItems, used to clear every indicator. Each bind adds
         * its holder, so rebinds can list the same holder more than once, which only repeats
         * setSelected(false).
         */
        private List<PreferredPhoneNumberViewHolder> holders = new ArrayList<>();

        /**
         * When false, the next row click updates the indicators and pendingItem without calling
         * onSelectionChanged or validateSelection.
         */
        private boolean notifyPresenter = true;


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            final PhoneNumberItem item = (PhoneNumberItem) getItems().get(position);
            final PreferredPhoneNumberViewHolder preferredPhoneNumberViewHolder = (PreferredPhoneNumberViewHolder)holder;
            // Records the saved row as soon as the preferred contact is bound.
            if(item.getContact().isPreferred()) {
                selectedItem = item;
            }
            holders.add(preferredPhoneNumberViewHolder);
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows.
            holder.itemView.setOnClickListener(v -> onItemClicked(preferredPhoneNumberViewHolder, item, v));
        }


        /**
         * Tapping an unselected row makes it the only lit row; tapping the lit row first asks
         * presenter.canDeselect. Example: saved row A, the user taps B, so B is lit, pendingItem
         * is B and the presenter gets (B, A); tapping B again, if allowed, clears it and reports
         * (null, A).
         */
        private void onItemClicked(PreferredPhoneNumberViewHolder holder, PhoneNumberItem item, View v) {
            if(!holder.isSelected()) {
                for (PreferredPhoneNumberViewHolder prev : holders) {
                    prev.setSelected(false);
                }
                holder.setSelected(true);
                warningText.setTextColor(greyTextColor);
                // Going back to the saved row leaves nothing to save. This return skips the reset
                // of notifyPresenter at the end.
                if (selectedItem != null && selectedItem == item) {
                    setSaveButtonEnabled(false);
                    return;
                } else {
                    pendingItem = item;
                    if (notifyPresenter) {
                        presenter.onSelectionChanged(pendingItem.getContact(),
                                selectedItem != null? selectedItem.getContact() : null);
                        presenter.validateSelection();
                    }
                }
            } else {
                if(!presenter.canDeselect()) {
                    // The deselect is refused, so the row stays selected and the warning turns
                    // red.
                    warningText.setTextColor(redTextColor);
                    return;
                } else {
                    holder.setSelected(false);
                    pendingItem = null;
                    if (notifyPresenter) {
                        presenter.onSelectionChanged(null,
                               selectedItem == null ? null : selectedItem.getContact());
                        presenter.validateSelection();
                    }
                }

            }
            // Re-arms notification, so a false setting covers only one click that reaches this
            // line.
            notifyPresenter = true;
        }
        /**
         * Sets the selected item without informing the presenter.
         * @param selectedItem the new selected item.
         */
        public void setSelectedItem(PhoneNumberItem selectedItem) {
            this.selectedItem = selectedItem;
        }

        /**
         * Determines whether event of disabling/enabling given item will notify the presenter.
         * @param notifyPresenter true indicates that presenter shall be notified, false otherwise.
         */
        public void setNotifyPresenter(boolean notifyPresenter) {
            this.notifyPresenter = notifyPresenter;
        }

        public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            // viewType is passed to inflate as a layout resource id, so item view types must be
            // layout ids.
            final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            return new PreferredPhoneNumberViewHolder(view);
        }

        /**
         * Drops the pending choice. The saved row, when on screen, is re-selected through a click,
         * which disables save because it matches selectedItem. Otherwise every indicator is cleared.
         */
        public void resetSelection() {
            pendingItem = null;
            setSaveButtonEnabled(false);
            if(selectedItem != null) {
                // If the saved item is no longer in the list, indexOf gives -1, no holder is
                // found, and the else branch clears every indicator.
                final int itemIdx = getItems().indexOf(selectedItem);
                final RecyclerView.ViewHolder savedHolder = phoneNumbersView.findViewHolderForAdapterPosition(itemIdx);
                if (savedHolder != null) {
                    // simulate item click to reset the adapter selection
                    savedHolder.itemView.callOnClick();
                } else {
                    for (PreferredPhoneNumberViewHolder holder : holders) {
                        holder.setSelected(false);
                    }
                }
            } else {
                for (PreferredPhoneNumberViewHolder holder : holders) {
                    holder.setSelected(false);
                }
            }
        }

        /**
         * Forgets both choices and the tracked holders but keeps the items; setPhoneNumbers
         * follows it with removeAllItems.
         */
        public void clearItems() {
            selectedItem = null;
            pendingItem = null;
            holders = new ArrayList<>();
        }

        public PhoneNumberItem getPendingItem() {
            return pendingItem;
        }
    }
}

/*
 * Shows the user's phone contacts for enrollment in a list and passes the user's choices to a
 * presenter. Tapping a row, Add New Phone or Skip calls the presenter, and the presenter drives
 * this view through the contract methods: showing the list, confirmation dialogs, errors and
 * loading dialogs, or moving to the add-phone screen. Confirmation dialogs call back into the
 * presenter only from their positive button. The presenter must be set through setPresenter before
 * any click arrives. One loadingDialog field is shared by the plain progress dialog and the token
 * loading dialog.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.phone;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import com.sytarix.mbl.functionality.core.ServiceError;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.core.zelle.AddPhoneRequest;
import com.sytarix.mbl.functionality.core.zelle.DifferentInstitution;
import com.sytarix.mbl.functionality.core.zelle.EnrollmentContact;
import com.sytarix.mbl.functionality.ux.zelle.enroll.phone.add.ZelleAddNewPhoneScreen;
import com.sytarix.mbl.functionality.ux.zelle.enroll.phone.model.PhoneItem;
import com.sytarix.mbl.functionality.ux.zelle.enroll.phone.viewholders.PhoneNumberViewHolder;

import java.util.List;

/**
 * Zelle enrollment phone selection view
 *
 */
public class ZelleSelectPhoneView extends LinearLayout implements ZelleSelectPhoneContract.View {

    /**
     * Phone Adapter
     */
    private PhoneAdapter adapter;

    /**
     * Recycler view for Phone
     */
    @BindView(R.id.phone_numbers)
    RecyclerView phoneNumbersView;

    /**
     * Button to add a new phone
     */
    @BindView(R.id.zelle_enroll_add_new_phone)
    Button addNewPhone;

    /**
     * Skip Button
     */
    @BindView(R.id.zelle_enroll_select_phone_skip)
    Button skipPhone;

    /**
     * Presenter
     */
    protected ZelleSelectPhoneContract.Presenter presenter;

    /**
     * Loading dialog
     */
    private Dialog2 loadingDialog;

    /**
     * Zelle Enroll Select Phone Constructor
     *
     * @param context Context
     */
    public ZelleSelectPhoneView(Context context) {
        super(context);
        initView();
    }

    /**
     * Initializes the view
     */
    private void initView() {
        // Inflates the layout into this view itself; ButterKnife.bind below needs these children
        // to exist, or its required-view lookups throw.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_enroll_select_phone, this);
        setOrientation(VERTICAL);

        ButterKnife.bind(this);

        // The adapter is created once here and reused; showPhoneNumbers only refills it.
        adapter = new PhoneAdapter();
        phoneNumbersView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        phoneNumbersView.setLayoutManager(linearLayoutManager);
        // Lets RecyclerView skip re-measuring itself when the adapter's contents change.
        phoneNumbersView.setHasFixedSize(true);
        // Draws a divider between rows, oriented like the layout manager, which is vertical by
        // default.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(phoneNumbersView.getContext(), linearLayoutManager.getOrientation());
        phoneNumbersView.addItemDecoration(dividerItemDecoration);

        // Both buttons only forward to the presenter, so it must be set before the user can tap
        // them.
        addNewPhone.setOnClickListener(view -> this.onAddNewPhoneClicked(view));
        skipPhone.setOnClickListener(view -> this.onSkipClicked(view));
    }

    /**
     * On Skip Clicked
     * @param view View
     */
    private void onSkipClicked(View view) {
        presenter.onSkip();
    }

    /**
     * This method starts the Animation loading dialog
     */
    private void startLoadingAnimation() {
        // Requires loadingDialog to be set; this is called right after the token loading
        // dialog is shown.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tween_animation);
        loadingDialog.getContentView().startAnimation(animation);
    }

    /**
     * On Add New Phone Clicked
     * @param view View
     */
    private void onAddNewPhoneClicked(View view) {
        presenter.onAddNewPhone();
    }

    /**
     * On Phone selected, forward to the presenter
     *
     * @param enrollmentContact The Contact
     */
    private void onPhoneSelected(EnrollmentContact enrollmentContact) {
        // Reached only from the Continue button of the inactive-phone dialog, after the user
        // accepts the warning.
        presenter.onPhoneSelected(enrollmentContact);
    }

    /**
     * Called if the user selects the contact and is OK with the different financial institution dialog
     *
     * @param enrollmentContact The Contact
     * @param differentInstitution The Different Institution
     */
    private void onDifferentInstancePhoneSelected(EnrollmentContact enrollmentContact, DifferentInstitution differentInstitution) {
        // Reached only from the Yes button of the different-institution dialog; the institution
        // travels with the contact.
        presenter.onDifferentInstancePhoneSelected(enrollmentContact, differentInstitution);
    }

    @Override
    public void showInactivePhoneDialog(EnrollmentContact enrollmentContact) {
        // Warns that the chosen phone is inactive for SMS, showing the number through
        // PhoneFormatter. Continue forwards the contact to the presenter, Cancel carries no
        // action, and neither back nor an outside touch can dismiss it.
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.zelle_preferences_error_title)
                .setTitleStyle(1)
                .setMessage(getContext().getString(R.string.zelle_preferences_phone_inactive_for_sms, PhoneFormatter.format(enrollmentContact.getContactValue())))
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.continue_button, () -> this.onPhoneSelected(enrollmentContact))
                .setMessageStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showDifferentInstanceDialog(EnrollmentContact enrollmentContact, DifferentInstitution differentInstitution) {
        // The message names the other institution through getInstitutionName; only Yes calls back
        // into the presenter, and No carries no action.
        String msg = getContext().getString(R.string.zelle_select_phone_different_institution, differentInstitution.getInstitutionName());
        new Dialog2.DialogBuilder(getContext())
                .setMessage(msg)
                .setPositiveButton(R.string.yes, () -> this.onDifferentInstancePhoneSelected(enrollmentContact, differentInstitution))
                .setNegativeButton(R.string.no, null)
                .setMessageStyle(1)
                .show();
    }

    @Override
    public void navigateToAddPhone(AddPhoneRequest addPhoneRequest) {
        // Opens the add-phone screen with the request the presenter built; the transaction takes
        // effect on commit.
        Navigator.getInstance().beginTransaction()
                .withRequest(addPhoneRequest)
                .navigateTo(ZelleAddNewPhoneScreen.class)
                .commit();
    }

    @Override
    public void showError(ServiceError serviceError) {
        // Service errors go through the shared error dialog under the enrollment error title.
        ErrorDialogs.show(getContext(), serviceError, R.string.zelle_enroll_error_title, null);
    }

    @Override
    public void showErrorMessage(String message) {
        // Plain-message counterpart of showError: a titled dialog whose only button, OK, carries
        // no action.
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.zelle_enroll_error_title)
                .setTitleStyle(1)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setMessageStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showPhoneNumbers(List<EnrollmentContact> enrollmentContactList) {
        // Rebuilds the list from scratch: clears the old rows, wraps each contact in a PhoneItem
        // and refreshes once. An empty list leaves the list empty, and a null list throws
        // NullPointerException in the loop.
        adapter.clear();
        for (EnrollmentContact enrollmentContact : enrollmentContactList) {
            adapter.add(new PhoneItem(enrollmentContact));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setProgressVisible(boolean show) {
        if (show) {
            // Keeps the existing dialog if one is already showing, so repeated show requests never
            // stack dialogs.
            if (loadingDialog != null && loadingDialog.isShowing()) { return; }
            loadingDialog = new Dialog2.DialogBuilder(getContext())
                    .setLoading()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .show();
        } else {
            // Nothing to hide when no dialog exists; after dismissing, the field is cleared so the
            // next show builds a fresh dialog.
            if (loadingDialog == null) { return; }
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void setTokenLoadingVisible(boolean show) {
        if (show) {
            // Unlike setProgressVisible, this always builds a new dialog and assigns it to the
            // shared field. It also registers startLoadingAnimation as the cancel callback.
            loadingDialog = new Dialog2.DialogBuilder(getContext())
                    .setTitle(R.string.zelle_settings_loading)
                    .setMessage(R.string.zelle_token_loading_message)
                    .setMessageGravity(Gravity.CENTER)
                    .setIcon(R.drawable.ic_zelle_dark)
                    .setIconWidth(R.dimen.width_height_80)
                    .setIconHeight(R.dimen.width_height_80)
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .setOnCancelListener(this::startLoadingAnimation)
                    .show();
            // Runs only after show() has returned and loadingDialog has been assigned, which
            // startLoadingAnimation depends on.
            startLoadingAnimation();
        } else {
            // Hiding dismisses the dialog but does not clear loadingDialog, so the field still
            // refers to it afterwards.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void setPresenter(ZelleSelectPhoneContract.Presenter presenter) {
        // Must be called before any button or row click, since every click handler dereferences
        // presenter.
        this.presenter = presenter;
    }

    /**
     * Inner class phone adapter
     */
    private class PhoneAdapter extends BaseRecyclerAdapter {

        /**
         * @param parent The parent ViewGroup
         * @param type The View type
         *
         * @return viewHolder
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // Delegates to createPhoneViewHolder, which passes type straight to inflate as a
            // layout resource id.
            return createPhoneViewHolder(parent, type);
        }


        /**
         * Item on click listener
         *
         * @param phoneItem The item
         * @param view The view
         */
        private void onItemClicked(PhoneItem phoneItem, View view) {
            // Row taps go to presenter.onPhoneClicked; in this view onPhoneSelected is reached
            // only from the inactive-phone dialog.
            ZelleSelectPhoneView.this.presenter.onPhoneClicked(phoneItem.getContact());
        }

        /**
         * OnBindViewHolder
         *
         * @param holder   holder
         * @param position position
         */
        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Holders are recycled, so any listener from an earlier position is removed before the
            // new one is attached.
            holder.itemView.setOnClickListener(null);
            // The cast holds because showPhoneNumbers adds only PhoneItem objects. The item is
            // captured here, so a click uses the item bound at this position.
            final PhoneItem item = (PhoneItem)getItems().get(position);
            holder.itemView.setOnClickListener(view -> this.onItemClicked(item, view));
        }

        /**
         * Create view holder for phone
         *
         * @param parent Parent view group
         * @param viewType Type
         *
         * @return viewHolder
         */
        public BaseViewHolder createPhoneViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            // Every row gets a PhoneNumberViewHolder, whatever viewType is.
            return new PhoneNumberViewHolder(view);
        }
    }
}

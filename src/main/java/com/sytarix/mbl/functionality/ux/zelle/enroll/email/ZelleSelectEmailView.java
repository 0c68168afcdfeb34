/*
 * Lets the user choose which email address to enroll, or skip this step. The presenter drives the
 * screen through the SelectEmailView methods: it fills the list, toggles the skip button and the
 * progress dialog, and asks for error or confirmation dialogs. User actions go back to the
 * presenter. A tapped row is sent to onEmailSelected, but only when the session reports the
 * service as available. Skip calls onSkipEmail and then records an analytics event. Answering yes
 * in the different-institution dialog calls onContinueDifferentInstitution. navigateToVerification
 * pushes the email verification screen with the request. The presenter must be set before any of
 * these clicks happen.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.email;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.ActionFactory2;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import com.sytarix.mbl.functionality.model.zelle.AddPhoneRequest;
import com.sytarix.mbl.functionality.model.zelle.DifferentInstitution;
import com.sytarix.mbl.functionality.model.zelle.EnrollmentContact;
import com.sytarix.mbl.functionality.model.ServiceError;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.ux.zelle.enroll.email.items.EmailItem;
import com.sytarix.mbl.functionality.ux.zelle.enroll.email.viewholders.EmailViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.verify.email.VerifyEmailScreen;

import java.util.List;

public class ZelleSelectEmailView extends LinearLayout implements SelectEmailContract.SelectEmailView {

    @BindView(R.id.available_emails)
    RecyclerView emailsView;

    @BindView(R.id.zelle_enroll_select_email_skip)
    Button skipEmail;

    private EmailAdapter adapter;

    /**
     * Non-null only while a progress dialog created by setProgressVisible(true) is held.
     */
    private Dialog2 dialog;

    /**
     * Every click handler dereferences this, so setPresenter must run first.
     */
    protected SelectEmailContract.SelectEmailPresenter presenter;

    public ZelleSelectEmailView(Context context) {
        super(context);
        initView();
    }

    /**
     * Inflates, initializes, and populates the view.
     */
    private void initView() {
        //inflate the view.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_enroll_select_email, this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);

        //setup the recycler view for the email addresses
        adapter = new EmailAdapter();
        emailsView.setAdapter(adapter);

        final LinearLayoutManager manager = new LinearLayoutManager(getContext());
        emailsView.setLayoutManager(manager);
        // A fixed size means changes to the list content don't make the RecyclerView recompute its
        // own size.
        emailsView.setHasFixedSize(true);

        // The divider takes the layout manager's orientation, which is vertical by default, so
        // lines are drawn between rows.
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                emailsView.getContext(),
                manager.getOrientation()
        );

        emailsView.addItemDecoration( dividerItemDecoration);

        skipEmail.setOnClickListener(view -> onSkipClicked(view));
    }

    /**
     * Called when the skip button is clicked.
     * @param view the clicked view
     */
    private void onSkipClicked(View view) {
        // The presenter is told first; the analytics event follows.
        presenter.onSkipEmail();
        trackSkip();
    }

    /**
     * Track skip event
     */
    private void trackSkip() {
        AnalyticsTracker.track(ActionFactory2.skipEmailEvent(null));
    }

    /**
     * Confirms the selected email despite the different institution.
     */
    private void onConfirmDifferentInstitution() {
        presenter.onContinueDifferentInstitution();
    }

    /**
     * The arguments are passed to getString(resId, args); with none, as in the unavailable-service
     * tap, the string is still formatted and shown in the standard error dialog.
     */
    public void showFormattedMessage(int resId, Object... objects) {
        showErrorDialogText(getResources().getString(resId, objects));
    }

    @Override
    public void showDifferentInstitutionDialog(EnrollmentContact contact,
                                               DifferentInstitution institution) {
        // The institution name is inserted into the question text.
        String message = getContext().getString(
            R.string.zelle_select_email_different_institution,
            institution.getInstitutionName()
        );

        // Only "yes" has an action; "no" registers a null listener, so it does not reach the
        // presenter.
        new Dialog2.DialogBuilder(getContext())
               .content(message)
               .positiveButton(R.string.yes, (Dialog2.OnPositiveListener) () -> onConfirmDifferentInstitution())
               .negativeButton(R.string.no, (Dialog2.OnNegativeListener) null)
               .style(1)
               .show();
    }

    @Override
    public void navigateToVerification(AddPhoneRequest request) {
        // push() keeps this screen beneath the verification screen, and the request travels as a
        // navigation argument.
        Navigator.getInstance().push()
                .withArgument(request)
                .to(VerifyEmailScreen.class)
                .navigate();
    }

    @Override
    public void showApiError(ServiceError error) {
        ErrorDialogs.show(getContext(), error, R.string.zelle_enroll_error_title, null);
    }

    @Override
    public void showErrorDialogText(String error) {
        // The dialog can't be cancelled with back or an outside tap, so only OK closes it.
        new Dialog2.DialogBuilder(getContext())
                .title(R.string.zelle_enroll_error_title)
                .titleAlignment(1)
                .content(error)
                .positiveButton(R.string.ok, (Dialog2.OnPositiveListener) null)
                .style(1)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showEmails (List<EnrollmentContact> emails) {
        //manually update the adapter and not do it automatically
        adapter.clearItems();
        for (EnrollmentContact email : emails) {
            adapter.addItem(new EmailItem(email));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Both branches do nothing when already in the requested state, so calling
        // setProgressVisible(true) twice yields one dialog.
        if ( visible ) {
            // If a dialog is held but no longer showing, a new one is built and replaces the
            // reference.
            if (dialog != null && dialog.isShowing()) {
                return; //already visible.
            }

            //show the dialog
            dialog = new Dialog2.DialogBuilder(getContext())
                    .progress()
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .show();
        } else {
            //hide the dialog
            if (dialog == null) {
                return; //already hidden.
            }

            dialog.dismiss();
            // Clearing the reference makes the next hide a no-op and lets the next show create a
            // fresh dialog.
            dialog = null;
        }
    }

    @Override
    public void setSkipVisible(boolean visible) {
        // GONE also removes the button's space from the layout.
        skipEmail.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setPresenter(SelectEmailContract.SelectEmailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Adapter that manages the data and views for the list of email addresses.
     */
    class EmailAdapter extends BaseRecyclerAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The view type is used as a layout resource id when inflating (see
            // createEmailViewHolder).
            return createEmailViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Holders are recycled, so the old listener is removed before one is attached for this
            // row's item.
            holder.itemView.setOnClickListener(null);

            //setup the proper click event for the row.
            final EmailItem item = (EmailItem) getItems().get(position);
            holder.itemView.setOnClickListener(view -> onEmailClicked(item, view));
        }

        /**
         * Creates a view holder based on the specified view type.
         * @param parent {@link ViewGroup} parent of the view holder.
         * @param viewType {@link Integer} the view type.
         * @return {@link BaseViewHolder} the newly instantiated view holder.
         */
        public BaseViewHolder createEmailViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(viewType, parent, false);
            // attachToRoot is false at inflation because the RecyclerView adds the row itself.
            return new com.sytarix.mbl.functionality.ux.zelle.enroll.email.viewholders.EmailViewHolder(view);
        }

        private void onEmailClicked(EmailItem item, View view) {
            // Availability is checked on every tap; when the service is down, a message is shown
            // instead of calling the presenter.
            if (SessionManager.getInstance().getServiceStatus().isAvailable()) {
                presenter.onEmailSelected(item.getContact());
            } else {
                showFormattedMessage(R.string.zelle_preferences_ofd_rsa_down);
            }
        }
    }
}

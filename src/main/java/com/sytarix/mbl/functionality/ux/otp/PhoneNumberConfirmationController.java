/*
 * Shows a success animation and confirmation text for a phone number, then finishes the OTP phone
 * step when all done is tapped. onPageShown takes the number from the current page when it is a
 * PhoneNumber, formats it into the message and records an analytics event. allDone branches on
 * addingNewNumber. For a newly added number it reloads verified mobile numbers from the API and
 * reopens PhoneNumberPage with them; otherwise it appends the selected number to the session list
 * and goes back. Callers set addingNewNumber and the presenter before showing the page, and the
 * presenter is passed on to the rebuilt list page.
 */
package com.sytarix.mbl.functionality.ux.otp;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.EventBuilder;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.rx.ObserverCallback;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.android.module.models.otp.model.phone.PhoneNumber;
import com.sytarix.mbl.functionality.data.otp.model.PhoneNumberArgs;
import com.sytarix.mbl.functionality.data.otp.model.PhoneNumbersResponse;
import com.sytarix.mbl.functionality.ux.otp.common.EnrollmentPresenter;
import com.sytarix.mbl.functionality.ux.otp.common.LoadingDialog;
import com.sytarix.mbl.functionality.ux.otp.phone.PhoneNumberPage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneNumberConfirmationController extends BaseController {

    @BindView(R.id.confirmation_text)
    TextView confirmationText;
    @BindView(R.id.success_view)
    ImageView successImageView;
    @BindString(R.string.confirmation)
    String title;

    private EnrollmentPresenter presenter;
    /**
     * Set in onPageShown only when the current page is a PhoneNumber. The session update in
     * allDone uses whatever value it holds at that moment.
     */
    private PhoneNumber selectedPhone;
    private boolean addingNewNumber = false;
    private ViewGroup rootView;

    private void trackScreen() {
        // Sends a confirmation event with a null argument each time the page is shown.
        AnalyticsTracker.track(EventBuilder.confirmationEvent(null));
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    @Override
    public int getToolbarStyle() {
        return 3;
    }

    @Override
    public int getTabStyle() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.phone_number_confirmation, container, false);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onPageStop(Navigator.NavigationListener callback) {
        super.onPageStop(callback);
        // Reset on stop, so a later showing takes the selection branch unless the caller sets the
        // flag again.
        addingNewNumber = false;
    }

    @Override
    public void onPageShown(Page currentPage, boolean alreadyShown) {
        super.onPageShown(currentPage, alreadyShown);
        // The success view's drawable must implement Animatable or this cast throws
        // ClassCastException. The animation starts again on every show.
        Animatable animatable = (Animatable) successImageView.getDrawable();
        animatable.start();

        if (currentPage instanceof PhoneNumber) {
            selectedPhone = (PhoneNumber) currentPage;
            String phone = PhoneFormatter.format(selectedPhone.getNumber());
            // The formatted number fills the placeholder of phone_number_confirmation_text through
            // String.format.
            confirmationText.setText(String.format(getContext().getString(R.string.phone_number_confirmation_text), phone));
        }
        trackScreen();
    }

    public void setPresenter(EnrollmentPresenter presenter) {
        this.presenter = presenter;
    }

    public void setAddingNewNumber(boolean addingNewNumber) {
        this.addingNewNumber = addingNewNumber;
    }

    @OnClick(R.id.all_done_button)
    void allDone() {
        if (addingNewNumber) {
            // An additional phone number has been added.
            // Update the phone number list.
            loadOtpPhoneNumbers();
        } else {
            // A phone number has been selected from the list. Update SessionManager.
            List<PhoneNumber> phones = SessionManager.getInstance().getOtpPhoneNumbers();
            // A null session list means nothing is stored yet. In that case a one-element list
            // with the selected number is stored.
            if (phones != null) {
                phones.add(selectedPhone);
                SessionManager.getInstance().setOtpPhoneNumbers(phones);
            } else {
                SessionManager.getInstance().setOtpPhoneNumbers(Collections.singletonList(selectedPhone));
            }

            // Runs only on the selection branch; the adding branch navigates once the request
            // completes.
            Navigator.navigate().back().start();
        }
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public ViewGroup getViewContainer() {
        return rootView;
    }

    /*
     Load list of phone numbers available to subscriber.
     */
    public void loadOtpPhoneNumbers() {

        // Dismissed in both onSuccess and onError, so the dialog does not outlive the request.
        final LoadingDialog loadingDialog = new LoadingDialog(getContext());
        // Show a loading dialog while user waits for result
        loadingDialog.show();

        ServiceLocator.getInstance()
                .api()
                .getOtpPhoneNumbers("application/json")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ObserverCallback<PhoneNumbersResponse>() {
                               @Override
                               public void onSuccess(PhoneNumbersResponse response) {
                                   loadingDialog.dismiss();

                                   List<PhoneNumber> phoneNumberList = new ArrayList<>();
                                   /**Only keep the verified mobile phones
                                    */
                                   for (PhoneNumber phone : response.getPhoneNumbers()) {
                                       // For example, a VERIFIED HOME number is dropped and a
                                       // VERIFIED MOBILE number is kept. The filtered list then
                                       // replaces the whole session list.
                                       if (phone.hasStatus("VERIFIED") && phone.hasType("MOBILE"))
                                           phoneNumberList.add(phone);
                                   }

                                   SessionManager.getInstance().setOtpPhoneNumbers(phoneNumberList);

                                   // Move to the phone list page
                                   Navigator.getInstance().removePage(PhoneNumberPage.class);
                                   // Existing PhoneNumberPage and confirmation pages are removed
                                   // so that only the freshly built PhoneNumberPage, carrying the
                                   // new list as arguments, stays on the stack.
                                   Navigator.getInstance().removePage(PhoneNumberConfirmationController.class);
                                   Navigator.getInstance().removePages(Collections.singletonList(PhoneNumberConfirmationController.class));

                                   PhoneNumberPage phoneNumberPage = ControllerFactory.create(PhoneNumberPage.class);
                                   phoneNumberPage.setPresenter(presenter);

                                   Navigator.navigate()
                                           .forward()
                                           .toController(phoneNumberPage)
                                           .withArgs(PhoneNumberArgs.fromList(phoneNumberList))
                                           .withAnimation(true)
                                           .start();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // On failure the error is logged and navigation pops back to
                                   // PhoneNumberPage. The session list is left unchanged.
                                   loadingDialog.dismiss();
                                   ErrorLogger.log(e);
                                   Navigator.navigate()
                                           .back()
                                           .popTo(PhoneNumberPage.class)
                                           .toPage(PhoneNumberPage.class)
                                           .withAnimation(true)
                                           .start();
                               }
                           }

                );
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }
}

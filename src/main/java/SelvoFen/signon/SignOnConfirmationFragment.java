package SelvoFen.signon;

import SelvoFen.PageBase.BasePage;
import SelvoFen.additionalsignon2.SignOnSecurityService;
import SelvoFen.api2.ApiClient;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.optin.OptInState;
import SelvoFen.optin.YesNo;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Where the user confirms adding sign-on security (opened from the security settings when the
 * option is available): accepting opts in; once opted in the user is back on the settings page,
 * a failed opt-in shows the unavailable dialog and leaves the user here.
 */
public class SignOnConfirmationFragment extends BasePage {

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.add_sign_on_security);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return pageView;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageView = (ViewGroup) inflater.inflate(R.layout.sign_on_confirmation_page, container, false);
        ((TextView) pageView.findViewById(R.id.sign_on_confirmation_title)).setText(R.string.additional_sign_on_security_terms_and_conditions_title);
        ((TextView) pageView.findViewById(R.id.sign_on_confirmation_message)).setText(R.string.add_sign_on_security_message);
        ((TextView) pageView.findViewById(R.id.sign_on_confirmation_accept)).setText(R.string.add_sign_on_security_accept);
        ((TextView) pageView.findViewById(R.id.sign_on_confirmation_cancel)).setText(R.string.add_sign_on_security_cancel);
        pageView.findViewById(R.id.sign_on_confirmation_accept).setOnClickListener(v -> onAcceptClicked());
        pageView.findViewById(R.id.sign_on_confirmation_cancel).setOnClickListener(v -> navigateBack());
    }

    public final void onAcceptClicked() {
        setLoading(true);
        SignOnSecurityService.factory.create(ApiClient.getInstance())
                .updateOptIn(YesNo.YES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoggingSingleObserver<OptInState>() {
                    @Override
                    public void onSuccess(@NonNull OptInState optInState) {
                        setLoading(false);
                        if (optInState instanceof OptInState.Status.OptedIn) {
                            navigateBack();
                        } else {
                            showUnavailableDialog();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setLoading(false);
                        showUnavailableDialog();
                    }
                });
    }

    public final void navigateBack() {
        NavigationEngine.getInstance().asBackward().navigate();
    }

    public final void showUnavailableDialog() {
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.add_sign_on_security_unavailable)
                .setTitleLayoutType(1)
                .setMessageRes(R.string.add_sign_on_security_unavailable_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }
}

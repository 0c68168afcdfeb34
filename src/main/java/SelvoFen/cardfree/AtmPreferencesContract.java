package SelvoFen.cardfree;

import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse;

/**
 * Holds the view and presenter interfaces for the ATM preferences screen.
 */
public class AtmPreferencesContract {
  /**
   * The view is paired with an AtmPreferencesPresenter through LoadableView.
   */
  public interface AtmPreferencesView2 extends LoadableView<AtmPreferencesPresenter> {

    void showPreferences(AtmPreferencesResponse response);

    void showError();

    void hideProgress();

  }

  public interface AtmPreferencesPresenter {
    void submitPreferences(
        String preferenceId,
        int preferenceKey,
        String cellPhone,
        String email,
        String otpMethod);

    void cancel();

    void selectAccount(String preferenceId);

  }


}

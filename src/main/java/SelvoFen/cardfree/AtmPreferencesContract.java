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

  /**
   * The preferences view as the ATM preference screens implement it: the same view, its string
   * lookup also under getFormattedString.
   */
  public interface AtmPreferencesView extends AtmPreferencesView2 {
    default String getFormattedString(int stringId, Object... formatArgs) {
      return getString(stringId, formatArgs);
    }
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

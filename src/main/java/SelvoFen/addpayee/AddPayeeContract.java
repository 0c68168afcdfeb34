package SelvoFen.addpayee;

import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.PayeeFormBuilder;

import android.view.ViewGroup;

import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import org.jetbrains.annotations.NotNull;

/**
 * Defines functionality for cases for presenting payees to the user and editing their details.
 */
public interface AddPayeeContract {

  /**
   * attach must run before the other methods, since it is what binds the controller they rely on.
   */
  interface Presenter {
    /**
     * Hands the cancel action over to the controller.
     */
    void onCancelled();

    /**
     * Navigates forward to the payee list page.
     */
    void onOpenPayeeList();

    /**
     * Navigates backward out of the page.
     */
    void onLeaveFlow();

    /**
     * Binds the presenter to the controller and loads the form data.
     *
     * @param payFlowModel The payFlowModel object
     * @param controller   The controller object
     */
    void attach(@NotNull PayFlowModel payFlowModel, @NotNull AddPayeeController controller);

    /**
     * Cleanup when we leave the presenter.
     */
    void dispose();

    /**
     * Submits the payee's information to be saved.
     *
     * @param payFlowModel The payFlowModel object
     */
    void submitPayee(@NotNull PayFlowModel payFlowModel);
  }

  /**
   * setLoading and setPresenter come from LoadableView; the presenter must be set before any
   * dialog or button acts, because those call through it.
   */
  interface View2 extends LoadableView<Presenter> {
    /**
     * Throws until showPayeeForm has built the form.
     */
    @NotNull
    PayeeFormBuilder.PayeeFormViews getFormViews();

    /**
     * Generates the payee form by using the necessary inputs for displaying information on the form's elements.
     */
    void showPayeeForm(
      @NotNull PayFlowModel payFlowModel, @NotNull AddPayeeController controller
    );

    /**
     * The controller uses this both as its page view and as its child container.
     */
    @NotNull
    ViewGroup getPageView();

    /**
     * Displays a dialog informing the user that leaving will result in data loss.
     */
    void showDataLostDialog(boolean backPressed);

    /**
     * Clears the selected payee group and hides its view.
     */
    void resetView();

    /**
     * Displays a message to the user.
     */
    void showErrorMessage(@NotNull String message);

    /**
     * Fills the state field from the flow data.
     */
    void populateForm(@NotNull PayFlowModel flowData);
  }
}

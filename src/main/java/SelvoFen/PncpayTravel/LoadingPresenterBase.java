package SelvoFen.PncpayTravel;

/**
 * Every change the form reports does nothing but call onChanged().
 */
abstract public class LoadingPresenterBase implements LoadingView {

    @Override
    public void notifySelectionChanged() {

        onChanged();
    }

    @Override
    public void notifyDestinationsChanged() {

        onChanged();
    }

    @Override
    public void notifyStartDateChanged() {

        onChanged();
    }

    @Override
    public void notifyEndDateChanged() {

        onChanged();
    }
}

package SelvoFen.PncpayTravel;

/**
 * Every loading and error callback does nothing but call render().
 */
abstract public class LoadingPresenterBase implements LoadingView {

    @Override
    public void showLoading() {

        render();
    }

    @Override
    public void hideLoading() {

        render();
    }

    @Override
    public void showError() {

        render();
    }

    @Override
    public void clearError() {

        render();
    }
}

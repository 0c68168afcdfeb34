package SelvoFen.tips;

/**
 * The tips list's state as its toggle card binds it (ToggleCardBinding): whether tips are on (the
 * switch and the list), whether the tips could not be loaded (the error view), and the footer.
 * The tips' own status, TipState.Status, is this state.
 */
public final class TipsListState {

    private TipsListState() {
    }

    public interface Status2 {
        boolean isEnabled();

        boolean isErrorVisible();

        boolean isFooterVisible();
    }
}

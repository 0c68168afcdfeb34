/*
 * Mutable int card state; StateFlag names collapsed as 0 and expanded as 1, and CardWidget toggles
 * on either.
 */
package SelvoFen.cards;

public class CardState {

    @StateFlag
    public int state;

    public CardState(@StateFlag int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public @interface StateFlag {
        int STATE_COLLAPSED = 0;
        int STATE_EXPANDED = 1;
    }
}

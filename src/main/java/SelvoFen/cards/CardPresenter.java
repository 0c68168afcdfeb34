/*
 * Wraps the card view; CardWidget sets it as its binding model.
 */
package SelvoFen.cards;

public class CardPresenter implements CardContract.CardMarker {

    public final CardContract.CardView2 view;

    public CardPresenter(CardContract.CardView2 view) {
        this.view = view;
    }
}

/*
 * A list entry of the header type that carries a fixed label and no click handler, so the adapter
 * binds it without tap handling.
 */
package SelvoFen.VirtualWalletGrowth;

public class HeaderItem implements ListItem {

    public final String text;

    public HeaderItem( String text) {
        this.text = text;
    }

    @Override
    public int getType() {
        return ItemType.HEADER;
    }

    @Override
    public ClickHandler getClickHandler() {
        return null;
    }

    public String getText() {
        return text;
    }
}

/*
 * A date heading entry in the transactions list; it carries no listener, and the adapter renders
 * it as an accessible heading that cannot be clicked.
 */
package SelvoFen.spendingbudget2;

/**
 * Spending Budget / Goals transaction header row item.
 */
public class HeaderRow implements ListItem {

    public final String title;

    public HeaderRow(String title) {
        this.title = title;
    }

    @Override
    public int getViewType() {
        return ViewType.TYPE_HEADER;
    }

    @Override
    public Listener getListener() {
        return null;
    }

    public String getTitle() {
        return title;
    }
}

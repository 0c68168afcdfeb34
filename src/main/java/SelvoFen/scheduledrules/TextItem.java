package SelvoFen.scheduledrules;

/**
 * The list item for a text on the scheduled rules list.
 *
 */

public class TextItem extends BaseListItem {

    /**
     * May be null.
     */
    public String text;

    /**
     * The text for the title.
     *
     * @return the text, can be null.
     */
    public String getText() {
        return text;
    }

    public void setText(final String text) {
        this.text = text;
    }

    @Override
    public int getKind() {
        // Uses TextItemTypes, which extends ShortKinds rather than Kinds like the other items.
        return TextItemTypes.TEXT_ITEM_TYPE;
    }

    @Override
    public int getActivityType() {
        return 3;
    }
}

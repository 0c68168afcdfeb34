package SelvoFen.tutorial3;

/**
 * Represents a single tutorial page used in the tutorial viewer
 */
public class TutorialPage {

    /**
     * All fields are Android resource ids. For the fields it reads, the tutorial adapter treats 0
     * as absent.
     */
    public int iconResId;
    public int titleResId;
    public int textResId;
    public int footerResId;

    /**
     * Instantiates a new Tutorial page.
     *
     * @param iconResId   the icon res id
     * @param titleResId  the title res id
     * @param textResId   the text res id
     * @param footerResId the footer res id
     */
    public TutorialPage(int iconResId, int titleResId, int textResId, int footerResId) {
        // No validation is done, so 0 or any int is stored as given.
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.textResId = textResId;
        this.footerResId = footerResId;
    }

    /**
     * Gets icon res id.
     *
     * @return the icon res id
     */
    public int getIconResId() {
        return iconResId;
    }

    /**
     * Gets footer res id.
     *
     * @return the footer res id
     */
    public int getFooterResId() {
        return footerResId;
    }

    /**
     * Gets text res id.
     *
     * @return the text res id
     */
    public int getTextResId() {
        return textResId;
    }

    /**
     * Gets title res id.
     *
     * @return the title res id
     */
    public int getTitleResId() {
        return titleResId;
    }
}

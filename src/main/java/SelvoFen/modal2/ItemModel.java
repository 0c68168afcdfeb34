package SelvoFen.modal2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What the generic modal shows, as ModalViewModel builds it from a ModalData variant: a header (icon,
 * title and message, bound by the two modal header rows), a note shown as the caption under the
 * check box, the check box's texts, and a link and a text that each bring up a button of their
 * own. Each part is shown (View.VISIBLE) when it has content and gone (View.GONE) when not.
 */
public final class ItemModel {

    private static final int VISIBLE = 0;
    private static final int GONE = 8;

    private final int icon;
    @Nullable
    private final String title;
    @Nullable
    private final String message;
    @Nullable
    private final String note;
    @Nullable
    private final String link;
    @Nullable
    private final String text;
    @NotNull
    private final CheckboxDataModel checkBoxModel;

    public ItemModel(int icon, @Nullable String title, @Nullable String message, @Nullable String note,
                     @Nullable String link, @Nullable String text, @NotNull CheckboxDataModel checkBoxModel) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.note = note;
        this.link = link;
        this.text = text;
        this.checkBoxModel = checkBoxModel;
    }

    private static int visibleIf(boolean shown) {
        return shown ? VISIBLE : GONE;
    }

    private static boolean hasText(@Nullable String s) {
        return s != null && !s.trim().isEmpty();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    /** The message, shown under the title. */
    @Nullable
    public String getSubtitle() {
        return message;
    }

    public int getTitleVisibility() {
        return visibleIf(hasText(title));
    }

    /** The header's icon is shown only when the modal has one (a drawable id other than 0). */
    public int getImageVisibility() {
        return visibleIf(icon != 0);
    }

    @NotNull
    public CheckboxDataModel getCheckBoxModel() {
        return checkBoxModel;
    }

    public int getCheckBoxVisibility() {
        return visibleIf(hasText(checkBoxModel.getCheckboxLabel()));
    }

    /** The note, shown as the caption. */
    @Nullable
    public String getValidationText() {
        return note;
    }

    public int getValidationVisibility() {
        return visibleIf(hasText(note));
    }

    public int getSecondaryButtonVisibility() {
        return visibleIf(hasText(link));
    }

    public int getTertiaryButtonVisibility() {
        return visibleIf(hasText(text));
    }
}

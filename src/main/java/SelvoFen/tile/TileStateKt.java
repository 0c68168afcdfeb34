/*
 * Derives display values from a HeaderModel by subtype. It gives a label text, and for each of
 * five tile parts a visibility value that shows the part only when the model has the matching
 * subtype.
 */
package SelvoFen.tile;

import org.jetbrains.annotations.NotNull;

public final class TileStateKt {
    @NotNull
    public static final String getLabel(HeaderModel headerModel) {
        if (headerModel instanceof HeaderModel.ButtonTile) {
            return ((HeaderModel.ButtonTile) headerModel).getButtonText();
        }
        if (headerModel instanceof HeaderModel.StatusTile) {
            return ((HeaderModel.StatusTile) headerModel).getStatusText();
        }
        // Any other subtype gets an empty label instead of null, keeping the @NotNull return.
        return "";
    }

    public static final int getButtonVisibility(HeaderModel headerModel) {
        // 0 and 8 are View.VISIBLE and View.GONE, so the button takes no layout space on
        // non-button tiles. The same pair is used by the four methods below.
        return headerModel instanceof HeaderModel.ButtonTile ? 0 : 8;
    }

    public static final int getInfoVisibility(HeaderModel headerModel) {
        return headerModel instanceof HeaderModel.InfoTile ? 0 : 8;
    }

    public static final int getTitleVisibility(HeaderModel headerModel) {
        return headerModel instanceof HeaderModel.TitleTile ? 0 : 8;
    }

    public static final int getImageVisibility(HeaderModel headerModel) {
        return headerModel instanceof HeaderModel.ImageTile ? 0 : 8;
    }

    public static final int getStatusVisibility(HeaderModel headerModel) {
        return headerModel instanceof HeaderModel.StatusTile ? 0 : 8;
    }
}

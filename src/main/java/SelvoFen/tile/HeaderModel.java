package SelvoFen.tile;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;

/**
 * The header of a tile card: its name and one kind of content (a button, a status, a title, an
 * info text or an image). TileStateKt derives each view's visibility from the kind, and TileCardView
 * fills the views and their accessibility text from it.
 */
public interface HeaderModel {

    @NotNull
    String getName();

    interface ButtonTile extends HeaderModel {
        @NotNull
        String getButtonText();
    }

    interface StatusTile extends HeaderModel {
        @NotNull
        String getStatusText();
    }

    interface TitleTile extends HeaderModel {
        @NotNull
        String getTitle();
    }

    interface InfoTile extends HeaderModel {
        @NotNull
        String getInfoText();
    }

    interface ImageTile extends HeaderModel {
        @DrawableRes
        int getImageRes();
    }
}

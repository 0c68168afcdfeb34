/*
 * Builds ImagePagerView states by taking one of the static State constants, writing that kind's
 * content onto it and returning it; loading carries no content. The same object comes back on each
 * call of a kind, so a later call replaces the content seen by every holder of an earlier result.
 */
package com.sytarix.mbl.framework.ux.components;

import SelvoFen.tuple.Pair2;
import androidx.annotation.IdRes;
import javax.annotation.Nonnull;
import androidx.annotation.StringRes;
import SelvoFen.jE.TutorialItem;

import com.sytarix.mbl.functionality.model.account.TransactionCheckImage;

import java.util.List;

public final class ImagePagerStateFactory {

    public static ImagePagerView.State loading() {
        return ImagePagerView.State.LOADING;
    }

    public static ImagePagerView.State error(@StringRes final int contentError) {
        final ImagePagerView.State state = ImagePagerView.State.ERROR;
        state.contentError = contentError;
        return state;
    }

    public static ImagePagerView.State tutorial(@Nonnull final List<TutorialItem> contentTutorial,
                                                @IdRes final int viewPagerID) {
        final ImagePagerView.State state = ImagePagerView.State.TUTORIAL;
        // Pairs the tutorial items with the pager's view id so both travel in one field.
        state.contentTutorial = new Pair2<>(contentTutorial, viewPagerID);
        return state;
    }

    public static ImagePagerView.State images(@Nonnull final List<TransactionCheckImage> contentImages) {
        final ImagePagerView.State state = ImagePagerView.State.IMAGES;
        state.contentImages = contentImages;
        return state;
    }
}

/*
 * Pairs a pocket landing view, which exposes its root group and accepts a presenter, with a
 * presenter handling tab and button events.
 */
package SelvoFen.pocketoffer;

import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

public interface PocketContract
{
    interface PageView extends LoadableView<Presenter>
    {
        @NotNull
        ViewGroup getPageView();
    }

    interface Presenter
    {
        void onPageSelected(int position);
        void onPrimaryClick();
        void onSecondaryClick();
    }
}

package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews;

import androidx.annotation.Nullable;

import SelvoFen.externaltransfer.otpflow.WireTransferContract;

/**
 * A step page of the wire transfer flow. WireInitiationHolderView hands each page the flow's
 * presenter and starts it when the page is shown, stops it when the page is left, asks it for its
 * footnote and back action, tells it when the user comes back to it, and destroys it with the flow.
 * A page that needs none of the optional calls keeps the defaults below.
 */
public interface ReviewPageView {

    void setBaseViewPresenter(@Nullable WireTransferContract.WireTransferPresenter presenter);

    void start();

    default void stop() {
    }

    /** The text shown under the page; an empty footnote leaves the footnote hidden. */
    default CharSequence getFootnote() {
        return "";
    }

    /** What the back button does on this page; null lets the flow go back itself. */
    @Nullable
    default Runnable getBackAction() {
        return null;
    }

    default void onComingBack() {
    }

    default void showCancelDialog() {
    }

    default void onDestroy() {
    }
}

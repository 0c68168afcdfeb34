package com.sytarix.mbl.functionality.ux.transfer.wire.initiation.adapterviews.receiverselection;

/**
 * The two halves the international recipient-selection contract builds on. Its presenter side is
 * the recipient-selection presenter of {@link CancelOption}; its view side is the
 * recipient-selection view plus the hooks the presenter calls when the saved recipients change:
 * start over, reload the list, show it, and react to a deleted recipient.
 */
public interface ReceiverSelectionAdapterContract {

    interface AdapterPresenter extends CancelOption.ReceiverSelectionPresenter {
    }

    interface AdapterView extends CancelOption.MalwareItem {

        void start();

        void reloadRecipients();

        void showRecipients();

        void onRecipientDeleted();
    }
}

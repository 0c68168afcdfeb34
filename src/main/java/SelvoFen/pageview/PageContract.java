/*
 * Declares the two sides of a page: PageView is a loadable view that takes a PageListener and
 * exposes header, item, loading, error, refresh and authentication operations, while PageListener
 * receives the next, accept and dismiss callbacks.
 */
package SelvoFen.pageview;

import SelvoFen.Infra.DisplayFilter;
import SelvoFen.Conversation.ConversationInfo;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.evdedex.model.EvdeDexAuthToken;

/**
 * Contract between a page view and its listener.
 */
public interface PageContract {

    interface PageListener {

        void onNext();

        void onAccept();

        void onDismiss();
    }

    interface PageView extends LoadableView<PageListener> {

        void addHeaderView(View view);

        void setItems(ConversationInfo models);

        boolean handleBackPress();

        ViewGroup getPageView();

        void authenticate(EvdeDexAuthToken evdeDexAuthToken, DisplayFilter displayTile);

        /**
         * The listener given here is the one the error dialog's positive button calls back.
         */
        void showError(GenericDialog.PositiveButtonListener positiveButtonListener);

        void hideLoading();

        void showLoading();

        void showContent();

        void refresh();

        void clearData();
    }
}

package SelvoFen.todo2;

import androidx.annotation.NonNull;
import SelvoFen.lowcashmode2.LcmContract;
import SelvoFen.todo.TodoItem;

import android.view.View;

import java.util.List;

/**
 * Contract that outlines the actions to be controlled between UI and Presentation layers
 */

public interface ToDoNotificationsContract {

    /**
     * The presenter maps these as follows: one toggles expansion, two ends that toggle, three
     * reloads the to-dos, and four clears the rewards-loaded flag and resets the count text.
     */
    interface ToDoItemActions {
        void onActionOne();

        void onActionTwo();

        void onActionThree();

        void onActionFour();

        /** A tap on the drawer's header opens or closes it. */
        default void onHeaderClicked() {
            onActionOne();
        }

        /** The open or close animation has ended. */
        default void onAnimationFinished() {
            onActionTwo();
        }

        /** Loads the to-dos again. */
        default void loadNotifications() {
            onActionThree();
        }

        /** The low cash mode action was confirmed: its item no longer counts. */
        default void onLcmActionConfirmed() {
            onActionFour();
        }
    }

    /**
     * The presenter registers itself as the latest instance, reachable through its static
     * getInstance, so other screens can request a reload.
     */
    interface ToDoAccountListener {

        void onAccountSelected(@NonNull String accountId);

        void onRefreshRequested();

    }

    interface ToDoNotificationsView extends LcmContract.LcmView {
        /**
         * Replaces the displayed list; after a load error with nothing to show, the presenter
         * passes an empty list.
         */
        void setToDoNotifications(List<TodoItem> items);

        /**
         * Returns whether the view is currently visible
         */
        boolean isVisibleToUser();

        /**
         * Signals the view to refresh itself
         */
        void refreshView();

        /**
         * Signals the view to set its expanded state as expanded or not
         */
        void setExpanded(boolean expanded);

        /**
         * Signals the view to allow displaying or hiding the notifications count text field
         */
        void setCountTextVisibility(boolean visible);

        /**
         * Sets the message text field visibility
         */
        void setMessageTextVisibility(boolean visible);

        /**
         * Sets the header layout visibility
         */
        void setHeaderLayoutVisibility(boolean visible);

        /**
         * Sets the expanded header layout state
         */
        void setExpandedState(boolean expanded);

        /**
         * Sets the dismissed header layout state
         */
        void setDismissedState();

        /**
         * Sets the loading view visibility
         */
        void setLoadingViewVisibility(boolean visible);

        /**
         * Shows an empty message state in the view
         */
        void showEmptyMessage();

        /**
         * Sets the error state in the view
         */
        void showErrorState();

        void setHeaderClickListener(View view);

        /**
         * Sets the text that displays the count of total number of ToDos
         */
        void setCountText(int count);

        void showAnalyticsEvent(String eventName);

        /**
         * Hides the loading views
         */
        void hideLoading();

        /**
         * Displays the student waiver
         */
        void showStudentWaiver();

        /**
         * Displays the state with no to-do items
         */
        void showNoItemsState();

        /** Whether the drawer's list is open on screen. */
        boolean isDrawerShown();

        void showMessageDialog(@NonNull String message);

        /** Adds a view below the drawer. */
        void addChildView(View view);

        /** The user confirmed the low cash mode action of the drawer's feature row. */
        void confirmLcmAction();

        void loadNotifications();

        /** Moves accessibility focus to the first row, or to the message when no row shows. */
        void focusFirstItem();

        void setLcmTileVisibility(boolean visible);

        void showLoading();

        void showLcmContentAndCollapse();

        void showLcmLoading();
    }
}

/*
 * Defines the two halves of the welcome screen's view–presenter pairing: the view starts the chat,
 * reports tracking events and exposes its root container, while the presenter supplies the
 * scripted received messages by index and takes the user's choices and typed input.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeMessages;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeOptionMessage;
import com.sytarix.mbl.android.module.models.app.ux.openaccount.welcome.model.AccountOpenWelcomeReceiverMessage;

import java.util.Map;

public class OpenAccountWelcomeContract {

    /**
     * Setting the presenter and the loading state come from LoadableView, and the welcome view
     * implements both.
     */
    public interface OpenAccountWelcomeContractView extends LoadableView<OpenAccountWelcomePresenter> {

        void startConversation();

        void trackEvent(@Nonnull String actionName, @Nonnull Map<String, String> dataMap);

        ViewGroup getPageView();

        ViewGroup getPageViewChild();
    }

    public interface OpenAccountWelcomePresenter {

        void onMessagesLoaded(@Nullable AccountOpenWelcomeMessages messages);

        /**
         * Returns null when there is no message for the index; the view then posts nothing.
         */
        @Nullable AccountOpenWelcomeReceiverMessage getReceiverMessage(int position);

        void recordOptionId(int optionId);

        void handleOptionWithoutNext(AccountOpenWelcomeOptionMessage message);

        void sendMessage(@Nonnull String message);

        void onUserInputDone();

        void onViewReady();
    }
}

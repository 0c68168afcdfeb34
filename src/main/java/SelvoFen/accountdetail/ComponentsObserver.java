/*
 * Turns the Components response into a Boolean single. It stores custom message data built from
 * the response in the presenter's session and emits TRUE, or FALSE on error, so a failed fetch
 * never errors the downstream single.
 */
package SelvoFen.accountdetail;

import com.sytarix.mbl.android.module.models.app.model.account.messages.Components;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public class ComponentsObserver extends DisposableSingleObserver<Components> {

    private final AccountSummaryPresenterImpl presenter;
    private final SingleEmitter emitter;

    public ComponentsObserver(AccountSummaryPresenterImpl presenter, SingleEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Components components) {
        AccountSummaryPresenterImpl.getSession(presenter).setAccountMessages(AccountUtils.buildCustomMessageData(components));
        // The loading list is rebuilt only while the presenter reports that a refresh is in
        // progress.
        if (AccountSummaryPresenterImpl.isRefreshing(presenter)) {
            AccountSummaryPresenterImpl.refreshLoadingList(presenter);
        }
        emitter.onSuccess(Boolean.TRUE);
    }

    @Override
    public void onError(Throwable throwable) {
        emitter.onSuccess(Boolean.FALSE);
    }
}

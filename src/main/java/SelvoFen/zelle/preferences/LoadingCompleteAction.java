/*
 * Completion step run after the customer status refresh in the opt-out flow: it turns the
 * presenter's loading indicator off, then runs the wrapped action, which the presenter supplies as
 * the tab removal.
 */
package SelvoFen.zelle.preferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadingCompleteAction extends Lambda implements Function0 {
    public final Function0<Unit> $onComplete;
    public final ZellePreferencePresenter this$0;

    @Override
    public Object invoke() {
        onLoadingComplete();
        return Unit.INSTANCE;
    }

    public LoadingCompleteAction(ZellePreferencePresenter presenter, Function0<Unit> function0) {
        super(0);
        this.this$0 = presenter;
        this.$onComplete = function0;
    }

    public final void onLoadingComplete() {
        ZellePreferencePresenter.access$getView$p(this.this$0).setLoading(false);
        this.$onComplete.invoke();
    }
}

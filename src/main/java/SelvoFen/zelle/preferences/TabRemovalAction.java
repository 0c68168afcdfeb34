/*
 * Final step of opting a tab out, run once the backend calls have finished. It either leaves the
 * preferences screen or prunes the presenter's enrollment list for that tab and asks the view to
 * redraw the tab's position.
 */
package SelvoFen.zelle.preferences;

import SelvoFen.accountdetail.AccountsSummaryFragment;
import SelvoFen.gs.NavigationEngine;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class TabRemovalAction extends Lambda implements Function0 {
    public final ZellePreferencePresenter this$0;
    public final int $tabPosition;

    public TabRemovalAction(ZellePreferencePresenter presenter, int i) {
        super(0);
        this.this$0 = presenter;
        this.$tabPosition = i;
    }

    public static boolean testFilter(Function1 filter, Object obj) {
        return removeTab$lambda$0(filter, obj);
    }

    /**
     * The result is cast to Boolean and unboxed, so a null result from the filter would throw.
     */
    public static final boolean removeTab$lambda$0(Function1 $tmp0, Object obj) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.invoke(obj);
    }

    @Override
    public Object invoke() {
        removeTab();
        return Unit.INSTANCE;
    }

    /**
     * Leaves the screen when no preferred account is left, otherwise drops the tab's enrollments.
     */
    public final void removeTab() {
        // The count is read after the opt-out and status refresh; zero preferred accounts pops one
        // page and opens the accounts summary instead of editing the list.
        if (ZellePreferencePresenter.access$countPreferredAccounts(this.this$0) == 0) {
            NavigationEngine.newAction().getPreviousPageControllerClass().withPopCount(1).withPageClass(AccountsSummaryFragment.class).execute();
            return;
        }
        // Throws the presenter's out-of-bounds error when dual-tab mode is active and the position
        // is neither 0 nor 1.
        String tabLabelFor = ZellePreferencePresenter.access$getTabLabel(this.this$0, this.$tabPosition);
        List enrollments = ZellePreferencePresenter.access$getEnrollments$p(this.this$0);
        ProfileTypeFilter r5 = new ProfileTypeFilter(tabLabelFor);
        // Removal works on the presenter's own list, the same one getPreferenceItems reads.
        enrollments.removeIf(new FunctionPredicate(r5));
        ZellePreferencePresenter.access$getView$p(this.this$0).refreshItem(this.$tabPosition);
    }
}

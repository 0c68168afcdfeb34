package SelvoFen.checklist;

import androidx.annotation.NonNull;

import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;

import java.util.HashSet;
import java.util.Set;

/**
 * The onboarding checklist items completed in this process, as the screens mark them once the
 * server has taken the item's COMPLETED status. Each item lowers the pending item count once.
 */
public final class ChecklistTracker {

    private static final ChecklistTracker INSTANCE = new ChecklistTracker();

    private final Set<String> completedItemCodes = new HashSet<>();

    private ChecklistTracker() {
    }

    @NonNull
    public static ChecklistTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void markCompleted(@NonNull String itemCode) {
        if (completedItemCodes.add(itemCode) && PncpayOnboadringStatusKt.getPendingItemCount() > 0) {
            PncpayOnboadringStatusKt.setPendingItemCount(PncpayOnboadringStatusKt.getPendingItemCount() - 1);
        }
    }
}

package SelvoFen.actions2;

import androidx.annotation.IdRes;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import com.sytarix.ecommerce.mobile.R;

/**
 * The Paze screens: each pairs its destination in the Paze navigation graph (id, the back-stack
 * entry that scopes the screen's view models) with the action that opens it (pageNavAction, handed
 * to NavController.navigate and saved in PazePageViewModel). The hub's card rows hand one of them
 * (MANAGE_CARD, ADD_CARD) to its ActionListener.
 */
public enum CardAction {
    PAGE(R.id.paze_page_graph, R.id.paze_page_nav_target),
    LOADING(R.id.paze_loading_destination, R.id.paze_loading_action),
    TUTORIAL(R.id.paze_tutorial_destination, R.id.paze_tutorial_action),
    HUB(R.id.paze_hub_destination, R.id.paze_card_list),
    ERROR(R.id.paze_error_destination, R.id.paze_error_action),
    REMOVE_CARD(R.id.paze_remove_card_destination, R.id.paze_remove_card_action),
    MANAGE_CARD(R.id.paze_manage_card_destination, R.id.paze_manage_card_action),
    ADD_CARD(R.id.paze_add_card_destination, R.id.paze_add_card_next_action);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int id;
    private final int pageNavAction;

    CardAction(@IdRes int id, @IdRes int pageNavAction) {
        this.id = id;
        this.pageNavAction = pageNavAction;
    }

    public final int getId() {
        return id;
    }

    public final int getPageNavAction() {
        return pageNavAction;
    }

    @NotNull
    public static EnumEntries<CardAction> getEntries() {
        return CardAction.$ENTRIES;
    }
}

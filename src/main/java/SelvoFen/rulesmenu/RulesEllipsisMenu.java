package SelvoFen.rulesmenu;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The row's ellipsis menu: a tap on the icon lists the actions by their labels (in the map's order), and
 * choosing one runs it.
 */
public final class RulesEllipsisMenu {

    public final View anchor;
    public final Map<String, EBillPayAction> actions;

    public RulesEllipsisMenu(@NonNull View anchor, @NonNull Map<String, EBillPayAction> actions) {
        this.anchor = anchor;
        this.actions = actions;
        anchor.setOnClickListener(v -> show());
    }

    public void show() {
        final PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        final List<EBillPayAction> ordered = new ArrayList<>();
        for (Map.Entry<String, EBillPayAction> entry : actions.entrySet()) {
            popupMenu.getMenu().add(Menu.NONE, ordered.size(), ordered.size(), entry.getKey());
            ordered.add(entry.getValue());
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            ordered.get(item.getItemId()).perform();
            return true;
        });
        popupMenu.show();
    }
}

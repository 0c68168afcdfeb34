package SelvoFen.todo;

import android.view.View;

import com.sytarix.mbl.android.module.todonotifications.model.VWCard;

public class CardTodoItem extends TodoItem {
    public VWCard card;
    public View.OnClickListener onClickListener;
    /**
     * The flags default to false and itemCount to 0, so a new card item is neither visible nor
     * enabled until the setters run.
     */
    public boolean visible;
    public int itemCount;
    public boolean enabled;
    public boolean dismissed;

    public CardTodoItem(VWCard card) {
        this.card = card;
    }

    public VWCard getCard() {
        return card;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public int getItemCount() {
        return itemCount;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    @Override
    public int getKind() {
        return Kind.CARD;
    }

    @Override
    public int getActivityType() {
        return 0;
    }

    public void setCard(VWCard card) {
        this.card = card;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }
}

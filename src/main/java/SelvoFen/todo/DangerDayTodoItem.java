package SelvoFen.todo;

import android.view.View;

import com.sytarix.mbl.vwallet.dao.client.dto.VWDangerDayToDo;

public class DangerDayTodoItem extends TodoItem {
    public final VWDangerDayToDo dangerDay;
    public View.OnClickListener onClickListener;
    public boolean visible;
    public int itemCount;
    public boolean pinned;
    public boolean completed;

    /**
     * Reads the expanded field declared further down; field order does not matter in Java, so this
     * returns false until setExpanded is called.
     */
    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean expanded;
    public boolean dismissed;

    public DangerDayTodoItem(VWDangerDayToDo dangerDay) {
        this.dangerDay = dangerDay;
    }

    public VWDangerDayToDo getDangerDay() {
        return dangerDay;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public int getItemCount() {
        return itemCount;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public int getKind() {
        return Kind.DANGER_DAY;
    }

    @Override
    public int getActivityType() {
        return 0;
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

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }
}

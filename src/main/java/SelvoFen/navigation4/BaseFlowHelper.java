package SelvoFen.navigation4;

import androidx.annotation.NonNull;
import SelvoFen.navigation.NavigationContext;

import android.view.View;

public abstract class BaseFlowHelper extends NavigationItem {
    /**
     * Decides if nav item is selectable base on search location.
     *
     * @param searchLocation The Search Location
     * @return Returns True or False based on location.
     */
    public abstract boolean isSelectableAt(int searchLocation);

    /**
     * What type of action will be triggered when the Nav item is a clickable event and has been selected.
     *
     * @param view selected view.
     */
    public abstract void onItemSelected(View view);

    /**
     * The view is marked selected before the subclass is notified, so onItemSelected already sees
     * the selected state.
     */
    private void setItemSelected(View view) {
        view.setSelected(true);
        onItemSelected(view);
    }

    @Override
    @NonNull
    public NavigationContext getContextData3() {
        return PageSource.MAIN_NAV.getContextData();
    }

    /**
     * Final, so every click goes through setItemSelected. Subclasses react in onItemSelected
     * instead of replacing the listener.
     */
    @Override
    @NonNull
    public final View.OnClickListener getClickListener() {
        return (view) -> {
            setItemSelected(view);
        };
    }
}

/*
 * Holds splash visibility for an activity-scoped ViewModel: the value starts as true, hide sets it
 * to false, and visible exposes the same object read-only to observers.
 */
package SelvoFen.bootstrap2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public final class SplashViewModel extends ViewModel {

    @NotNull
    public final MutableLiveData<Boolean> mutableVisible = new MutableLiveData<>(true);

    @NotNull
    public final LiveData<Boolean> visible = mutableVisible;

    @NotNull
    public final LiveData<Boolean> getVisible() {
        return visible;
    }

    /**
     * setValue must be called on the main thread.
     */
    public final void hide() {
        mutableVisible.setValue(false);
    }
}

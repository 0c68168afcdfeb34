package SelvoFen.lifecycle;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * androidx.lifecycle.MutableLiveData under the name the view models use. The view models set it
 * from the threads their use cases answer on (ActivationViewModel's lib service states): a value
 * set off the main thread is posted to it.
 */
public class MutableState<T> extends MutableLiveData<T> {

    public MutableState() {
        super();
    }

    public MutableState(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}

package SelvoFen.lifecycle;

import androidx.lifecycle.MutableLiveData;

/** androidx.lifecycle.MutableLiveData under the name the view models use. */
public class MutableState<T> extends MutableLiveData<T> {

    public MutableState() {
        super();
    }

    public MutableState(T value) {
        super(value);
    }
}

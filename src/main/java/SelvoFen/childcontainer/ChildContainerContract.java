package SelvoFen.childcontainer;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** A page that hosts child content: the content goes into its child container. */
public interface ChildContainerContract {

    interface Host {
        /** The container the child content goes in. */
        @NonNull
        ViewGroup getChildContainer();
    }
}

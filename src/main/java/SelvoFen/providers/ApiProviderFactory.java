package SelvoFen.providers;

import androidx.annotation.NonNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import SelvoFen.api2.ApiClient;
import SelvoFen.network6.ApiFactory;

/** Puts the app's API providers into a view model's creation extras. */
public final class ApiProviderFactory {

    private ApiProviderFactory() {
    }

    /** The extras with the API client under ApiFactory.DEFAULT, where view models look it up. */
    @NonNull
    public static CreationExtras create(@NonNull MutableCreationExtras extras, @NonNull ApiClient client) {
        extras.set(ApiFactory.DEFAULT, client);
        return extras;
    }

    /** The API factory kept under ApiFactory.DEFAULT in the extras (null when none was put there). */
    public static ApiFactory fromCreationExtras(@NonNull CreationExtras extras) {
        return extras.get(ApiFactory.DEFAULT);
    }
}

/*
 * Emits each entry of an application list as its own stream item; FetchAppsInnerApi uses it in
 * flatMap so LegacyActiveApplicationFilter can test entries one by one.
 */
package SelvoFen.appsaccess;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.appswithaccess.model.AppAccessDetails;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class LegacyFlattenApplications implements Function<List<AppAccessDetails>, ObservableSource<? extends AppAccessDetails>> {
    public static final LegacyFlattenApplications INSTANCE = new LegacyFlattenApplications();

    /**
     * Applies this function to the given argument.
     *
     * @param applications the function argument
     * @return the function result
     */
    @NotNull
    @Override
    public ObservableSource<? extends AppAccessDetails> apply(@NotNull final List<AppAccessDetails> applications) {
        // Iteration order is kept, and an empty list completes without items, which toList
        // downstream turns into an empty list.
        return Observable.fromIterable(applications);
    }
}

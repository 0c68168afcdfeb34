/*
 * ViewModel that exposes a stored popup count as LiveData. A single factory is built when the
 * class is initialized; its initializer takes the Application from the CreationExtras, creates
 * storage with PazeStorage.DEFAULT and wraps it in a PazeStoragePopupCounter for the constructor.
 * save writes the count to the repository only, and observers see a new value only after refresh
 * reads the repository back into the LiveData.
 */
package SelvoFen.paze8;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import SelvoFen.PazeStorage.PazeStorageHolder.PazeStorage;
import SelvoFen.paze7.PazeStoragePopupCounter;
import SelvoFen.paze7.PopupCounter;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import android.content.Context;

import androidx.lifecycle.LiveData;

public final class PazePageViewModel extends ViewModel {

    @NotNull
    public static final PazePageViewModel.Companion Companion = new PazePageViewModel.Companion();
    @NotNull
    public static final ViewModelProvider.Factory viewModelFactory;
    @NotNull
    public final PopupCounter repository;
    @NotNull
    public final MutableLiveData<Integer> mutableLiveData;
    /**
     * Read-only view of the same object as mutableLiveData, so observers receive every value that
     * refresh sets.
     */
    @NotNull
    public final LiveData<Integer> liveData;

    public PazePageViewModel(@NotNull PopupCounter pazeLocalRepository) {
        super();
        this.repository = pazeLocalRepository;
        this.mutableLiveData = new MutableLiveData<>();
        this.liveData = this.mutableLiveData;
    }

    public static final ViewModelProvider.Factory getFactory() {
        return viewModelFactory;
    }

    static {
        // Static fields initialize in textual order, so Companion already exists when this block
        // assigns viewModelFactory.
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        PazePageViewModelInitializer initializer = PazePageViewModel.PazePageViewModelInitializer.INSTANCE;
        builder.addInitializer(Reflection.getOrCreateKotlinClass(PazePageViewModel.class), initializer);
        viewModelFactory = builder.build();
    }

    @NotNull
    public final LiveData<Integer> getLiveData() {
        return this.liveData;
    }

    public final void save(int count) {
        this.repository.setCount(count);
    }

    public final void refresh() {
        // LiveData.setValue must run on the main thread, so refresh must be called from it.
        this.mutableLiveData.setValue(this.repository.getCount());
    }

    public static final class PazePageViewModelInitializer extends Lambda<PazePageViewModel> implements Function1<CreationExtras, PazePageViewModel> {
        @NotNull
        public static final SelvoFen.paze8.PazePageViewModel.PazePageViewModelInitializer INSTANCE = new SelvoFen.paze8.PazePageViewModel.PazePageViewModelInitializer();

        public PazePageViewModelInitializer() {
            // Arity 1 matches the single CreationExtras argument of invoke.
            super(1);
        }

        @Override
        @NotNull
        public final PazePageViewModel invoke(@NotNull CreationExtras extras) {
            PazePageViewModel.Companion companion = PazePageViewModel.Companion;
            PazeStorage.DefaultStorageFactory storageFactory = PazeStorage.DEFAULT;
            // The extras must carry the application under APPLICATION_KEY; without it,
            // getApplicationContext is called on null and throws.
            Context applicationContext = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY).getApplicationContext();
            PazeStorage storage = storageFactory.create(applicationContext);
            PazeStoragePopupCounter counter = new PazeStoragePopupCounter(storage);
            return new PazePageViewModel(counter);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ViewModelProvider.Factory getFactory() {
            return PazePageViewModel.getFactory();
        }

    }
}

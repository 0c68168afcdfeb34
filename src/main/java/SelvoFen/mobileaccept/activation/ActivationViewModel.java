/*
 * Subscribes, at construction, to the stream from the prepare use case and turns each emitted
 * SingletonState into one of the three ActivationScreen singletons. It publishes the result
 * through a MutableState that observers read as LiveData. The subscription lasts as long as the
 * view model and is disposed in onCleared. Instances come from FACTORY, whose single initializer
 * delegates to ActivationViewModelInitializer.
 */
package SelvoFen.mobileaccept.activation;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.annotation.NonNull;
import SelvoFen.lifecycle.MutableState;
import androidx.lifecycle.ViewModel;
import SelvoFen.mobileacceptstate.MobileAcceptState.SingletonState;
import SelvoFen.mobileaccept20.MobileAcceptTasks.PrepareLibServiceUseCase;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * This class is responsible for exposing a live data field which will reflect the activation of mobile accept.
 */
public final class ActivationViewModel extends ViewModel {


    /**
     * Each state emitted by the lib service use case is mapped to the activation screen to display.
     */

    public final @NonNull PrepareLibServiceUseCase prepareLibServiceUseCase;

    /**
     * Written from the subscription callback in the constructor; activationState refers to this
     * same object, typed as LiveData.
     */
    public final @NonNull MutableState<ActivationScreen> mutableActivationState;

    public final @NonNull LiveData<ActivationScreen> activationState;

    private final @NonNull Disposable subscription;

    public ActivationViewModel(@NonNull final PrepareLibServiceUseCase prepareLibServiceUseCase) {
        this.prepareLibServiceUseCase = prepareLibServiceUseCase;
        this.mutableActivationState = new MutableState<>();
        // Both fields point at one object, so observers of activationState see every value set on
        // mutableActivationState.
        this.activationState = this.mutableActivationState;

        // Subscribing here starts the use case as soon as the view model exists. The returned
        // Disposable is kept so onCleared can stop delivery.
        this.subscription = this.prepareLibServiceUseCase.invoke().subscribe(new Consumer<SingletonState>() {
            @Override
            public void accept(SingletonState singletonState) {
                onState(singletonState);
            }

            public final void onState(@NonNull SingletonState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // SingletonMarker is matched by type, so any instance of it or a subtype shows the
                // activated screen. ClosedState is matched by equality with its singleton and
                // shows the pending screen. Every other state falls through to DefaultScreen.
                if (it instanceof SingletonState.SingletonMarker) {
                    ActivationViewModel.this.mutableActivationState.setValue(ActivationScreen.ActivatedScreen.INSTANCE);
                } else if (Intrinsics.areEqual(it, SingletonState.ClosedState.INSTANCE)) {
                    ActivationViewModel.this.mutableActivationState.setValue(ActivationScreen.PendingScreen.INSTANCE);
                } else {
                    ActivationViewModel.this.mutableActivationState.setValue(ActivationScreen.DefaultScreen.INSTANCE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // The stream has ended; the last screen shown stays in place.
            }
        });
    }

    @Override
    protected void onCleared() {
        // Disposing before super.onCleared stops further emissions from reaching a view model that
        // is being discarded.
        this.subscription.dispose();
        super.onCleared();
    }

    public static final class ActivationViewModelCompanion {
        public ActivationViewModelCompanion() {
        }

        @NonNull
        public final ViewModelProvider.Factory getFactory() {
            return FACTORY;
        }
    }

    /**
     * Built once in the static block below; Companion.getFactory returns this same instance.
     */
    public static final ViewModelProvider.Factory FACTORY;
    public static final ActivationViewModelCompanion Companion = new ActivationViewModelCompanion();

    static {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        // Registers ActivationViewModelInitializer under the ActivationViewModel class key, so the
        // factory builds this view model from the CreationExtras it is given.
        builder.addInitializer(Reflection.getOrCreateKotlinClass(ActivationViewModel.class), ActivationViewModelInitializer.INSTANCE);
        FACTORY = builder.build();
    }

    public final @NonNull LiveData<ActivationScreen> getActivationState() {
        return this.activationState;
    }

}

/*
 * Adapts a caller-supplied creation-extras modifier into the one-argument function that
 * pazeViewModels hands to the fragment's creationExtrasFactoryProducer. When extras are built,
 * invoke casts its argument and apply forwards it unchanged to the stored modifier, so whatever
 * the caller writes into the MutableCreationExtras is what the view-model factory later receives.
 */
package SelvoFen.paze9;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

@SourceDebugExtension(value={"SMAP\nPazeFragmentBase.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PazeFragmentBase.kt\ncom/pnc/mbl/android/module/paze/ui/shared/fragment/PazeFragmentBase$pazeViewModels$3\n*L\n1#1,110:1\n*E\n"})
public final class CreationExtrasConfigurerWrapper
extends Lambda
implements Function1 {
    // Run once per apply call; the wrapper adds no behaviour of its own around it.
    public final Function1<MutableCreationExtras, Unit> creationExtrasModifier;

    public CreationExtrasConfigurerWrapper(Function1<? super MutableCreationExtras, Unit> creationExtrasModifier) {
        super(1);
        // The wildcard is dropped. A modifier that accepts a supertype of MutableCreationExtras still accepts every one.
        this.creationExtrasModifier = (Function1<MutableCreationExtras, Unit>) creationExtrasModifier;
    }

    public final void apply(@NotNull MutableCreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "$this$creationExtrasFactoryProducer");
        this.creationExtrasModifier.invoke(creationExtras);
    }

    @Override
    public /* bridge */ /* synthetic */ Object invoke(Object object) {
        // An argument that is not a MutableCreationExtras fails here with ClassCastException
        // before the modifier runs.
        this.apply((MutableCreationExtras)object);
        return Unit.INSTANCE;
    }
}

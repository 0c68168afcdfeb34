/*
 * Pairs a button label with a callback that receives the clicked View, as an immutable value with
 * equality, hashing, toString and copying. Equality and hashing include the callback, so two
 * instances with the same label but different function objects are unequal. The constructor
 * accepts a listener typed Function1<? super View, Unit> and stores it as Function1<View, Unit>,
 * since it is only ever called with a View.
 */
package SelvoFen.modal2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

import android.view.View;

public final class ModalActionData {

    @NotNull
    public final String label;
    @NotNull
    public final Function1<View, Unit> onActionListener;

    public ModalActionData(@NotNull String label, @NotNull Function1<? super View, Unit> onActionListener) {
        Intrinsics.checkNotNullParameter( label, "label" );
        Intrinsics.checkNotNullParameter( onActionListener, "onActionListener" );
        this.label = label;
        // The cast only narrows the generic parameter; it performs no check at run time.
        this.onActionListener = (Function1<View, Unit>) onActionListener;
    }

    public final @NotNull
    String component1() {
        return this.label;
    }

    public final @NotNull
    Function1<View, Unit> component2() {
        return this.onActionListener;
    }

    public final @NotNull
    ModalActionData copy(@NotNull String label, @NotNull Function1<? super View, Unit> onActionListener) {
        Intrinsics.checkNotNullParameter( label, "label" );
        Intrinsics.checkNotNullParameter( onActionListener, "onActionListener" );
        return new ModalActionData( label, onActionListener );
    }

    public final @NotNull
    String getLabel() {
        return this.label;
    }

    @Override
    public int hashCode() {
        // Hashes the label and then the listener as label * 31 + listener, matching the two fields
        // equals compares.
        return (this.label.hashCode() * 31) + this.onActionListener.hashCode();
    }

    @Override
    public String toString() {
        return "ModalActionData(label=" + this.label + ", onActionListener=" + this.onActionListener + ')';
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModalActionData)) {
            return false;
        }
        ModalActionData modalActionData = (ModalActionData) other;
        // Listeners are compared through their own equals, so a fresh lambda with the same body
        // can still make the instances unequal.
        return Intrinsics.areEqual( this.label, modalActionData.label ) && Intrinsics.areEqual( this.onActionListener, modalActionData.onActionListener );
    }

    public final @NotNull
    Function1<View, Unit> getOnActionListener() {
        return this.onActionListener;
    }

    /**
     * Only bit 1 has a default, an empty label; the listener is always passed through and still
     * null-checked by the main constructor.
     */
    public ModalActionData(String label, Function1 onActionListener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this( (mask & 1) != 0 ? "" : label, onActionListener );
    }

    /**
     * Bit 1 keeps the current label and bit 2 the current listener; mask 3 yields an instance
     * equal to the original.
     */
    public static /* synthetic */ ModalActionData copy$default(ModalActionData modalActionData, String label, Function1 onActionListener, int mask, Object marker) {
        if ((mask & 1) != 0) {
            label = modalActionData.label;
        }
        if ((mask & 2) != 0) {
            onActionListener = modalActionData.onActionListener;
        }
        return modalActionData.copy( label, onActionListener );
    }
}

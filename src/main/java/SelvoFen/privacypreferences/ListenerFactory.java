/*
 * Supplies a fresh PopUpNavigationListener each time it is invoked, and serves as the initializer
 * of the popup's shared lazy listener, which invokes it once.
 */
package SelvoFen.privacypreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ListenerFactory extends Lambda<PopUpNavigationListener> implements Function0<PopUpNavigationListener> {

    public static final ListenerFactory INSTANCE = new ListenerFactory();

    public ListenerFactory() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override
    @NotNull
    public final PopUpNavigationListener invoke() {
        return new PopUpNavigationListener();
    }
}

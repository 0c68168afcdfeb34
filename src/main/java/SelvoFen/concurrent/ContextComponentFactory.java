/*
 * Stateless, shared factory: each create call fetches the Context from the container and passes it
 * to a new ContextHolder.
 */
package SelvoFen.concurrent;

import SelvoFen.components.ComponentContainer;
import SelvoFen.components.ComponentFactory;

import android.content.Context;

public final class ContextComponentFactory implements ComponentFactory {
    public static final ContextComponentFactory INSTANCE = new ContextComponentFactory();

    @Override
    public final Object create(final ComponentContainer container) {
        return new ContextHolder(container.get(Context.class));
    }
}

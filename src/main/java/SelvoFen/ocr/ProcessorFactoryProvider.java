/*
 * ComponentFactory that builds a ProcessorFactory, taking the Component2 it needs from the
 * container.
 */
package SelvoFen.ocr;

import SelvoFen.components.ComponentContainer;
import SelvoFen.components.ComponentFactory;
import SelvoFen.concurrent.Component2;

/**
 * {@link ComponentFactory} for {@link ProcessorFactory}.
 */
public final class ProcessorFactoryProvider implements ComponentFactory {

    /**
     * Shared instance to register with a component container.
     */
    public static final ProcessorFactoryProvider instance = new ProcessorFactoryProvider();

    @Override
    public final Object createComponent(ComponentContainer container) {
        return new ProcessorFactory(container.get(Component2.class));
    }
}

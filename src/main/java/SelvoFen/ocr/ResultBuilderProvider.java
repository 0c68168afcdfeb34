/*
 * ComponentFactory that builds a ResultBuilder from the ProcessorFactory and ExecutorProvider held
 * in the container.
 */
package SelvoFen.ocr;

import SelvoFen.components.ComponentContainer;
import SelvoFen.components.ComponentFactory;
import SelvoFen.concurrent.ExecutorProvider;

/**
 * {@link ComponentFactory} for {@link ResultBuilder}.
 */
public final class ResultBuilderProvider implements ComponentFactory {

    public static final ResultBuilderProvider instance = new ResultBuilderProvider();

    @Override
    public final Object createComponent(ComponentContainer container) {
        // Both dependencies are looked up when this runs, so the container must already provide
        // them.
        return new ResultBuilder(
                container.get(ProcessorFactory.class), container.get(ExecutorProvider.class));
    }
}

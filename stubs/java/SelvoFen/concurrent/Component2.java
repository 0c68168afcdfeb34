// Stand-in for the text-recognition SDK's shared component context: hands out one instance of each of
// its components (the recognizer factory and what it needs).
package SelvoFen.concurrent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import SelvoFen.ocr.ProcessorFactory;
import SelvoFen.ocr.ResultBuilder;

public final class Component2 {
    private static final Component2 INSTANCE = new Component2();

    private final Map<Class<?>, Object> components = new HashMap<>();
    private final Executor background = Executors.newSingleThreadExecutor();

    public static Component2 getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            component = create(type);
            components.put(type, component);
        }
        return (T) component;
    }

    private Object create(Class<?> type) {
        if (type == ExecutorProvider.class) {
            return new ExecutorProvider(() -> background);
        }
        if (type == ProcessorFactory.class) {
            return new ProcessorFactory(this);
        }
        if (type == ResultBuilder.class) {
            return new ResultBuilder(get(ProcessorFactory.class), get(ExecutorProvider.class));
        }
        throw new IllegalArgumentException("No component of type " + type.getName());
    }
}

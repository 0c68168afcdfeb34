/*
 * Maps an interface type to a concrete class and builds the instance lazily on the first
 * getInstance call. The instance is held only through a SoftReference, so the garbage collector
 * may reclaim it, after which the next call builds a fresh one. release clears the reference
 * outright.
 */
package SelvoFen.Plugins;

import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;

public class SoftPluginRegistration extends PluginRegistration {
    public static final String TAG = "g";
    public Class<? extends Plugin> implementationType;
    public Class<? extends Plugin> interfaceType;

    @Nullable
    public SoftReference<Plugin> instance;

    public SoftPluginRegistration(Class<? extends Plugin> cls, Class<? extends Plugin> cls2) {
        this.interfaceType = cls;
        this.implementationType = cls2;
    }

    @Override
    public void release() {
        this.instance = null;
    }

    @Override
    public Class getImplementationType() {
        return this.implementationType;
    }

    @Override
    public Class getInterfaceType() {
        return this.interfaceType;
    }

    @Override
    public Plugin getInstance() {
        try {
            SoftReference<Plugin> softReference = this.instance;
            Plugin existing = softReference == null ? null : softReference.get();
            if (existing == null) {
                // Requires an accessible no-argument constructor. Any reflective failure, checked
                // or not, is wrapped in RuntimeException.
                Plugin newInstance = this.implementationType.newInstance();
                this.instance = new SoftReference<>(newInstance);
                // Returning the local variable guarantees a non-null result even if the new soft
                // reference is cleared at once.
                return newInstance;
            }
            return existing;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

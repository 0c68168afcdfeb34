/*
 * Interface for generating a string of a requested length, with a singleton Factory that supplies
 * RandomStringGenerator instances.
 */
package SelvoFen.Helpers;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public interface RandomStringGenerator2 {

    @NotNull
    Factory FACTORY = Factory.INSTANCE;

    @NotNull
    String generate(int length);

    /**
     * Creates new {@link RandomStringGenerator} instances.
     */
    public static final class Factory {
        public static final RandomStringGenerator2.Factory INSTANCE = new RandomStringGenerator2.Factory();

        @JvmStatic
        @NotNull
        public final RandomStringGenerator2 create() {
            // Each call returns a new RandomStringGenerator; no instance is cached.
            return new RandomStringGenerator();
        }
    }
}

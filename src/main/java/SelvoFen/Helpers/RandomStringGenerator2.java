package SelvoFen.Helpers;

import kotlin.jvm.JvmStatic;
import SelvoFen.gM.l;

public interface RandomStringGenerator2 {

    @l
    Factory FACTORY = Factory.INSTANCE;

    @l
    String generate(int length);

    /**
     * Creates new {@link RandomStringGenerator} instances.
     */
    public static final class Factory {
        public static final RandomStringGenerator2.Factory INSTANCE = new RandomStringGenerator2.Factory();

        @JvmStatic
        @l
        public final RandomStringGenerator2 create() {
            // Always returns a new RandomStringGenerator; callers never get a shared instance.
            return new RandomStringGenerator();
        }
    }
}

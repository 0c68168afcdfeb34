package SelvoFen.toggle2;

/**
 * Simple is-enabled interface.
 */
public interface FeatureToggle {
    /**
     * @return Whether the underlying feature is active
     */
    boolean isActive();

    /**
     * @return Whether the underlying feature is enabled
     */
    boolean isEnabled();

    /** Not active: an expandable layout shows its collapsed child count. */
    default boolean isCollapsed() {
        return !isActive();
    }
}

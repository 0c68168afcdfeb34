/*
 * Immutable value holding one layout string, created only through the nested builder because the
 * constructor is private. The builder rejects a null layout in setLayout and refuses to build
 * while layout is unset, so every instance has a non-null layout, which equals, hashCode and
 * toString then use directly.
 */
package SelvoFen.canvas;

public final class AutoValue_CanvasUIConfiguration extends CanvasUIConfiguration {
    private final String layout;

    private AutoValue_CanvasUIConfiguration(final String layout) {
        this.layout = layout;
    }

    @Override
    public String getLayout() {
        return this.layout;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Equality accepts any CanvasUIConfiguration, not only this class, and compares just
            // the layout string, so two configs both set to "GRID" are equal.
            if (o instanceof CanvasUIConfiguration) {
                CanvasUIConfiguration that = (CanvasUIConfiguration) o;
                return this.layout.equals(that.getLayout());
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mixes the layout hash with a fixed constant; it agrees with equals because both depend
        // only on layout.
        return 1000003 ^ this.layout.hashCode();
    }

    @Override
    public String toString() {
        return "CanvasUIConfiguration{layout=" + this.layout + "}";
    }

    public static final class CanvasUiConfigurationBuilder extends CanvasUIConfiguration.CanvasConfigBuilder {
        private String layout;

        @Override
        public CanvasUIConfiguration build() {
            String missing = "";
            if (this.layout == null) {
                missing = missing + " layout";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new AutoValue_CanvasUIConfiguration(this.layout);
            }
        }

        @Override
        public CanvasUIConfiguration.CanvasConfigBuilder setLayout(String layout) {
            if (layout == null) {
                throw new NullPointerException("Null layout");
            } else {
                this.layout = layout;
                return this;
            }
        }
    }
}

/*
 * Declares the layout configuration for a tile canvas. builder() returns a builder already set to
 * "LIST", so callers call setLayout only to change it.
 */
package SelvoFen.canvas;

import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class CanvasUIConfiguration {
    public CanvasUIConfiguration() {
    }

    public static CanvasConfigBuilder builder() {
        return (new AutoValue_CanvasUIConfiguration.CanvasUiConfigurationBuilder()).setLayout("LIST");
    }

    public abstract String getLayout();

    @AutoValue.Builder
    public abstract static class CanvasConfigBuilder {
        public CanvasConfigBuilder() {
        }

        public abstract CanvasUIConfiguration build();

        public abstract CanvasConfigBuilder setLayout(String layout);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutType {
        String listType = "LIST";
        String gridType = "GRID";
    }
}

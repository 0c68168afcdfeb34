/*
 * Holds the survey colors read from configuration and turns each into an Android color int. Each
 * color arrives as an array of three or four channel values. A code getter validates the array,
 * packs it with Color.argb and caches the packed int in a matching field. An invalid array instead
 * yields a fixed default and logs a warning. Equality, hashing and the text form look only at the
 * raw arrays.
 */
package com.mitetia.sdk.common.configuration;

import android.graphics.Color;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class Survey implements Serializable {

    @SerializedName("closeButtonColor")
    private int[] closeButtonColor;

    @SerializedName("closeButtonBackgroundColor")
    private int[] closeButtonBackgroundColor;

    @SerializedName("headerColor")
    private int[] headerColor;

    /**
     * Cached packed colors, null until the matching code getter first runs.
     */
    private Integer closeButtonColorCode;
    private Integer closeButtonBackgroundColorCode;
    private Integer headerColorCode;

    /**
     * Fallbacks are opaque black, opaque white, and white at alpha 128 of 255.
     */
    private final int defaultCloseButtonColor = Color.argb(255, 0, 0, 0);
    private final int defaultCloseButtonBackgroundColor = Color.argb(255, 255, 255, 255);
    private final int defaultHeaderColor = Color.argb(128, 255, 255, 255);

    public int[] getCloseButtonBackgroundColor() {
        return this.closeButtonBackgroundColor;
    }

    /**
     * The first call fixes the cached value, so later setter calls on the array do not change what
     * this returns.
     */
    public int getCloseButtonBackgroundColorCode() {
        return closeButtonBackgroundColorCode = getColorCode(closeButtonBackgroundColorCode, closeButtonBackgroundColor, defaultCloseButtonBackgroundColor);
    }

    public int[] getCloseButtonColor() {
        return this.closeButtonColor;
    }

    public int getCloseButtonColorCode() {
        return closeButtonColorCode = getColorCode(closeButtonColorCode, closeButtonColor, defaultCloseButtonColor);
    }

    public int[] getHeaderColor() {
        return this.headerColor;
    }

    public int getHeaderColorCode() {
        return headerColorCode = getColorCode(headerColorCode, headerColor, defaultHeaderColor);
    }

    /**
     * A non-null cached color is returned untouched; only a null one is derived from the array.
     */
    private int getColorCode(Integer color, int[] sourceColor, Integer defaultColor) {
        if (color == null) {
            if (!validateDefinedColor(sourceColor)) {
                Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.CONFIG, "Incorrect color code in configuration. Use a default color.");
                return defaultColor;
            } else {
                // Arrays are ordered red, green, blue, alpha, while argb takes alpha first: [255,
                // 0, 0, 128] gives argb(128, 255, 0, 0), and a three-value array such as [0, 0,
                // 255] gets alpha 255.
                if (sourceColor.length == 4) {
                    return Color.argb(sourceColor[3], sourceColor[0], sourceColor[1], sourceColor[2]);
                } else {
                    return Color.argb(255, sourceColor[0], sourceColor[1], sourceColor[2]);
                }
            }
        }
        return color;
    }

    public void setCloseButtonBackgroundColor(int[] closeButtonBackgroundColor) {
        this.closeButtonBackgroundColor = closeButtonBackgroundColor;
    }

    public void setCloseButtonColor(int[] closeButtonColor) {
        this.closeButtonColor = closeButtonColor;
    }

    public void setHeaderColor(int[] headerColor) {
        this.headerColor = headerColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Survey survey = (Survey) o;

        // Cached codes are left out, so two surveys with equal arrays are equal even if only one
        // has computed its codes.
        return Arrays.equals(closeButtonColor, survey.closeButtonColor)
                && Arrays.equals(closeButtonBackgroundColor, survey.closeButtonBackgroundColor)
                && Arrays.equals(headerColor, survey.headerColor);

    }

    @Override
    public int hashCode() {
        // Mixes the three array hashes with the usual 31 multiplier, matching equals on the same
        // fields.
        int result = Arrays.hashCode(closeButtonColor);
        result = 31 * result + Arrays.hashCode(closeButtonBackgroundColor);
        result = 31 * result + Arrays.hashCode(headerColor);
        return result;
    }

    @Override
    public String toString() {
        // Each array prints like Arrays.toString, for example [0, 0, 0], or as null.
        final StringBuffer sb = new StringBuffer("Survey{");
        sb.append("closeButtonColor=");
        if (closeButtonColor == null) {
            sb.append("null");
        } else {
            sb.append('[');
            for (int i1 = 0; i1 < closeButtonColor.length; ++i1) {
                sb.append(i1 == 0 ? "" : ", ").append(closeButtonColor[i1]);
            }
            sb.append(']');
        }
        sb.append(", closeButtonBackgroundColor=");
        if (closeButtonBackgroundColor == null) {
            sb.append("null");
        } else {
            sb.append('[');
            for (int i1 = 0; i1 < closeButtonBackgroundColor.length; ++i1) {
                sb.append(i1 == 0 ? "" : ", ").append(closeButtonBackgroundColor[i1]);
            }
            sb.append(']');
        }
        sb.append(", headerColor=");
        if (headerColor == null) {
            sb.append("null");
        } else {
            sb.append('[');
            for (int i = 0; i < headerColor.length; ++i) {
                sb.append(i == 0 ? "" : ", ").append(headerColor[i]);
            }
            sb.append(']');
        }
        sb.append('}');
        return sb.toString();
    }

    public boolean validateDefinedColor(int[] color) {
        // Valid means non-null, three or four entries, and each entry within 0 to 255; [0, 0, 256]
        // or a two-entry array fails.
        if (color == null || (color.length != 4 && color.length != 3)) {
            return false;
        } else {
            for (int eColor : color) {
                if (eColor < 0 || eColor > 255) {
                    return false;
                }
            }
        }
        return true;
    }
}

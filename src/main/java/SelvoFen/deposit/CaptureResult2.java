/*
 * Models the four outcomes of a check capture as subclasses of one abstract type. Cancelled and
 * Unrecognized are shared singletons, Error carries a string resource id, and Success carries
 * optional Base64 front and back images. CheckCaptureHelper builds these and hands exactly one of
 * them to its result callback.
 */
package SelvoFen.deposit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CaptureResult2 {
    /**
     * Chains to the no-argument constructor and ignores the marker; each subclass passes null
     * here.
     */
    public CaptureResult2(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Cancelled extends CaptureResult2 {
        @NotNull
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class Error extends CaptureResult2 {
        /**
         * Android string resource id for the message to show; the helper passes its
         * unable-to-deposit-now text.
         */
        public final int messageRes;

        public Error(@StringRes int messageRes) {
            super(null);
            this.messageRes = messageRes;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }
    }

    public static final class Success extends CaptureResult2 {
        @Nullable
        public final String backImage;
        @Nullable
        public final String frontImage;

        /**
         * Mask 3 sets both bits, so both images end up null.
         */
        public Success() {
            this(null, null, 3, null);
        }

        @Nullable
        public final String getBackImage() {
            return this.backImage;
        }

        @Nullable
        public final String getFrontImage() {
            return this.frontImage;
        }

        public Success(@Nullable String frontImage, @Nullable String backImage) {
            super(null);
            this.frontImage = frontImage;
            this.backImage = backImage;
        }

        /**
         * Bit 1 of mask replaces frontImage with null and bit 2 replaces backImage. For example,
         * mask 2 with (img, null) yields front img and no back, which is how the helper reports a
         * single front capture.
         */
        public Success(String frontImage, String backImage, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : frontImage, (mask & 2) != 0 ? null : backImage);
        }
    }

    public static final class Unrecognized extends CaptureResult2 {
        @NotNull
        public static final Unrecognized INSTANCE = new Unrecognized();

        public Unrecognized() {
            super(null);
        }
    }

    public CaptureResult2() {
    }
}

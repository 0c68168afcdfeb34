/*
 * Models the two actions a Zelle widget list shows, Send and Request2, as immutable value classes
 * under one abstract base. Each subclass stores a text resource, an icon resource and an item
 * kind, and exposes them through the base getters, which the widget factory reads for label and
 * icon. Constructor overloads pass through a mask-taking constructor that swaps in per-class
 * defaults and then reach the three-argument constructor that sets the fields. equals, hashCode
 * and copy all work on those three fields, and copyDefaults rebuilds an instance while keeping the
 * fields its mask selects.
 */
package SelvoFen.zelle.widget;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.ecommerce.mobile.R;

public abstract class ZelleWidgetAction {
    /**
     * Drawable id that the widget factory puts into the item image view.
     */
    @DrawableRes
    public abstract int getIconRes();

    /**
     * The widget factory resolves this id with Resources.getString, so it must name an existing
     * string or the lookup throws.
     */
    @StringRes
    public abstract int getTextRes();

    /**
     * Send's default kind is 0 and Request2's is 1.
     */
    public abstract int getItemKind();

    /**
     * Send action, whose defaults are the send-money label, the send widget icon and kind 0.
     */
    public static final class Send extends ZelleWidgetAction {
        public final int buttonIcon;
        public final int buttonText;
        public final int itemType;

        @JvmOverloads
        public Send(int buttonText2, int buttonIcon2, int itemType2) {
            // super(null) goes through the base marker constructor, which only forwards to the
            // no-argument one, since the base holds no state.
            super(null);
            this.buttonText = buttonText2;
            this.buttonIcon = buttonIcon2;
            this.itemType = itemType2;
        }

        public final int getButtonText() {
            return this.buttonText;
        }

        public final int getButtonIcon() {
            return this.buttonIcon;
        }
        public int getIconRes() {
            return this.buttonIcon;
        }

        public int getTextRes() {
            return this.buttonText;
        }

        public int getItemKind() {
            return this.itemType;
        }

        // Each set bit in mask replaces the matching argument with its default value
        public Send(int buttonText2, int buttonIcon2, int itemType2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 picks the text default, bit 2 the icon default and bit 4 the kind default; for
            // example, mask 6 keeps buttonText2 and uses the send icon with kind 0. The marker
            // argument is never read.
            this((mask & 1) != 0 ? R.string.zelle_widget_send_money_label : buttonText2, (mask & 2) != 0 ? R.drawable.ic_zelle_send_widget : buttonIcon2, (mask & 4) != 0 ? 0 : itemType2);
        }

        @JvmOverloads
        public Send(int buttonText2, int buttonIcon2) {
            // Mask 4 replaces only the kind, so Send(a, b) yields (a, b, 0).
            this(buttonText2, buttonIcon2, 0, 4, null);
        }

        @JvmOverloads
        public Send(int buttonText2) {
            // Mask 6 keeps the text and defaults both the icon and the kind, so the zeros passed
            // for them are discarded.
            this(buttonText2, 0, 0, 6, null);
        }

        @JvmOverloads
        public Send() {
            // Mask 7 defaults all three fields, giving the send-money label, the send icon and
            // kind 0.
            this(0, 0, 0, 7, null);
        }

        public int hashCode() {
            // Fields are combined in the same order equals checks them; for example, text 2, icon
            // 3 and kind 1 give (2*31+3)*31+1 = 2016. Large resource ids simply wrap on overflow,
            // which keeps the result consistent.
            return (((this.buttonText * 31) + this.buttonIcon) * 31) + this.itemType;
        }

        public boolean equals(@Nullable Object object) {
            // An identical reference skips the checks; otherwise only another Send with equal
            // text, icon and kind matches, so a Request2 with the same values is not equal.
            if (this != object) {
                if (!(object instanceof Send)) {
                    return false;
                }
                Send send = (Send) object;
                if (this.buttonText != send.buttonText) {
                    return false;
                }
                if (this.buttonIcon != send.buttonIcon) {
                    return false;
                }
                if (this.itemType != send.itemType) {
                    return false;
                }
            }
            return true;
        }

        @NotNull
        public String toString() {
            return "Send(buttonText=" + this.buttonText + ", buttonIcon=" + this.buttonIcon + ", itemType=" + this.itemType + ")";
        }

        /**
         * Unlike the constructor mask, a set bit in i4 keeps the value already held by send rather
         * than a class default; for example, i4 = 3 keeps text and icon and takes i3 as the new
         * kind. The result is always a new instance.
         */
        public static Send copyDefaults(Send send, int i, int i2, int i3, int i4, Object obj) {
            if ((i4 & 1) != 0) {
                i = send.buttonText;
            }
            if ((i4 & 2) != 0) {
                i2 = send.buttonIcon;
            }
            if ((i4 & 4) != 0) {
                i3 = send.itemType;
            }
            return send.copy(i, i2, i3);
        }

        public final int getItemType() {
            return this.itemType;
        }

        /**
         * Builds a fresh instance, and the receiver stays unchanged because its fields are final.
         */
        @NotNull
        public final Send copy(int buttonText2, int buttonIcon2, int itemType2) {
            return new Send(buttonText2, buttonIcon2, itemType2);
        }
    }

    /**
     * Mirrors Send field for field, but its defaults are the request-money label, the request
     * widget icon and kind 1.
     */
    public static final class Request2 extends ZelleWidgetAction {
        public final int buttonIcon;
        public final int buttonText;
        public final int itemType;

        @JvmOverloads
        public Request2(int buttonText2, int buttonIcon2, int itemType2) {
            super(null);
            this.buttonText = buttonText2;
            this.buttonIcon = buttonIcon2;
            this.itemType = itemType2;
        }

        public final int getButtonText() {
            return this.buttonText;
        }

        public final int getButtonIcon() {
            return this.buttonIcon;
        }
        public int getIconRes() {
            return this.buttonIcon;
        }

        public int getTextRes() {
            return this.buttonText;
        }

        public int getItemKind() {
            return this.itemType;
        }

        // Each set bit in mask replaces the matching argument with its default value
        public Request2(int buttonText2, int buttonIcon2, int itemType2, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Same bit layout as Send, but bit 4 yields kind 1 here, so Request2(a, b) gives (a,
            // b, 1) even though 0 is passed.
            this((mask & 1) != 0 ? R.string.zelle_widget_request_money_label : buttonText2, (mask & 2) != 0 ? R.drawable.ic_zelle_request_widget : buttonIcon2, (mask & 4) != 0 ? 1 : itemType2);
        }

        @JvmOverloads
        public Request2(int buttonText2, int buttonIcon2) {
            this(buttonText2, buttonIcon2, 0, 4, null);
        }

        @JvmOverloads
        public Request2(int buttonText2) {
            // Mask 6 keeps the text and makes the icon the request widget icon with kind 1.
            this(buttonText2, 0, 0, 6, null);
        }

        @JvmOverloads
        public Request2() {
            // Equivalent to the mask-7 call the widget factory makes for its second row.
            this(0, 0, 0, 7, null);
        }

        /**
         * Uses the same formula as Send, so a Send and a Request2 with equal fields hash alike
         * while equals still keeps them apart.
         */
        public int hashCode() {
            return (((this.buttonText * 31) + this.buttonIcon) * 31) + this.itemType;
        }

        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (!(object instanceof Request2)) {
                    return false;
                }
                Request2 request = (Request2) object;
                if (this.buttonText != request.buttonText) {
                    return false;
                }
                if (this.buttonIcon != request.buttonIcon) {
                    return false;
                }
                if (this.itemType != request.itemType) {
                    return false;
                }
            }
            return true;
        }

        @NotNull
        public String toString() {
            return "Request(buttonText=" + this.buttonText + ", buttonIcon=" + this.buttonIcon + ", itemType=" + this.itemType + ")";
        }

        /**
         * Same keep-the-existing-field rule as Send.copyDefaults: a set bit in i4 takes the field
         * from request.
         */
        public static Request2 copyDefaults(Request2 request, int i, int i2, int i3, int i4, Object obj) {
            if ((i4 & 1) != 0) {
                i = request.buttonText;
            }
            if ((i4 & 2) != 0) {
                i2 = request.buttonIcon;
            }
            if ((i4 & 4) != 0) {
                i3 = request.itemType;
            }
            return request.copy(i, i2, i3);
        }

        public final int getItemType() {
            return this.itemType;
        }

        @NotNull
        public final Request2 copy(int buttonText2, int buttonIcon2, int itemType2) {
            return new Request2(buttonText2, buttonIcon2, itemType2);
        }
    }

    /**
     * The base keeps no fields, and both subclass constructors reach it through the marker
     * constructor below.
     */
    public ZelleWidgetAction() {
    }

    /**
     * The marker is not read; this only forwards to the no-argument constructor.
     */
    public ZelleWidgetAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}

/*
 * Holds nine immutable payment-capability flags as a value object and exposes them through the
 * Capabilities interface getters, Kotlin-style componentN accessors, copy, equals, hashCode and
 * toString. Instances are never changed; a new one is built for each update, usually through
 * copyDefault, whose bitmask chooses which flags come from the old object and which from the
 * arguments. The masked constructor uses the same bit layout to force flags to false, and the
 * tracking map is built from the instance by GlassboxTracking.
 */
package SelvoFen.mobileaccept13;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

import java.util.Map;

public final class MobileAcceptPaymentCapabilities implements MobileAcceptApiTaskResultData.Payment.Capabilities {
    /**
     * Fields are declared alphabetically, but every constructor, copy, componentN and mask uses
     * the order manualKey, msr, emv, clessEmv, clessMsr, barcode, ocr, qrCode, pin; a field's mask
     * bit is 1 shifted left by its index in that order, so pinCapable is 256.
     */
    public final boolean barcodeCapable;
    public final boolean clessEmvCapable;
    public final boolean clessMsrCapable;
    public final boolean emvCapable;
    public final boolean manualKeyCapable;
    public final boolean msrCapable;
    public final boolean ocrCapable;
    public final boolean pinCapable;
    public final boolean qrCodeCapable;

    public MobileAcceptPaymentCapabilities() {
        // Mask 511 sets all nine bits, so each flag is false; the false arguments would give the
        // same result.
        this(false, false, false, false, false, false, false, false, false, 511, null);
    }

    // Each set bit of the mask keeps the current value of the matching field instead of the argument.
    public static MobileAcceptPaymentCapabilities copyDefault(MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, int i, Object obj) {
        // Example: with mask 479, which is 511 minus 32, only the barcode bit is clear, so z6
        // becomes barcodeCapable and the other eight flags are read from the source; the final
        // Object argument is never read.
        return mobileAcceptPaymentCapabilities.copy((i & 1) != 0 ? mobileAcceptPaymentCapabilities.manualKeyCapable : z, (i & 2) != 0 ? mobileAcceptPaymentCapabilities.msrCapable : z2, (i & 4) != 0 ? mobileAcceptPaymentCapabilities.emvCapable : z3, (i & 8) != 0 ? mobileAcceptPaymentCapabilities.clessEmvCapable : z4, (i & 16) != 0 ? mobileAcceptPaymentCapabilities.clessMsrCapable : z5, (i & 32) != 0 ? mobileAcceptPaymentCapabilities.barcodeCapable : z6, (i & 64) != 0 ? mobileAcceptPaymentCapabilities.ocrCapable : z7, (i & 128) != 0 ? mobileAcceptPaymentCapabilities.qrCodeCapable : z8, (i & 256) != 0 ? mobileAcceptPaymentCapabilities.pinCapable : z9);
    }

    /**
     * The interface getters return the stored flags as they are; none of them computes or caches
     * anything.
     */
    @Override // com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.Capabilities
    public boolean getBarcodeCapable() {
        return this.barcodeCapable;
    }

    @Override // com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.Capabilities
    public boolean getClessEmvCapable() {
        return this.clessEmvCapable;
    }

    @Override // com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.Capabilities
    public boolean getClessMsrCapable() {
        return this.clessMsrCapable;
    }

    @Override // com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.Capabilities
    public boolean getEmvCapable() {
        return this.emvCapable;
    }

    @Override // com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.Capabilities
    public boolean getManualKeyCapable() {
        return this.manualKeyCapable;
    }

    @Override // com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.Capabilities
    public boolean getMsrCapable() {
        return this.msrCapable;
    }

    @Override // com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.Capabilities
    public boolean getOcrCapable() {
        return this.ocrCapable;
    }

    @Override // com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.Capabilities
    public boolean getPinCapable() {
        return this.pinCapable;
    }

    @Override // com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData.Payment.Capabilities
    public boolean getQrCodeCapable() {
        return this.qrCodeCapable;
    }

    /**
     * component1 through component9 follow constructor order, not field declaration order, so
     * destructuring gives manualKeyCapable first and pinCapable last.
     */
    public final boolean component1() {
        return this.manualKeyCapable;
    }

    public final boolean component2() {
        return this.msrCapable;
    }

    public final boolean component3() {
        return this.emvCapable;
    }

    public final boolean component4() {
        return this.clessEmvCapable;
    }

    public final boolean component5() {
        return this.clessMsrCapable;
    }

    public final boolean component6() {
        return this.barcodeCapable;
    }

    public final boolean component7() {
        return this.ocrCapable;
    }

    public final boolean component8() {
        return this.qrCodeCapable;
    }

    public final boolean component9() {
        return this.pinCapable;
    }

    @NotNull
    public final MobileAcceptPaymentCapabilities copy(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9) {
        // Takes every flag from the arguments and nothing from this object; to change a single
        // flag, go through copyDefault with the other bits set.
        return new MobileAcceptPaymentCapabilities(z, z2, z3, z4, z5, z6, z7, z8, z9);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Same reference short-circuits to true without comparing fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof MobileAcceptPaymentCapabilities)) {
            return false;
        }
        MobileAcceptPaymentCapabilities mobileAcceptPaymentCapabilities = (MobileAcceptPaymentCapabilities) obj;
        // All nine flags must match; keep this list in step with hashCode so equal objects hash
        // alike.
        return this.manualKeyCapable == mobileAcceptPaymentCapabilities.manualKeyCapable && this.msrCapable == mobileAcceptPaymentCapabilities.msrCapable && this.emvCapable == mobileAcceptPaymentCapabilities.emvCapable && this.clessEmvCapable == mobileAcceptPaymentCapabilities.clessEmvCapable && this.clessMsrCapable == mobileAcceptPaymentCapabilities.clessMsrCapable && this.barcodeCapable == mobileAcceptPaymentCapabilities.barcodeCapable && this.ocrCapable == mobileAcceptPaymentCapabilities.ocrCapable && this.qrCodeCapable == mobileAcceptPaymentCapabilities.qrCodeCapable && this.pinCapable == mobileAcceptPaymentCapabilities.pinCapable;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // Delegates to GlassboxTracking, passing this whole instance.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public int hashCode() {
        // A 31-based polynomial over the nine flags in constructor order, using Boolean.hashCode,
        // which is 1231 for true and 1237 for false; it reads the same fields as equals, so equal
        // objects get equal hashes.
        return (((((((((((((((Boolean.hashCode(this.manualKeyCapable) * 31) + Boolean.hashCode(this.msrCapable)) * 31) + Boolean.hashCode(this.emvCapable)) * 31) + Boolean.hashCode(this.clessEmvCapable)) * 31) + Boolean.hashCode(this.clessMsrCapable)) * 31) + Boolean.hashCode(this.barcodeCapable)) * 31) + Boolean.hashCode(this.ocrCapable)) * 31) + Boolean.hashCode(this.qrCodeCapable)) * 31) + Boolean.hashCode(this.pinCapable);
    }

    @Override
    @NotNull
    public String toString() {
        // The label is a fixed string that differs from the class name, so renaming the class
        // leaves this output unchanged.
        return "MobileAcceptSdkPaymentTaskCapabilitiesXmlResult(manualKeyCapable=" + this.manualKeyCapable + ", msrCapable=" + this.msrCapable + ", emvCapable=" + this.emvCapable + ", clessEmvCapable=" + this.clessEmvCapable + ", clessMsrCapable=" + this.clessMsrCapable + ", barcodeCapable=" + this.barcodeCapable + ", ocrCapable=" + this.ocrCapable + ", qrCodeCapable=" + this.qrCodeCapable + ", pinCapable=" + this.pinCapable + ")";
    }

    /**
     * Argument order here defines the order that copy, copyDefault and the masked constructor rely
     * on.
     */
    public MobileAcceptPaymentCapabilities(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9) {
        this.manualKeyCapable = z;
        this.msrCapable = z2;
        this.emvCapable = z3;
        this.clessEmvCapable = z4;
        this.clessMsrCapable = z5;
        this.barcodeCapable = z6;
        this.ocrCapable = z7;
        this.qrCodeCapable = z8;
        this.pinCapable = z9;
    }

    // Each set bit of the mask replaces the matching argument with false.
    public MobileAcceptPaymentCapabilities(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 511 clears every flag, which is what the no-arg constructor uses; mask 0
        // passes all nine arguments through; the marker is never read.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? false : z3, (i & 8) != 0 ? false : z4, (i & 16) != 0 ? false : z5, (i & 32) != 0 ? false : z6, (i & 64) != 0 ? false : z7, (i & 128) != 0 ? false : z8, (i & 256) != 0 ? false : z9);
    }
}

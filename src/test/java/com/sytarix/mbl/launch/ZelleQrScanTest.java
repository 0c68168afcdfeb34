package com.sytarix.mbl.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.ZelleQRCode;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.math.BigDecimal;
import java.util.Arrays;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle3.ZelleEnterAmountPageController;

/**
 * Send's QR banner opens the scan tab; the camera (the device: a back camera whose preview frame
 * shows a Zelle QR code, read by the app's own decoder) sees a recipient's code, and the send goes
 * on to the amount for that person; the payment debits the account.
 */
@Config(shadows = ZelleQrScanTest.Lens.class)
public class ZelleQrScanTest extends StartTestBase {

    @Test
    public void scannedCodeSendsMoneyToItsToken() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        BigDecimal before = bank().ownAccount("CHK-1001").balance;
        Activity top = StartApp.act(signIn("testuser", "Passw0rd!"), "tap Zelle");
        top = StartApp.act(top, "tap Send");
        top = StartApp.act(top, "tap zelle_qr_code_banner_text");

        // the device makes the preview's surface
        TextureView preview = find(top.getWindow().getDecorView(), TextureView.class);
        assertNotNull("no camera preview", preview);
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());
        StartApp.settle();
        assertNotNull("the scanner asked for no frame", Lens.framed);
        Lens.framed.invokePreviewCallback(frame(new ZelleQRCode("Jordan Lee", "jordan@example.com").getUrl()));
        top = StartApp.follow(top);

        assertTrue(NavigationEngine.getInstance().getCurrentPageController() instanceof ZelleEnterAmountPageController);
        assertTrue(StartApp.texts(top).toString(), StartApp.texts(top).toString().contains("Jordan Lee"));
        top = StartApp.act(top, "type zelle_enter_amount_value 1500");
        top = StartApp.act(top, "tap zelle_enter_amount_review");
        top = StartApp.act(top, "tap zelle_send_money");
        assertEquals(before.subtract(new BigDecimal("15.00")), bank().ownAccount("CHK-1001").balance);
        assertEquals("Zelle to Jordan Lee", bank().ownAccount("CHK-1001").transactions.get(0).description);
    }

    /** A camera preview frame (NV21) of the preview's size: white, with the code black in its middle. */
    private static byte[] frame(String text) throws Exception {
        int width = Lens.previewSize.width;
        int height = Lens.previewSize.height;
        int side = Math.min(width, height) / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) 255);
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        int left = (width - side) / 2;
        int topRow = (height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                if (code.get(x, y)) {
                    frame[(topRow + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The device's camera: remembers the one that the scanner asked for a preview frame, and its preview's size. */
    @Implements(Camera.class)
    public static class Lens extends ShadowCamera {
        static volatile Lens framed;
        static volatile Camera.Size previewSize;

        @Implementation
        @Override
        protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
            super.setOneShotPreviewCallback(callback);
            previewSize = getParameters().getPreviewSize();
            framed = this;
        }
    }
}

/*
 * Stand-in for the check-capture SDK's camera workflow screen (com.lanlazo.misnap), a device SDK that
 * is not part of this build. No camera exists here: the screen shows which side of the check it
 * captures (the job settings' MiSnapDocumentType) and, for the front, a field for the amount written
 * on the check held before it; its Capture button hands back a plain picture that it makes, a small
 * solid PNG (green for the front, blue for the back) carrying that amount as the picture's "Amount"
 * text, under the result extra that the app reads (PICTURE, RESULT_OK). Back closes it with
 * RESULT_CANCELED, as the SDK does when the user leaves it.
 */
package com.lanlazo.misnap.misnapworkflow_ux2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class MiSnapWorkflowActivity_UX2 extends Activity {

    /** The result extra that holds the captured picture's bytes. */
    public static final String PICTURE = "com.lanlazo.misnap.PICTURE";
    public static final String JOB_SETTINGS = "misnap.lanlazo.com.JobSettings";

    private EditText amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean front = !"CheckBack".equals(documentType());
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(front ? "Front of check" : "Back of check");
        screen.addView(title);
        if (front) {
            amount = new EditText(this);
            amount.setId(R.id.misnap_check_amount);
            amount.setHint("Amount on the check");
            amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            screen.addView(amount);
        }
        Button capture = new Button(this);
        capture.setText("Capture");
        capture.setOnClickListener(v -> capture(front));
        screen.addView(capture);
        setContentView(screen);
    }

    private String documentType() {
        try {
            return new JSONObject(String.valueOf(getIntent().getStringExtra(JOB_SETTINGS))).optString("MiSnapDocumentType");
        } catch (JSONException e) {
            return "";
        }
    }

    private void capture(boolean front) {
        String written = amount == null ? null : amount.getText().toString().trim();
        byte[] picture = picture(front ? 0x2E7D32 : 0x1565C0, written);
        setResult(RESULT_OK, new Intent().putExtra(PICTURE, picture));
        finish();
    }

    /** A 64 x 28 PNG of one colour; with an amount, a tEXt chunk "Amount" holds it. */
    static byte[] picture(int rgb, String writtenAmount) {
        int width = 64;
        int height = 28;
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            writeInt(header, width);
            writeInt(header, height);
            header.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            if (writtenAmount != null && !writtenAmount.isEmpty()) {
                chunk(png, "tEXt", ("Amount\0" + writtenAmount).getBytes(StandardCharsets.ISO_8859_1));
            }
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) {
                    deflater.write(0);
                    for (int x = 0; x < width; x++) {
                        deflater.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                    }
                }
            }
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws java.io.IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(png, data.length);
        png.write(name);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        writeInt(png, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}

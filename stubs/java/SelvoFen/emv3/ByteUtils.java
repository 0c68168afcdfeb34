/*
 * Stand-in for the PAX EasyLink SDK's byte and file helpers (not served by any registry) that the
 * PAX D135 peripheral calls: hex text, a TLV's value by tag, and copying a bundled asset to a file.
 */
package SelvoFen.emv3;

import android.content.Context;

import com.tortebex.easylink.model.TLVDataObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

public final class ByteUtils {

    public static String toHexString(byte[] bytes) {
        return bytes == null ? null : TLVDataObject.hex(bytes);
    }

    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The value of the first TLV with this tag, or null. */
    public static byte[] findTlvValue(List<TLVDataObject> tlvs, byte[] tag) {
        for (TLVDataObject tlv : tlvs) {
            if (Arrays.equals(tlv.getTag(), tag)) {
                return tlv.getValue();
            }
        }
        return null;
    }

    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Copies the app's asset to the file; false when the asset is missing. */
    public static boolean copyAssetToFile(Context context, String asset, String path) {
        try (InputStream in = context.getAssets().open(asset); OutputStream out = new FileOutputStream(path)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

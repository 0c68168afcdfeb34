/*
 * Holds one camera preview frame as a YUV byte array with its size, plus the rotation, crop
 * rectangle, scale and mirroring used to read it. toCropResult rotates, crops and scales the frame
 * into a ZXing luminance source for decoding. decodeCropped compresses the crop to JPEG and
 * returns a rotated Bitmap. mapPoint takes a point found in the cropped, scaled image back to
 * full-frame coordinates, so the crop rectangle and scale must be set before mapping.
 */
package SelvoFen.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ResultPoint;

import java.io.ByteArrayOutputStream;

public class PreviewFrame {
    public FrameData frameData;
    /**
     * Rotation in degrees. Any value where rotation % 180 is not 0, such as 90 or 270, swaps width
     * and height.
     */
    public int rotation;
    /**
     * Passed to YuvImage as its image format.
     */
    public int format;
    /**
     * Crop in rotated-frame coordinates. In decodeCropped a null crop means the whole frame, but
     * mapPoint requires it to be set.
     */
    public Rect cropRect;
    /**
     * Factor between the cropped output and the frame: cropAndScale receives it and mapPoint
     * multiplies by it.
     */
    public int scale = 1;
    public boolean mirrored;

    public PreviewFrame(byte[] data, int width, int height, int format, int rotation) {
        frameData = new FrameData(data, width, height);
        this.rotation = rotation;
        this.format = format;
        // The check requires at least one byte per pixel. For example, 640x480 needs 307200 bytes.
        // frameData has already been built when this throws.
        if (width * height > data.length) {
            throw new IllegalArgumentException(
                    "Image data does not match the resolution. " +
                            width + "x" + height +
                            " > " + data.length);
        }
    }

    public PlanarYUVLuminanceSource toCropResult() {
        // Get crop and cut off margins (is now rotated)
        FrameData plainFrameData = frameData.rotate(rotation).cropAndScale(cropRect, scale);
        // The luminance source spans the whole processed image with zero offsets and is not
        // flipped horizontally.
        return new PlanarYUVLuminanceSource(
                plainFrameData.getData(), plainFrameData.getWidth(), plainFrameData.getHeight(),
                0, 0, plainFrameData.getWidth(), plainFrameData.getHeight(),
                false);
    }

    public Bitmap toBitmap() {
        // A sample size of 1 decodes at full resolution.
        return toBitmapSampled(1);
    }

    public Bitmap toBitmapSampled(int samplingDir) {
        // Uses the stored cropRect, so a null crop decodes the full frame.
        return decodeCropped(cropRect, samplingDir);
    }

    public Bitmap decodeCropped(Rect cropRect, int samplingDir) {
        if (cropRect == null) {
            cropRect = new Rect(0, 0,
                    frameData.getWidth(),
                    frameData.getHeight());
        } else if (isRotatedSideways()) {
            cropRect = new Rect(cropRect.top, cropRect.left,
                    cropRect.bottom, cropRect.right);
        }

        YuvImage image = new YuvImage(frameData.getData(),
                format,
                frameData.getWidth(),
                frameData.getHeight(), null);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Encodes only the crop area, at JPEG quality 90 out of 100.
        image.compressToJpeg(cropRect, 90, stream);
        byte[] data = stream.toByteArray();

        BitmapFactory.Options opt = new BitmapFactory.Options();
        // BitmapFactory treats inSampleSize as a power of two, so 2 halves each side and values of
        // 1 or less decode at full size.
        opt.inSampleSize = samplingDir;
        Bitmap crop = BitmapFactory.decodeByteArray(data, 0, data.length, opt);

        // Rotates the decoded crop by the frame rotation. A rotation of 0 returns the decoded
        // Bitmap as it is.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            crop = Bitmap.createBitmap(crop, 0, 0, crop.getWidth(),
                    crop.getHeight(), matrix, false);
        }

        return crop;
    }

    public Rect getCropRect() {
        return cropRect;
    }

    public byte[] getData() {
        return frameData.getData();
    }

    public int getHeight() {
        return frameData.getHeight();
    }

    public int getWidth() {
        return frameData.getWidth();
    }

    public int getFormat() {
        return format;
    }

    public int getScale() {
        return scale;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public boolean isRotatedSideways() {
        // -90 % 180 is -90, so negative quarter turns also count as sideways.
        return rotation % 180 != 0;
    }

    public void setCropRect(Rect cropRect) {
        this.cropRect = cropRect;
    }

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    // Maps a point of the scaled crop back onto the full frame, mirroring x when needed.
    public ResultPoint mapPoint(ResultPoint point) {
        // For scale 2, crop left 100 and top 50, the point (10, 20) becomes (120, 90). If mirrored
        // on a 640-wide frame, x then becomes 520.
        point = new ResultPoint(point.getX() * scale + cropRect.left,
                point.getY() * scale + cropRect.top);
        float x;
        if (mirrored) {
            x = frameData.getWidth() - point.getX();
        } else {
            x = point.getX();
        }
        return new ResultPoint(x, point.getY());
    }

}

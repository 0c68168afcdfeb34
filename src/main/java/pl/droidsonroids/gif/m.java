/*
 * A TextureView listener that draws one frame when the texture becomes available: it wraps the
 * texture in a Surface, locks a canvas over the whole surface (null dirty rect), passes it to
 * k0.a, then posts it and releases the Surface.
 */
package pl.droidsonroids.gif;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public class m implements TextureView.SurfaceTextureListener {

    public final i.b k0;

    public m(i.b callback) {
        this.k0 = callback;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Surface s = new Surface(surface);
        Canvas canvas = s.lockCanvas(null);
        k0.a(canvas);
        s.unlockCanvasAndPost(canvas);
        s.release();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView that this listener, not the view, is responsible for
        // releasing the texture.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }
}

/*
 * Stand-in for the card-reader SDK's check crop screen (not part of this build): shows the cropped
 * check image the camera saved ("data", a file path) under the camera's label; Continue returns it
 * to the camera screen with RESULT_OK and the same "data".
 */
package selvofen.mobileproducts.mobilelibrary.ImageProcessing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import selvofen.mobileproducts.mobilelibrary.R;

public class TTLibraryCropActivityACR extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttlibrary_activity_crop_acr);
        String path = getIntent().getStringExtra("data");
        CharSequence label = getIntent().getCharSequenceExtra("cameraLabel");
        ((TextView) findViewById(R.id.tvCameraLabel)).setText(label == null ? "" : label);
        if (path != null) {
            ((ImageView) findViewById(R.id.croppedCheck)).setImageBitmap(BitmapFactory.decodeFile(path));
        }
        findViewById(R.id.continueButton).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("data", path));
            finish();
        });
    }
}

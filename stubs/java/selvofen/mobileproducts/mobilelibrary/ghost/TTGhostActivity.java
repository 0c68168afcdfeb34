// Stand-in for the card-reader SDK's transaction activity (the SDK and its readers can't be had): it
// takes the request XML it is started with and, with no reader to run it on, returns to the caller
// as cancelled.
package selvofen.mobileproducts.mobilelibrary.ghost;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class TTGhostActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String request = getIntent().getStringExtra("requestXML");
        Log.i("TTGhostActivity", "no card reader: request of " + (request == null ? 0 : request.length()) + " chars not run");
        setResult(RESULT_CANCELED);
        finish();
    }
}

/*
 * Stand-in for the card-reader SDK's request screen (started by TTLibraryAdapter.submitTransaction
 * with the request XML in "requestXML"), which is not part of this build. There is no card reader
 * here: the screen closes at once with RESULT_CANCELED and hands no response to the adapter protocol.
 */
package selvofen.mobileproducts.mobilelibrary.ghost;

import android.app.Activity;
import android.os.Bundle;

public class TTGhostActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

/*
 * Shows one editable single-digit cell for each character of a routing or account number taken
 * from a MICR line, then returns the edited number to the caller. onResume reads the intent extras
 * into micrLine and elementToVerify and calls setupCells, which rebuilds the cells and wires the
 * save button. Saving reads the cells back in view-id order through collectEntries, puts the
 * result into the MICR line and ends with RESULT_OK and a result bundle. Cancel, or an empty
 * element, ends with RESULT_CANCELED. Cell texts are kept in savedCellTexts and in the saved
 * instance state, so edits survive rebuilds and recreation.
 */
package selvofen.mobileproducts.mobilelibrary.ImageProcessing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import selvofen.mobileproducts.mobilelibrary.R;

public class TTLibraryMicrEditActivity extends Activity {

    /**
     * Whole MICR line from the "Micr" extra; on save every occurrence of elementToVerify in it is
     * replaced by the edited digits.
     */
    public String micrLine;
    /**
     * Digits under verification from the "ElementToVerify" extra; its length sets the number of
     * cells and its characters give their initial text.
     */
    public String elementToVerify;

    /**
     * Static bridge that lets code holding an instance read the concatenated cell digits through
     * the private method below.
     */
    public static String collectEntries(TTLibraryMicrEditActivity activity, boolean isRouting)
    {
        return activity.collectEntries(isRouting);
    }

    // Concatenates the digits of the cells, whose view ids run from 0 upwards
    private String collectEntries(boolean isRouting)
    {
        String result = "";
        int idCounter = 0;
        try
        {
            // The loop stops at the first id with no view, so the cells need consecutive ids from
            // 0, as setupCells gives them. With cells "1", "2" and "3", ids 0 to 2 are read and id
            // 3 returns null, giving "123". An empty cell adds nothing, so the result can be
            // shorter than the element.
            while (true)
            {
               EditText editText = (EditText) findViewById(idCounter);
               if (editText==null) break;

               result += editText.getText().toString();
               idCounter++;
            }
        }
        catch (Exception e)
        {
            String exMessage = e.getMessage();
            String exMessageLong = e.toString();
            // On failure the error is shown in a dialog and an empty string is returned instead of
            // throwing.
            new AlertDialog.Builder(this).setTitle("Error: "+exMessageLong).setMessage("Error while saving " + (isRouting ? "routing" : "account") + ": " + exMessage).show();
            return "";
        }
        return result;
    }

    /**
     * Builds the cells for elementToVerify and wires the save button; micrLine and elementToVerify
     * must already be set, as onResume does before calling it.
     */
    private void setupCells(boolean isRouting){
        try {
            LinearLayout tblHolder = findViewById(R.id.tbHolder);
            // setupCells runs on every onResume, so the old cells are cleared first. Otherwise a
            // second set with the same ids would be added. Their texts are kept for the new cells.
            if (tblHolder.getChildCount() > 0) savedCellTexts = readCellTexts(tblHolder);
            tblHolder.removeAllViews();
            TextView title = findViewById(R.id.title);
            title.setText(isRouting ? R.string.Verify_Routing_Number : R.string.Verify_Account_Number);

            char[] micrCharArray = elementToVerify.toCharArray();

            // An empty element leaves nothing to verify, so the activity ends with RESULT_CANCELED
            // and builds no cells.
            if (micrCharArray.length==0){
                Intent data = new Intent();
                setResult(RESULT_CANCELED, data);
                finish();
            }
            else {
                // The screen width is shared evenly among square cells: 1080 px across and 9
                // digits give 120 by 120 px cells, and integer division drops any remainder.
                int cellWidthInPixels = getResources().getDisplayMetrics().widthPixels / micrCharArray.length;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(cellWidthInPixels, cellWidthInPixels);
                float scale = getResources().getDisplayMetrics().density;
                // One density-independent pixel, rounded to whole pixels: density 2.75 gives
                // (int)(2.75 + 0.5) = 3 px.
                int marginHBInPixels = (int) (1 * scale + 0.5f);
                lp.gravity = Gravity.CENTER;
                for (int i = 0; i < micrCharArray.length; i++) {
                    EditText editText = new EditText(TTLibraryMicrEditActivity.this);
                    if (i == 0) {
                        lp.setMargins(marginHBInPixels, 0, marginHBInPixels, 0);
                    } else {
                        lp.setMargins(0, 0, marginHBInPixels, 0);
                    }
                    editText.setLayoutParams(lp);
                    editText.setBackgroundResource(R.drawable.cell_shape);
                    // A saved text is used for index i when one exists; cells past the end of the
                    // saved array fall back to the element's own character.
                    editText.setText(savedCellTexts != null && i < savedCellTexts.length ? savedCellTexts[i] : String.valueOf(micrCharArray[i]));
                    editText.setTextSize(12);
                    // collectEntries walks ids 0 to n-1, so changing this numbering breaks reading
                    // the cells back.
                    editText.setId(i);
                    editText.setGravity(Gravity.CENTER);
                    // When the device reports the manufacturer "HTC", a raw input type is set in
                    // place of the numeric input class.
                    if (Build.MANUFACTURER.equals("HTC")) {
                        editText.setRawInputType(Configuration.KEYBOARD_12KEY);
                    } else {
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    }
                    // LengthFilter(1) limits each cell to a single character.
                    InputFilter[] inputFilters = new InputFilter[1];
                    inputFilters[0] = new InputFilter.LengthFilter(1);
                    editText.setFilters(inputFilters);
                    tblHolder.addView(editText);
                }


                Button saveBtn = findViewById(R.id.done);
                // A touch listener is used instead of a click listener. A press counts as a tap
                // only if the finger stays within 150 px of the down point on both axes.
                saveBtn.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            touchMoved = false;
                            touchStartX = event.getX();
                            touchStartY = event.getY();
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (!touchMoved) {
                                String collectedEntries = collectEntries(isRouting);

                                if (collectedEntries != null) {
                                    Bundle response = new Bundle();
                                    // String.replace swaps every occurrence: micrLine "T123T456",
                                    // element "123" and entries "128" give "T128T456".
                                    response.putString("MICR", micrLine.replace(elementToVerify, collectedEntries));

                                    String tag;
                                    // A routing result carries code 3012 and the key "routingNum".
                                    // An account result carries 3010 and "accountNum". Both hold
                                    // the collected digits.
                                    if (isRouting) {
                                        response.putInt("ttResponseCode", 3012);
                                        tag = "routingNum";
                                    } else {
                                        response.putInt("ttResponseCode", 3010);
                                        tag = "accountNum";
                                    }

                                    response.putString(tag, collectedEntries);
                                    Intent data = new Intent();
                                    data.putExtras(response);
                                    setResult(RESULT_OK, data);
                                    finish();
                                }
                            }
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            // Moving more than 150 px on either axis marks the gesture as a drag,
                            // so the ACTION_UP that follows does nothing.
                            if (Math.abs(touchStartX - event.getX()) > 150 || Math.abs(touchStartY - event.getY()) > 150)
                                touchMoved = true;
                        }
                        // Returning true consumes every event, so the button receives the rest of
                        // the gesture after ACTION_DOWN.
                        return true;
                    }
                });
            }
        }
        catch (Exception e){
            String exMessageLong = e.toString();
            String exMessage = e.getMessage();
            new AlertDialog.Builder(this).setTitle("Error: "+exMessageLong).setMessage("Error while setting up " + (isRouting ? "routing" : "account") + " verification: " + exMessage).show();
        }

    }

    // Cell texts kept across a rebuild of the cells or a recreation of the activity
    private String[] savedCellTexts;

    /**
     * Each child of the holder is read as an EditText in child order, so the holder must contain
     * nothing but cells.
     */
    private String[] readCellTexts(LinearLayout tblHolder) {
        String[] texts = new String[tblHolder.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((EditText) tblHolder.getChildAt(i)).getText().toString();
        }
        return texts;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The current cell texts are stored under "cellTexts", and onCreate reads them back into
        // savedCellTexts after recreation; nothing is stored while no cells exist.
        super.onSaveInstanceState(outState);
        LinearLayout tblHolder = findViewById(R.id.tbHolder);
        if (tblHolder != null && tblHolder.getChildCount() > 0) {
            outState.putStringArray("cellTexts", readCellTexts(tblHolder));
        }
    }

    /**
     * The touch start point and the drag flag are shared by the save and cancel listeners and
     * reset on each ACTION_DOWN.
     */
    public float				touchStartX, touchStartY;
    public Boolean				touchMoved;

    @Override
    public void onCreate(Bundle savedInstanceState){
        try {
            super.onCreate(savedInstanceState);
            // Restored texts are applied the next time setupCells builds the cells, from onResume.
            if (savedInstanceState != null) savedCellTexts = savedInstanceState.getStringArray("cellTexts");
            // Portrait is forced only below API 26 (Android O).
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // requestWindowFeature must run before setContentView, so the order of these two calls
            // matters.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.ttlibrary_activity_micr_edit2);
            // A touch outside the window does not close the activity.
            setFinishOnTouchOutside(false);
            Button cancelBtn = findViewById(R.id.cancel);
            // The cancel button uses the same tap detection as the save button; a tap ends with
            // RESULT_CANCELED and an empty Intent.
            cancelBtn.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        touchMoved = false;
                        touchStartX = event.getX();
                        touchStartY = event.getY();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (!touchMoved) {
                            Intent data = new Intent();
                            setResult(RESULT_CANCELED, data);
                            finish();
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        if (Math.abs(touchStartX - event.getX()) > 150 || Math.abs(touchStartY - event.getY()) > 150)
                            touchMoved = true;
                    }
                    return true;
                }
            });
        }
        catch (Exception e){
            String exMessageLong = e.toString();
            String exMessage = e.getMessage();
            new AlertDialog.Builder(this).setTitle("Error: "+exMessageLong).setMessage("Error on micr edit create: "+exMessage).show();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        boolean isRouting = false;
        // A Number of 1 selects routing mode. Any other value, including a missing one read as 0,
        // selects account mode. Without extras both strings are empty, so setupCells cancels at
        // once.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null)
        {
            micrLine = bundle.getString("Micr");
            int num = bundle.getInt("Number");
            elementToVerify = bundle.getString("ElementToVerify");
            isRouting = (num ==1);
        }
        else{
            micrLine = "";
            elementToVerify = "";
            isRouting = false;
        }
        // This runs on every resume, so the cells are rebuilt each time the activity returns to
        // the foreground.
        setupCells(isRouting);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

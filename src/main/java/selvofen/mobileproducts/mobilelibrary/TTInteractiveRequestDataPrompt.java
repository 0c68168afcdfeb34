/*
 * An activity that turns the serialized DataPoint list from its launching intent into a form and
 * hands the edited list back to the caller. onCreate loads the layout, reads "dataPointList",
 * wires the cancel and process buttons and then calls buildForm, which adds one table row per
 * point chosen by its type. Each row's listener writes the input back into the DataPoint at its
 * list position, so the list follows what the user types. Submitting validates every point in
 * order and either shows the first failure in a dialog or returns RESULT_OK with the list;
 * cancelling returns RESULT_CANCELED.
 */
package selvofen.mobileproducts.mobilelibrary;

import SelvoFen.activation.DataPoint;
import SelvoFen.activation.InputValidator;
import SelvoFen.activation.Logger2;
import SelvoFen.crypto2.ProfileUtils;
import SelvoFen.crypto2.StringUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;

public class TTInteractiveRequestDataPrompt extends Activity {

    /**
     * Found as R.id.tlParams in onCreate; buildForm appends rows to it in list order.
     */
    private TableLayout tableLayout;
    /**
     * Row listeners replace values by list position and submitData returns this same list, so its
     * order and size must stay fixed once buildForm has run.
     */
    private ArrayList<DataPoint> dataPoints;

    /**
     * Compared with DataPoint.getType() in buildForm, except NUMERIC_ONLY_TYPE, which newTextRow
     * compares with getInputType().
     */
    public final static String STRING_TYPE = "String";
    public final static String DEFAULT_DECIMAL_CURRENCY_TYPE = "DefaultDecimalCurrency";
    public final static String CURRENCY_TYPE = "Currency";
    public final static String QWERTY_TYPE = "QWERTY";
    public final static String NUMERIC_ONLY_TYPE = "NUMERICONLY";
    public final static String SPINNER_TYPE = "Spinner";

    /**
     * build the form
     */
    private void buildForm(){
        Logger2.log(0, "TTInteractiveRequestDataPrompt.buildForm()", "start to build data point field form");
        // The loop index goes to each row so its listener finds the same DataPoint later; a point
        // whose type matches none of the four checked constants gets no row but is still validated
        // in submitData.
        for(int i =0; i< dataPoints.size(); i++){
            Logger2.log(0, "TTInteractiveRequestDataPrompt.buildForm()", "start to create the "+i+" form");
            DataPoint d = dataPoints.get(i);
            if(d.getType().equals(SPINNER_TYPE)){
                tableLayout.addView(newSpinnerRow(d.getLabel(), d.getOptions(), i));
            }else if(d.getType().equals(DEFAULT_DECIMAL_CURRENCY_TYPE)){
                // DefaultDecimalCurrency turns on live decimal formatting (cur true); Currency
                // builds the same numeric row without it.
                tableLayout.addView(newNumericRow(d.getLabel(), d.getValue(),true, i));
            }else if(d.getType().equals(CURRENCY_TYPE)){
                tableLayout.addView(newNumericRow(d.getLabel(), d.getValue(),false, i));
            }else if(d.getType().equals(STRING_TYPE)){
                tableLayout.addView(newTextRow(d.getLabel(), d.getValue(),d.getInputType(), i));
            }
        }
    }

    /**
     * create a Spinner row for the layout
     * @param label the label text
     * @return the row
     */
    private TableRow newSpinnerRow(String label, Object[] items, final int index) {
        Logger2.log(0, "TTInteractiveRequestDataPrompt.NewRowWithEditText()", "start to build NewRowWithSpinner");
        float scale = getResources().getDisplayMetrics().density;

        TableRow tableRow = new TableRow(this);
        TableRow.LayoutParams layout = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(layout);
        // Padding of 10 dp converted to pixels with rounding: at density 2.0 this is 10 * 2 + 0.5
        // = 20.5, truncated to 20 px.
        tableRow.setPadding((int) (10 * scale + 0.5f), (int) (10 * scale + 0.5f), (int) (10 * scale + 0.5f), (int) (10 * scale + 0.5f));

        TextView textView = new TextView(this);
        TableRow.LayoutParams layout1 = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT,
               0.5f);
        textView.setLayoutParams(layout1);
        // Only the text before the first dot is shown, so a label "Amount.due" appears as
        // "Amount".
        textView.setText(label.split("\\.")[0]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(null, Typeface.BOLD);

        // With one layout resource and no separate dropdown resource set, ArrayAdapter uses
        // simple_spinner_dropdown_item for both the closed spinner and its list.
        final ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(this, android.R.layout.simple_spinner_dropdown_item, items);

        Spinner spn = new Spinner(this);
        TableRow.LayoutParams layout2 = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 10.0f);
        spn.setLayoutParams(layout2);
        spn.setHorizontalScrollBarEnabled(true);
        spn.setAdapter(adapter);
        // A Spinner reports its initial selection once laid out, so the first option is stored in
        // the DataPoint without any user action; the stored value is the item's toString().
        spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                Object item = adapter.getItem(position);
                DataPoint d = dataPoints.get(index);
                d.setValue(item.toString());
                dataPoints.set(index, d);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tableRow.addView(textView);
        tableRow.addView(spn);
        Logger2.log(0, "TTInteractiveRequestDataPrompt.NewRowWithEditText()", "NewRowWithSpinner has been build");
        return tableRow;
    }

    /**
     * create a EditText row for the layout
     * @param label the label text
     * @param content the default content text
     * @param type the type of input field, numeric only or QWERTY
     * @return the row
     */
    private TableRow newTextRow(String label, String content, String type, final int index) {
        Logger2.log(0, "TTInteractiveRequestDataPrompt.NewRowWithEditText()", "start to build NewRowWithEditText");
        float scale = getResources().getDisplayMetrics().density;

        TableRow tableRow = new TableRow(this);
        TableRow.LayoutParams layout = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(layout);
        tableRow.setPadding((int) (10 * scale + 0.5f), (int) (10 * scale + 0.5f), (int) (10 * scale + 0.5f), (int) (10 * scale + 0.5f));

        TextView textView = new TextView(this);
        TableRow.LayoutParams layout1 = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 0.5f);
        textView.setLayoutParams(layout1);
        textView.setText(label.split("\\.")[0]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(null, Typeface.BOLD);

        EditText editText = new EditText(this);
        TableRow.LayoutParams layout2 = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 10.0f);
        editText.setLayoutParams(layout2);
        // A non-blank preset is shown read-only, while blank content leaves the field empty and
        // editable; the text is set before the watcher is attached, so the preset does not pass
        // through afterTextChanged.
        if(!StringUtils.isBlank(content)){
            editText.setEnabled(false);
            editText.setText(content);
        }
        editText.setHorizontallyScrolling(true);
        editText.setHorizontalScrollBarEnabled(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        // An input type of NUMERICONLY gives a number keyboard and any other value plain text
        // without suggestions; when Build.MANUFACTURER is exactly "HTC", a raw input type taken
        // from a Configuration keyboard constant is set instead.
        if(type.equals(NUMERIC_ONLY_TYPE)) {
            if(!Build.MANUFACTURER.equals("HTC")){
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else{
                editText.setRawInputType(Configuration.KEYBOARD_12KEY);
            }
        }else if(!Build.MANUFACTURER.equals("HTC")){
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        }else{
            editText.setRawInputType(Configuration.KEYBOARD_QWERTY);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is stored after every edit, so at submit time the DataPoint holds
                // the field's content.
                DataPoint d = dataPoints.get(index);
                d.setValue(s.toString());
                dataPoints.set(index, d);
            }
        });
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so no cut, copy or paste menu appears for this field.
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {

            }
        });

        tableRow.addView(textView);
        tableRow.addView(editText);
        Logger2.log(0, "TTInteractiveRequestDataPrompt.NewRowWithEditText()", "NewRowWithEditText has been build");
        return tableRow;
    }

    /**
     * create a numeric EditText row for the layout
     * @param label the label text
     * @param content the default content text
     * @param cur true to format the input as a decimal amount while typing
     * @return the row
     */
    private TableRow newNumericRow(String label, String content, boolean cur, final int index) {
        Logger2.log(0, "TTInteractiveRequestDataPrompt.NewRowWithEditText()", "start to build NewRowWithEditNum");
        float scale = getResources().getDisplayMetrics().density;

        TableRow tableRow = new TableRow(this);
        TableRow.LayoutParams layout = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        tableRow.setLayoutParams(layout);
        tableRow.setPadding((int) (10 * scale + 0.5f), (int) (10 * scale + 0.5f), (int) (10 * scale + 0.5f), (int) (10 * scale + 0.5f));

        TextView textView = new TextView(this);
        TableRow.LayoutParams layout1 = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 0.5f);
        textView.setLayoutParams(layout1);
        textView.setText(label.split("\\.")[0]);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(null, Typeface.BOLD);

        final EditText editText = new EditText(this);
        TableRow.LayoutParams layout2 = new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT, 10.0f);
        editText.setLayoutParams(layout2);
        // A non-blank preset is shown formatted by ProfileUtils.formatAmount and locked; otherwise
        // the field starts with the zero_dollar string. Both happen before the watcher is
        // attached, so neither goes through the formatter.
        if(!StringUtils.isBlank(content)){
            String formatedAmount = ProfileUtils.formatAmount(content);
            editText.setText(formatedAmount);
            editText.setEnabled(false);
        }else{
            editText.setText(R.string.zero_dollar);
        }
        if(Build.MANUFACTURER.equals("HTC")){
            editText.setRawInputType(Configuration.KEYBOARD_12KEY);
        }
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setHorizontallyScrolling(true);
        editText.setHorizontalScrollBarEnabled(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With cur set, each change moves the decimal point so the last two characters
                // after it form the fraction, the way a cash register shifts digits left as they
                // are typed.
                if(cur){
                    String current = editText.getText().toString();
                    int decimal = current.indexOf(".");
                    int totalLen = current.length();
                    // pos is the index where the point belongs for two fraction digits: for
                    // "1.234" totalLen is 5 and pos is 2.
                    int pos = totalLen - 3;
                    // The watcher detaches itself while rewriting the text so its own setText
                    // calls do not re-enter onTextChanged, and it reattaches at the end.
                    editText.removeTextChangedListener(this);
                    // Fewer than three characters, for example "05" after a deletion, resets the
                    // field to the zero_dollar string.
                    if(pos<0){
                        editText.setText(R.string.zero_dollar);
                        editText.setSelection(editText.getText().length());
                    }else{
                        // If the point already sits at pos, as in "12.34", neither inner branch
                        // runs and the text is left as it is.
                        if(decimal != -1){
                            // The point is left of its place after a digit was appended: "1.234"
                            // becomes "1" + "2" + "." + "34" = "12.34", and "0.051" becomes
                            // "00.51", which the leading-zero step below turns into "0.51".
                            if(decimal<pos){
                                String beforeDecimal;
                                if(decimal-1 == 0){
                                    beforeDecimal = String.valueOf(current.charAt(0));
                                }else{
                                    beforeDecimal = current.substring(0, decimal);
                                }
                                String afterDecimal;
                                if(decimal+1 == pos){
                                    afterDecimal = String.valueOf(current.charAt(pos));
                                }else{
                                    afterDecimal = current.substring(decimal+1, pos);
                                }
                                String newAmount = beforeDecimal+afterDecimal+"."+current.substring(totalLen-2);
                                editText.setText(newAmount);
                                editText.setSelection(editText.getText().length());
                            }else if(decimal>pos){
                                String beforeDecimal;
                                if(current.length()<4){
                                    beforeDecimal = "0."+current.charAt(0)+current.charAt(2);
                                }else {
                                    if (totalLen - 4 == 0) {
                                        beforeDecimal = String.valueOf(current.charAt(0)) + ".";
                                    } else {
                                        beforeDecimal = current.substring(0, pos) + ".";
                                    }
                                    if (decimal - 1 == pos) {
                                        beforeDecimal = beforeDecimal + String.valueOf(current.charAt(pos));
                                    } else {
                                        beforeDecimal = beforeDecimal + current.substring(pos, decimal - 1);
                                    }
                                    beforeDecimal = beforeDecimal + current.substring(decimal + 1);
                                }
                                editText.setText(beforeDecimal);
                                editText.setSelection(editText.getText().length());
                            }
                        }else{
                            // Without a point, one is put before the last two characters, so "123"
                            // becomes "1.23".
                            String newAmount = current.substring(0,totalLen - 2)+"."+current.substring(totalLen-2,totalLen);
                            editText.setText(newAmount);
                            editText.setSelection(editText.getText().length());
                        }
                    }
                    // drop a leading 0 before a two-digit integer part
                    if(editText.getText().toString().indexOf(".") == 2 && editText.getText().toString().charAt(0) == '0'){
                        String newAmount = editText.getText().toString().substring(1);
                        editText.setText(newAmount);
                        editText.setSelection(editText.getText().length());
                    }
                    editText.addTextChangedListener(this);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the EditText's current text rather than s, so the stored value includes
                // any rewrite done in onTextChanged.
                DataPoint d = dataPoints.get(index);
                d.setValue(editText.getText().toString());
                dataPoints.set(index, d);
            }
        });
        // The caret is put at the end at start and on every tap, where the formatter also leaves
        // it, because the reformatting counts positions from the end of the text.
        if(cur) {
            editText.setSelection(editText.getText().length());
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setSelection(editText.getText().length());
                }
            });
        }

        tableRow.addView(textView);
        tableRow.addView(editText);
        Logger2.log(0, "TTInteractiveRequestDataPrompt.NewRowWithEditText()", "NewRowWithEditNum has been build");
        return tableRow;
    }

    /**
     * cancel button click action
     *
     * @param v the view
     */
    private void onCancelClick(View v) {
        cancelAndClose();
    }
    /**
     * process button click action
     *
     * @param v the view
     */
    private void onSubmitClick(View v) {
        submitData();
    }

    /**
     * set the cancel result and close current activity
     */
    private void cancelAndClose() {
        Logger2.log(0, "TTInteractiveRequestDataPrompt.btnBackClick()", "cancel button has been clicked");
        Bundle bundle = new Bundle();
        bundle.putString("status", "cancel");
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        // The result is set before onBackPressed closes the activity, so the caller gets
        // RESULT_CANCELED with status "cancel".
        setResult(Activity.RESULT_CANCELED, resultIntent);
        onBackPressed();
    }

    /**
     * validate and build up the data and close current activity
     */
    private void submitData() {
        Logger2.log(0, "TTInteractiveRequestDataPrompt.btnSubmitClick()", "submit button has been clicked");
        Logger2.log(0, "TTInteractiveRequestDataPrompt.btnSubmitClick()", "starting input validation");
        // Points are checked in list order and the loop stops at the first one whose validator
        // returns any feedback; only that failure is shown and no result is set.
        for(int i =0; i<dataPoints.size(); i++){
            DataPoint d = dataPoints.get(i);
            InputValidator validator = new InputValidator(d.getValue(), d.getValidationRule());
            String[] feedback = validator.validate();
            if(feedback.length != 0){
                Logger2.log(0, "TTInteractiveRequestDataPrompt.btnSubmitClick()", "input validation failed");
                showAlertDialog(feedback);
                return;
            }
        }
        Logger2.log(0, "TTInteractiveRequestDataPrompt.btnSubmitClick()", "input validation passed");
        Bundle bundle = new Bundle();
        // On success the caller gets RESULT_OK, response code 5000 and the edited list under
        // "dataPointList", the same key onCreate reads it from.
        bundle.putInt("ttResponseCode", 5000);
        bundle.putSerializable("dataPointList", dataPoints);
        Intent resultIntent = new Intent();
        resultIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Static so it can serve as the OK button's DialogInterface.OnClickListener through a method
     * reference; which is not used.
     */
    private static void dismissDialog(DialogInterface dialog, @SuppressWarnings("unused") int which) {
        dialog.dismiss();
    }

    /**
     * Create the show alert dialog method
     *
     * @param feedback the feedback to display
     *
     */
    private void showAlertDialog(String[] feedback) {
        Logger2.log(0, "TTInteractiveRequestDataPrompt.showAlertDialog()", "alertDialog loading");
        // Non-empty feedback needs at least two entries: index 0 is the message and index 1 the
        // title.
        String title = feedback[1];
        String errMsg = feedback[0];
        AlertDialog.Builder builder = new AlertDialog.Builder(TTInteractiveRequestDataPrompt.this);
        builder.setTitle(title);
        builder.setMessage(errMsg);
        builder.setPositiveButton("OK", TTInteractiveRequestDataPrompt::dismissDialog);
        builder.show();
    }

    @Override
    public void onStart() {
        Logger2.log(0, "TTInteractiveRequestDataPrompt.onStart()", "onStart() has been called");
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.log(0, "TTInteractiveRequestDataPrompt.onCreate()", "onCreate() has been called");
        // The layout must be set before the findViewById calls, and buildForm runs last because it
        // needs both tableLayout and dataPoints.
        setContentView(R.layout.activity_interactive_request_data_prompt);

        tableLayout = (TableLayout) findViewById(R.id.tlParams);

        Intent i = getIntent();
        if(i != null){
            Logger2.log(0, "TTInteractiveRequestDataPrompt.onCreate()", "intent is not null");
            // The cast is unchecked; every element of the extra is assumed to be a DataPoint.
            dataPoints = (ArrayList<DataPoint>) i.getSerializableExtra("dataPointList");
        }

        // The method references send clicks to onCancelClick and onSubmitClick, which do not use
        // the clicked view.
        findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.btn_process).setOnClickListener(this::onSubmitClick);

        buildForm();
    }

}

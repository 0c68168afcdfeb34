package com.sytarix.mbl.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

//Forwards the launching intent to MainActivity and closes itself.
public class AppConfigActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Copying the intent keeps its action, data and extras; only the target class changes.
		startActivity(new Intent(getIntent())
				.setClass(getBaseContext(), MainActivity.class));
		finish();
	}

}

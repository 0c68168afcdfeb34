package com.sytarix.mbl.ui;

import javax.annotation.Nullable;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Every subclass sets FLAG_SECURE, so its windows cannot appear in screenshots or screen
 * recordings.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen capture is disabled for all activities
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }
}

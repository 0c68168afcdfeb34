/*
 * Base activity that sets the secure window flag for every subclass and makes default ViewModel
 * creation extras carry the application, so factories reading APPLICATION_KEY can build
 * application-scoped view models.
 */
package com.sytarix.mbl.ui;

import javax.annotation.Nullable;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen capture is disabled for all activities
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** The application under APPLICATION_KEY, as androidx.activity 1.5+ gives it (the build's 1.3.1 gives none). */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Starting from the superclass extras keeps any keys already set there, and only the
        // application entry is added or replaced.
        MutableCreationExtras extras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        return extras;
    }
}

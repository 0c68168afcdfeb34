/*
 * Static fallback screen that CaptureActivity shows when no capture fragment can be created or
 * setup fails. It only inflates a fixed layout and has no cancel or result handling.
 */
package com.qualevik.sdk.authenticator.capture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qualevik.sdk.authenticator.common.R;

public class NotSupportedFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.daon_not_supported, container, false);
    }

}

/*
 * Base activity that sets FLAG_SECURE on its window at creation, so screenshots and non-secure
 * displays do not show its content.
 */
package com.sytarix.mbl.android.module.uicomponents.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceSate: Bundle?) {
        super.onCreate(savedInstanceSate)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

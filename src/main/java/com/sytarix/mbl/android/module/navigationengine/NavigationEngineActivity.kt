/*
 * Declares an abstract AppCompatActivity base with no members of its own.
 */
package com.sytarix.mbl.android.module.navigationengine

import androidx.appcompat.app.AppCompatActivity

abstract class NavigationEngineActivity : AppCompatActivity()

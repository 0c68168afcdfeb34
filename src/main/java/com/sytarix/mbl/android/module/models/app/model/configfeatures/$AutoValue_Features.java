/*
 * Empty base for the Features value type, which carries no properties.
 */
package com.sytarix.mbl.android.module.models.app.model.configfeatures;

abstract class $AutoValue_Features extends Features
{

    public $AutoValue_Features()
    {
    }
}

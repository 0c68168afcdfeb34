/*
 * A navigation payload with no fields: each PageData method passes the object itself to
 * PageDataUtils for bundle checks and casts, or to GlassboxTracking to build its tracking map, so
 * the target type alone carries meaning.
 */
package com.sytarix.mbl.functionality.model.controlhub

import SelvoFen.navigation.PageData
import SelvoFen.navigation.PageDataBundle
import SelvoFen.navigation.PageDataUtils
import SelvoFen.tracking2.GlassboxTracking

class NavigateToDigitalCardManagement :PageData{
    override fun isPageDataBundle(): Boolean {
        return PageDataUtils.isPageDataBundle(this)
    }

    override fun generateGlassboxTrackingMap(): MutableMap<*, *> {
        return GlassboxTracking.buildClassTrackingMap(this)
    }

    override fun asPageDataBundle(): PageDataBundle {
        return PageDataUtils.castToPageDataBundle(this)
    }

}

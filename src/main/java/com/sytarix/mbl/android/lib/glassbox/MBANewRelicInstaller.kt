package com.sytarix.mbl.android.lib.glassbox

/**
 * Hands out the app's tracking service (the session recording) to the sign-in code that names the
 * signed-in user to it.
 */
class MBANewRelicInstaller {
    companion object {
        @JvmStatic
        fun getTrackService(): GlassboxComponent = GlassboxComponent.getInstance()
    }
}

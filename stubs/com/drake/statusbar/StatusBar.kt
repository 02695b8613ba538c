// Replacement for the two calls of the com.drake.statusbar library (not served on Maven Central)
// that WebViewActivity makes: they set the window's status bar colour and its light-status-bar flag.
package com.drake.statusbar

import android.app.Activity
import android.view.View
import android.view.WindowManager

/** Draws the status bar background in [color]. */
fun Activity.statusBarColor(color: Int) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
}

/** With [darkMode] true the status bar's icons and text turn dark, for a light background. */
@Suppress("DEPRECATION")
fun Activity.darkMode(darkMode: Boolean = true) {
    val decor = window.decorView
    decor.systemUiVisibility = if (darkMode) {
        decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

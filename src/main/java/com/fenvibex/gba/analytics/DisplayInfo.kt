/*
 * Reads the default display's metrics once into a process-wide instance built on first request;
 * later calls return that instance with the same values.
 */
package com.fenvibex.gba.analytics

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

class DisplayInfo(context: Context) {

    companion object {
        @Volatile
        private var instance: DisplayInfo? = null

        fun getOrCreate(context: Context): DisplayInfo? {
            if (instance == null) {
                synchronized(DisplayInfo::class.java) {
                    // Rechecked under the lock so two threads that both saw null build only one
                    // instance.
                    if (instance == null) {
                        instance = DisplayInfo(context.applicationContext)
                    }
                }
            }
            return instance
        }
    }

    private val metrics: DisplayMetrics = DisplayMetrics()

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
    }

    /**
     * Pixel width as measured at construction, since the metrics are never refilled.
     */
    val width: Int get() = metrics.widthPixels
}

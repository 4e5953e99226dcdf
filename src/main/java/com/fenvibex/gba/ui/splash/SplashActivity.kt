/*
 * Shows the splash layout, waits two seconds, then animates the splash view's paint stroke width
 * from 1 to the screen width over 800 ms. It opens MainActivity when that animation ends. One
 * lazily built animator is shared by the delayed start, onResume, onPause and onDestroy, so each
 * of them acts on the same run. The system UI is set up right after the delay is posted.
 */
package com.fenvibex.gba.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.fenvibex.gba.MainActivity
import com.fenvibex.gba.analytics.AnalyticsTracker
import com.fenvibex.gba.analytics.DisplayInfo
import com.fenvibex.gba.binding.ActivitySplashBinding

class SplashActivity : Activity() {
    private lateinit var binding: ActivitySplashBinding
    /**
     * Bound to the main looper so the delayed animation start runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Built on first access with the display width as its end value, so a 1080-pixel-wide screen
     * gives a stroke growing from 1 to 1080.
     */
    private val animatorLazy: ValueAnimator by lazy {
        ValueAnimator.ofFloat(1f, DisplayInfo.getOrCreate(this)!!.width.toFloat())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        scheduleNavigation()

        AnalyticsTracker.INSTANCE.trackScreen(this, "啟動畫面")
    }

    /**
     * From API 30 on, this only lets the window draw behind the system bars. Older versions hide
     * the status and navigation bars with sticky immersive flags.
     */
    private fun configureSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // An activity left before the delay ends never animates nor opens MainActivity.
        handler.removeCallbacksAndMessages(null)
        animatorLazy.cancel()
    }

    private fun scheduleNavigation() {
        // The UI setup below runs at once, not after the delay.
        handler.postDelayed({ startAnimation(this) }, 2000)
        configureSystemUi()
    }

    private fun startAnimation(activity: SplashActivity) {
        // Listeners are added here, so only runs started after the delay update the stroke and
        // open MainActivity.
        activity.animatorLazy.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                activity.run {
                    startActivity(Intent(this, MainActivity::class.java))
                    // Finishing removes the splash from the back stack.
                    finish()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        activity.animatorLazy.addUpdateListener { valueAnimator: ValueAnimator ->
            updateStrokeWidth(activity, valueAnimator)
        }
        activity.animatorLazy.duration = 800
        activity.animatorLazy.start()
    }

    private fun updateStrokeWidth(activity: SplashActivity, valueAnimator: ValueAnimator) {
        // The cast holds because the animator was built with ofFloat.
        val value = valueAnimator.animatedValue as Float
        activity.binding.splashView.paint.strokeWidth = value
        // A redraw is requested so the new stroke width shows at once.
        activity.binding.splashView.invalidate()
    }

    override fun onResume() {
        super.onResume()
        // Starts the shared animator again on every resume.
        animatorLazy.start()
    }

    override fun onPause() {
        super.onPause()
        animatorLazy.cancel()
    }
}

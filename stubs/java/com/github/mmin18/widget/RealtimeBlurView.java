package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the real-time blur view base (a renderer, not served). Each frame it draws what lies
 * behind it, at an eighth of its size, into a bitmap, and hands that to drawBlurredBitmap() with the overlay colour.
 * It does not blur.
 */
public abstract class RealtimeBlurView extends View {
    private static final int SCALE = 8;
    private static boolean capturing;

    private final int overlayColor = 0xAAFFFFFF;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void drawBlurredBitmap(Canvas canvas, Bitmap blurredBitmap, int overlayColor);

    @Override
    protected void onDraw(Canvas canvas) {
        // The capture below draws the window again, this view included.
        if (capturing || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth() / SCALE), Math.max(1, getHeight() / SCALE),
                Bitmap.Config.ARGB_8888);
        Canvas behind = new Canvas(bitmap);
        int[] location = new int[2];
        getLocationInWindow(location);
        behind.scale(1f / SCALE, 1f / SCALE);
        behind.translate(-location[0], -location[1]);
        capturing = true;
        try {
            getRootView().draw(behind);
        } finally {
            capturing = false;
        }
        drawBlurredBitmap(canvas, bitmap, overlayColor);
    }
}

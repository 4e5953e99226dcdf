/*
 * Renders the custom views with native graphics and checks their results: ScaleImageView's
 * measured height from its drawable's aspect ratio, and BlurView's stretched, tinted bitmap with
 * only its left corners rounded.
 */
package com.fenvibex.gba.customview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void scaleImageViewKeepsTheDrawablesAspectRatio() {
        ScaleImageView view = new ScaleImageView(context, null);
        // A height spec of 0 is UNSPECIFIED with size 0; with no drawable the measured height
        // stays 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
        assertEquals(0, view.getMeasuredHeight());

        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setIntrinsicWidth(200);
        drawable.setIntrinsicHeight(100);
        view.setImageDrawable(drawable);
        // A 200 × 100 drawable at an exact width of 600 gives 600 × 100 / 200 = 300.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
        assertEquals(600, view.getMeasuredWidth());
        assertEquals(300, view.getMeasuredHeight());

        // A ColorDrawable has no intrinsic size, so there is no ratio and the height is 0 again.
        view.setImageDrawable(new ColorDrawable(Color.RED));
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
        assertEquals(0, view.getMeasuredHeight());
    }

    @Test
    public void blurViewStretchesAndTintsTheBitmapWithOnlyTheLeftCornersRounded() {
        BlurView view = new BlurView(context, null);
        // The 100 × 50 bounds are what the bitmap is stretched over.
        view.layout(0, 0, 100, 50);
        Bitmap out = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        view.drawBlurredBitmap(canvas, null, Color.GREEN);
        // A null bitmap draws nothing, leaving the centre pixel 0; restoring to 1 clears whatever
        // that call left, so the save-count check below covers only the second call.
        canvas.restoreToCount(1);
        assertEquals(0, out.getPixel(50, 25));

        // A 10 × 5 white bitmap stretched over 100 × 50; the centre and both right corners must be
        // exactly GRAY, while both left corners stay fully transparent.
        Bitmap behind = Bitmap.createBitmap(10, 5, Bitmap.Config.ARGB_8888);
        behind.eraseColor(Color.WHITE);
        view.drawBlurredBitmap(canvas, behind, Color.GRAY);
        assertEquals(1, canvas.getSaveCount());
        assertEquals(Color.GRAY, out.getPixel(50, 25));
        assertEquals(Color.GRAY, out.getPixel(98, 1));
        assertEquals(Color.GRAY, out.getPixel(98, 48));
        assertEquals(0, Color.alpha(out.getPixel(1, 1)));
        assertEquals(0, Color.alpha(out.getPixel(1, 48)));
    }
}

package com.fenvibex.gba.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mmin18.widget.RealtimeBlurView;

/**
 * Draws the bitmap stretched over the whole view and tinted by the overlay color. Only the left
 * corners are rounded.
 */
public final class BlurView extends RealtimeBlurView {

    private Paint mPaint = new Paint();
    private RectF mRectF = new RectF();

    public BlurView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void drawBlurredBitmap(Canvas canvas, Bitmap bitmap, int overlayColor) {
        // With no bitmap, nothing is drawn for this frame.
        if(bitmap != null) {
            // Only right and bottom are set here. The left and top of a rect passed to setMRectF
            // stay as they were.
            mRectF.right = getWidth();
            mRectF.bottom = getHeight();

            mPaint.reset();
            mPaint.setAntiAlias(true);
            final BitmapShader shader =
                new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            final Matrix matrix = new Matrix();
            // A multiply of overlayColor with an add of 0 scales each color channel. White leaves
            // the bitmap unchanged; darker colors dim it.
            mPaint.setColorFilter(new LightingColorFilter(overlayColor,0));

            // stretch the blurred bitmap over the whole view
            float scaleX = mRectF.width() * 1.0f / bitmap.getWidth();
            float scaleY = mRectF.height() * 1.0f / bitmap.getHeight();
            // A 1080x600 view over a 270x150 bitmap gives a scale of 4 on both axes.
            matrix.postScale(scaleX, scaleY);
            shader.setLocalMatrix(matrix);
            mPaint.setShader(shader);
            // the layer itself carries no paint, so the colour filter tints the bitmap only once
            canvas.saveLayer(mRectF, null);
            // a square right half under a rounded rect leaves only the left corners rounded
            canvas.drawRect((mRectF.left + mRectF.right) / 2, mRectF.top,
                mRectF.right, mRectF.bottom, mPaint);
            canvas.drawRoundRect(mRectF,200f,200f, mPaint);

            canvas.saveLayer(mRectF, mPaint);
            canvas.restore();
            canvas.restore();
        }
    }

    public final RectF getMRectF() {
        return this.mRectF;
    }

    public final void setMRectF(RectF rectF) {
        this.mRectF = rectF;
    }

    public final Paint getMPaint() {
        return this.mPaint;
    }

    public final void setMPaint(Paint paint) {
        this.mPaint = paint;
    }
}

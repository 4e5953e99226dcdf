package com.fenvibex.gba.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height follows the drawable's aspect ratio at the measured width. The height
 * spec is ignored.
 */
public class ScaleImageView extends AppCompatImageView {


    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);

        int height = getDrawable() != null ? getDrawable().getMinimumHeight() : 0;

        // keep the drawable's aspect ratio at the measured width
        if (this.getDrawable() != null) {
            if (width != 0 && getDrawable().getMinimumWidth() != 0) {
                // Integer math: a 200x100 drawable at width 600 gives height 300, and fractions
                // are truncated.
                height = getDrawable().getMinimumHeight() * width / getDrawable().getMinimumWidth();
            } else {
                // At width 0, or for a drawable with no width, the drawable's own minimum height
                // is used.
                height = getDrawable().getMinimumHeight();
            }
        }
        setMeasuredDimension(width, height);
    }


}

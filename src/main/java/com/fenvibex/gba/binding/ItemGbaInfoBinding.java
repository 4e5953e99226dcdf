/*
 * Binds the item_gba_info layout, whose root is a LinearLayout, to two image-and-text pairs and
 * two Guideline views. inflate creates the tree and calls bind, which looks up the six IDs in
 * order and either returns the binding or throws naming the first one that was not found.
 */
package com.fenvibex.gba.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.fenvibex.gba.R;
import com.fenvibex.gba.customview.ScaleImageView;

public final class ItemGbaInfoBinding {
    private final LinearLayout rootView;
    public final ScaleImageView broadcastImage;
    public final TextView broadcastText;
    /**
     * Guidelines are ConstraintLayout helpers that take part in layout but draw nothing; they are
     * bound like any other required view, so removing one from the layout makes bind throw.
     */
    public final Guideline leftGuideline;
    public final Guideline rightGuideline;
    public final ScaleImageView tvImage;
    public final TextView tvText;

    private ItemGbaInfoBinding(LinearLayout rootView, ScaleImageView broadcastImage, TextView broadcastText, Guideline leftGuideline, Guideline rightGuideline, ScaleImageView tvImage, TextView tvText) {
        this.rootView = rootView;
        this.broadcastImage = broadcastImage;
        this.broadcastText = broadcastText;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.tvImage = tvImage;
        this.tvText = tvText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater never attaches the view itself, so root is the LinearLayout; the explicit
     * addView needs a non-null parent whenever attachToParent is true.
     */
    public static ItemGbaInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gba_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ItemGbaInfoBinding bind(View rootView) {
        // id follows the lookups, so a missing vGuidelineRight leaves id at that ID, skips vTv and
        // vTvText, and the message names vGuidelineRight.
        int id = R.id.vBroadcast;
        ScaleImageView broadcastImage = (ScaleImageView)rootView.findViewById(R.id.vBroadcast);
        if (broadcastImage != null) {
            id = R.id.vBroadcastText;
            TextView broadcastText = (TextView)rootView.findViewById(R.id.vBroadcastText);
            if (broadcastText != null) {
                id = R.id.vGuidelineLeft;
                Guideline leftGuideline = (Guideline)rootView.findViewById(R.id.vGuidelineLeft);
                if (leftGuideline != null) {
                    id = R.id.vGuidelineRight;
                    Guideline rightGuideline = (Guideline)rootView.findViewById(R.id.vGuidelineRight);
                    if (rightGuideline != null) {
                        id = R.id.vTv;
                        ScaleImageView tvImage = (ScaleImageView)rootView.findViewById(R.id.vTv);
                        if (tvImage != null) {
                            id = R.id.vTvText;
                            TextView tvText = (TextView)rootView.findViewById(R.id.vTvText);
                            if (tvText != null) {
                                // The root is cast to LinearLayout here, so a layout with another
                                // root type throws ClassCastException even when all six views
                                // exist.
                                return new ItemGbaInfoBinding((LinearLayout)rootView, broadcastImage, broadcastText, leftGuideline, rightGuideline, tvImage, tvText);
                            }
                        }
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

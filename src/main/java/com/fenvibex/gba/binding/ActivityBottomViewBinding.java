/*
 * Holds typed references to the views of the activity_bottom_view layout: buttons, images,
 * layouts, a text view inside a scroll view and a WebView. inflate builds the view tree and hands
 * its root to bind. bind looks up each child by ID and either returns a binding holding all of
 * them or throws naming the first absent one. The fields are final, so callers read them directly
 * instead of repeating findViewById.
 */
package com.fenvibex.gba.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.fenvibex.gba.R;
import com.fenvibex.gba.customview.ScaleImageView;

public final class ActivityBottomViewBinding {
    /**
     * Root of the bound tree; bind casts the view it is given to ConstraintLayout, so the layout's
     * top element must be that type.
     */
    private final ConstraintLayout rootView;
    public final Button cooperationButton;
    public final Button informationButton;
    public final Button lotteryButton;
    public final ImageView backImage;
    public final ScaleImageView bottomImage;
    public final ConstraintLayout bottomLayout;
    public final TextView playInfoText;
    public final NestedScrollView playInfoLayout;
    public final ScaleImageView topLogo;
    public final WebView webView;

    private ActivityBottomViewBinding(ConstraintLayout rootView, Button cooperationButton, Button informationButton, Button lotteryButton, ImageView backImage, ScaleImageView bottomImage, ConstraintLayout bottomLayout, TextView playInfoText, NestedScrollView playInfoLayout, ScaleImageView topLogo, WebView webView) {
        this.rootView = rootView;
        this.cooperationButton = cooperationButton;
        this.informationButton = informationButton;
        this.lotteryButton = lotteryButton;
        this.backImage = backImage;
        this.bottomImage = bottomImage;
        this.bottomLayout = bottomLayout;
        this.playInfoText = playInfoText;
        this.playInfoLayout = playInfoLayout;
        this.topLogo = topLogo;
        this.webView = webView;
    }

    /**
     * Returns the view that was passed to bind, cast to ConstraintLayout.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The caller must pass a non-null parent when attachToParent is true, since parent.addView is
     * then called on it.
     */
    public static ActivityBottomViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent supply layout params without
        // the inflater attaching the view, so root is always the layout's own top view rather than
        // the parent; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_bottom_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Each lookup runs only if every earlier one found its view, so the nested checks stop at the
     * first view missing from the tree.
     */
    public static ActivityBottomViewBinding bind(View rootView) {
        // id is updated before each lookup, so when a lookup returns null it still holds that
        // view's ID; for example, with the lottery button absent, id is R.id.lottery and the
        // message names that resource.
        int id = R.id.cooperation;
        // findViewById searches rootView and its descendants; a view with this ID but another type
        // fails the cast with ClassCastException and never reaches the message below.
        Button cooperationButton = (Button)rootView.findViewById(R.id.cooperation);
        if (cooperationButton != null) {
            id = R.id.information;
            Button informationButton = (Button)rootView.findViewById(R.id.information);
            if (informationButton != null) {
                id = R.id.lottery;
                Button lotteryButton = (Button)rootView.findViewById(R.id.lottery);
                if (lotteryButton != null) {
                    id = R.id.vBack;
                    ImageView backImage = (ImageView)rootView.findViewById(R.id.vBack);
                    if (backImage != null) {
                        id = R.id.vBottomImage;
                        ScaleImageView bottomImage = (ScaleImageView)rootView.findViewById(R.id.vBottomImage);
                        if (bottomImage != null) {
                            id = R.id.vBottomLayout;
                            ConstraintLayout bottomLayout = (ConstraintLayout)rootView.findViewById(R.id.vBottomLayout);
                            if (bottomLayout != null) {
                                id = R.id.vPlayInfo;
                                TextView playInfoText = (TextView)rootView.findViewById(R.id.vPlayInfo);
                                if (playInfoText != null) {
                                    id = R.id.vPlayInfoLayout;
                                    NestedScrollView playInfoLayout = (NestedScrollView)rootView.findViewById(R.id.vPlayInfoLayout);
                                    if (playInfoLayout != null) {
                                        id = R.id.vTopLogo;
                                        ScaleImageView topLogo = (ScaleImageView)rootView.findViewById(R.id.vTopLogo);
                                        if (topLogo != null) {
                                            id = R.id.vWebView;
                                            WebView webView = (WebView)rootView.findViewById(R.id.vWebView);
                                            if (webView != null) {
                                                // Reached only when all ten lookups succeeded.
                                                return new ActivityBottomViewBinding((ConstraintLayout)rootView, cooperationButton, informationButton, lotteryButton, backImage, bottomImage, bottomLayout, playInfoText, playInfoLayout, topLogo, webView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its package-qualified name so the exception is
        // readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

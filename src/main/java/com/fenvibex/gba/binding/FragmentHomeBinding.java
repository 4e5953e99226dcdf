/*
 * Binds the fragment_home layout to public fields: a ConstraintLayout root with top and bottom
 * sub-layouts, three buttons, image views and a RecyclerView. inflate builds the tree and hands it
 * to bind, which checks nine IDs in a fixed order. The binding is created only when each lookup
 * finds a view; otherwise a NullPointerException names the first ID that was missing. The fields
 * are final, so a binding always refers to the views found at bind time.
 */
package com.fenvibex.gba.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvibex.gba.R;
import com.fenvibex.gba.customview.ScaleImageView;

public final class FragmentHomeBinding {
    private final ConstraintLayout rootView;
    public final Button cooperationButton;
    public final ImageView gbaImage;
    public final Button informationButton;
    public final Button lotteryButton;
    /**
     * ScaleImageView sets its height from the drawable's aspect ratio at the measured width.
     */
    public final ScaleImageView bottomImage;
    public final ConstraintLayout bottomLayout;
    public final RecyclerView homeInfoList;
    public final ImageView topImage;
    public final ConstraintLayout topLayout;

    private FragmentHomeBinding(ConstraintLayout rootView, Button cooperationButton, ImageView gbaImage, Button informationButton, Button lotteryButton, ScaleImageView bottomImage, ConstraintLayout bottomLayout, RecyclerView homeInfoList, ImageView topImage, ConstraintLayout topLayout) {
        this.rootView = rootView;
        this.cooperationButton = cooperationButton;
        this.gbaImage = gbaImage;
        this.informationButton = informationButton;
        this.lotteryButton = lotteryButton;
        this.bottomImage = bottomImage;
        this.bottomLayout = bottomLayout;
        this.homeInfoList = homeInfoList;
        this.topImage = topImage;
        this.topLayout = topLayout;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is passed as false so the inflater returns the inflated root itself; attaching
     * is done afterwards by addView, which needs a non-null parent when attachToParent is true.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static FragmentHomeBinding bind(View rootView) {
        // Each ID is stored in id just before its lookup; when a lookup returns null the nested
        // ifs fall through to the throw with that ID still set, for example R.id.vHomeInfo when
        // the list is absent.
        int id = R.id.cooperation;
        // A view found under this ID but of another class fails the cast with ClassCastException,
        // not with the missing-view message.
        Button cooperationButton = (Button)rootView.findViewById(R.id.cooperation);
        if (cooperationButton != null) {
            id = R.id.gba;
            ImageView gbaImage = (ImageView)rootView.findViewById(R.id.gba);
            if (gbaImage != null) {
                id = R.id.information;
                Button informationButton = (Button)rootView.findViewById(R.id.information);
                if (informationButton != null) {
                    id = R.id.lottery;
                    Button lotteryButton = (Button)rootView.findViewById(R.id.lottery);
                    if (lotteryButton != null) {
                        id = R.id.vBottomImage;
                        ScaleImageView bottomImage = (ScaleImageView)rootView.findViewById(R.id.vBottomImage);
                        if (bottomImage != null) {
                            id = R.id.vBottomLayout;
                            ConstraintLayout bottomLayout = (ConstraintLayout)rootView.findViewById(R.id.vBottomLayout);
                            if (bottomLayout != null) {
                                id = R.id.vHomeInfo;
                                RecyclerView homeInfoList = (RecyclerView)rootView.findViewById(R.id.vHomeInfo);
                                if (homeInfoList != null) {
                                    id = R.id.vTop;
                                    ImageView topImage = (ImageView)rootView.findViewById(R.id.vTop);
                                    if (topImage != null) {
                                        id = R.id.vTopLayout;
                                        ConstraintLayout topLayout = (ConstraintLayout)rootView.findViewById(R.id.vTopLayout);
                                        if (topLayout != null) {
                                            // The root is cast only here, after all nine lookups,
                                            // so a root of another type still fails once the
                                            // searches have succeeded.
                                            return new FragmentHomeBinding((ConstraintLayout)rootView, cooperationButton, gbaImage, informationButton, lotteryButton, bottomImage, bottomLayout, homeInfoList, topImage, topLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Resolves the stored numeric ID to its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

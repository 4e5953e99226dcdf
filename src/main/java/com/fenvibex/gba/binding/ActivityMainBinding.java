/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed fields for its content
 * host frame, the drawer's panel, drawer open and close buttons, several image views and a
 * RecyclerView list. inflate creates the tree and passes its root to bind. bind checks nine child
 * IDs in a fixed order and either builds the binding or throws with the name of the first ID it
 * could not find.
 */
package com.fenvibex.gba.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvibex.gba.R;

public final class ActivityMainBinding {
    private final DrawerLayout rootView;
    /**
     * Same object as rootView: bind casts the root view itself rather than looking up a child, so
     * the layout's top element must be the DrawerLayout.
     */
    public final DrawerLayout drawerLayout;
    public final FrameLayout navHostFragment;
    public final RelativeLayout navView;
    public final ImageView closeDrawerButton;
    public final ImageView drawerButton;
    public final ImageView facebookButton;
    public final ImageView instagramButton;
    public final ImageView logoImage;
    public final RecyclerView sideMenuList;
    public final ImageView youtubeButton;

    private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout, FrameLayout navHostFragment, RelativeLayout navView, ImageView closeDrawerButton, ImageView drawerButton, ImageView facebookButton, ImageView instagramButton, ImageView logoImage, RecyclerView sideMenuList, ImageView youtubeButton) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.navHostFragment = navHostFragment;
        this.navView = navView;
        this.closeDrawerButton = closeDrawerButton;
        this.drawerButton = drawerButton;
        this.facebookButton = facebookButton;
        this.instagramButton = instagramButton;
        this.logoImage = logoImage;
        this.sideMenuList = sideMenuList;
        this.youtubeButton = youtubeButton;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached; the
     * caller places getRoot() itself.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root; with attachToParent true,
        // parent must be non-null because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // A root that is not a DrawerLayout fails here with ClassCastException before any lookup.
        DrawerLayout drawerLayout = (DrawerLayout)rootView;
        // id always holds the ID of the lookup in progress; if, say, vFB is absent, the chain
        // stops after drawerButton and the message names R.id.vFB.
        int id = R.id.nav_host_fragment_content_main;
        FrameLayout navHostFragment = (FrameLayout)rootView.findViewById(R.id.nav_host_fragment_content_main);
        if (navHostFragment != null) {
            id = R.id.nav_view;
            RelativeLayout navView = (RelativeLayout)rootView.findViewById(R.id.nav_view);
            if (navView != null) {
                id = R.id.vCloseDrawer;
                ImageView closeDrawerButton = (ImageView)rootView.findViewById(R.id.vCloseDrawer);
                if (closeDrawerButton != null) {
                    id = R.id.vDrawerButton;
                    ImageView drawerButton = (ImageView)rootView.findViewById(R.id.vDrawerButton);
                    if (drawerButton != null) {
                        id = R.id.vFB;
                        ImageView facebookButton = (ImageView)rootView.findViewById(R.id.vFB);
                        if (facebookButton != null) {
                            id = R.id.vIG;
                            ImageView instagramButton = (ImageView)rootView.findViewById(R.id.vIG);
                            if (instagramButton != null) {
                                id = R.id.vLogo;
                                ImageView logoImage = (ImageView)rootView.findViewById(R.id.vLogo);
                                if (logoImage != null) {
                                    id = R.id.vSideMenuList;
                                    RecyclerView sideMenuList = (RecyclerView)rootView.findViewById(R.id.vSideMenuList);
                                    if (sideMenuList != null) {
                                        id = R.id.vYoutube;
                                        ImageView youtubeButton = (ImageView)rootView.findViewById(R.id.vYoutube);
                                        if (youtubeButton != null) {
                                            // rootView is cast a second time; both constructor
                                            // arguments refer to the same DrawerLayout.
                                            return new ActivityMainBinding((DrawerLayout)rootView, drawerLayout, navHostFragment, navView, closeDrawerButton, drawerButton, facebookButton, instagramButton, logoImage, sideMenuList, youtubeButton);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Shared failure path for every missing view, named by the id left from the last lookup.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

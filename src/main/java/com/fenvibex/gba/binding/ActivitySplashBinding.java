/*
 * Binds the activity_splash layout, a ConstraintLayout holding one SplashView, so callers reach
 * that view through a field instead of findViewById.
 */
package com.fenvibex.gba.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvibex.gba.R;
import com.fenvibex.gba.ui.splash.SplashView;

public final class ActivitySplashBinding {
    private final ConstraintLayout rootView;
    public final SplashView splashView;

    private ActivitySplashBinding(ConstraintLayout rootView, SplashView splashView) {
        this.rootView = rootView;
        this.splashView = splashView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; the view is attached by addView rather
     * than by the inflater, so root stays the layout's own top view.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        // With a single required view there is no running id; a null result throws naming
        // R.id.view, and a view of another type fails the cast instead.
        SplashView view = (SplashView)rootView.findViewById(R.id.view);
        if (view == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.view);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new ActivitySplashBinding((ConstraintLayout)rootView, view);
        }
    }
}

/*
 * Binds the fragment_about layout to two image views and three text views under a ConstraintLayout
 * root. inflate creates the tree and calls bind, which looks the five views up in order and
 * returns the binding only when all exist, otherwise throwing with the name of the first missing
 * ID.
 */
package com.fenvibex.gba.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvibex.gba.R;

public final class FragmentAboutBinding {
    private final ConstraintLayout rootView;
    public final ImageView gbaImage;
    public final ImageView logoImage;
    public final TextView gbaWebText;
    public final TextView setWebText;
    public final TextView titleText;

    private FragmentAboutBinding(ConstraintLayout rootView, ImageView gbaImage, ImageView logoImage, TextView gbaWebText, TextView setWebText, TextView titleText) {
        this.rootView = rootView;
        this.gbaImage = gbaImage;
        this.logoImage = logoImage;
        this.gbaWebText = gbaWebText;
        this.setWebText = setWebText;
        this.titleText = titleText;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching so root is always the layout's top view; a true attachToParent
     * needs a non-null parent for addView.
     */
    public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static FragmentAboutBinding bind(View rootView) {
        // id tracks the lookup under way, so if vSetWeb is missing the lookup for vTitle never
        // runs and the exception names vSetWeb.
        int id = R.id.gba;
        ImageView gbaImage = (ImageView)rootView.findViewById(R.id.gba);
        if (gbaImage != null) {
            id = R.id.logo;
            ImageView logoImage = (ImageView)rootView.findViewById(R.id.logo);
            if (logoImage != null) {
                id = R.id.vGbaWeb;
                TextView gbaWebText = (TextView)rootView.findViewById(R.id.vGbaWeb);
                if (gbaWebText != null) {
                    id = R.id.vSetWeb;
                    TextView setWebText = (TextView)rootView.findViewById(R.id.vSetWeb);
                    if (setWebText != null) {
                        id = R.id.vTitle;
                        TextView titleText = (TextView)rootView.findViewById(R.id.vTitle);
                        if (titleText != null) {
                            // Only reached with all five views found; the root must itself be a
                            // ConstraintLayout or this cast throws.
                            return new FragmentAboutBinding((ConstraintLayout)rootView, gbaImage, logoImage, gbaWebText, setWebText, titleText);
                        }
                    }
                }
            }
        }

        // The numeric id is converted to its resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

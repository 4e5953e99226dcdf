/*
 * Binds the fragment_web_view layout to its title text and WebView; bind throws naming the first
 * missing ID, checking the title first and then the WebView.
 */
package com.fenvibex.gba.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvibex.gba.R;

public final class FragmentWebViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleText;
    public final WebView webView;

    private FragmentWebViewBinding(ConstraintLayout rootView, TextView titleText, WebView webView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflated unattached so root is the layout's top view; parent must be non-null when
     * attachToParent is true.
     */
    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static FragmentWebViewBinding bind(View rootView) {
        // If the title exists but web_view does not, id has already moved to R.id.web_view, so the
        // message names the WebView.
        int id = R.id.vTitle;
        TextView titleText = (TextView)rootView.findViewById(R.id.vTitle);
        if (titleText != null) {
            id = R.id.web_view;
            WebView webView = (WebView)rootView.findViewById(R.id.web_view);
            if (webView != null) {
                // Requires a ConstraintLayout root.
                return new FragmentWebViewBinding((ConstraintLayout)rootView, titleText, webView);
            }
        }

        // Shared by both failure cases.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

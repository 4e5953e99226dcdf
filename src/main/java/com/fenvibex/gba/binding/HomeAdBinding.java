/*
 * View binding for the home ad item, whose root must be a ConstraintLayout holding an ImageView
 * with id vAD. inflate always inflates unattached, adds the view to the parent itself when asked,
 * and then binds it, so bind always sees the item root.
 */
package com.fenvibex.gba.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvibex.gba.R;

public final class HomeAdBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final ImageView adImage;

  private HomeAdBinding(ConstraintLayout rootView, ConstraintLayout layout,
      ImageView adImage) {
    this.rootView = rootView;
    this.layout = layout;
    this.adImage = adImage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeAdBinding bind(View rootView) {
    // The root is exposed both as layout and through getRoot(); a root that is not a
    // ConstraintLayout fails here with a ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    ImageView adImage = (ImageView) rootView.findViewById(R.id.vAD);
    // A missing view fails at once, with the id's resource name in the message, instead of leaving
    // a null field.
    if (adImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vAD);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeAdBinding((ConstraintLayout) rootView, layout, adImage);
  }

  public static HomeAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

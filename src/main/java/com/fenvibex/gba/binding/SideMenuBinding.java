/*
 * View binding for a side menu row: a ConstraintLayout root holding a Guideline, an icon and a
 * title. bind looks up each child by id and throws on the first one missing, naming its resource.
 * inflate creates the row unattached, adds it to the parent only when asked, and then binds it.
 */
package com.fenvibex.gba.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenvibex.gba.R;

public final class SideMenuBinding {
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; the row's root doubles as its content layout.
   */
  public final ConstraintLayout contentLayout;

  public final Guideline guideline;

  public final ImageView icon;

  public final TextView titleText;

  private SideMenuBinding(ConstraintLayout rootView,
      ConstraintLayout contentLayout, Guideline guideline,
      ImageView icon, TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.icon = icon;
    this.titleText = titleText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SideMenuBinding bind(View rootView) {
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // Lookups run in the order guideline, icon, title, so when several views are missing the
    // message names only the first of them in that order.
    Guideline guideline = (Guideline) rootView.findViewById(R.id.vGuideline);
    if (guideline == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vGuideline);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView icon = (ImageView) rootView.findViewById(R.id.vSideMenuIcon);
    if (icon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vSideMenuIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView titleText = (TextView) rootView.findViewById(R.id.vSideMenuTitle);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vSideMenuTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SideMenuBinding((ConstraintLayout) rootView, contentLayout, guideline, icon,
        titleText);
  }

  public static SideMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added at most once, by the
    // addView call below.
    View root = inflater.inflate(R.layout.item_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * View binding for the home title item, whose whole layout is a single TextView exposed both as
 * the root and as titleText.
 */
package com.fenvibex.gba.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvibex.gba.R;

public final class HomeTitleBinding {
  private final TextView rootView;

  public final TextView titleText;

  private HomeTitleBinding(TextView rootView, TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static HomeTitleBinding bind(View rootView) {
    // There is no child lookup here, so this null check is the only check; a root that is not a
    // TextView fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView titleText = (TextView) rootView;

    return new HomeTitleBinding((TextView) rootView, titleText);
  }

  public static HomeTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added below only when attachToParent is true, so
    // parent may be null only when it is false.
    View root = inflater.inflate(R.layout.item_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

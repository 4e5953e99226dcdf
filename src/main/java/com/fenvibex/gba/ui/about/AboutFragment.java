/*
 * Shows an about screen with a title from the "title" argument and two text views that open links
 * in a Custom Tab. It also records a side-menu event each time its view is created. Both text
 * views share one click listener, which reads the URL from the clicked view's tag, so the link
 * targets come from the layout. The binding is valid only while the view exists.
 */
package com.fenvibex.gba.ui.about;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenvibex.gba.analytics.AnalyticsTracker;
import com.fenvibex.gba.analytics.CustomTabsLauncher;
import com.fenvibex.gba.binding.FragmentAboutBinding;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class AboutFragment extends Fragment {

  public static final AboutFragment.Factory FACTORY = new AboutFragment.Factory(null);

  private FragmentAboutBinding binding;

  // Opens the URL stored in the clicked view's tag.
  /* package */final void onItemClicked(View view) {
    // Each clickable view needs a tag; a view with no tag throws a NullPointerException here.
    String url = view.getTag().toString();
    Context context = getContext();
    // getContext is null once the fragment is detached, and the click is then ignored.
    if (context != null) {
      CustomTabsLauncher.INSTANCE.openUrl(context, url);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    this.binding = FragmentAboutBinding.inflate(inflater, container, false);
    this.requireBinding().titleText.setText(getArguments() == null ? null : getArguments().getString("title", ""));
    this.requireBinding().gbaWebText.setOnClickListener(clickListener);
    this.requireBinding().setWebText.setOnClickListener(clickListener);
    // This runs on every view creation, so coming back to this fragment from the back stack
    // records the event again.
    Context context = getContext();
    if (context != null) {
      Bundle args = getArguments();
      String title = args == null ? null : args.getString("title", "");
      Intrinsics.checkNotNull(title);
      AnalyticsTracker.INSTANCE.trackEvent(context, "側邊選單", "按鈕點擊", title);
    }
    return this.requireBinding().getRoot();
  }

  /**
   * Throws if called before onCreateView has set the binding.
   */
  private final FragmentAboutBinding requireBinding() {
    FragmentAboutBinding binding = this.binding;
    Intrinsics.checkNotNull(binding);
    return binding;
  }

  /**
   * Field initializers run when the fragment is constructed, so this listener already exists when
   * onCreateView attaches it.
   */
  private final View.OnClickListener clickListener = this::onItemClicked;

  public static final class Factory {
    private Factory() {
    }

    public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public final AboutFragment newInstance(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      AboutFragment fragment = new AboutFragment();
      // The title is stored under the same "title" key that onCreateView reads back.
      fragment.setArguments(androidx.core.os.BundleKt.bundleOf(TuplesKt.to("title", title)));
      return fragment;
    }
  }
}

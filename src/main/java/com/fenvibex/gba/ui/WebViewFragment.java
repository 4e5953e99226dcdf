/*
 * Shows a page in a WebView whose address is chosen by the fragment's "title" argument.
 * onCreateView inflates the binding and sets up the WebView, which builds the URL and records a
 * screen view and a side-menu event. It then shows the title and registers a back callback tied to
 * the view lifecycle. The binding exists only between onCreateView and onDestroyView, so every
 * helper that reads it must run inside that window.
 */
package com.fenvibex.gba.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import com.fenvibex.gba.BasicSettingHolder;
import com.fenvibex.gba.R;
import com.fenvibex.gba.analytics.AnalyticsTracker;
import com.fenvibex.gba.binding.FragmentWebViewBinding;
import com.fenvibex.gba.ui.home.BasicSettingModel;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragment extends Fragment {

  public static final WebViewFragment.Factory FACTORY = new WebViewFragment.Factory(null);

  private FragmentWebViewBinding binding;

  /**
   * Throws a NullPointerException when called before onCreateView or after onDestroyView, because
   * binding is null then.
   */
  private FragmentWebViewBinding getBindingOrThrow() {
    FragmentWebViewBinding binding = this.binding;
    Intrinsics.checkNotNull(binding);
    return binding;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Must run before setupWebView and every getBindingOrThrow call below, since they all read
    // this field.
    this.binding = FragmentWebViewBinding.inflate(inflater, container, false);
    this.setupWebView();
    this.getBindingOrThrow().titleText.setText(getArguments() == null ? null : getArguments().getString("title", ""));
    OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
    // Registered against the view lifecycle owner, so the callback is removed when the view is
    // destroyed and added again when the view is recreated.
    dispatcher.addCallback(this.getViewLifecycleOwner(), backPressedCallback);
    return this.getBindingOrThrow().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the view references so the fragment, which can outlive its view on the back stack,
    // holds no destroyed WebView.
    this.binding = null;
  }

  private void setupWebView() {
    WebView webView = this.getBindingOrThrow().webView;
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    webView.loadUrl(this.buildUrl());
  }

  /**
   * Picks a path from the shared setting model by comparing the title with the menu string
   * resources, with the home path for any other title; for example, a title equal to menu_news
   * gives domainURL followed by getNewsURL(). Returns an empty string, with no tracking, when no
   * setting model is held.
   */
  private String buildUrl() {
    BasicSettingModel basicSetting = BasicSettingHolder.INSTANCE.getBasicSetting();
    if (basicSetting != null) {
      String domainURL = basicSetting.getDomainURL();
      Bundle args = getArguments();
      String title = args == null ? null : args.getString("title", "");
      String url = domainURL + (Intrinsics.areEqual(title, this.getString(R.string.menu_nomination)) ? basicSetting.getAwardURL()
          : Intrinsics.areEqual(title, this.getString(R.string.menu_news)) ? basicSetting.getNewsURL()
              : Intrinsics.areEqual(title, this.getString(R.string.menu_live)) ? basicSetting.getLiveURL()
                  : Intrinsics.areEqual(title, this.getString(R.string.menu_about_golden_bell)) ? basicSetting.getAboutURL() : basicSetting.getHomeURL());
      Context context = getContext();
      if (context != null) {
        // Requires the title argument: with no arguments the title is null and this throws before
        // any tracking is sent.
        Intrinsics.checkNotNull(title);
        AnalyticsTracker.INSTANCE.trackScreenWithUrl(context, title, url);
        AnalyticsTracker.INSTANCE.trackEvent(context, "側邊選單", "按鈕點擊", title);
      }
      return url;
    }
    return "";
  }

  /**
   * Stays enabled while the view exists, so it receives every back press: it steps back in the
   * WebView history when it can, and otherwise the press is consumed with no action.
   */
  private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {

    @Override
    public void handleOnBackPressed() {
      if (getBindingOrThrow().webView.canGoBack()) {
        getBindingOrThrow().webView.goBack();
      }
    }
  };

  public static final class Factory {
    private Factory() {
    }

    public Factory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }

    public final WebViewFragment newInstance(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      WebViewFragment fragment = new WebViewFragment();
      // The title is stored under the same "title" key that onCreateView and buildUrl read back.
      fragment.setArguments(androidx.core.os.BundleKt.bundleOf(TuplesKt.to("title", title)));
      return fragment;
    }
  }
}

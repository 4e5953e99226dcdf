/*
 * Shows one of three content pages over the home screen: a play-info text panel, a fun-game web
 * page or a cooperation web page. initViews picks the first page by comparing the "title" argument
 * with three string resources, and each tab button later switches pages the same way. Every page
 * switch changes the header image, reads content from the shared BasicSettingHolder and logs an
 * analytics screen. Web pages load into one WebView, and the text panel and the WebView take turns
 * being visible. The binding must be inflated before initViews runs, because every page method
 * reaches views through it.
 */
package com.fenvibex.gba.ui.bottomview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.fenvibex.gba.binding.ActivityBottomViewBinding;
import com.fenvibex.gba.BasicSettingHolder;
import com.fenvibex.gba.R;
import com.fenvibex.gba.analytics.AnalyticsTracker;
import com.fenvibex.gba.ui.home.BasicSettingModel;
import com.fenvibex.gba.ui.home.HomeFragment;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A simple [Fragment] subclass.
 */
public final class BottomViewFragment extends Fragment {

    /**
     * Static holder for the newInstance factory. Callers write
     * BottomViewFragment.companion.newInstance(title).
     */
    public static final Companion companion = new Companion(null);

    private ActivityBottomViewBinding binding;
    /**
     * Enabled from the start. On a back press it pops one back-stack entry, but only if some
     * HomeFragment is among the activity's fragments. Otherwise the press is consumed and nothing
     * happens.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            for (Fragment fragment : requireActivity().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) {
                    requireActivity().getSupportFragmentManager().popBackStack();
                    break;
                }
            }
        }
    };

    /**
     * Returns null before onCreateView has run. Every UI method below calls it without a check.
     */
    private ActivityBottomViewBinding getBinding() {
        return binding;
    }

    private void initViews() {
        getBinding().backImage.setOnClickListener(view -> onBackClick(BottomViewFragment.this, view));
        getBinding().informationButton.setOnClickListener(view -> onInfoClick(BottomViewFragment.this, view));
        getBinding().lotteryButton.setOnClickListener(view -> onFunGameClick(BottomViewFragment.this, view));
        getBinding().cooperationButton.setOnClickListener(view -> onCoClick(BottomViewFragment.this, view));

        // If the arguments are missing or the title matches none of the three strings, no page is
        // selected. The layout then stays as inflated, and no screen event is logged.
        Bundle args = getArguments();
        Object arg = args == null ? null : args.get("title");
        if (Objects.equals(arg, getString(R.string.bottom_play_info))) {
            showPlayInfoPage();
        } else if (Objects.equals(arg, getString(R.string.bottom_fun_game))) {
            showFunGamePage();
        } else if (Objects.equals(arg, getString(R.string.bottom_co))) {
            showCoPage();
        }
    }

    /**
     * Goes through the activity's back handling, so the dispatcher hands it to the enabled back
     * callbacks, which includes backCallback while this view exists.
     */
    private static void onBackClick(BottomViewFragment fragment, View view) {
        fragment.requireActivity().onBackPressed();
    }

    /**
     * Each click handler shows its page, which logs a screen event, and then logs a button event.
     * All three use the same category and action and differ only in the label.
     */
    private static void onInfoClick(BottomViewFragment fragment, View view) {
        fragment.showPlayInfoPage();
        Context ctx = fragment.getContext();
        if (ctx != null) {
            AnalyticsTracker.INSTANCE.trackEvent(ctx, "資訊內頁", "按鈕點擊", "播出資訊");
        }
    }

    private static void onFunGameClick(BottomViewFragment fragment, View view) {
        fragment.showFunGamePage();
        Context ctx = fragment.getContext();
        if (ctx != null) {
            AnalyticsTracker.INSTANCE.trackEvent(ctx, "資訊內頁", "按鈕點擊", "好康抽獎");
        }
    }

    private static void onCoClick(BottomViewFragment fragment, View view) {
        fragment.showCoPage();
        Context ctx = fragment.getContext();
        if (ctx != null) {
            AnalyticsTracker.INSTANCE.trackEvent(ctx, "資訊內頁", "按鈕點擊", "合作單位");
        }
    }

    /**
     * Shows the native panel and hides the WebView. If no setting is loaded yet, the text keeps
     * whatever it showed before.
     */
    private void showPlayInfo() {
        getBinding().playInfoLayout.setVisibility(View.VISIBLE);
        getBinding().webView.setVisibility(View.GONE);
        final BasicSettingModel basicSetting = BasicSettingHolder.INSTANCE.getBasicSetting();
        if (basicSetting != null) {
            getBinding().playInfoText.setText(basicSetting.getPlayInfo());
        }
    }

    /**
     * The header image always changes. If the setting or its sponsor path is null, the previously
     * visible content stays on screen.
     */
    private void showCoPage() {
        getBinding().bottomImage.setImageDrawable(getContext() == null ? null : getContext().getDrawable(R.drawable.bg_co_selected));
        final BasicSettingModel basicSetting = BasicSettingHolder.INSTANCE.getBasicSetting();
        if (basicSetting != null) {
            final String sponsorURL = basicSetting.getSponsorURL();
            if (sponsorURL != null) {
                loadWebPage(sponsorURL);
            }
        }
        Context ctx = getContext();
        if (ctx != null) {
            AnalyticsTracker.INSTANCE.trackScreen(ctx, "合作單位頁面");
        }
    }

    /**
     * Works like showCoPage, but uses the fun-game image, path and screen name.
     */
    private void showFunGamePage() {
        getBinding().bottomImage.setImageDrawable(getContext() == null ? null : getContext().getDrawable(R.drawable.bg_fun_game_selected));
        final BasicSettingModel basicSetting = BasicSettingHolder.INSTANCE.getBasicSetting();
        if (basicSetting != null) {
            final String fungameURL = basicSetting.getFungameURL();
            if (fungameURL != null) {
                loadWebPage(fungameURL);
            }
        }
        Context ctx = getContext();
        if (ctx != null) {
            AnalyticsTracker.INSTANCE.trackScreen(ctx, "好康抽獎頁面");
        }
    }

    /**
     * Unlike the other two pages, this one never touches the WebView's URL. It only switches
     * visibility and text through showPlayInfo.
     */
    private void showPlayInfoPage() {
        getBinding().bottomImage.setImageDrawable(getContext() == null ? null : getContext().getDrawable(R.drawable.bg_play_info_selected));
        showPlayInfo();
        Context ctx = getContext();
        if (ctx != null) {
            AnalyticsTracker.INSTANCE.trackScreen(ctx, "播出資訊頁面");
        }
    }

    /**
     * Reads the setting again, and if it is null, nothing changes, not even visibility. The URL is
     * a plain concatenation with no separator added: domain "D/" and path "p" give "D/p". Because
     * loadUrl is posted to the view's queue, the settings applied below are already in place when
     * it runs.
     */
    private void loadWebPage(final String url) {
        final BasicSettingModel basicSetting = BasicSettingHolder.INSTANCE.getBasicSetting();
        if (basicSetting != null) {
            getBinding().playInfoLayout.setVisibility(View.GONE);
            getBinding().webView.setVisibility(View.VISIBLE);
            final WebView webView = getBinding().webView;
            // Relative page paths are resolved against the configured domain
            webView.post(() -> webView.loadUrl(basicSetting.getDomainURL() + url));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Must come before initViews, which dereferences the binding straight away.
        binding = ActivityBottomViewBinding.inflate(inflater, container, false);
        initViews();

        // Tied to the view lifecycle, so the callback is removed when this view is destroyed.
        // Registered after HomeFragment's callback, so it is the one the dispatcher asks first.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        return getBinding().getRoot();
    }

    /**
     * The no-argument constructor is private, so the static field uses the marker constructor,
     * which ignores its argument.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the title under the "title" key that initViews reads. For a page to open, the
         * title has to equal one of the three bottom-tab strings.
         */
        public BottomViewFragment newInstance(String title) {
            BottomViewFragment fragment = new BottomViewFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("title", title)));
            return fragment;
        }
    }
}

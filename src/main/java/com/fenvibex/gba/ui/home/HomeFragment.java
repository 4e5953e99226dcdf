/*
 * Home screen: a list driven by HomeAdapter plus three bottom buttons, each of which slides a
 * BottomViewFragment in on top. onCreateView gets the ViewModel, inflates the binding, attaches
 * observers, builds the list and then starts the setting load and the KPI send. When a setting
 * arrives it goes into BasicSettingHolder, where BottomViewFragment reads it, list row 1 is
 * refreshed and the setting's ad list is handed to loadAds. The ad results then go to the adapter.
 * LiveData delivers only once the view lifecycle is started, so the adapter already exists when
 * the observers first fire.
 */
package com.fenvibex.gba.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvibex.gba.BasicSettingHolder;
import com.fenvibex.gba.R;
import com.fenvibex.gba.analytics.AnalyticsTracker;
import com.fenvibex.gba.binding.FragmentHomeBinding;
import com.fenvibex.gba.ui.bottomview.BottomViewFragment;

public final class HomeFragment extends Fragment {
    private FragmentHomeBinding binding;
    /**
     * Back on the home screen closes the activity. While a BottomViewFragment's view exists, its
     * later-registered callback is asked first.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            requireActivity().finish();
        }
    };
    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener touchListener = (view, motionEvent) -> {
        final Context ctx = HomeFragment.this.getContext();
        if (ctx != null) {
            switch (motionEvent.getAction()) {
                // Release or cancel resets the image to unselected. Actions other than these and
                // down leave the image as it is.
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    final Drawable img = ContextCompat.getDrawable(ctx, R.drawable.bg_home_bottom_unselect);
                    getBinding().bottomImage.setImageDrawable(img);
                    break;
                }
                case MotionEvent.ACTION_DOWN: {
                    final Drawable img;
                    final String itemTag = view.getTag().toString();
                    if (itemTag.equals(getString(R.string.bottom_play_info))) {
                        img = ContextCompat.getDrawable(ctx, R.drawable.bg_home_bottom_play_info_selected);
                    } else if (itemTag.equals(getString(R.string.bottom_fun_game))) {
                        img = ContextCompat.getDrawable(ctx, R.drawable.bg_home_bottom_fun_game_selected);
                    } else if (itemTag.equals(getString(R.string.bottom_co))) {
                        img = ContextCompat.getDrawable(ctx, R.drawable.bg_home_bottom_co_selected);
                    } else {
                        img = ContextCompat.getDrawable(ctx, R.drawable.bg_home_bottom_unselect);
                    }
                    getBinding().bottomImage.setImageDrawable(img);
                    break;
                }
            }
        }
        return false;
    };
    private HomeViewModel homeViewModel;
    private HomeAdapter homeInfoAdapter;
    /**
     * Ignores taps that come within 400 ms of the last accepted one. The tag text becomes the
     * BottomViewFragment title and the analytics label, so tags must equal the bottom-tab strings.
     */
    private final View.OnClickListener clickListener = (view) -> {
        if (!isDoubleClick()) {
            String itemTag = view.getTag().toString();
            // The new fragment is added rather than swapped in, so HomeFragment stays in the
            // manager. BottomViewFragment's back callback relies on finding it there. The four
            // animations are enter, exit, pop-enter and pop-exit.
            requireActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(
                            R.anim.slide_in_bottom,
                            R.anim.slide_out_bottom,
                            R.anim.slide_out_bottom,
                            R.anim.slide_out_bottom
                    )
                    .add(
                            R.id.nav_host_fragment_content_main,
                            BottomViewFragment.companion.newInstance(itemTag)
                    )
                    .addToBackStack(null)
                    .commit();
            final Context ctx = HomeFragment.this.getContext();
            if (ctx != null) {
                AnalyticsTracker.INSTANCE.trackEvent(ctx, "首頁", "按鈕點擊", view.getTag().toString());
            }
        }
    };
    /**
     * Wall-clock time in milliseconds of the last accepted click. Starting at 0 means the first
     * click is always accepted.
     */
    private long lastClickTime = 0;

    private FragmentHomeBinding getBinding() {
        return binding;
    }

    private void initRecyclerView() {
        setupButtonListeners();
        RecyclerView rv = getBinding().homeInfoList;
        Context ctx = rv.getContext();
        homeInfoAdapter = new HomeAdapter(ctx);
        rv.setLayoutManager(new LinearLayoutManager(ctx));
        rv.setAdapter(homeInfoAdapter);
        ctx = getContext();
        if (ctx != null) {
            AnalyticsTracker.INSTANCE.trackScreen(ctx, "首頁");
        }
    }

    /**
     * 設置底部按鈕監聽器
     */
    private void setupButtonListeners() {
        getBinding().informationButton.setOnClickListener(clickListener);
        getBinding().informationButton.setOnTouchListener(touchListener);
        getBinding().lotteryButton.setOnClickListener(clickListener);
        getBinding().lotteryButton.setOnTouchListener(touchListener);
        getBinding().cooperationButton.setOnClickListener(clickListener);
        getBinding().cooperationButton.setOnTouchListener(touchListener);
    }

    /**
     * Example: a click accepted at 1000, then a tap at 1300 gives 300 < 400 and is rejected, with
     * lastClickTime still 1000. A tap at 1400 gives 400 and is accepted. If the clock moves
     * backwards, the difference goes negative and taps are rejected.
     */
    private boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < 400) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    private void observeViewModel() {
        // Null settings are ignored. Only adapter position 1 is refreshed; other rows keep their
        // data.
        homeViewModel.getSettingData().observe(getViewLifecycleOwner(), bs -> {
            if (bs != null) {
                BasicSettingHolder.INSTANCE.setBasicSetting(bs);
                homeInfoAdapter.notifyItemChanged(1);
                homeViewModel.loadAds(bs.getAD());
            }
        });
        homeViewModel.getAdData().observe(getViewLifecycleOwner(), ad -> {
            if (ad != null) {
                homeInfoAdapter.updateAds(ad);
            }
        });
    }

    public HomeFragment() {
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Scoped to this fragment, so the same ViewModel is returned across view re-creation.
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);

        observeViewModel();
        initRecyclerView();

        // Starts only after the observers and the adapter are in place.
        homeViewModel.loadBasicSetting();
        homeViewModel.sendKpi();

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);

        return getBinding().getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Recycles the rows, which stops the ad row's timer.
        getBinding().homeInfoList.setAdapter(null);
        // After this, getBinding returns null, so no listener or observer may touch views from
        // here on.
        binding = null;
    }
}

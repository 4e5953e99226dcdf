package com.fenvibex.gba.ui.home;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvibex.gba.analytics.CustomTabsLauncher;
import com.fenvibex.gba.binding.HomeAdBinding;
import com.fenvibex.gba.image.ImageLoaderKt;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * Shows one ad image at a time and moves through the shared ad list on a timer.
 */
public final class ADViewHolder extends RecyclerView.ViewHolder {

    private final HomeAdBinding binding;
    private Context context;
    private ArrayList<ADModel> ads;

    private final AdTimer adTimer;
    private int currentIndex;

    public ADViewHolder(@NotNull HomeAdBinding binding) {
        super(binding.getRoot());
        // A 5000 ms countdown whose ticks do nothing, so the ad changes every five seconds.
        adTimer = new AdTimer(5000, 1000);
        this.binding = binding;
    }

    public void bindAds(Context context, @NotNull ArrayList<ADModel> data) {
        this.context = context;
        this.ads = data;

        // Match the container height to the ad image once it has been laid out.
        binding.adImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes before the image has a height are ignored, and the listener stays
                // registered until a non-zero height is seen.
                if (binding.adImage.getHeight() != 0) {
                    binding.adImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    binding.layout.getLayoutParams().height = binding.adImage.getHeight();
                }
            }
        });

        // An empty list loads no image and never starts the timer. A new bind starts over at the
        // first ad, with one timer only.
        if (data.size() != 0) {
            ImageLoaderKt.loadImage(binding.adImage, context, data.get(0).getImgUrl());
            binding.adImage.setOnClickListener(view -> {
                CustomTabsLauncher.INSTANCE.openUrl(context, ads.get(currentIndex).getUrl());
            });
            currentIndex = 0;
            adTimer.cancel();
            adTimer.start();
        }
    }

    /** Stops the rotation, so that a recycled or destroyed row holds no running timer. */
    public void stopAds() {
        adTimer.cancel();
    }

    /**
     * Rotates to the next ad every time the countdown finishes, then restarts itself.
     */
    private final class AdTimer extends CountDownTimer {

        AdTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) { }

        @Override
        public void onFinish() {
            try {
                // Wraps to the first ad after the last one, and with a single ad the index stays
                // at 0.
                if (currentIndex >= ads.size() - 1) {
                    currentIndex = 0;
                } else {
                    currentIndex += 1;
                }
                ImageLoaderKt.loadImage(binding.adImage, context, ads.get(currentIndex).getImgUrl());
                // Restarting from onFinish makes the rotation repeat.
                start();
            } catch (Exception e) { }
        }
    }
}

/*
 * Shows a fixed three-row home list in which each row's position is also its view type. Position 0
 * is a spacer, 1 the dates row and 2 the rotating ad row. onCreateViewHolder picks the holder
 * class by type and onBindViewHolder picks the bind call by position. Because type equals
 * position, each cast matches the holder that was created. Ads arrive later through updateAds into
 * one list that the ad row keeps a reference to.
 */
package com.fenvibex.gba.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvibex.gba.binding.HomeAdBinding;
import com.fenvibex.gba.binding.HomeTitleBinding;
import com.fenvibex.gba.binding.ItemGbaInfoBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<ADModel> ads;

    public HomeAdapter(@NotNull Context context) {
        this.context = context;
        ads = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever the ad list holds; an empty ad list still gives an ad row,
        // which then shows nothing.
        return 3;
    }

    // Each position has its own view type.
    @Override
    public int getItemViewType(int pos) {
        return pos;
    }
    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Position 0 needs no binding, since the spacer only shows its layout.
        switch (position) {
            case 1:
                ((DatesViewHolder)holder).bindDates();
                break;
            case 2:
                ((ADViewHolder) holder).bindAds(context, ads);
                break;
            default:
                break;
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int type) {
        RecyclerView.ViewHolder holder;
        switch (type) {
            case 1:
                holder = new DatesViewHolder(ItemGbaInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            case 2:
                holder = new ADViewHolder(HomeAdBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
            default:
                // Position 0 and any other type fall back to the spacer.
                holder = new SpacerViewHolder(HomeTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        // A recycled ad row stops rotating; binding it again starts it anew.
        if (holder instanceof ADViewHolder) {
            ((ADViewHolder) holder).stopAds();
        }
    }

    /**
     * The list is cleared and refilled in place rather than replaced, so the same instance the ad
     * row already holds sees the new data. The following rebind restarts rotation at the first ad.
     */
    public void updateAds(@NotNull List<ADModel> data) {
        this.ads.clear();
        this.ads.addAll(data);
        notifyDataSetChanged();
    }
}

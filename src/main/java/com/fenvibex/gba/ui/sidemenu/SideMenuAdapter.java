/*
 * Binds side-menu rows from a list of models and routes clicks to a SideMenuListener. Bound
 * holders are kept in a map by position, so that hideAll and playStaggeredAnimation can act on
 * every bound row at once. Selection lives both in each row's selected state and in
 * selectedPosition, which restores it when rows are bound again. hideAll hides the rows, and
 * animateIn makes each one visible only when its slide starts, so calling hideAll before
 * playStaggeredAnimation lets the rows appear one by one.
 */
package com.fenvibex.gba.ui.sidemenu;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvibex.gba.R;
import com.fenvibex.gba.binding.SideMenuBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SideMenuAdapter extends RecyclerView.Adapter<SideMenuViewHolder> {

    private final Context context;
    private final ArrayList<SideMenuModel> items;
    private final SideMenuListener listener;
    /**
     * Holds the last holder bound at each position, and only rows that have been bound, so unbound
     * positions are neither hidden nor animated.
     */
    private final HashMap<Integer, SideMenuViewHolder> holders;
    private int selectedPosition = 0;

    public SideMenuAdapter(@NotNull Context context, @NotNull ArrayList<SideMenuModel> data, @NotNull SideMenuListener listener) {
        this.context = context;
        this.items = data;
        this.listener = listener;

        holders = new HashMap<>();
    }

    private static void animateIn(SideMenuAdapter adapter, SideMenuViewHolder holder) {
        Animation animation = AnimationUtils.loadAnimation(adapter.context, R.anim.side_menu_slide_in);
        // Each slide lasts 300 ms; a decelerate factor of 4 gives a sharper ease-out than the
        // default of 1, so most of the movement happens early.
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator(4));
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animation animation) { }
            @Override
            public void onAnimationRepeat(Animation animation) { }
        });
        holder.itemView.startAnimation(animation);
    }

    /**
     * Clears the selected state on every tracked row, so after a click only the clicked row shows
     * as selected.
     */
    private void clearSelection() {
        for (Map.Entry<Integer, SideMenuViewHolder> mapElement : holders.entrySet()) {
            mapElement.getValue().itemView.setSelected(false);
        }
    }

    public void hideAll() {
        for (Map.Entry<Integer, SideMenuViewHolder> mapElement : holders.entrySet()) {
            mapElement.getValue().itemView.setVisibility(View.GONE);
        }
    }

    // Slides the items in one after another, delayed by their position.
    public void playStaggeredAnimation() {
        for (Map.Entry<Integer, SideMenuViewHolder> mapElement : holders.entrySet()) {
            Integer key = mapElement.getKey();
            SideMenuViewHolder viewHolder = mapElement.getValue();
            // The delay grows with position: row 0 starts at once and row 3 after 300 ms. Posting
            // to the main looper runs each animation on the UI thread whatever thread called this
            // method.
            new Handler(Looper.getMainLooper()).postDelayed(() -> { animateIn(SideMenuAdapter.this, viewHolder); }, key * 100);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(@NotNull SideMenuViewHolder holder, final int pos) {
        // Position 0 starts out selected; later binds follow the last item picked.
        holder.itemView.setSelected(pos == selectedPosition);

        holder.getTitleView().setText(items.get(pos).getTitle());
        // A later bind for the same position replaces the stored holder.
        holders.put(pos, holder);

        Resources resources = context.getResources();
        // Looks the icon up by the item's drawable name in this app's package; the lookup yields 0
        // when no drawable has that name.
        int result = resources.getIdentifier(items.get(pos).getSelector(), "drawable", context.getPackageName());
        holder.getIconView().setImageResource(result);

        holder.itemView.setOnClickListener(view -> {
            // A tap on the selected row only reports a reselect and changes nothing. Any other tap
            // moves the selection, records the position for later binds and reports the item's
            // title.
            if (view.isSelected()) {
                listener.onMenuItemReselected();
            } else {
                clearSelection();
                holder.itemView.setSelected(true);
                selectedPosition = pos;
                listener.onMenuItemSelected(items.get(pos).getTitle());
            }
        });
    }
    @Override
    @NotNull
    public SideMenuViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int type) {
        SideMenuBinding binding = SideMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SideMenuViewHolder(binding);
    }
}

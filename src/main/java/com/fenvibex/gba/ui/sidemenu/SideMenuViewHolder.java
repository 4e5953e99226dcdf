/*
 * Holds one side-menu row, keeping its title text and icon views from the binding at construction
 * so that SideMenuAdapter can set text and image on each bind.
 */
package com.fenvibex.gba.ui.sidemenu;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvibex.gba.binding.SideMenuBinding;

import org.jetbrains.annotations.NotNull;

public final class SideMenuViewHolder extends RecyclerView.ViewHolder {

    private final SideMenuBinding binding;
    private final TextView titleView;
    private final ImageView iconView;

    public SideMenuViewHolder(@NotNull SideMenuBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        titleView = binding.titleText;
        iconView = binding.icon;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTitleView() {
        return titleView;
    }
}

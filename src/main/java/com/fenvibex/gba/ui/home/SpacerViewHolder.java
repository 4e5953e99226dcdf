/*
 * Wraps the title layout with no bind logic; HomeAdapter creates it for position 0 and for any
 * unmatched view type.
 */
package com.fenvibex.gba.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvibex.gba.binding.HomeTitleBinding;

import org.jetbrains.annotations.NotNull;

public final class SpacerViewHolder extends RecyclerView.ViewHolder {

    private final HomeTitleBinding binding;

    public SpacerViewHolder(@NotNull HomeTitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

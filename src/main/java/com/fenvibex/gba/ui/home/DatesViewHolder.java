/*
 * Fills the info row's broadcast and TV texts from the basic setting that BasicSettingHolder
 * holds.
 */
package com.fenvibex.gba.ui.home;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvibex.gba.BasicSettingHolder;
import com.fenvibex.gba.binding.ItemGbaInfoBinding;

import org.jetbrains.annotations.NotNull;

public final class DatesViewHolder extends RecyclerView.ViewHolder {

    private final ItemGbaInfoBinding binding;

    public DatesViewHolder(@NotNull ItemGbaInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindDates() {
        BasicSettingModel model = BasicSettingHolder.INSTANCE.getBasicSetting();

        // With no setting loaded yet, both texts keep whatever the layout or an earlier bind left
        // in them.
        if (model != null) {
            binding.broadcastText.setText(model.getRadioDate());
            binding.tvText.setText(model.getTVDate());
        }
    }
}

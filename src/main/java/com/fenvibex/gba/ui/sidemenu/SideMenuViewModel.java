package com.fenvibex.gba.ui.sidemenu;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.q;

import app.viewmodel.SingleAndroidViewModel;

import com.fenvibex.gba.remote.ApiRepository;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class SideMenuViewModel extends SingleAndroidViewModel {

    private final q<ArrayList<SideMenuModel>> menuItems;

    public SideMenuViewModel(@NonNull Application application) {
        super(application);
        menuItems = new q<>();
    }

    /**
     * The list given to a is handed to menuItems through j. b discards its Throwable, so a failed
     * load leaves menuItems unchanged.
     */
    public void loadMenuItems() {
        subscribeSingle(ApiRepository.INSTANCE.getSideMenu(getApplication()), new d.a.s.a<ArrayList<SideMenuModel>>() {
            @Override
            public void a(@NotNull ArrayList<SideMenuModel> t) {
                menuItems.j(t);
            }

            @Override
            public void b(@NotNull Throwable e) {
                /* No-op. */
            }
        });
    }

    // Public Getters.
    public q<ArrayList<SideMenuModel>> getMenuItems() {
        return menuItems;
    }
}

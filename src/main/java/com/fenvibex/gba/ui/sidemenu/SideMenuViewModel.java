/*
 * Holds side-menu items in a MutableLiveData that loadMenuItems fills from
 * ApiRepository.getSideMenu, called with the Application. Observers of getMenuItems receive each
 * list that loads successfully.
 */
package com.fenvibex.gba.ui.sidemenu;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.SingleAndroidViewModel;

import com.fenvibex.gba.remote.ApiRepository;

import io.reactivex.observers.DisposableSingleObserver;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public final class SideMenuViewModel extends SingleAndroidViewModel {

    private final MutableLiveData<ArrayList<SideMenuModel>> menuItems;

    public SideMenuViewModel(@NonNull Application application) {
        super(application);
        menuItems = new MutableLiveData<>();
    }

    /**
     * The list given to onSuccess is handed to menuItems through setValue. onError discards its Throwable, so a failed
     * load leaves menuItems unchanged.
     */
    public void loadMenuItems() {
        subscribeSingle(ApiRepository.INSTANCE.getSideMenu(getApplication()), new DisposableSingleObserver<ArrayList<SideMenuModel>>() {
            @Override
            public void onSuccess(@NotNull ArrayList<SideMenuModel> t) {
                menuItems.setValue(t);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                /* No-op. */
            }
        });
    }

    // Public Getters.
    public MutableLiveData<ArrayList<SideMenuModel>> getMenuItems() {
        // Returns the mutable holder itself rather than a read-only LiveData, so callers can set
        // values on it too.
        return menuItems;
    }
}

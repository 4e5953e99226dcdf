/*
 * Hosts a fragment container, a right-side drawer menu and three social buttons. onCreate inflates
 * the binding, has SideMenuViewModel load menu items and observes them; each delivered list
 * rebuilds SideMenuAdapter, whose selections come back through onMenuItemSelected and
 * onMenuItemReselected. A selection replaces the shown fragment and then toggles the drawer, and
 * drawer open and close events call into the current adapter. The social buttons read links from
 * BasicSettingHolder and open them through CustomTabsLauncher. Fullscreen mode is set again on
 * every resume.
 */
package com.fenvibex.gba;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenvibex.gba.analytics.AnalyticsTracker;
import com.fenvibex.gba.analytics.CustomTabsLauncher;
import com.fenvibex.gba.analytics.DisplayInfo;
import com.fenvibex.gba.binding.ActivityMainBinding;
import com.fenvibex.gba.ui.WebViewFragment;
import com.fenvibex.gba.ui.about.AboutFragment;
import com.fenvibex.gba.ui.home.BasicSettingModel;
import com.fenvibex.gba.ui.home.HomeFragment;
import com.fenvibex.gba.ui.sidemenu.SideMenuAdapter;
import com.fenvibex.gba.ui.sidemenu.SideMenuListener;
import com.fenvibex.gba.ui.sidemenu.SideMenuViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MainActivity extends AppCompatActivity implements SideMenuListener {

    /**
     * Assigned first in onCreate; every setup method, click handler and drawer callback reads
     * views through it.
     */
    private ActivityMainBinding binding;
    /**
     * Null until the first non-null menu list reaches updateSideMenu, which is why the drawer
     * callbacks check it; each later list replaces it.
     */
    private SideMenuAdapter sideMenuAdapter;
    private SideMenuViewModel sideMenuViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before the setup calls below, which all
        // read views from it.
        this.binding = ActivityMainBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        // A ViewModelProvider scoped to this activity returns the same SideMenuViewModel across
        // configuration changes, but loadMenuItems is still called on every onCreate.
        sideMenuViewModel = new ViewModelProvider(this).get(SideMenuViewModel.class);
        sideMenuViewModel.loadMenuItems();
        this.observeSideMenu();
        this.setupDrawer();
        this.setupSocialButtons();
        // The first fragment also goes through showFragment, so it is pushed onto the back stack
        // like every later one.
        showFragment(new HomeFragment());
        // Turns crash report collection on each time the activity is created.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    private void showFragment(Fragment fragment) {
        // replace swaps out whatever fragment the container holds, and addToBackStack(null)
        // records each swap without a name so Back reverses it.
        this.getSupportFragmentManager().beginTransaction().replace(R.id.nav_host_fragment_content_main, fragment).addToBackStack(null).commit();
    }

    private void toggleDrawer() {
        // Only the drawer at Gravity.RIGHT is checked and moved; DrawerLayout throws if the layout
        // has no drawer with that gravity.
        if (this.binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            this.binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            // The event is sent only in this branch, never when isDrawerOpen(Gravity.RIGHT) holds.
            AnalyticsTracker.INSTANCE.trackEvent(this, "側邊欄", "按鈕點擊", "側邊選單");
            this.binding.drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on every resume rather than once in onCreate, so the window settings are
        // reapplied each time the activity returns to the foreground.
        this.setFullscreen();
    }

    @SuppressWarnings("deprecation")
    private void setFullscreen() {
        // From API 30 (R) only setDecorFitsSystemWindows(false) is applied, letting content lay
        // out behind the system bars; older versions take the deprecated visibility flags, hence
        // the suppression.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.getWindow().setDecorFitsSystemWindows(false);
        } else {
            // Immersive sticky fullscreen flags
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private void setupDrawer() {
        // The close button inside the drawer also calls toggleDrawer, so it closes the drawer only
        // while the drawer is open.
        this.binding.closeDrawerButton.setOnClickListener((View v) -> MainActivity.onNavButtonClick(this, v));
        ViewGroup.LayoutParams layoutParams = this.binding.navView.getLayoutParams();
        DisplayInfo displayInfo = DisplayInfo.Companion.getOrCreate(this);
        Intrinsics.checkNotNull(displayInfo);
        // The drawer is two thirds of the display wide, truncated by the int cast: a 1080-pixel
        // display gives 1080 * 0.666 = 719.28, so 719.
        layoutParams.width = (int)(displayInfo.getWidth() * 0.666);
        this.binding.drawerButton.setOnClickListener((View v) -> MainActivity.onDrawerButtonClick(this, v));
        this.binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
            }

            private void notifyDrawerOpened(MainActivity mainActivity) {
                SideMenuAdapter sideMenuAdapter = mainActivity.sideMenuAdapter;
                if (sideMenuAdapter != null) {
                    sideMenuAdapter.playStaggeredAnimation();
                }
            }

            @Override
            public void onDrawerSlide(View view, float offset) {
            }

            @Override
            public void onDrawerOpened(View view) {
                // runOnUiThread runs the call at once when already on the UI thread and posts it
                // otherwise; the adapter field is read when it runs, so the newest adapter is
                // used.
                MainActivity.this.runOnUiThread(() -> notifyDrawerOpened(MainActivity.this));
            }

            @Override
            public void onDrawerClosed(View view) {
                // Read at close time, so a drawer closed before any menu list arrived finds null
                // and skips hideAll.
                SideMenuAdapter sideMenuAdapter = MainActivity.this.sideMenuAdapter;
                if (sideMenuAdapter != null) {
                    sideMenuAdapter.hideAll();
                }
            }
        });
    }

    private static final void onDrawerButtonClick(MainActivity mainActivity, View view) {
        mainActivity.toggleDrawer();
    }

    private static final void onNavButtonClick(MainActivity mainActivity, View view) {
        mainActivity.toggleDrawer();
    }

    private void setupSocialButtons() {
        this.binding.facebookButton.setOnClickListener((View v) -> MainActivity.onFacebookClick(this, v));
        this.binding.instagramButton.setOnClickListener((View v) -> MainActivity.onInstagramClick(this, v));
        this.binding.youtubeButton.setOnClickListener((View v) -> MainActivity.onYoutubeClick(this, v));
    }

    private static final void onFacebookClick(MainActivity mainActivity, View view) {
        // The holder stays null until other code sets it, and until then the click neither logs an
        // event nor opens a link; the three social handlers differ only in label and URL getter.
        BasicSettingModel basicSetting = BasicSettingHolder.INSTANCE.getBasicSetting();
        if (basicSetting != null) {
            AnalyticsTracker.INSTANCE.trackEvent(mainActivity, "側邊欄", "按鈕點擊", "FB按鈕");
            CustomTabsLauncher.INSTANCE.openUrl(mainActivity, basicSetting.getFBShareURL());
        }
    }

    private static final void onInstagramClick(MainActivity mainActivity, View view) {
        BasicSettingModel basicSetting = BasicSettingHolder.INSTANCE.getBasicSetting();
        if (basicSetting != null) {
            AnalyticsTracker.INSTANCE.trackEvent(mainActivity, "側邊欄", "按鈕點擊", "IG按鈕");
            CustomTabsLauncher.INSTANCE.openUrl(mainActivity, basicSetting.getIGURL());
        }
    }

    private static final void onYoutubeClick(MainActivity mainActivity, View view) {
        BasicSettingModel basicSetting = BasicSettingHolder.INSTANCE.getBasicSetting();
        if (basicSetting != null) {
            AnalyticsTracker.INSTANCE.trackEvent(mainActivity, "側邊欄", "按鈕點擊", "YT按鈕");
            CustomTabsLauncher.INSTANCE.openUrl(mainActivity, basicSetting.getYTURL());
        }
    }

    private void observeSideMenu() {
        // With this activity as lifecycle owner, lists are delivered only while it is started, and
        // the observer is removed when it is destroyed.
        sideMenuViewModel.getMenuItems().observe(this, menuModels -> MainActivity.updateSideMenu(this, menuModels));
    }

    /**
     * Titles are matched with Intrinsics.areEqual against localized strings. Nomination, news, live and
     * about-golden-bell open a WebViewFragment, and about opens an AboutFragment. Home and any
     * unmatched title fall back to HomeFragment.
     */
    @Override
    public void onMenuItemSelected(String title) {
        Fragment selectedFragment;
        if (Intrinsics.areEqual(title, this.getString(R.string.menu_home))) {
            selectedFragment = new HomeFragment();
        } else if (!Intrinsics.areEqual(title, this.getString(R.string.menu_nomination))
                && !Intrinsics.areEqual(title, this.getString(R.string.menu_news)) && !Intrinsics.areEqual(title, this.getString(R.string.menu_live))

                && !Intrinsics.areEqual(title, this.getString(R.string.menu_about_golden_bell))) {
            if (Intrinsics.areEqual(title, this.getString(R.string.menu_about))) {
                selectedFragment = AboutFragment.FACTORY.newInstance(title);
            } else {
                selectedFragment = new HomeFragment();
            }
        } else {
            selectedFragment = WebViewFragment.FACTORY.newInstance(title);
        }
        // The fragment is shown before toggleDrawer runs; a selection comes from the open drawer,
        // so this normally closes it.
        this.showFragment(selectedFragment);
        this.toggleDrawer();
    }

    @Override
    public void onMenuItemReselected() {
        // A repeated choice keeps the current fragment and only toggles the drawer.
        this.toggleDrawer();
    }

    private static final void updateSideMenu(MainActivity mainActivity, ArrayList menuModels) {
        // A null list is ignored and keeps the current adapter; each non-null list builds a fresh
        // adapter, passing this activity as both its first and last argument, and sets a new
        // LinearLayoutManager.
        if (menuModels != null) {
            RecyclerView sideMenuList = mainActivity.binding.sideMenuList;
            mainActivity.sideMenuAdapter = new SideMenuAdapter(mainActivity, menuModels, mainActivity);
            sideMenuList.setLayoutManager(new LinearLayoutManager(mainActivity));
            sideMenuList.setAdapter(mainActivity.sideMenuAdapter);
        }
    }
}

package com.fenvibex.gba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvibex.gba.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsHomeAndFillsTheDrawerFromSideMenuXml() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vSideMenuList);
        long deadline = System.currentTimeMillis() + 5000;
        while (list.getAdapter() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main) instanceof HomeFragment);
        assertEquals(6, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        assertEquals(activity.getString(R.string.menu_home), ((TextView) list.getChildAt(0).findViewById(R.id.vSideMenuTitle)).getText().toString());
    }
}

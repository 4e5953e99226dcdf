/*
 * Checks that choosing the about-us item shows AboutFragment with its title. Each of its two link
 * views must start a VIEW intent for the URL kept in that view's tag, and the choice must leave a
 * side-menu event hit.
 */
package com.fenvibex.gba.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.fenvibex.gba.AppTestBase;
import com.fenvibex.gba.MainActivity;
import com.fenvibex.gba.R;

import org.junit.Test;

public class AboutFragmentTest extends AppTestBase {

    @Test
    public void showsItsTitleAndOpensEachLinksTag() {
        MainActivity activity = startMain();
        activity.onMenuItemSelected("關於我們");
        assertTrue(shown(activity) instanceof AboutFragment);
        assertEquals("關於我們", ((TextView) activity.findViewById(R.id.vTitle)).getText().toString());
        for (int id : new int[] {R.id.vGbaWeb, R.id.vSetWeb}) {
            activity.findViewById(id).performClick();
            Intent intent = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // The expected URI is read from the view's own tag, so the test follows whatever link
            // the layout holds.
            assertEquals(Uri.parse(activity.findViewById(id).getTag().toString()), intent.getData());
        }
        request("e_c=側邊選單", "e_n=關於我們");
    }
}

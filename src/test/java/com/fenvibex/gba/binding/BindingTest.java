/*
 * Checks that generated view bindings fail fast: a missing required view, a root of the wrong
 * type, and a null root each throw.
 */
package com.fenvibex.gba.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvibex.gba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void bindingsRejectAMissingViewOrAWrongRoot() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        TextView title = new TextView(context);
        title.setId(R.id.vTitle);
        root.addView(title);
        // The root holds only vTitle, so binding the web-view layout fails, and the message names
        // the missing id in package:id/name form.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> FragmentWebViewBinding.bind(root));
        assertEquals("Missing required view with ID: com.fenvibex.gba:id/web_view", missing.getMessage());

        // A FrameLayout root fails the cast, and a null root throws before any view lookup.
        assertThrows(ClassCastException.class, () -> ActivityMainBinding.bind(new FrameLayout(context)));
        assertThrows(NullPointerException.class, () -> HomeTitleBinding.bind(null));
    }
}

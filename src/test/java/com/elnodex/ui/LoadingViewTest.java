/*
 * Checks that LoadingView adds one overlay view to the activity's content while shown and removes
 * it on hide, and that repeated calls have no extra effect.
 */
package com.elnodex.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.elnodex.core.AppHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadingViewTest {

    @Test
    public void loadingViewCoversTheActivityUntilHidden() {
        // AppHelper is given the application before the view is shown.
        AppHelper.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();

        LoadingView.getInstance().show(activity);
        // A second show while the view is already showing adds no second view.
        LoadingView.getInstance().show(activity);
        assertEquals(before + 1, content.getChildCount());

        LoadingView.getInstance().hide();
        // A second hide after the view is gone leaves the content unchanged.
        LoadingView.getInstance().hide();
        assertEquals(before, content.getChildCount());
    }
}

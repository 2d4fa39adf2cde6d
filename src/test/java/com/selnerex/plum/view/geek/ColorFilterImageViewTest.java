/*
 * Checks that ColorFilterImageView puts a color filter on its image while it is pressed, removes
 * it on cancel, and adds none once color changing on touch is turned off.
 */
package com.selnerex.plum.view.geek;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ColorFilterImageViewTest {

    /**
     * Builds a touch event that starts and happens now, at point (1, 1), with no meta keys.
     */
    private static MotionEvent event(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 1f, 1f, 0);
    }

    @Test
    public void pressDarkensTheImageUntilReleasedOrCancelled() {
        ColorFilterImageView view = new ColorFilterImageView(RuntimeEnvironment.getApplication());
        ColorDrawable drawable = new ColorDrawable(Color.WHITE);
        view.setImageDrawable(drawable);

        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN));
        // The filter is set on the drawable itself, so the test reads it from the drawable.
        assertNotNull(drawable.getColorFilter());
        view.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL));
        assertNull(drawable.getColorFilter());

        // With color change turned off, a new press leaves the drawable without a filter.
        view.setCanTouchChangeColor(false);
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN));
        assertNull(drawable.getColorFilter());
    }
}

/*
 * Robolectric test of SplashActivity running on the stub SplashAd. Setup makes the stub add one
 * placeholder view to the container and call onAdPresent, and the test expects a toast for that.
 * The main looper is then advanced by the stub's delay so that the posted dismissal runs, which
 * should finish the activity.
 */
package com.mirenor.yuhujisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.qq.e.splash.SplashAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	@Test
	public void adShowsThenDismissesAndFinishes() {
		SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
		FrameLayout container = activity.findViewById(R.id.splashcontainer);
		assertEquals(1, container.getChildCount());
		assertEquals("SplashPresent", ShadowToast.getTextOfLatestToast());
		// A full back press, down then up, while the ad is showing must not finish the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());

		// idleFor advances the paused main-looper clock by exactly the stub's SHOW_MILLIS delay,
		// so the posted onAdDismissed callback runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAd.SHOW_MILLIS));
		assertEquals("SplashDismissed", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}

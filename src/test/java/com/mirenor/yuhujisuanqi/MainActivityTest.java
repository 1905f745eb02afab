/*
 * Robolectric tests that launch MainActivity and drive it only through its views, menu and keys.
 * launch runs before every test, so each test gets a fresh activity and the four EditText fields.
 * The calculate helper writes chord into xianchang and height into hugao, then clicks
 * bt_shengcheng. Tests then read banjing and huchang, or the latest toast.
 */
package com.mirenor.yuhujisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.Menu;
import android.widget.EditText;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;
	private EditText xianchang, hugao, banjing, huchang;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		xianchang = activity.findViewById(R.id.et_xianchang);
		hugao = activity.findViewById(R.id.et_hugao);
		banjing = activity.findViewById(R.id.et_banjing);
		huchang = activity.findViewById(R.id.et_huchang);
	}

	private void calculate(String chord, String height) {
		xianchang.setText(chord);
		hugao.setText(height);
		activity.findViewById(R.id.bt_shengcheng).performClick();
	}

	@Test
	public void launchShowsCalculatorAndStartsSplash() {
		assertNotNull(activity.findViewById(R.id.bt_qingchu));
		assertNotNull(banjing);
		// Launching MainActivity also starts SplashActivity, which is read back from the shadow's
		// next started intent.
		assertEquals(SplashActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void calculateGivesRadiusAndArcLength() {
		// The 8/2 case matches circle-segment geometry: r = (8²/4 + 2²)/(2·2) = 5. The arc is
		// 2·asin(4/5)·5 ≈ 9.27, shown as 9.3.
		calculate("8", "2");
		assertEquals("5.0", banjing.getText().toString());
		assertEquals("9.3", huchang.getText().toString());
		// The half chord equals the height here, so the figure is a semicircle: r = 12.9 and the
		// arc is π·12.9 ≈ 40.53, shown as 40.5.
		calculate("25.8", "12.9");
		assertEquals("12.9", banjing.getText().toString());
		assertEquals("40.5", huchang.getText().toString());
	}

	@Test
	public void calculateRejectsMissingInvalidOrTooHighInput() {
		// This valid run fills the results first, so the last two asserts show that every rejected
		// input leaves them unchanged.
		calculate("8", "2");
		calculate("", "2");
		assertEquals("弦长不能为空。", ShadowToast.getTextOfLatestToast());
		calculate("8", "");
		assertEquals("弧高不能为空。", ShadowToast.getTextOfLatestToast());
		// A chord of 3 is less than twice the height of 2, which is 4.
		calculate("3", "2");
		assertEquals("弦长不能小于弧高的2倍。", ShadowToast.getTextOfLatestToast());
		// A lone dot is rejected as not a valid number rather than treated as empty.
		calculate(".", "2");
		assertEquals("请输入有效数字。", ShadowToast.getTextOfLatestToast());
		assertEquals("5.0", banjing.getText().toString());
		assertEquals("9.3", huchang.getText().toString());
	}

	@Test
	public void clearEmptiesFieldsAndFocusesChord() {
		calculate("8", "2");
		// Focus is moved away first so that the final assert proves clearing moves focus back to
		// xianchang.
		hugao.requestFocus();
		activity.findViewById(R.id.bt_qingchu).performClick();
		for (EditText field : new EditText[] {xianchang, hugao, banjing, huchang}) {
			assertEquals("", field.getText().toString());
		}
		assertTrue(xianchang.hasFocus());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		// PopupMenu serves only as a source of an empty Menu for onCreateOptionsMenu to fill.
		Menu menu = new PopupMenu(activity, xianchang).getMenu();
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertEquals(activity.getString(R.string.action_settings),
				menu.findItem(R.id.action_settings).getTitle());
		assertNotNull(activity.getActionBar());
	}

	@Test
	public void firstBackOnlyWarns() {
		// The first back press returns false and only shows a toast; the activity must not start
		// finishing.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}
}

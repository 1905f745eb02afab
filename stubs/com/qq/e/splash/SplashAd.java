// Stand-in for the ad SDK's splash ad (com.qq.e.splash), which can't be had: no network, it shows
// one plain placeholder ad in the container and dismisses it a few seconds later.
package com.qq.e.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd {
	/** How long the placeholder ad stays before onAdDismissed. */
	public static final long SHOW_MILLIS = 3000;

	public SplashAd(Activity activity, ViewGroup container, String appId, String posId,
			final SplashAdListener listener) {
		TextView ad = new TextView(activity);
		ad.setText("广告");
		ad.setTextSize(48);
		ad.setTextColor(Color.WHITE);
		ad.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
		ad.setGravity(Gravity.CENTER);
		container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		listener.onAdPresent();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				listener.onAdDismissed();
			}
		}, SHOW_MILLIS);
	}
}

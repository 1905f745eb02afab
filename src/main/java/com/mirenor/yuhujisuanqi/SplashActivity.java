/*
 * Shows a full-screen splash ad in a frame container using the ids from Constants, and closes
 * itself when the ad fails or is dismissed. Back and Home key events are swallowed, so the screen
 * ends only through those ad callbacks.
 */
package com.mirenor.yuhujisuanqi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.qq.e.splash.SplashAd;
import com.qq.e.splash.SplashAdListener;

public class SplashActivity extends Activity {
	private static final String TAG = "SPLASH_ACTIVITY";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen);
		
		FrameLayout container = findViewById(R.id.splashcontainer);
		//显示广告
		new SplashAd(this, container, Constants.APPId, Constants.SplashPosId, new SplashAdListener() {

			@Override
			public void onAdPresent() {
				Log.i(TAG, "splash  present");
				Toast.makeText(SplashActivity.this, "SplashPresent",Toast.LENGTH_LONG).show();
			}

			@Override
			public void onAdFailed(int errorCode) {
				Log.i(TAG, "splash fail fail" + errorCode);
				Toast.makeText(SplashActivity.this, "SplashFail"+errorCode,Toast.LENGTH_LONG).show();
				// Finishing on failure keeps an empty splash screen from lingering when no ad
				// loads.
				finish();
			}

			@Override
			public void onAdDismissed() {
				Log.i(TAG, "splash dismissed");
				Toast.makeText(SplashActivity.this, "SplashDismissed",Toast.LENGTH_LONG).show();
				finish();
			}
		});
	}
	//禁用返回和HOME键
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			// Returning true consumes these keys, so the default back handling never closes the
			// splash early.
			if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
				return true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}

}

// Stand-in for the ad SDK's splash listener (com.qq.e.splash), which can't be had: only the calls
// that SplashActivity answers.
package com.qq.e.splash;

public interface SplashAdListener {
	void onAdPresent();

	void onAdFailed(int errorCode);

	void onAdDismissed();
}

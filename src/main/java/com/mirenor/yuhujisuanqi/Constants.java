/*
 * Holds the app and splash ad slot ids passed to SplashActivity's ad.
 */
package com.mirenor.yuhujisuanqi;

public class Constants {
	/*
	 * 设置闪屏的APP ID
	 * */
	public final static String APPId = "YOUR_APP_ID";//替换成您的APPID
	public final static String SplashPosId = "YOUR_SPLASH_POS_ID";//替换成您的广告位ID
}

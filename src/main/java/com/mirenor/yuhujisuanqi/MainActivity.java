/*
 * Computes a circular arc's radius and arc length from its chord length and arc height, shown to
 * one decimal place. On first creation it launches SplashActivity over itself. It then wires a
 * clear button that empties all four fields and refocuses chord input, and a generate button that
 * validates both inputs before filling the radius and arc-length fields. Back presses pass through
 * a two-press exit check timed by exitTime.
 */
package com.mirenor.yuhujisuanqi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;

public class MainActivity extends Activity {

	private EditText xianchang,hugao,banjing,huchang;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// 启动开屏页
		Intent intent = new Intent(this, SplashActivity.class);
		// A non-null bundle means the activity is being recreated, so the splash is shown only on
		// a fresh launch.
		if(savedInstanceState==null){
			startActivity(intent);
		}

		//绑定
		xianchang = findViewById(R.id.et_xianchang);
		hugao = findViewById(R.id.et_hugao);
		banjing = findViewById(R.id.et_banjing);
		huchang = findViewById(R.id.et_huchang);
		final Button qingchu = findViewById(R.id.bt_qingchu);
		final Button shengcheng = findViewById(R.id.bt_shengcheng);
		//清除按钮
		qingchu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				huchang.setText(null);
				xianchang.setText(null);
				hugao.setText(null);
				banjing.setText(null);
				//自动弹出输入法
				xianchang.setFocusableInTouchMode(true);
				xianchang.requestFocus();
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);  
				// Toggling shows the keyboard for the newly focused chord field when it is
				// currently hidden.
				imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
				}
		});
		//生成按钮
		shengcheng.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(MainActivity.this.getCurrentFocus()!=null){
					InputMethodManager imm=(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(MainActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
				
				String xianstr = xianchang.getText().toString(),
						hugaostr = hugao.getText().toString();
				
				Double    xian =0.0000, gao = 0.0000, ban =0.0000, hu =0.0000;
				if(xianstr!=null && xianstr.length()>0){
					if(hugaostr!=null && hugaostr.length()>0){
						try{
						 xian = Double.parseDouble(xianstr);
						 gao = Double.parseDouble(hugaostr);
						}catch(NumberFormatException e){
							Toast.makeText(getApplicationContext(), "请输入有效数字。", Toast.LENGTH_LONG).show();
							return;
						}
					if(gao==0){
						Toast.makeText(getApplicationContext(), "弧高不能为0。", Toast.LENGTH_LONG).show();
					}else if(xian/gao<2){
						Toast.makeText(getApplicationContext(), "弦长不能小于弧高的2倍。", Toast.LENGTH_LONG).show();
					}else{
						// Radius r = ((c/2)^2 + h^2) / (2h); for chord 8 and height 2 this gives
						// (16 + 4) / 4 = 5.
						ban = (((xian*0.5)*(xian*0.5)+gao*gao)/(2*gao));//公式
						DecimalFormat df = new DecimalFormat("#0.0");//设定为1位小数的格式
						String banStr = df.format(ban);
						
						banjing.setText(banStr);
						/*根据公式求出夹角的弧度值，弧度*半径=弧长;1度等于0.017453弧度。"*0.017453:度转换为弧度"。*/
						// Rounding can put a semicircle's ratio just over 1, where asin gives NaN.
						hu = 0.034906*ban*Math.toDegrees(Math.asin(Math.min(1, xian/(2*ban))));
						String huchangString = df.format(hu);
						huchang.setText(huchangString);
					}
					}else{
						Toast.makeText(getApplicationContext(), "弧高不能为空。", Toast.LENGTH_LONG).show();
					}
				}else{
					Toast.makeText(getApplicationContext(), "弦长不能为空。", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	//菜单
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	//返回键退出退出程序
		private long exitTime = 0L; 
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				exit();
				return false;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		}

		public void exit() {
			// A press more than 2000 ms after the last one only warns and restarts the window,
			// while a second press within it exits; since exitTime starts at 0, the first press
			// always warns.
			if (System.currentTimeMillis() - exitTime > 2000) { 
				Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
		}
}

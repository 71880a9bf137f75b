/*
 * Main menu screen of six image tiles, where a tap on any tile opens NextActivity with an int
 * extra "type" from 0 to 5 chosen by which tile was tapped. One listener is shared by all six
 * tiles and tells them apart by view id. The back key only ends the process when pressed twice
 * within EXIT_TIME milliseconds.
 */
package com.selrilio.babystudyenglish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.baoyi.ad_client.util.Utils;
import com.lornetro.Children_English.R;

public class MainActivity extends BaseActivity {
	private ImageView iv_dongwu, iv_renwu, iv_shenghuo, iv_yinshi, iv_yundong,
			iv_zhiwu;
	/**
	 * Shared by all six tiles; a view id not in the switch leaves "type" unset, so NextActivity
	 * falls back to its default of 0.
	 */
	private View.OnClickListener ocl = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.setClass(MainActivity.this, NextActivity.class);
			switch (v.getId()) {
			case R.id.iv_dongwu:
				intent.putExtra("type", 0);
				break;
			case R.id.iv_renwu:
				intent.putExtra("type", 1);
				break;
			case R.id.iv_shenghuo:
				intent.putExtra("type", 2);
				break;
			case R.id.iv_yinshi:
				intent.putExtra("type", 3);
				break;
			case R.id.iv_yundong:
				intent.putExtra("type", 4);
				break;
			case R.id.iv_zhiwu:
				intent.putExtra("type", 5);
				break;
			}
			startActivity(intent);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		iv_dongwu = findViewById(R.id.iv_dongwu);
		iv_renwu = findViewById(R.id.iv_renwu);
		iv_shenghuo = findViewById(R.id.iv_shenghuo);
		iv_yinshi = findViewById(R.id.iv_yinshi);
		iv_yundong = findViewById(R.id.iv_yundong);
		iv_zhiwu = findViewById(R.id.iv_zhiwu);

		iv_dongwu.setOnClickListener(ocl);
		iv_renwu.setOnClickListener(ocl);
		iv_shenghuo.setOnClickListener(ocl);
		iv_yinshi.setOnClickListener(ocl);
		iv_yundong.setOnClickListener(ocl);
		iv_zhiwu.setOnClickListener(ocl);

		new Utils.getCP().execute(this);
	}

	/**
	 * Window, in milliseconds, within which a second back press exits.
	 */
	private static final int EXIT_TIME = 2000;
	/**
	 * Starts at 0, so the first press always lands in the toast branch, since the current time is
	 * far more than 2000 past 0.
	 */
	private long firstExitTime = 0;

	@Override
	public void onBackPressed() {
		long curTime = System.currentTimeMillis();
		// For example, a press at 10000 stores 10000; a press at 11500 gives 1500, under 2000, and
		// exits; a press at 12500 instead shows the toast again and restarts the window.
		if (curTime - firstExitTime < EXIT_TIME) {
			System.exit(0);
		} else {
			Toast.makeText(this, "再按一次返回键关闭程序", Toast.LENGTH_SHORT).show();
			firstExitTime = curTime;
		}
	}

}

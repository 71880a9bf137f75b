/*
 * Shows the words of one category, picked by the "type" extra, as a single scrolling row of
 * thumbnails built from IvAdapter, plus one large picture and a name button. The screen opens on
 * item 0. Tapping a thumbnail makes that item current, and tapping the picture or the name plays
 * the current item's sound. The item listener and the click listener work together only through
 * mpid.
 */
package com.selrilio.babystudyenglish;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baoyi.ad_client.util.Utils;
import com.lornetro.Children_English.R;

public class NextActivity extends BaseActivity {
	private ImageView iv_pic;
	private Button bt_name;
	private LinearLayout lv;
	private IvAdapter adapter;
	/**
	 * Raw resource id of the current item's sound, passed to MediaPlayer.create; it is set in
	 * onCreate and on each thumbnail tap.
	 */
	private int mpid;
	private View.OnClickListener ocl = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.iv_pic || v.getId() == R.id.bt_name) {
				// A new MediaPlayer is created on every tap and released when its sound has played.
				MediaPlayer mp = MediaPlayer.create(NextActivity.this, mpid);
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						mp.release();
					}

				});
				mp.start();
			}
		}

	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_next);

		iv_pic = findViewById(R.id.iv_pic);
		bt_name = findViewById(R.id.bt_name);
		lv = findViewById(R.id.lv);
		float density = getResources().getDisplayMetrics().density;
		GridView gv_ls = new GridView(this);
		int type = getIntent().getIntExtra("type", 0);
		adapter = new IvAdapter(type, this);
		// One column per item keeps all thumbnails in a single row.
		gv_ls.setNumColumns(adapter.getCount());
		// Each item takes 102 dp, the 100 dp column plus 2 dp spacing, and the +0.5f rounds before
		// the cast; for example, 5 items at density 2.0 give 1020.5, so 1020 px.
		int gvw = (int) (102 * density * adapter.getCount() + 0.5f);
		gv_ls.setHorizontalSpacing((int) (2 * density + 0.5f));
		gv_ls.setColumnWidth((int) (100 * density));
		gv_ls.setLayoutParams(new ViewGroup.LayoutParams(gvw, ViewGroup.LayoutParams.WRAP_CONTENT));
		gv_ls.setStretchMode(GridView.NO_STRETCH);
		gv_ls.setAdapter(adapter);
		lv.addView(gv_ls);

		// Item 0 is made current before any tap, so a tap on the picture or name already has a
		// sound id.
		mpid = adapter.getMus(0);
		iv_pic.setImageResource(adapter.getPic(0));
		bt_name.setText(adapter.getName(0));

		iv_pic.setOnClickListener(ocl);
		bt_name.setOnClickListener(ocl);

		gv_ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Sound, picture and name all change together to the tapped word.
				mpid = adapter.getMus(position);
				iv_pic.setImageResource(adapter.getPic(position));
				bt_name.setText(adapter.getName(position));
			}

		});

		new Utils.getCP().execute(this);
	}

}

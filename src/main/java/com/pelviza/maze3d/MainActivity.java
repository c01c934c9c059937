/*
 * Hosts the libGDX game view in a full-screen Android activity with an AdMob banner pinned to the
 * bottom centre. onCreate builds a RelativeLayout, adds the game view created from a Maze3D that
 * is given this activity, attaches the banner, and then sets the layout as content. Requests to
 * show or hide ads come in through showAds and go to a Handler, which changes the banner's
 * visibility. The lifecycle callbacks forward pause, resume and destroy to the banner.
 */
package com.pelviza.maze3d;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AndroidApplication implements OnClickListener, IActivityRequestHandler {
	private static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/developer?id=Example+Developer";

	public void openURL(String url) {
		Uri marketUri = Uri.parse(url);

		Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
		startActivity(intent);
	}

	AdView adMob;
	RelativeLayout layout;
	private final int HIDE_ADS = 0;
	private final int SHOW_ADS = 1;
	int W, H;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new RelativeLayout(this);
		// Window features must be requested before any content is set, so this call comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		View gameView = initializeForView(new Maze3D(this));

		layout.addView(gameView);
		AddAdMob();

		setContentView(layout);
	}

	public void AddAdMob() {
		adMob = new AdView(this);
		adMob.setAdSize(AdSize.BANNER);
		adMob.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest request = new AdRequest.Builder().build();
		adMob.loadAd(request);

		final android.widget.RelativeLayout.LayoutParams adParams = new android.widget.RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		adMob.loadAd(request);

		adMob.setAdListener(new AdListener() {

			// Re-attach the banner at the bottom once an ad is available
			@Override
			public void onAdLoaded() {
				// Removing the banner first keeps addView from failing when it already has a
				// parent, as it would when a later ad loads.
				layout.removeView(adMob);
				layout.addView(adMob, adParams);
			}

			public void onAdFailedToLoad(int errorCode) {
			}
		});

	}

	/**
	 * The Handler is created while the activity is constructed, so its messages are handled on the
	 * main thread, and a caller on another thread, such as the game loop, still gets the view
	 * change applied there.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case SHOW_ADS: {
				adMob.setVisibility(View.VISIBLE);
				break;
			}
			case HIDE_ADS: {
				adMob.setVisibility(View.GONE);
				break;
			}
			}
		};
	};

	public void AddLeadBolt() {
	}

	protected View gameView;

	public void log(String input) {
		Gdx.app.log("", input);
	}

	public void log(int input) {
		Gdx.app.log("", Integer.toString(input));
	}

	public void log(float input) {
		Gdx.app.log("", Float.toString(input));
	}

	@Override
	public void onPause() {
		// The banner is paused before the activity and resumed after it, so it is never active
		// while the activity is paused.
		adMob.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adMob.resume();
	}

	@Override
	public void onDestroy() {
		adMob.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back always closes the activity.
		finish();
	}

	@Override
	public void showAds(boolean show) {
		// Only queues a message, so the visibility change happens later, in handler.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onClick(View arg0) {

	}
}

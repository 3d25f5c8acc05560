/*
 * Hosts the game full screen: it wires the layout's game view to its thread, keeps the screen
 * awake between onResume and onPause, and reloads the banner ad at creation and whenever
 * messageHandler gets a message whose arg1 is THREAD_MESSAGE_UPDATE_AD.
 */
package com.velviza.fatballlite;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class GameActivity extends Activity {

	public static final int THREAD_MESSAGE_UPDATE_AD = 0;
	private GameThread mThread;
	private GameView mView;
	private PowerManager mPowerManager;
	private PowerManager.WakeLock mWakeLock;
	public boolean isActive = false ;
	public Handler messageHandler;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must precede setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.game_layout);


		mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
		mWakeLock = mPowerManager
				.newWakeLock(PowerManager.FULL_WAKE_LOCK, "Fat Ball");

		mView = findViewById(R.id.view_game);
		mThread = mView.getThread();
		
		DisplayMetrics metrics = new DisplayMetrics() ;
		getWindowManager().getDefaultDisplay().getMetrics(metrics) ;
		
		// Handle Messages from GameThread
		messageHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {

				// The type is read from arg1, not what, so senders must set arg1.
				switch (msg.arg1) {
				case THREAD_MESSAGE_UPDATE_AD:
					updateAd() ;
					break;
				}
			}

		};

		// Runs after messageHandler is assigned, so it already exists when the thread receives
		// this activity.
		mThread.initialise(this, metrics.xdpi) ;
		
		updateAd() ;
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mWakeLock != null && mWakeLock.isHeld())
			mWakeLock.release();
		isActive = false ;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mThread != null) {
			// Asks the game thread to stop once the activity is destroyed.
			mThread.setRunning(false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Acquired on each resume and released on each pause, so the lock is held at most once.
		mWakeLock.acquire();

		isActive = true ;
	}

	@Override
	public void onBackPressed() {
		// The activity finishes only when the thread returns true; otherwise the thread keeps the
		// press.
		if (mThread != null)
			if (mThread.backButtonPressed())
				finish();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
		}
	}
	
	private void updateAd()
	{
		AdView ad = findViewById(R.id.adView) ;
		ad.loadAd(new AdRequest()) ;		
	}	
}

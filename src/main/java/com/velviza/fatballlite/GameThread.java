/*
 * Runs a background loop that grows a ball while the screen is held and asks the view to redraw
 * every 40 ms. A touch down resets the size and starts holding. Releasing the touch, overflowing
 * the view or pressing back ends the ball and sends an ad-update message to the activity's
 * handler. The synchronized methods keep mSize and mHeld consistent between the UI thread and this
 * loop.
 */
package com.velviza.fatballlite;

import android.view.MotionEvent;

public class GameThread extends Thread {
	private GameView mView;
	private GameActivity mActivity;
	private volatile boolean mRunning;
	private float mStep;
	float mSize;
	private boolean mHeld;

	GameThread(GameView view) {
		mView = view;
	}

	public void initialise(GameActivity activity, float xdpi) {
		mActivity = activity;
		// For example, an xdpi of 160 gives a step of 3.2 pixels per grow.
		mStep = xdpi / 50;
		mRunning = true;
		start();
	}

	public void setRunning(boolean running) {
		mRunning = running;
	}

	@Override
	public void run() {
		while (mRunning) {
			// While the activity is inactive the size stays frozen, but redraws continue.
			if (mActivity.isActive)
				grow();
			mView.postInvalidate();
			try {
				sleep(40);
			} catch (InterruptedException e) {
			}
		}
	}

	synchronized void grow() {
		if (mHeld) {
			mSize += mStep;
			// A ball larger than the view's shorter side is ended with size 0.
			if (mSize > Math.min(mView.getWidth(), mView.getHeight()))
				endBall(0);
		}
	}

	synchronized void touch(int action) {
		if (action == MotionEvent.ACTION_DOWN) {
			mSize = 0;
			mHeld = true;
		} else if (action == MotionEvent.ACTION_UP && mHeld)
			endBall(mSize);
	}

	/**
	 * Returns true only when no ball is held; otherwise it discards the held ball at size 0 and
	 * returns false.
	 */
	public synchronized boolean backButtonPressed() {
		if (!mHeld)
			return true;
		endBall(0);
		return false;
	}

	private void endBall(float size) {
		mSize = size;
		mHeld = false;
		mActivity.messageHandler.obtainMessage(0, GameActivity.THREAD_MESSAGE_UPDATE_AD, 0).sendToTarget();
	}
}

/*
 * Draws a circle centred in the view whose diameter is the thread's mSize, and passes every touch
 * action on to the thread.
 */
package com.velviza.fatballlite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class GameView extends View {
	private GameThread mThread = new GameThread(this);

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GameThread getThread() {
		return mThread;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The radius is half of mSize, read here without taking the thread's lock.
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, mThread.mSize / 2, new Paint());
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mThread.touch(event.getAction());
		// Returning true claims the gesture, so the ACTION_UP that ends a ball is delivered too.
		return true;
	}
}

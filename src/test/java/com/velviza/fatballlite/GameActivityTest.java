/*
 * Drives a paused activity under Robolectric and calls grow directly. It checks that a released
 * ball keeps its size and that an oversized ball resets to 0. It also checks that back first
 * cancels a held ball and then finishes, and that the loop thread stops after destroy.
 */
package com.velviza.fatballlite;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class GameActivityTest {
	@Test
	public void playsBalls() throws Exception {
		var c = org.robolectric.Robolectric.buildActivity(GameActivity.class).setup().pause();
		var a = c.get();
		var t = ((GameView) a.findViewById(R.id.view_game)).getThread();
		assertTrue(t.isAlive());
		t.touch(ACTION_DOWN);
		Thread.sleep(99);
		t.grow();
		t.touch(ACTION_UP);
		t.grow();
		// Only the grow while held adds a step; the grow after release adds nothing.
		assertEquals(3.2, t.mSize, 0.1);
		t.touch(ACTION_DOWN);
		// 500 steps exceed the view's shorter side, so endBall(0) resets the size.
		for (int i = 0; i < 500; i++)
			t.grow();
		assertTrue(t.mSize == 0);
		t.touch(ACTION_DOWN);
		a.onBackPressed();
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertTrue(a.isFinishing());
		c.visible().destroy();
		assertEquals("Ad 4", ((android.widget.TextView) a.findViewById(R.id.adView)).getText());
		t.join(999);
		assertFalse(t.isAlive());
	}
}

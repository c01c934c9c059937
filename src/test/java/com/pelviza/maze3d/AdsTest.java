/*
 * Checks where the banner ad sits and when it shows, and that the back key ends the activity. The
 * banner hangs from the activity's layout at its bottom edge. It shows on the menu and on the
 * splash after a level is won, and it hides on the level screen, during play and after CLOSE.
 */
package com.pelviza.maze3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import org.junit.Test;

public class AdsTest extends GameTest {
	@Test
	public void theBannerShowsOnMenuAndSplashOnly() {
		start();
		assertSame(activity.layout, activity.adMob.getParent());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.adMob.getLayoutParams();
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(View.VISIBLE, activity.adMob.getVisibility());
		tap("PLAY");
		assertEquals(View.GONE, activity.adMob.getVisibility());
		tap("1");
		// Reaching the exit brings up the splash, and the banner shows again with it.
		stepOntoExit();
		assertEquals(View.VISIBLE, activity.adMob.getVisibility());
		tap("CLOSE");
		assertEquals(View.GONE, activity.adMob.getVisibility());
		// This tap lands on the in-game menu button at the bottom right, which brings the menu and
		// the banner back.
		tap(PlayTest.MENU[0], PlayTest.MENU[1]);
		assertEquals(View.VISIBLE, activity.adMob.getVisibility());
	}

	@Test
	public void backClosesTheActivity() {
		start();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// A full press needs both the down and the up event before the activity finishes.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}

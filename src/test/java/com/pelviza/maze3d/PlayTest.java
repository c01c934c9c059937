package com.pelviza.maze3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import gpu.Gpu;
import org.junit.Before;
import org.junit.Test;

/**
 * Plays level 1 through the on-screen buttons and keys. It checks forward steps against walls,
 * quarter turns, a jump's rise and fall, the paused clock and the way back to the menu. Each test
 * first opens level 1 from the menu.
 */
public class PlayTest extends GameTest {
	// On-screen buttons of the game, in pixels from the top left of the 800x480 screen.
	static final float[] LEFT = {32, 240}, RIGHT = {768, 240}, JUMP = {400, 448}, PAUSE = {32, 448}, MENU = {768, 448};
	/**
	 * A tap in the middle of the screen steps forward.
	 */
	static final float[] MIDDLE = {400, 240};

	@Before
	public void playLevelOne() {
		start();
		tap("PLAY");
		tap("1");
	}

	/**
	 * Taps one of the button points above.
	 */
	void tap(float[] point) {
		tap(point[0], point[1]);
	}

	@Test
	public void forwardMovesIntoAnOpenCellOnly() {
		// The start is the middle of the bottom row. For a 21x21 maze that is 21*20+10 = 430. The
		// cell above it is open.
		int startCell = game.fw * (game.fd - 1) + game.fw / 2;
		assertEquals(startCell, game.objMan.cell);
		assertEquals(0, (int) game.m.get(startCell - game.fw));
		tap(MIDDLE);
		// 25 frames let the step end, so the move flag is down again.
		frames(25);
		assertEquals(startCell - game.fw, game.objMan.cell);
		assertFalse(game.objMan.move);

		// the cell to the left of the bottom opening is the border wall
		game.objMan.xp = game.fw / 2;
		game.objMan.zp = game.fd - 1;
		// The man goes back to the bottom row, so the next step is tried from the start cell.
		game.objMan.z = game.camZ - game.objMan.zp * game.size;
		tap(LEFT);
		frames(15);
		// One left quarter turn from 0 gives 90.
		assertEquals(90f, game.anglePlayer, 0);
		Gpu.press(activity, KeyEvent.KEYCODE_W);
		frames(25);
		// Stepping into the border wall leaves the man in the start cell.
		assertEquals(startCell, game.objMan.cell);
	}

	@Test
	public void turnButtonsTurnByAQuarter() {
		tap(RIGHT);
		frames(15);
		// A right turn from 0 gives 270, with the camera looking along -x.
		assertEquals(270f, game.anglePlayer, 0);
		assertEquals(-1f, game.cam.direction.x, 1e-4f);
		tap(LEFT);
		frames(15);
		tap(LEFT);
		frames(15);
		// Two left turns from 270 pass 0 and end at 90, with the camera looking along +x.
		assertEquals(90f, game.anglePlayer, 0);
		assertEquals(1f, game.cam.direction.x, 1e-4f);
	}

	@Test
	public void jumpComesBackToTheGround() {
		tap(JUMP);
		frames(60);
		// past the top, on the way down
		assertTrue(game.jump);
		// After 60 frames the jump is past its top: jumpDir is -1 while the man is still above
		// ground.
		assertEquals(-1, game.jumpDir);
		assertTrue(game.objMan.y > game.camY);
		frames(50);
		assertFalse(game.jump);
		// After 50 more frames the jump is over, and the man stands exactly at camY.
		assertEquals(game.camY, game.objMan.y, 0);
	}

	@Test
	public void pauseStopsTheClock() {
		tap(PAUSE);
		assertTrue(game.paused);
		// Three counted seconds while paused leave the clock at zero.
		seconds(3);
		assertEquals("00:00:00", game.GameTime);
		// Clears the frame time seconds() left behind before the unpausing tap draws its frames.
		game.curFrame = 0;
		tap(PAUSE);
		seconds(3);
		assertEquals("00:00:03", game.GameTime);
	}

	@Test
	public void menuButtonReturnsToTheMenu() {
		tap(MENU);
		assertEquals("menu", game.status);
		assertEquals("PLAY", texts().get(0));
	}
}

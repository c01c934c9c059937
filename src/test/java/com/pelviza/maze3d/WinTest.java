/*
 * Wins levels by stepping onto the exit after some counted seconds. It checks the splash, the
 * score and time saved on CLOSE, and the next level. After level 50, CLOSE leads to the scores.
 */
package com.pelviza.maze3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WinTest extends GameTest {
	/** Plays the given seconds, then steps from the cell below the exit onto it. */
	private void winAfter(int seconds) {
		// The clock counts first, then the man steps onto the exit.
		seconds(seconds);
		stepOntoExit();
	}

	@Test
	public void theExitShowsTheSplashAndCloseGoesOnToTheNextLevel() {
		start();
		tap("PLAY");
		tap("1");
		winAfter(2);
		assertTrue(game.paused);
		// Two seconds give 21^4/(2+1) = 194481/3 = 64827.
		int score = 21 * 21 * 21 * 21 / 3;
		assertTrue(texts().containsAll(java.util.Arrays.asList("CLOSE", "Score: " + score, "00:00:02")));
		tap("CLOSE");
		assertEquals("game", game.status);
		assertEquals(2, game.level);
		assertEquals(2, saved().getInt("level", 0));
		assertEquals(score, saved().getInt("scores1", 0));
		// CLOSE saves the next level and fills score row 1 with this win.
		assertEquals("00:00:02", saved().getString("time1", ""));
	}

	@Test
	public void aLevelsScoreCountsItsOwnSecondsOnly() {
		start();
		tap("PLAY");
		tap("1");
		winAfter(4);
		int first = game.score;
		tap("CLOSE");
		winAfter(4);
		assertEquals(2, game.level);
		// Level 2, won after the same 4 seconds, scores the same. So the clock started again from
		// zero.
		assertEquals(first, game.score);
	}

	@Test
	public void afterTheLastLevelCloseShowsTheScores() {
		prefs().putInt("level", 50).commit();
		start();
		tap("PLAY");
		tap("50");
		winAfter(1);
		tap("CLOSE");
		assertEquals("scores", game.status);
		// There is no level after 50, so the level stays 50 and CLOSE opens the scores screen.
		assertEquals(50, game.level);
		assertEquals("SCORES", texts().get(0));
	}
}

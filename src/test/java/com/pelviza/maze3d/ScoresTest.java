/*
 * Saves a ten-row score table in the preferences before each test. It checks that the scores
 * screen shows that table, and that SaveScores ranks a new score into it and writes it back.
 */
package com.pelviza.maze3d;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class ScoresTest extends GameTest {
	@Before
	public void savedTable() {
		SharedPreferences.Editor prefs = prefs();
		for (int i = 1; i <= 10; i++) {
			// Rows 1 to 10 score 1000 down to 100, each with size 21x21 and times 00:00:00 to
			// 00:00:09.
			prefs.putInt("scores" + i, 1100 - i * 100).putString("size" + i, "21x21").putString("time" + i, "00:00:0" + (i - 1));
		}
		prefs.commit();
		start();
	}

	@Test
	public void theTableShowsWhatWasSaved() {
		tap("SCORES");
		List<String> texts = texts();
		assertEquals("SCORES", texts.get(0));
		assertEquals(java.util.Arrays.asList("1.", "Player", "1000", "21x21", "00:00:00"), texts.subList(1, 6));
		// Each row is five labels after the title, so row 10 starts at 1 + 9*5 = 46.
		assertEquals(java.util.Arrays.asList("10.", "Player", "100", "21x21", "00:00:09"), texts.subList(46, 51));
	}

	@Test
	public void aNewScoreGoesAboveLowerOnesAndTheTableKeepsTen() {
		game.score = 550;
		game.fw = 7;
		game.fd = 9;
		game.GameTime = "00:01:02";
		game.SaveScores();
		assertEquals(10, game.masScores.size);
		// 550 goes between 600 and 500, and 100 falls off the end.
		int[] expected = {1000, 900, 800, 700, 600, 550, 500, 400, 300, 200};
		for (int i = 0; i < 10; i++) {
			assertEquals(expected[i], game.masScores.get(i).score);
		}
		assertEquals("7x9", game.masScores.get(5).textSize);
		// Reloading reads the new row back from the preferences, with its time.
		game.LoadScores();
		assertEquals(550, game.masScores.get(5).score);
		assertEquals("00:01:02", game.masScores.get(5).textTime);

		// a score of 0 does not take even an empty place
		for (GameObject entry : game.masScores) {
			entry.score = 0;
		}
		game.score = 0;
		game.SaveScores();
		// With every score at 0, a new 0 does not replace row 1, which still holds 21x21.
		assertEquals("21x21", game.masScores.get(0).textSize);
	}
}

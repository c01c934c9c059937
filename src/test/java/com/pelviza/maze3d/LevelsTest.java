/*
 * Checks the level screen: reached levels open their own maze from the level tables, locked ones
 * show X and ignore taps. Level numbers above 25 read from the second table.
 */
package com.pelviza.maze3d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import org.junit.Test;

public class LevelsTest extends GameTest {
	/**
	 * Copies the maze cells into an array, so that they can be compared whole with a row of a
	 * level table.
	 */
	private static int[] maze(Maze3D game) {
		int[] cells = new int[game.m.size];
		for (int i = 0; i < cells.length; i++) {
			cells[i] = game.m.get(i);
		}
		return cells;
	}

	@Test
	public void reachedLevelsStartAndLockedOnesTakeNoTouch() {
		prefs().putInt("level", 3).commit();
		start();
		tap("PLAY");
		assertEquals("levels", game.status);
		// With level 3 saved, the label after level 3's is X, because level 4 is locked.
		assertEquals("3", texts().get(3));
		assertEquals("X", texts().get(4));
		tap("4");
		assertEquals("levels", game.status);
		tap("3");
		assertEquals("game", game.status);
		assertEquals(3, game.level);
		// The tables count from 0, so level 3 is row 2.
		assertArrayEquals(new Levels().masLevels[2], maze(game));
	}

	@Test
	public void levelsAbove25PlayTheSecondTable() {
		prefs().putInt("level", 26).commit();
		start();
		tap("PLAY");
		tap("26");
		assertEquals(26, game.level);
		// Level 26 is the first row of the second table. The next assert shows it differs from
		// level 1.
		assertArrayEquals(new Levels2().masLevels[0], maze(game));
		assertFalse(Arrays.equals(new Levels().masLevels[0], maze(game)));
	}
}

/*
 * Calls the game's rule methods directly. It checks how saved preferences load, how the clock
 * carries over and sets the score, how a step that would leave the grid is refused, and the shape
 * of a generated maze.
 */
package com.pelviza.maze3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RulesTest extends GameTest {
	@Test
	public void loadInfoResetsALevelOutOfRangeAndAMissingTexture() {
		// Level 51 is out of range and no texture is saved, so loading resets both to 1.
		prefs().putInt("level", 51).commit();
		start();
		assertEquals(1, game.levelSaved);
		assertEquals(1, game.texMaze);
		// 50 is kept, so it is the highest valid level; a saved texture 18 is also kept.
		prefs().putInt("level", 50).putInt("texMaze", 18).commit();
		game.LoadInfo();
		assertEquals(50, game.levelSaved);
		assertEquals(18, game.texMaze);
		// A negative level resets to 1 as well.
		prefs().putInt("level", -1).commit();
		game.LoadInfo();
		assertEquals(1, game.levelSaved);
	}

	@Test
	public void theClockCarriesSecondsAndMinutesAndSetsTheScore() {
		start();
		tap("PLAY");
		tap("1");
		game.countSec = 59;
		game.countMin = 59;
		game.countTime = 3599;
		// curFrame 1 is one whole second. 59:59 plus one second carries over into 01:00:00.
		game.curFrame = 1;
		game.CountTime();
		assertEquals("01:00:00", game.GameTime);
		// The score divides by seconds plus one: 21^4/3601 = 194481/3601 = 54.
		assertEquals(21 * 21 * 21 * 21 / 3601, game.score);
		// Half a second adds nothing to the clock.
		game.curFrame = 0.5f;
		game.CountTime();
		assertEquals("01:00:00", game.GameTime);
	}

	@Test
	public void checkMoveRefusesACellOutsideTheGrid() {
		start();
		tap("PLAY");
		tap("1");
		// Facing 180 from the bottom row, the step would leave the grid, so no move starts.
		game.anglePlayer = 180;
		game.CheckMove();
		assertFalse(game.objMan.move);
		placeBelowExit();
		game.objMan.zp = 0;
		// The man stands on the exit cell in row 0. Facing 0, the step would go above the grid.
		game.objMan.z = game.camZ;
		game.anglePlayer = 0;
		game.CheckMove();
		assertFalse(game.objMan.move);
	}

	@Test
	public void aGeneratedMazeHasPassagesOneCellWideAndItsEndsOpen() {
		start();
		// Tries sizes 5, 19 and 33.
		for (int size = 5; size <= 33; size += 14) {
			game.fw = size;
			game.fd = size;
			game.CreateMaze(1);
			assertEquals(0, (int) game.m.get(size / 2));
			// For size 5 this is 25-2-1 = 22: the middle of the bottom row, where play starts.
			assertEquals(0, (int) game.m.get(size * size - size / 2 - 1));
			int open = 0;
			// Every 2x2 block needs at least one wall. Rows and columns stop one short, so each
			// block fits inside the grid.
			for (int y = 0; y < size - 1; y++) {
				for (int x = 0; x < size - 1; x++) {
					int cell = y * size + x;
					open += 1 - game.m.get(cell);
					// the cell under the exit is opened last, whatever lies beside it
					int underExit = size + size / 2;
					if (cell == underExit || cell + 1 == underExit || cell + size == underExit || cell + size + 1 == underExit) {
						continue;
					}
					assertTrue("2x2 open at " + cell, game.m.get(cell) + game.m.get(cell + 1) + game.m.get(cell + size)
						+ game.m.get(cell + size + 1) > 0);
				}
			}
			// Counts open cells (0 adds 1) and needs more of them than one side's length.
			assertTrue(open > size);
		}
	}
}

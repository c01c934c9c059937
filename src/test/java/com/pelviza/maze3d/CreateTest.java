/*
 * Drives the CREATE screen: picks a width and a height, starts the maze and checks its size. It
 * also checks the maze's border, which is walled except for one opening at the top and one at the
 * bottom.
 */
package com.pelviza.maze3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CreateTest extends GameTest {
	@Test
	public void createStartsANewMazeOfTheChosenSize() {
		start();
		tap("CREATE");
		assertEquals("create", game.status);
		tap("7");
		// Skip 1 taps the second actor called 9, since the first 9 did not set the height here.
		tap("9", 1);
		assertTrue(texts().contains("WIDTH: 7"));
		assertTrue(texts().contains("HEIGHT: 9"));
		tap("CREATE", 1);
		assertEquals("game", game.status);
		assertEquals(7, game.fw);
		assertEquals(9, game.fd);
		assertEquals(7 * 9, game.m.size);
		// For a 7x9 maze the exit is 7/2 = 3 in the top row. The start is the middle of the bottom
		// row y = 8, which is 8*7+3 = 59.
		int exit = 3, start = 8 * 7 + 3;
		for (int cell = 0; cell < 7 * 9; cell++) {
			int x = cell % 7, y = cell / 7;
			boolean border = x == 0 || x == 6 || y == 0 || y == 8;
			if (border) {
				assertEquals("cell " + cell, cell == exit || cell == start ? 0 : 1, (int) game.m.get(cell));
			}
		}
		assertEquals(start, game.objMan.cell);
	}
}

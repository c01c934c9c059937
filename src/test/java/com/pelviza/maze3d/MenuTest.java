/*
 * Checks that the game opens on the menu with its seven labels, in the order they were added.
 */
package com.pelviza.maze3d;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class MenuTest extends GameTest {
	@Test
	public void startsOnTheMenuWithItsSevenItems() {
		start();
		assertEquals("menu", game.status);
		assertEquals(Arrays.asList("PLAY", "CREATE", "TEXTURE", "SCORES", "HELP", "CREDITS", "EXIT"), texts());
	}
}

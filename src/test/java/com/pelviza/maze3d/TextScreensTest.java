/*
 * Opens HELP and CREDITS from the menu and checks their labels. From each, the menu button at the
 * bottom right leads back to the menu.
 */
package com.pelviza.maze3d;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class TextScreensTest extends GameTest {
	@Test
	public void helpAndCreditsShowTheirLinesAndReturnToTheMenu() {
		start();
		tap("HELP");
		assertEquals(Arrays.asList("HELP", "Find the exit from a maze.", "You can move forward, rotate and jump.",
			"Get higher score for the less time."), texts());
		// This is the same point as PlayTest's MENU button.
		tap(PlayTest.MENU[0], PlayTest.MENU[1]);
		assertEquals("menu", game.status);
		tap("CREDITS");
		assertEquals(Arrays.asList("CREDITS", "Ivan Petrov (c) 2015", "www.studio.example"), texts());
		tap(PlayTest.MENU[0], PlayTest.MENU[1]);
		assertEquals("menu", game.status);
	}
}

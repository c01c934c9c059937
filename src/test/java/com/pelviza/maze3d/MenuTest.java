package com.pelviza.maze3d;

import static org.junit.Assert.assertEquals;

import gpu.Gpu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void startsOnTheMenu() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Gpu.surface(activity);
		Gpu.frames(activity, 2);
		Maze3D game = (Maze3D) activity.getApplicationListener();
		assertEquals("menu", game.status);
	}
}

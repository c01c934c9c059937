/*
 * Taps texture 8 and checks that it starts a game with that texture and saves its number. A second
 * start shows the selection mark on the same button.
 */
package com.pelviza.maze3d;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;

public class TextureTest extends GameTest {
	@Test
	public void theTappedTextureIsSavedPlayedAndMarkedNextTime() {
		start();
		tap("TEXTURE");
		tap("8");
		assertEquals("game", game.status);
		// The choice is saved at once under texMaze.
		assertEquals(8, saved().getInt("texMaze", 0));
		assertEquals("data/images/maze2/maze2.jpg",
			((FileTextureData) game.imgMaze.getTextureData()).getFileHandle().path());

		// This start reads texMaze back. The mark then sits where actor 8 is on the texture
		// screen.
		start();
		tap("TEXTURE");
		Actor eighth = game.stage.getRoot().findActor("8");
		assertEquals(eighth.getX(), game.sprSelTex.getX(), 0);
		assertEquals(eighth.getY(), game.sprSelTex.getY(), 0);
	}
}

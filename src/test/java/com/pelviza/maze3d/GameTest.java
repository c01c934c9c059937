package com.pelviza.maze3d;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import gpu.Gpu;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts MainActivity as Android would, through the GPU stand-in, and taps what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	MainActivity activity;
	Maze3D game;

	/** The game's saved preferences. */
	static SharedPreferences saved() {
		// Mode 0 is private mode, with the same file name the game reads, so values put here reach
		// it.
		return RuntimeEnvironment.getApplication().getSharedPreferences("maze3d", 0);
	}

	/** To set the saved preferences before start(). */
	static SharedPreferences.Editor prefs() {
		return saved().edit();
	}

	void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The surface comes before any frame because it runs the game's create().
		Gpu.surface(activity);
		Gpu.frames(activity, 2);
		game = (Maze3D) activity.getApplicationListener();
	}

	/** The texts of the labels on the screen, in the order they were added. */
	List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (Actor actor : actors(game.stage.getRoot(), new ArrayList<>())) {
			if (actor instanceof Label) {
				texts.add(((Label) actor).getText().toString());
			}
		}
		return texts;
	}

	void tap(String nameOrText) {
		tap(nameOrText, 0);
	}

	/** Taps the actor named so or, with none named so, the label with that text (the image under it takes the tap). */
	void tap(String nameOrText, int skip) {
		List<Actor> named = new ArrayList<>(), labelled = new ArrayList<>();
		for (Actor actor : actors(game.stage.getRoot(), new ArrayList<>())) {
			if (nameOrText.equals(actor.getName())) {
				named.add(actor);
			} else if (actor instanceof Label && ((Label) actor).getText().toString().equals(nameOrText)) {
				labelled.add(actor);
			}
		}
		// skip counts matches in tree order. A name match wins over any label text. With no match,
		// get() throws IndexOutOfBoundsException.
		tap((named.isEmpty() ? labelled : named).get(skip));
	}

	void tap(Actor actor) {
		// Stage y runs up from the bottom and screen y down from the top, so y is flipped against
		// HEIGHT. This holds only while stage units are screen pixels.
		Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		Gpu.tap(activity, centre.x, Gpu.HEIGHT - centre.y);
		Gpu.frames(activity, 1);
	}

	/** Taps a point of the screen, in pixels from its top left. */
	void tap(float x, float y) {
		// No frame is drawn after this, unlike tap(Actor), so callers add their own.
		Gpu.tap(activity, x, y);
	}

	void frames(int count) {
		Gpu.frames(activity, count);
	}

	/** Lets the game's clock count the given seconds, one frame each. */
	void seconds(int count) {
		for (int i = 0; i < count; i++) {
			// Reset before every frame so that each frame adds exactly one second to the clock.
			game.curFrame = 1;
			frames(1);
		}
	}

	/** Puts the man in the cell below the exit, facing it. */
	void placeBelowExit() {
		// The cell (xp, zp) and world (x, z) positions are set together, as world = cam - index *
		// size. The exit is column fw/2 of row 0, so for a width of 21 this is cell 21 + 10 = 31.
		game.objMan.xp = game.fw / 2;
		game.objMan.zp = 1;
		game.objMan.x = game.camX - game.objMan.xp * game.size;
		game.objMan.z = game.camZ - game.size;
		game.FindPos();
	}

	/** From the cell below the exit, one step forward (W) onto it. */
	void stepOntoExit() {
		placeBelowExit();
		Gpu.press(activity, KeyEvent.KEYCODE_W);
		// 25 frames are enough for a move to end, as PlayTest checks.
		frames(25);
	}

	/**
	 * Depth first, parent before children, so indices follow the order the actors were added.
	 */
	private static List<Actor> actors(Group group, List<Actor> all) {
		for (Actor actor : group.getChildren()) {
			all.add(actor);
			if (actor instanceof Group) {
				actors((Group) actor, all);
			}
		}
		return all;
	}
}

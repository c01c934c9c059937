/*
 * The program's start on this machine, with the GPU stand-in: MainActivity opens under
 * Robolectric as a launcher would open it, its surface is made and frames are drawn. The taps in
 * -Dtaps="x,y x,y ..." (pixels from the top left of the 800x480 screen) follow one by one, then
 * the screen reached is printed: the game's status and each label's text with its centre.
 *
 *   mvn -q test -Dtest=Start -Dtaps="180,184"
 */
package gpu;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelviza.maze3d.MainActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		AndroidApplication activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Gpu.surface(activity);
		Gpu.frames(activity, 2);
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (!tap.isEmpty()) {
				String[] xy = tap.split(",");
				Gpu.tap(activity, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
				Gpu.frames(activity, 30);
			}
		}
		Object game = activity.getApplicationListener();
		System.out.println("status: " + field(game, "status"));
		print(((Stage) field(game, "stage")).getRoot());
	}

	private static Object field(Object game, String name) throws ReflectiveOperationException {
		Field field = game.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(game);
	}

	private static void print(Group group) {
		for (Actor actor : group.getChildren()) {
			if (actor instanceof Label) {
				Vector2 centre = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
				System.out.printf("  %-24s at %d,%d%n", ((Label) actor).getText(), (int) centre.x, Gpu.HEIGHT - (int) centre.y);
			} else if (actor instanceof Group) {
				print((Group) actor);
			}
		}
	}
}

/*
 * GPU stand-in (Robolectric has no GPU): does the part of Android's GL thread, which cannot run
 * without a real surface. It gives libGDX's AndroidGraphics a surface of 800x480 (this runs the
 * game's create()), draws frames, each followed by the main looper's queued work, and brings taps
 * and keys to libGDX's view as Android's input would.
 */
package gpu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import java.lang.reflect.Proxy;
import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL10;

public final class Gpu {
	public static final int WIDTH = 800, HEIGHT = 480;

	/** GL10 as the GL thread hands it over: its strings answer, its other calls do nothing. */
	private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
		(proxy, method, args) -> method.getName().equals("glGetString") ? GpuGLES20.string((Integer) args[0]) : null);

	private Gpu() {
	}

	/** The surface is created and sized, as when the activity's window first shows. */
	public static void surface(AndroidApplication app) {
		EGL10 egl = (EGL10) EGLContext.getEGL();
		EGLConfig[] configs = new EGLConfig[1];
		egl.eglChooseConfig(egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY), null, configs, 1, new int[1]);
		graphics(app).onSurfaceCreated(GL, configs[0]);
		graphics(app).onSurfaceChanged(GL, WIDTH, HEIGHT);
	}

	public static void frames(AndroidApplication app, int count) {
		for (int i = 0; i < count; i++) {
			graphics(app).onDrawFrame(GL);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** A finger down at x, y (pixels from the top left) for one frame, then up. */
	public static void tap(AndroidApplication app, float x, float y) {
		touch(app, MotionEvent.ACTION_DOWN, x, y);
		frames(app, 1);
		touch(app, MotionEvent.ACTION_UP, x, y);
		frames(app, 1);
	}

	/** A key held for one frame, then let go. */
	public static void press(AndroidApplication app, int keyCode) {
		graphics(app).getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frames(app, 1);
		graphics(app).getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(app, 1);
	}

	private static void touch(AndroidApplication app, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		graphics(app).getView().dispatchTouchEvent(event);
		event.recycle();
	}

	private static AndroidGraphics graphics(AndroidApplication app) {
		return (AndroidGraphics) app.getGraphics();
	}
}

/*
 * GPU stand-in (Robolectric has no GPU): a shadow of android.opengl.GLES20, named in
 * robolectric.properties, that answers the queries libGDX's AndroidGL20 makes as a GLES 2.0 GPU
 * would. Shaders compile and link, names are handed out one by one, and every other GL call stays
 * Robolectric's no-op.
 */
package gpu;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLES20.class)
public class GpuGLES20 {
	private static int lastName;

	/** The strings of glGetString, shared with the GL10 that Gpu hands to libGDX. */
	public static String string(int name) {
		switch (name) {
		case GLES20.GL_VERSION:
			return "OpenGL ES 2.0 stand-in";
		case GLES20.GL_VENDOR:
			return "stand-in";
		case GLES20.GL_RENDERER:
			return "no GPU";
		default:
			return "";
		}
	}

	@Implementation
	protected static String glGetString(int name) {
		return string(name);
	}

	@Implementation
	protected static int glCreateShader(int type) {
		return ++lastName;
	}

	@Implementation
	protected static int glCreateProgram() {
		return ++lastName;
	}

	@Implementation
	protected static void glGenBuffers(int n, int[] names, int offset) {
		generate(n, names, offset);
	}

	@Implementation
	protected static void glGenTextures(int n, int[] names, int offset) {
		generate(n, names, offset);
	}

	@Implementation
	protected static void glGenFramebuffers(int n, int[] names, int offset) {
		generate(n, names, offset);
	}

	@Implementation
	protected static void glGenRenderbuffers(int n, int[] names, int offset) {
		generate(n, names, offset);
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_COMPILE_STATUS ? GLES20.GL_TRUE : 0);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), pname == GLES20.GL_LINK_STATUS ? GLES20.GL_TRUE : 0);
	}

	@Implementation
	protected static void glGetIntegerv(int pname, IntBuffer params) {
		// Any other name reads 0 here, where a GPU reports its own limit or state.
		int value = 0;
		if (pname == GLES20.GL_MAX_TEXTURE_IMAGE_UNITS || pname == GLES20.GL_MAX_COMBINED_TEXTURE_IMAGE_UNITS) {
			value = 16;
		} else if (pname == GLES20.GL_MAX_TEXTURE_SIZE) {
			value = 4096;
		}
		params.put(params.position(), value);
	}

	private static void generate(int n, int[] names, int offset) {
		for (int i = 0; i < n; i++) {
			names[offset + i] = ++lastName;
		}
	}
}

/*
 * GPU stand-in (Robolectric has no GPU): takes the place of Android's native GL binding, earlier
 * on the test classpath, so that EGL's constants can be made. Nothing draws through it: gpu.Gpu
 * hands libGDX the GL10 that it needs.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.opengles.GL;

public class GLImpl implements GL {
}

/*
 * Lets game code ask the platform layer to show or hide ads.
 */
package com.pelviza.maze3d;

public interface IActivityRequestHandler {
	public void showAds(boolean show);
}

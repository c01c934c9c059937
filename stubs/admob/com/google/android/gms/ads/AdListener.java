/*
 * Stand-in for the AdMob ad listener (an ad service, not rebuilt here): the two callbacks that
 * MainActivity overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}

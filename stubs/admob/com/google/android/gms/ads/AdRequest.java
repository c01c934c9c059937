/*
 * Stand-in for the AdMob ad request (an ad service, not rebuilt here): only its Builder.
 */
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}

// Stand-in for the ad service's request: built and handed to AdView.loadAd, which loads nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * Returns an empty request. The real builder also takes request options, which this stub
		 * lacks.
		 */
		public AdRequest build() {
			return new AdRequest();
		}

	}

}

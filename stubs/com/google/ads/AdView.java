// Stand-in for the ad banner.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
	private int mCount;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		// Unlike the real AdView, which fetches a banner, this stub ignores the request and shows
		// "Ad " with a running count of calls.
		setText("Ad " + ++mCount);
	}
}

/*
 * Marquee start and end callbacks; BaseScrollTextView advances its text on onFinish.
 */
package com.torsator.peachy.autoScroll;

public interface IMarqueeListener {
		void onStart();
		void onFinish();
}

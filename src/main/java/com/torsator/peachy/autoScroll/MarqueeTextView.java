package com.torsator.peachy.autoScroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.torsator.peachy.utils.Utils;

/**
 * One line of text that, once started, rests a moment and then scrolls left until its end is in
 * view, telling its IMarqueeListener when each pass starts and finishes. A pass lasts as long as
 * the text takes to move its own width, so a short text that fits still stays that long.
 */
public class MarqueeTextView extends TextView {

    /**
     * Milliseconds the text rests before each pass begins to move.
     */
    private static final long START_DELAY = 1000;
    /**
     * Converted to pixels for the device when the duration is set.
     */
    private static final int SPEED_DP_PER_SECOND = 40;

    private IMarqueeListener marqueeListener;
    private ValueAnimator animator;

    public MarqueeTextView(Context context) {
        super(context);
        setSingleLine();
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setMarqueeListener(IMarqueeListener marqueeListener) {
        this.marqueeListener = marqueeListener;
    }

    void startScroll() {
        // Cancels any running pass first, so two animators never move this view at once.
        stopScroll();
        float textWidth = getPaint().measureText(getText().toString());
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setStartDelay(START_DELAY);
        // Milliseconds to move the text its own width: if dp2px gives 80 px, a 400 px text lasts
        // 400 * 1000 / 80 = 5000 ms.
        animator.setDuration((long) (textWidth * 1000 / Utils.dp2px(getContext(), SPEED_DP_PER_SECOND)));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            // The width is read on every frame: the view may be laid out only after the pass began.
            float visibleWidth = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
            // Zero when the text fits, so a short text stays still for the whole pass.
            float distance = Math.max(0, textWidth - visibleWidth);
            // The linear fraction maps to pixels: with a distance of 150 px, fraction 0.4 scrolls
            // 60 px.
            scrollTo((int) (distance * animation.getAnimatedFraction()), 0);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per pass: onAnimationEnd also follows a cancel, and a cancelled pass must
            // not report a finish.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                // The listener is optional; with none set, no callbacks are made.
                if (marqueeListener != null) {
                    marqueeListener.onStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && marqueeListener != null) {
                    marqueeListener.onFinish();
                }
            }
        });
        animator.start();
    }

    /**
     * Ends the pass without reporting a finish, and shows the start of the text again.
     */
    void stopScroll() {
        if (animator != null) {
            animator.cancel();
            // Dropped, so a second stop only scrolls back to the start.
            animator = null;
        }
        scrollTo(0, 0);
    }
}

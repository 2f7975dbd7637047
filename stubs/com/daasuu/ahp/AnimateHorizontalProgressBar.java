/*
 * Replacement for the animated horizontal progress bar library (com.daasuu:animateHorizontalProgressBar,
 * not served): a horizontal ProgressBar whose setProgressWithAnim moves the progress from where it
 * is to the value over the set duration.
 */
package com.daasuu.ahp;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimateHorizontalProgressBar extends ProgressBar {
    private long animDuration = 1500;

    public AnimateHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setAnimDuration(long duration) {
        animDuration = duration;
    }

    public void setProgressWithAnim(int progress) {
        ValueAnimator animator = ValueAnimator.ofInt(getProgress(), progress);
        animator.setDuration(animDuration);
        animator.addUpdateListener(animation -> setProgress((Integer) animation.getAnimatedValue()));
        animator.start();
    }
}

package com.lanbevia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * An image that turns around its centre, like a spinning disc.
 */
public class WheelImageView extends ImageView {

    public WheelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns the image once every two seconds until the view is gone.
     */
    public void startSpinning() {
        RotateAnimation spin = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(2000L);
        spin.setInterpolator(new LinearInterpolator());
        spin.setRepeatCount(Animation.INFINITE);
        startAnimation(spin);
    }
}

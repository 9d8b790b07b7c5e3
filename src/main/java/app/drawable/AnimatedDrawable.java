/*
 * Animatable drawable whose animation is inert: isRunning always returns false, and start and stop
 * do nothing.
 */
package app.drawable;

import android.graphics.drawable.Animatable;

public class AnimatedDrawable extends DrawableBase implements Animatable {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}

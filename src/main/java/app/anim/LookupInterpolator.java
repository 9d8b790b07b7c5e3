package app.anim;

import android.view.animation.Interpolator;

/**
 * Samples in values are evenly spaced over [0, 1]. At least two entries are needed: with one, step
 * is infinite and the clamped index below becomes -1.
 */
public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public LookupInterpolator(float[] values) {
        this.values = values;
        step = 1.f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // With five values, step is 0.25. Input 0.6 gives i = 2 and a fraction of (0.6 - 0.5) /
        // 0.25 = 0.4.
        int i = (int) (input * (values.length - 1));
        // Keeps i + 1 a valid index even if rounding pushes i to the last slot.
        i = Math.min(i, values.length - 2);
        // i <= input * (values.length - 1)
        // input <= (i + 1) / (values.length - 1)
        // input <= (i + 1) * step
        // input - i * step <= step
        // (input - i * step) / step <= 1
        return (values[i + 1] - values[i]) * ((input - i * step) / step) + values[i];
    }
}

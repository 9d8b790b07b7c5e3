package app.cart;

import android.os.Handler;
import android.widget.TextView;

import java.util.Locale;

/**
 * Deal countdown: each run writes the days, hours, minutes and seconds left into the four views
 * and posts itself again a second later, until no time is left.
 */
public final class CountdownRunnable implements Runnable {

    public final Handler handler;
    public TextView titleView;
    public TextView priceView;
    public TextView discountView;
    public TextView oldPriceView;
    public long remainingMillis;

    public CountdownRunnable(Handler handler, TextView titleView, TextView priceView, TextView discountView, TextView oldPriceView, long millisInFuture) {
        this.handler = handler;
        this.titleView = titleView;
        this.priceView = priceView;
        this.discountView = discountView;
        this.oldPriceView = oldPriceView;
        this.remainingMillis = millisInFuture;
    }

    @Override
    public void run() {
        long seconds = Math.max(remainingMillis, 0L) / 1000L;
        titleView.setText(String.format(Locale.US, "%02d", seconds / 86400L));
        priceView.setText(String.format(Locale.US, "%02d", seconds % 86400L / 3600L));
        discountView.setText(String.format(Locale.US, "%02d", seconds % 3600L / 60L));
        oldPriceView.setText(String.format(Locale.US, "%02d", seconds % 60L));
        if (seconds > 0) {
            remainingMillis -= 1000L;
            handler.postDelayed(this, 1000L);
        }
    }
}

package com.app.blink;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.app.blink.testing.AppHarness;
import com.app.blink.testing.BlinkTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

import shopserver.ShopServer;

/**
 * The README's start command (not one of the tests): starts the stand-in server and the app as
 * Android starts it, runs past the splash, prints the texts on screen and, where Robolectric's
 * native graphics run (-Drobolectric.graphicsMode=NATIVE), writes target/start-screen.png.
 */
@RunWith(BlinkTestRunner.class)
public class StartCommand {
    @Test
    public void start() throws Exception {
        ShopServer server = AppHarness.startServer();
        try {
            Activity activity = AppHarness.launch().get();
            AppHarness.advance(Duration.ofSeconds(4));
            AppHarness.settle(activity);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            for (String text : AppHarness.textsOnScreen(activity)) System.out.println("  " + text);
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                View root = activity.getWindow().getDecorView();
                Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                        Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File("target/start-screen.png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Picture of the screen: " + png.getPath());
            }
        } finally {
            server.stop();
        }
    }
}

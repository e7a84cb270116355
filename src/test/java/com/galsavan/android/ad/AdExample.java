/*
 * Renders one banner and two composed ads through a single CADRenderer and saves each result as a
 * PNG, to be checked by eye rather than by assertions. Each Render call replaces the renderer's
 * bitmap, so write must run after each Render and before the next one. The long Render form takes
 * the background, ad image, icon, left logo and right logo, then the title, description, icon
 * background colours and ad size.
 */
package com.galsavan.android.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The host app's part, run under Robolectric with mvn -B test -Dtest=AdExample: draws a banner and
 * two ads from solid bitmaps and writes each to a PNG under target/. The screen is 480x800, so the
 * ad area is 480x80.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AdExample {
    private static final int[] ICON_BKGND = {Color.rgb(0, 90, 0), Color.rgb(120, 220, 120)};

    private static Bitmap solid(int in_iWidth, int in_iHeight, int in_color) {
        Bitmap bmp = Bitmap.createBitmap(in_iWidth, in_iHeight, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(in_color);
        return bmp;
    }

    /**
     * FileOutputStream throws IOException if target/ does not exist. The quality value 100 has no
     * effect because PNG is lossless.
     */
    private static void write(CADRenderer in_renderer, String in_strName) throws IOException {
        File file = new File("target", in_strName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            in_renderer.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }

    @Test
    public void run() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        CADRenderer renderer = new CADRenderer(context);

        renderer.Render(solid(32, 4, Color.rgb(255, 140, 0)));
        write(renderer, "ad-banner.png");

        renderer.Render(solid(8, 8, Color.rgb(20, 40, 120)), solid(30, 30, Color.GREEN), solid(10, 10, 0x80FFFF00),
                null, solid(40, 20, Color.MAGENTA), "Ad image", "with a right logo", ICON_BKGND, 120);
        write(renderer, "ad-image.png");

        // Without an ad image, this ad passes a left logo and no right logo, the second layout the
        // renderer supports.
        renderer.Render(solid(8, 8, Color.rgb(20, 40, 120)), null, solid(10, 10, 0x80FFFF00),
                solid(100, 50, Color.RED), null, "Left logo", "no ad image", ICON_BKGND, 120);
        write(renderer, "ad-left-logo.png");
    }
}

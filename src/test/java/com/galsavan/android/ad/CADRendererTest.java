/*
 * Checks CADRenderer by rendering solid-colour bitmaps and probing known pixels of getBitmap. It
 * covers where each part is placed, reuse of one renderer across calls, the missing-part error and
 * the text offsets. At the default 160 dpi one dp is one pixel, so every expected coordinate is in
 * pixels. The ad area height of 47 sets the size of each scaled logo and icon. Each test builds
 * its own renderer except where reuse is the point.
 */
package com.galsavan.android.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Robolectric's default display is 320x470 at 160 dpi, so the ad area is 320x47.
@RunWith(RobolectricTestRunner.class)
public class CADRendererTest {
    /**
     * Both ends of the icon background are the same colour, so the gradient is flat and a
     * see-through icon shows exactly CYAN.
     */
    private static final int[] ICON_BKGND = {Color.CYAN, Color.CYAN};

    private static Bitmap solid(int in_iWidth, int in_iHeight, int in_color) {
        Bitmap bmp = Bitmap.createBitmap(in_iWidth, in_iHeight, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(in_color);
        return bmp;
    }

    private static CADRenderer renderer() {
        return new CADRenderer(RuntimeEnvironment.getApplication());
    }

    // An ad with an ad image and a right logo.
    private static void renderWithAdImage(CADRenderer in_renderer) {
        in_renderer.Render(solid(8, 8, Color.BLUE), solid(30, 30, Color.GREEN), solid(10, 10, Color.YELLOW), null,
                solid(40, 20, Color.MAGENTA), "Title", "Description", ICON_BKGND, 120);
    }

    // An ad with no ad image, a 100x50 left logo, a see-through icon and no right logo.
    private static void renderWithLeftLogo(CADRenderer in_renderer, int in_iAdSize) {
        in_renderer.Render(solid(8, 8, Color.BLUE), null, solid(10, 10, Color.TRANSPARENT), solid(100, 50, Color.RED),
                null, "Title", "Description", ICON_BKGND, in_iAdSize);
    }

    // The x of the leftmost white (text) pixel, or -1.
    private static int firstTextX(Bitmap in_bmp) {
        // Scans whole columns from left to right, so the first match lies in the leftmost column
        // that holds white, the text colour.
        for (int x = 0; x < in_bmp.getWidth(); x++)
            for (int y = 0; y < in_bmp.getHeight(); y++)
                if (in_bmp.getPixel(x, y) == Color.WHITE)
                    return x;
        return -1;
    }

    @Test
    public void bannerFillsTheWholeAdAreaAndIsRecycled() {
        CADRenderer renderer = renderer();
        Bitmap bmpBanner = solid(16, 4, Color.RED);
        renderer.Render(bmpBanner);

        Bitmap bmp = renderer.getBitmap();
        assertEquals(320, bmp.getWidth());
        assertEquals(47, bmp.getHeight());
        // The 16x4 banner is stretched over the full 320x47 area, so opposite corners are both
        // red.
        assertEquals(Color.RED, bmp.getPixel(0, 0));
        assertEquals(Color.RED, bmp.getPixel(319, 46));
        // Render recycles the banner it is given, so the caller cannot draw or pass that bitmap
        // again afterwards.
        assertTrue(bmpBanner.isRecycled());
    }

    @Test
    public void adWithAdImageDrawsEachPartInPlace() {
        CADRenderer renderer = renderer();
        renderWithAdImage(renderer);
        Bitmap bmp = renderer.getBitmap();

        // Ad image at (5,5,42,42) with rounded corners, so its corner shows the background.
        assertEquals(Color.GREEN, bmp.getPixel(23, 23));
        // Pixel (5,5) is the ad image's top-left corner, which the rounding cuts off, so the blue
        // background shows there.
        assertEquals(Color.BLUE, bmp.getPixel(5, 5));
        // Right logo 94 wide at the right edge, the icon 47 wide just left of it.
        assertEquals(Color.MAGENTA, bmp.getPixel(226, 20));
        assertEquals(Color.MAGENTA, bmp.getPixel(319, 20));
        // The 10x10 icon scaled to 47 square covers x 179 to 225.
        assertEquals(Color.YELLOW, bmp.getPixel(179, 20));
        assertEquals(Color.YELLOW, bmp.getPixel(225, 20));
        // Text starts 7 dp after the ad image.
        int x = firstTextX(bmp);
        // The ad image ends at x 42, and 7 dp at one pixel per dp puts the text at 49. The bound
        // of 60 leaves room for blank space before the first glyph.
        assertTrue("text at " + x, x >= 49 && x < 60);
    }

    @Test
    public void adWithLeftLogoDrawsEachPartInPlace() {
        CADRenderer renderer = renderer();
        renderWithLeftLogo(renderer, 120);
        Bitmap bmp = renderer.getBitmap();

        // The 100x50 left logo scaled to height 47 is 94 wide and fills x 0 to 93, so pixel 95
        // already shows the blue background.
        assertEquals(Color.RED, bmp.getPixel(0, 0));
        assertEquals(Color.RED, bmp.getPixel(93, 46));
        assertEquals(Color.BLUE, bmp.getPixel(95, 2));
        // The icon's gradient shows through it at the right edge.
        assertEquals(Color.CYAN, bmp.getPixel(273, 20));
        // With no right logo, the 47-square icon takes the right edge, x 273 to 319.
        assertEquals(Color.CYAN, bmp.getPixel(319, 20));
        int x = firstTextX(bmp);
        // Text starts 7 dp after the 94-wide left logo, at 101.
        assertTrue("text at " + x, x >= 101 && x < 112);
    }

    @Test
    public void adWithLeftLogoAfterAdWithAdImageMatchesAFreshRenderer() {
        CADRenderer fresh = renderer();
        renderWithLeftLogo(fresh, 120);
        CADRenderer reused = renderer();
        renderWithAdImage(reused);
        renderWithLeftLogo(reused, 120);

        // sameAs compares pixels, so this holds only if Render leaves no trace of the earlier ad
        // image or right logo.
        assertTrue(fresh.getBitmap().sameAs(reused.getBitmap()));
    }

    @Test
    public void missingPartThrows() {
        CADRenderer renderer = renderer();
        // Rows with an ad image lack either the icon or the right logo, and the row without one
        // lacks the left logo.
        Bitmap[][] parts = {
                // background, ad image, icon, left logo, right logo
                {solid(4, 4, Color.BLUE), solid(4, 4, Color.GREEN), null, null, solid(4, 4, Color.MAGENTA)},
                {solid(4, 4, Color.BLUE), solid(4, 4, Color.GREEN), solid(4, 4, Color.YELLOW), null, null},
                {solid(4, 4, Color.BLUE), null, solid(4, 4, Color.YELLOW), null, solid(4, 4, Color.MAGENTA)},
                {solid(4, 4, Color.BLUE), null, solid(4, 4, Color.YELLOW), solid(4, 4, Color.RED), null},
                {solid(4, 4, Color.BLUE), null, solid(4, 4, Color.YELLOW), solid(4, 4, Color.RED), null},
                {solid(4, 4, Color.BLUE), null, solid(4, 4, Color.YELLOW), solid(4, 4, Color.RED), null},
        };
        // The last three cases have every image but an empty title, one built at run time, or no description.
        String[][] texts = {{"Title", "Description"}, {"Title", "Description"}, {"Title", "Description"},
                {"", "Description"}, {new String(""), "Description"}, {"Title", null}};
        // The new String case shows the empty-title check goes by content, not by identity with
        // the literal.
        for (int i = 0; i < parts.length; i++) {
            Bitmap[] p = parts[i];
            try {
                // The same renderer is reused after each throw, and every case must raise exactly
                // this message.
                renderer.Render(p[0], p[1], p[2], p[3], p[4], texts[i][0], texts[i][1], ICON_BKGND, 120);
                fail("case " + i + " did not throw");
            } catch (RuntimeException e) {
                assertEquals("One of ad elements is missing!", e.getMessage());
            }
        }
    }

    @Test
    public void adSizeAbove100AndAt100PlaceTextDifferently() {
        CADRenderer renderer = renderer();
        renderWithLeftLogo(renderer, 120);
        // 120 / 9.5 = 12 dp down for the title; 120 / 6 = 20 dp up from the bottom for the description.
        assertEquals(12f, renderer.m_sAdLayoutParams.ptTitle.y, 0f);
        // ptDesc.y is the 47 area height less the 20 dp offset, which gives 27.
        assertEquals(27f, renderer.m_sAdLayoutParams.ptDesc.y, 0f);

        renderWithLeftLogo(renderer, 100);
        // 100 / 8.5 = 11 and 100 / 6.5 = 15.
        assertEquals(11f, renderer.m_sAdLayoutParams.ptTitle.y, 0f);
        // 47 less 15 gives 32, so at size 100 the description sits lower than at 120.
        assertEquals(32f, renderer.m_sAdLayoutParams.ptDesc.y, 0f);
    }
}

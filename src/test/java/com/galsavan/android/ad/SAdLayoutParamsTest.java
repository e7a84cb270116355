/*
 * Checks how SAdLayoutParams sizes the ad area from DisplayMetrics, and the rectangles and text
 * points CalcLayoutParams derives from part sizes and margins.
 */
package com.galsavan.android.ad;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SAdLayoutParamsTest {

    private static SAdLayoutParams layout(int in_iWidth, int in_iHeight, int in_iDensityDpi) {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.widthPixels = in_iWidth;
        metrics.heightPixels = in_iHeight;
        metrics.densityDpi = in_iDensityDpi;
        return new SAdLayoutParams(metrics);
    }

    @Test
    public void areaIsScreenWidthByATenthOfTheLongerSideInBothOrientations() {
        // 800 / 10 = 80 high. When the screen turns, the width follows widthPixels and the height
        // stays 80.
        assertEquals(new Rect(0, 0, 480, 80), layout(480, 800, 160).rcAreaAd);
        assertEquals(new Rect(0, 0, 800, 80), layout(800, 480, 160).rcAreaAd);
    }

    @Test
    public void textMarginsAreDpTheAdMarginIsPixelsAndALogoScalesToTheAreaHeight() {
        SAdLayoutParams params = layout(480, 800, 240);
        // At 240 dpi one dp is 1.5 px. The three points are the ad margin, the title margin and
        // the description margin.
        params.CalcLayoutParams(new Rect(0, 0, 30, 30), new Rect(0, 0, 10, 10), new Rect(), new Rect(0, 0, 100, 50),
                new Point(4, 8), new Point(10, 10), new Point(10, 20));
        // The ad image stays square: 4 px in from the left, 8 px in from the top and bottom.
        assertEquals(new Rect(4, 8, 68, 72), params.rcAd);
        // The 100x50 logo scaled to height 80 is 160 wide and ends at the right edge, 480.
        assertEquals(new Rect(320, 0, 480, 80), params.rcRightLogo);
        // The icon sits just left of the right logo.
        assertEquals(new Rect(240, 0, 320, 80), params.rcIcon);
        // Title x is 68 + 10 dp × 1.5, and title y is 10 dp = 15 px. The description sits 20 dp =
        // 30 px above the bottom.
        assertEquals(68f + 15f, params.ptTitle.x, 0f);
        assertEquals(15f, params.ptTitle.y, 0f);
        assertEquals(68f + 15f, params.ptDesc.x, 0f);
        assertEquals(80f - 30f, params.ptDesc.y, 0f);
    }
}

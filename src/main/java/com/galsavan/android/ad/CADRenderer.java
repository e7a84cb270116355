/*
 * Composes an ad banner into one ARGB bitmap whose size comes from the layout area computed from
 * the display metrics. The constructor builds the layout parameters and the backing canvas once.
 * Each Render call then draws onto that same canvas, and getBitmap returns the result. One Render
 * overload stretches a finished banner over the area; the other has the layout parameters place an
 * ad image, logos, an icon and two text lines, then paints them back to front. Every bitmap passed
 * to Render is recycled, and the Paint and Path are static, so they are shared by all instances.
 */
package com.galsavan.android.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

class CADRenderer {
    protected Display m_display; // 현재 화면의 표시 기능을 제공한다.
    protected DisplayMetrics m_metrics; // 화면의 정보(스크린 크기 등등)를 제공한다.

    protected SAdLayoutParams m_sAdLayoutParams; // 차후 보여줄 배너의 위치를 구하고 배너의 위치 정보를 담고있다.

    protected Canvas m_canvas; // 차후 그림을 그려줄 Canvas객체.
    protected Bitmap m_bmpCanvas; // Render메소드에서 그릴 Ad Canvas에 해당하는 비트맵.

    /**
     * Shared by every renderer; Render sets its color, alignment and text size before each text
     * draw, so those settings do not carry over between calls.
     */
    protected static Paint m_paint = new Paint(); // 전역으로 사용하는 Paint객체.
    protected static Path m_pathAd = null; // 광고 이미지를 둥근 사각형으로 잘라낼때 사용할 Path.

    static {
        m_paint.setAntiAlias(true);
        m_pathAd = new Path();
    }

    /**
     * The order matters: the metrics must be filled before SAdLayoutParams is built from them, and
     * that must exist before rcAreaAd can size the bitmap.
     */
    CADRenderer(Context in_context) {
        m_display = ((WindowManager) in_context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        m_metrics = new DisplayMetrics();
        m_display.getMetrics(m_metrics);
        m_sAdLayoutParams = new SAdLayoutParams(m_metrics);

        // The bitmap size is fixed here, and every later Render draws into this same bitmap;
        // createBitmap throws if the area width or height is not positive.
        m_bmpCanvas = Bitmap.createBitmap(m_sAdLayoutParams.rcAreaAd.width(), m_sAdLayoutParams.rcAreaAd.height(), Bitmap.Config.ARGB_8888);
        m_canvas = new Canvas(m_bmpCanvas);
    }

    /**
     * 광고를 그려주는 프로시저가 아닌 배너를 그려주는 프로시저
     */
    public void Render(Bitmap in_bmpBanner) {
        // The banner is stretched to exactly the area size, so its aspect ratio is not kept.
        Bitmap bmpScaledBanner = Bitmap.createScaledBitmap(in_bmpBanner, m_sAdLayoutParams.rcAreaAd.width(),
                m_sAdLayoutParams.rcAreaAd.height(), true);
        if (bmpScaledBanner == null)
            throw new RuntimeException("Failed to get scaled Logo bitmap!");
        m_canvas.drawBitmap(bmpScaledBanner, m_sAdLayoutParams.rcAreaAd.left, m_sAdLayoutParams.rcAreaAd.top, null);

        // Both the scaled copy and the caller's banner are recycled, so the caller must not use
        // the passed bitmap after this call.
        bmpScaledBanner.recycle();
        in_bmpBanner.recycle();
        bmpScaledBanner = null;
        in_bmpBanner = null;
    }

    /* 광고의 구성요소를 입력받아 광고를 그려주는 프로시저 */
    public void Render(Bitmap in_bmpBkgnd, Bitmap in_bmpAd, Bitmap in_bmpIcon, Bitmap in_bmpLeftLogo, Bitmap in_bmpRightLogo,
                       String in_strTitle, String in_strDesc, int[] in_colorsIconBkgnd, int ad_size) {
        // With an ad image, the right logo is required and the left logo is optional; without one,
        // the left logo is required and the right logo is optional.
        if (in_bmpAd != null) {
            if (in_bmpBkgnd == null || in_bmpIcon == null || in_bmpRightLogo == null || TextUtils.isEmpty(in_strTitle) || TextUtils.isEmpty(in_strDesc))
                throw new RuntimeException("One of ad elements is missing!");
        } else {
            if (in_bmpBkgnd == null || in_bmpLeftLogo == null || in_bmpIcon == null || TextUtils.isEmpty(in_strTitle) || TextUtils.isEmpty(in_strDesc))
                throw new RuntimeException("One of ad elements is missing!");
        }

        // A missing element keeps an empty 0,0,0,0 rect, which is what CalcLayoutParams receives
        // for it.
        Rect rcAd = new Rect();
        Rect rcIcon = new Rect();
        Rect rcLeftLogo = new Rect();
        Rect rcRightLogo = new Rect();
        if (in_bmpAd != null)
            rcAd.set(0, 0, in_bmpAd.getWidth(), in_bmpAd.getHeight());
        if (in_bmpLeftLogo != null)
            rcLeftLogo.set(0, 0, in_bmpLeftLogo.getWidth(), in_bmpLeftLogo.getHeight());
        if (in_bmpRightLogo != null)
            rcRightLogo.set(0, 0, in_bmpRightLogo.getWidth(), in_bmpRightLogo.getHeight());
        rcIcon.set(0, 0, in_bmpIcon.getWidth(), in_bmpIcon.getHeight());

        int title_point=0;
        int desc_point=0;
        // For example, ad_size 120 gives (int)12.63 = 12 and 20, while ad_size 100 takes the else
        // branch and gives (int)11.76 = 11 and (int)15.38 = 15.
        if (ad_size>100){
            title_point=(int)(ad_size/9.5);
            desc_point=(int)(ad_size/6);
        }else{
            title_point=(int)(ad_size/8.5);
            desc_point=(int)(ad_size/6.5);
        }
        m_sAdLayoutParams.CalcLayoutParams(rcAd, rcIcon, rcLeftLogo, rcRightLogo,
                new Point(5, 5), new Point(7, title_point), new Point(7, desc_point));

        /* 광고 배경 그리기.. */
        Bitmap bmpScaledBkgnd = Bitmap.createScaledBitmap(in_bmpBkgnd, m_sAdLayoutParams.rcAreaAd.width(),
                m_sAdLayoutParams.rcAreaAd.height(), true);
        if (bmpScaledBkgnd == null)
            throw new RuntimeException("Failed to get scaled Ad bitmap!");
        // The background is drawn first so that each later element paints over it.
        m_canvas.drawBitmap(bmpScaledBkgnd, m_sAdLayoutParams.rcAreaAd.left, m_sAdLayoutParams.rcAreaAd.top, null);

        bmpScaledBkgnd.recycle();
        in_bmpBkgnd.recycle();
        bmpScaledBkgnd = null;
        in_bmpBkgnd = null;

        /* 광고이미지 그리기.. */
        if (in_bmpAd != null) {
            Bitmap bmpScaledAd = Bitmap.createScaledBitmap(in_bmpAd, m_sAdLayoutParams.rcAd.width(), m_sAdLayoutParams.rcAd.height(), true);
            if (bmpScaledAd == null)
                throw new RuntimeException("Failed to get scaled Ad bitmap!");
            // The path is static, so it is reset before building the rounded rectangle for this
            // call.
            m_pathAd.reset();
            m_pathAd.addRoundRect(new RectF(m_sAdLayoutParams.rcAd), 10, 10, Path.Direction.CW);
            // save and restore limit the rounded clip to the ad image; without restore, every
            // later draw would be clipped to the ad rect.
            m_canvas.save();
            m_canvas.clipPath(m_pathAd);
            m_canvas.drawBitmap(bmpScaledAd, m_sAdLayoutParams.rcAd.left, m_sAdLayoutParams.rcAd.top, null);
            m_canvas.restore();

            bmpScaledAd.recycle();
            in_bmpAd.recycle();
            bmpScaledAd = null;
            in_bmpAd = null;
        }
        /* LeftLogo그리기.. */
        if (in_bmpLeftLogo != null) {
            Bitmap bmpScaledLeftLogo = Bitmap.createScaledBitmap(in_bmpLeftLogo, m_sAdLayoutParams.rcLeftLogo.width(),
                    m_sAdLayoutParams.rcLeftLogo.height(), true);
            if (bmpScaledLeftLogo == null)
                throw new RuntimeException("Failed to get scaled Logo bitmap!");
            m_canvas.drawBitmap(bmpScaledLeftLogo, m_sAdLayoutParams.rcLeftLogo.left, m_sAdLayoutParams.rcLeftLogo.top, null);

            bmpScaledLeftLogo.recycle();
            in_bmpLeftLogo.recycle();
            bmpScaledLeftLogo = null;
            in_bmpLeftLogo = null;
        }
        /* 제목텍스트 그리기.. */
        Rect rcTextBounds = new Rect();
        m_paint.setColor(Color.WHITE);
        m_paint.setTextAlign(Paint.Align.LEFT);
        // Text sizes are given in dp and converted to pixels, so the text scales with screen
        // density.
        if (ad_size>100)
            m_paint.setTextSize(convertUnitFromDptoPx(17));
        else
            m_paint.setTextSize(convertUnitFromDptoPx(13));
        m_paint.getTextBounds(in_strTitle, 0, in_strTitle.length(), rcTextBounds);
        // drawText takes a baseline y, so adding the measured text height places the top of the
        // title near ptTitle.y instead of above it.
        m_canvas.drawText(in_strTitle, m_sAdLayoutParams.ptTitle.x, m_sAdLayoutParams.ptTitle.y + rcTextBounds.height(), m_paint);

        /* 설명텍스트 그리기.. */
        if (ad_size>100)
            m_paint.setTextSize(convertUnitFromDptoPx(13));
        else
            m_paint.setTextSize(convertUnitFromDptoPx(11));
        m_paint.getTextBounds(in_strDesc, 0, in_strDesc.length(), rcTextBounds);
        // Unlike the title, the description uses ptDesc.y directly as its baseline.
        m_canvas.drawText(in_strDesc, m_sAdLayoutParams.ptDesc.x, m_sAdLayoutParams.ptDesc.y, m_paint);

        /* 아이콘 그리기.. */
        GradientDrawable drawableIconBkgnd = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, in_colorsIconBkgnd);
        drawableIconBkgnd.setShape(GradientDrawable.RECTANGLE);

        drawableIconBkgnd.setBounds(m_sAdLayoutParams.rcIcon);
        drawableIconBkgnd.draw(m_canvas);
        drawableIconBkgnd = null;

        Bitmap bmpScaledIcon = Bitmap.createScaledBitmap(in_bmpIcon, m_sAdLayoutParams.rcIcon.width(),
                m_sAdLayoutParams.rcIcon.height(), true);
        if (bmpScaledIcon == null)
            throw new RuntimeException("Failed to get scaled Icon bitmap!");
        // The icon is scaled to the same rect as the gradient, so any transparent parts show the
        // gradient through.
        m_canvas.drawBitmap(bmpScaledIcon, m_sAdLayoutParams.rcIcon.left, m_sAdLayoutParams.rcIcon.top, null);

        bmpScaledIcon.recycle();
        in_bmpIcon.recycle();
        bmpScaledIcon = null;
        in_bmpIcon = null;

        /* RightLogo그리기.. */
        if (in_bmpRightLogo != null) {
            Bitmap bmpScaledRightLogo = Bitmap.createScaledBitmap(in_bmpRightLogo, m_sAdLayoutParams.rcRightLogo.width(),
                    m_sAdLayoutParams.rcRightLogo.height(), true);
            if (bmpScaledRightLogo == null)
                throw new RuntimeException("Failed to get scaled Logo bitmap!");
            m_canvas.drawBitmap(bmpScaledRightLogo, m_sAdLayoutParams.rcRightLogo.left, m_sAdLayoutParams.rcRightLogo.top, null);

            bmpScaledRightLogo.recycle();
            in_bmpRightLogo.recycle();
            bmpScaledRightLogo = null;
            in_bmpRightLogo = null;
        }
    }

    /* 그려진 광고를 불러오는 메소드 */
    public Bitmap getBitmap() {
        // Returns the live canvas bitmap, not a copy, so a later Render changes what the caller
        // holds.
        return m_bmpCanvas;
    }

    // dp를 pxel로 변환해준다.
    private float convertUnitFromDptoPx(float in_fDps) {
        // Scales by densityDpi over the default density of 160; for example, at 480 dpi the factor
        // is 3, so 17 dp becomes 51 px.
        return in_fDps * ((float) m_metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }


}

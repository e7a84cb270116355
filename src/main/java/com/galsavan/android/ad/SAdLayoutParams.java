/*
 * Lays out a full-width ad strip whose height is one tenth of the screen's longer side, in pixels.
 * The constructor fixes the strip from DisplayMetrics and allocates the output rects once.
 * CalcLayoutParams then fills those rects in place from the source rects and margins, and it may
 * be called again.
 */
package com.galsavan.android.ad;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;

class SAdLayoutParams {

	// Area of total ad
	public Rect rcAreaAd;

	public Rect rcOrgAd;
	public Rect rcOrgIcon;
	public Rect rcOrgLeftLogo;
	public Rect rcOrgRightLogo;

	public Point ptMarginAd;
	public Point ptMarginTitle;
	public Point ptMarginDesc;
	
	public Rect rcAd;
	public Rect rcIcon;
	public Rect rcLeftLogo;
	public Rect rcRightLogo;

	public PointF ptTitle;
	public PointF ptDesc;

	public DisplayMetrics metrics;
	
	SAdLayoutParams(DisplayMetrics metrics) {
		
		this.metrics = metrics;
		
		// Taking the longer side keeps the strip height fixed across orientations: a 1080x1920
		// screen gives a 192-pixel strip in both portrait and landscape.
		int iBaselineHeight = metrics.heightPixels;
		if (metrics.widthPixels > metrics.heightPixels)
			iBaselineHeight = metrics.widthPixels;

		// Area of total ad
		rcAreaAd = new Rect(0, 0, metrics.widthPixels, iBaselineHeight / 10);

		// Filled in by CalcLayoutParams.
		rcAd = new Rect();
		rcIcon = new Rect();
		rcLeftLogo = new Rect();
		rcRightLogo = new Rect();

		ptTitle = new PointF();
		ptDesc = new PointF();
		
	}

	// Scales the original rects to the ad area height and positions the title and description.
	protected void CalcLayoutParams(Rect rcOrgAd, Rect rcOrgIcon, Rect rcOrgLeftLogo, Rect rcOrgRightLogo,
			Point ptMarginAd, Point ptMarginTitle, Point ptMarginDesc) {

		this.rcOrgAd = rcOrgAd;
		this.rcOrgIcon = rcOrgIcon;
		this.rcOrgLeftLogo = rcOrgLeftLogo;
		this.rcOrgRightLogo = rcOrgRightLogo;

		this.ptMarginAd = ptMarginAd;
		this.ptMarginTitle = ptMarginTitle;
		this.ptMarginDesc = ptMarginDesc;

		int iImgWidth;

		// A part absent from this ad must not keep its rect from the previous one.
		rcAd.setEmpty();
		rcLeftLogo.setEmpty();
		rcRightLogo.setEmpty();
		
		if (!rcOrgAd.isEmpty()) {
			rcAd.left = ptMarginAd.x;
			rcAd.top = ptMarginAd.y;
			// The ad image is a square whose side is the height minus twice ptMarginAd.y. A height
			// of 192 with margin (8, 8) gives (8, 8, 184, 184), and these margins stay in pixels.
			rcAd.right = rcAreaAd.height() - ptMarginAd.y * 2 + ptMarginAd.x;
			rcAd.bottom = rcAreaAd.height() - ptMarginAd.y;
		}

		if (!rcOrgLeftLogo.isEmpty()) {
			// Scales the logo to full strip height while keeping its aspect ratio: a 100x50 logo
			// on a 192-pixel strip gets width 384.
			iImgWidth = (int) (((float) (rcOrgLeftLogo.width() * rcAreaAd.height())) / rcOrgLeftLogo.height());
			rcLeftLogo.left = 0;
			rcLeftLogo.top = 0;
			rcLeftLogo.right = iImgWidth;
			rcLeftLogo.bottom = rcAreaAd.height();
		}

		if (!rcOrgRightLogo.isEmpty()) {
			iImgWidth = (int) (((float) (rcOrgRightLogo.width() * rcAreaAd.height())) / rcOrgRightLogo.height());
			rcRightLogo.left = rcAreaAd.width() - iImgWidth;
			rcRightLogo.top = 0;
			rcRightLogo.right = rcAreaAd.width();
			rcRightLogo.bottom = rcAreaAd.height();
		}

		iImgWidth = (int) (((float) (rcOrgIcon.width() * rcAreaAd.height())) / rcOrgIcon.height());
		// With an ad image, the icon sits just left of the right logo; otherwise it is pinned to
		// the right edge of the strip.
		if (!rcAd.isEmpty()) {
			rcIcon.left = rcAreaAd.width() - rcRightLogo.width() - iImgWidth;
			rcIcon.top = 0;
			rcIcon.right = rcIcon.left + iImgWidth;
			rcIcon.bottom = rcAreaAd.height();
		} else {
			rcIcon.left = rcAreaAd.width() - iImgWidth;
			rcIcon.top = 0;
			rcIcon.right = rcAreaAd.width();
			rcIcon.bottom = rcAreaAd.height();
		}

		if (!rcAd.isEmpty()) {
			ptTitle.x = rcAd.right + convertUnitFromDptoPx(ptMarginTitle.x);
			ptTitle.y = convertUnitFromDptoPx(ptMarginTitle.y);
		} else {
			// rcLeftLogo.right is 0 when there is no left logo, because it was emptied above.
			ptTitle.x = rcLeftLogo.right + convertUnitFromDptoPx(ptMarginTitle.x);
			ptTitle.y = convertUnitFromDptoPx(ptMarginTitle.y);
		}

		if (!rcAd.isEmpty()) {
			ptDesc.x = rcAd.right + convertUnitFromDptoPx(ptMarginDesc.x);
			// The description position is measured up from the strip's bottom.
			ptDesc.y = rcAreaAd.height() - convertUnitFromDptoPx(ptMarginDesc.y);
		} else {
			ptDesc.x = rcLeftLogo.right + convertUnitFromDptoPx(ptMarginDesc.x);
			ptDesc.y = rcAreaAd.height() - convertUnitFromDptoPx(ptMarginDesc.y);
		}

	}
	
	/**
	 * DP 단위의 값을 픽셀 단위로 변환합니다.
	 * 
	 * @param in_fDps
	 *            변환할 DP 단위의 값.
	 * @return 픽셀로 변환된 결과값
	 */
	private float convertUnitFromDptoPx(float in_fDps) {
		// DENSITY_DEFAULT is 160, so at 480 dpi 10 dp becomes 30 px; the float cast keeps a factor
		// of 1.5 at 240 dpi.
		return in_fDps * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
	}
}

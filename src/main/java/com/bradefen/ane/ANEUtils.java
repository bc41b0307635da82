/*
 * Places a native view at a pixel rectangle over an activity's content. addView wraps the view in
 * a full-screen RelativeLayout holder stacked on top of the existing content, and
 * positionAndResizeView moves a view that is already placed. Both turn the rect into a width, a
 * height and left and top margins.
 */
package com.bradefen.ane;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class ANEUtils {

	/**
	 * Puts a holder over the activity's content with the view at the rect, and returns the holder.
	 */
	public static RelativeLayout addView(Activity activity, View view, Rect rect) {
		RelativeLayout holder = new RelativeLayout(activity);
		holder.addView(view, layoutParams(rect));
		activity.addContentView(holder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return holder;
	}

	public static void positionAndResizeView(View view, Rect rect) {
		view.setLayoutParams(layoutParams(rect));
	}

	private static RelativeLayout.LayoutParams layoutParams(Rect rect) {
		// Rect(10, 20, 330, 70) gives width 320, height 50, leftMargin 10 and topMargin 20.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rect.width(), rect.height());
		params.leftMargin = rect.left;
		params.topMargin = rect.top;
		return params;
	}
}

/*
 * Reads a banner's position, size and a size code from ActionScript arguments, stores the banner
 * rectangle on the context, then asks the context to create the ad for the current activity.
 */
package com.bradefen.ane.functions;

import android.graphics.Rect;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.bradefen.ane.NativeAdsContext;

public class NativeAdsInitAdFunction implements FREFunction {
	private static final String TAG = NativeAdsInitAdFunction.class.getName();

	@Override
	public FREObject call(FREContext context, FREObject[] args) { 
		try {
			// Arguments are expected in order x, y, width, height, size code; Rect takes right and
			// bottom edges, so x=10 with width=320 gives right=330.
			int x = args[0].getAsInt();
			int y = args[1].getAsInt();
			int width = args[2].getAsInt();
			int height = args[3].getAsInt();
			int adSize = args[4].getAsInt();
			NativeAdsContext libContext = (NativeAdsContext) context;
			libContext.setBannerRect(new Rect(x, y, x + width, y + height));
			libContext.createAd(context.getActivity(), adSize);
			
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		return null;
	}

}

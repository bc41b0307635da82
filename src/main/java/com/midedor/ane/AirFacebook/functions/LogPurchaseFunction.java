/*
 * An AIR native extension function that reads a price, an ISO currency code and an item name from
 * its first three arguments. It logs them as a purchase event through Facebook's AppEventsLogger.
 */
package com.midedor.ane.AirFacebook.functions;

import android.os.Bundle;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Currency;

/**
 * This allows AppEventsLogger to log user purchases including purchase price and currency
 * type.
 */
public class LogPurchaseFunction extends BaseFunction {
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		super.call(context, args);
		
		try {
			Log.d("AirFacebook", "Logging Purchase");
			
			String amount = args[0].getAsString(); //price
			// The string is parsed to a double, then rounded to 16 significant digits; "9.99"
			// becomes 9.990000000000000 rather than the double's long binary expansion.
			BigDecimal price = new BigDecimal(Double.parseDouble(amount), MathContext.DECIMAL64);
			String currency = args[1].getAsString(); //currency
			// Must be a currency code that Currency recognises, such as "USD".
			Currency currencyForPurchase = Currency.getInstance(currency);
			Bundle parameters = new Bundle();
			String item = args[2].getAsString(); // item name
			parameters.putString("item", item);
			
			// A new logger is built from the application context on every call.
			AppEventsLogger logger = AppEventsLogger.newLogger(context.getActivity().getApplicationContext());
			logger.logPurchase(price, currencyForPurchase, parameters);
			
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		// The extension receives null whether or not the event was logged.
		return null;
	}
}

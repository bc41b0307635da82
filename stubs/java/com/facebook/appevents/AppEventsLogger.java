// Stand-in for Facebook's AppEventsLogger (its SDK comes only as AARs): a purchase goes to the log.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {

    private final String packageName;

    private AppEventsLogger(Context context) {
        packageName = context.getPackageName();
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        StringBuilder line = new StringBuilder(packageName + " purchase " + purchaseAmount.toPlainString() + " " + currency.getCurrencyCode());
        // A null bundle throws here, unlike Facebook's SDK, whose own two-argument logPurchase
        // passes null parameters.
        for (String key : parameters.keySet()) {
            line.append(' ').append(key).append('=').append(parameters.get(key));
        }
        Log.i("AppEventsLogger", line.toString());
    }
}

/*
 * Handles the recordMonetizationEvent call from the AIR side. It reads a product id, a combined
 * currency-and-price string and an order id from the first three arguments, splits the second
 * string, and forwards the product, currency and price to the static analytics context. Any
 * exception, such as missing arguments, a short string or an unparsable price, is logged, and the
 * function always returns null.
 */
package com.miberix.amazonanalytics.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.amazonanalytics.AmazonAnalyticsExtension;

public class RecordMonetizationEvent implements FREFunction {
    Context context;
        
    public FREObject call(FREContext freContext, FREObject[] args) {
        AmazonAnalyticsExtension.log("Record Monetizatoion Event Function.");

        try {
            String productId = args[0].getAsString();
            // First three characters are the currency code, the rest is the price
            final String currencyAndPrice = args[1].getAsString();
            // The order id is only written to the log; it is not passed on.
            String orderId = args[2].getAsString();
            // For "USD4.99" the currency is "USD" and the price is 4.99; a string shorter than
            // three characters throws and is caught below.
            final String currency = currencyAndPrice.substring(0,3);
            final Double price = Double.parseDouble(currencyAndPrice.substring(3,currencyAndPrice.length()));

            AmazonAnalyticsExtension.log("Monetization Event Attributes : "
                + "PRODUCT : " + productId
                + ", CURRENCY : " + currency 
                + ", PRICE : " + price
                + ", ORDER : " + orderId
                );

            // If the context has been disposed, this reference is null and the resulting exception
            // is caught below.
            AmazonAnalyticsExtension.context.recordMonetizationEvent(productId, currency, price);
        } catch (Exception e) {
            AmazonAnalyticsExtension.log(e.getMessage());
            e.printStackTrace();
         }

        return null;
    }

}

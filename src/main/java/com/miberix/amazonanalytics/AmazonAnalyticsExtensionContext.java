/*
 * Acts as the native-extension context for the analytics extension: getFunctions maps six names
 * callable from the AIR side to function objects. A single static MobileAnalyticsManager is shared
 * by every instance and is set only by initialize, so initialize must succeed before the session
 * and event methods do anything. Those methods check the manager for null and only log when it is
 * missing. Events are recorded through the manager's event client and sent by submitEvents.
 * dispose clears the context reference held by AmazonAnalyticsExtension but leaves the manager
 * set.
 */
package com.miberix.amazonanalytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.MobileAnalyticsManager;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.monetization.CustomMonetizationEventBuilder;
import com.miberix.amazonanalytics.functions.InitFunction;
import com.miberix.amazonanalytics.functions.PauseSessionFunction;
import com.miberix.amazonanalytics.functions.RecordEventFunction;
import com.miberix.amazonanalytics.functions.RecordMonetizationEvent;
import com.miberix.amazonanalytics.functions.ResumeSessionFunction;
import com.miberix.amazonanalytics.functions.SubmitEventsFunction;

import java.util.HashMap;
import java.util.Map;

public class AmazonAnalyticsExtensionContext extends FREContext {

    /**
     * Static, so it outlives any one context; dispose does not reset it, and getAnalyticsManager
     * returns it without a null check.
     */
    private static MobileAnalyticsManager analyticsManager;
 
    @Override
    public void dispose() {
        // Only the extension's static reference is cleared; the shared analytics manager stays in
        // place for a later context.
        AmazonAnalyticsExtension.context = null;
    }
 
    @Override
    public Map<String, FREFunction> getFunctions() {
        // A new map and new function objects are built on each call; nothing is cached here.
        Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
 
        functionMap.put("init", new InitFunction());
        functionMap.put("pauseSession", new PauseSessionFunction());
        functionMap.put("resumeSession", new ResumeSessionFunction());
        functionMap.put("recordEvent", new RecordEventFunction());
        functionMap.put("recordMonetizationEvent", new RecordMonetizationEvent());
        functionMap.put("submitEvents", new SubmitEventsFunction());            
        return functionMap;
    }

    public static MobileAnalyticsManager getAnalyticsManager() {
        return AmazonAnalyticsExtensionContext.analyticsManager;
    }

    public void initialize(String appId, String cognitoIdentity) {
        try {
            // The field is assigned only after the call returns, so on an exception it keeps its
            // earlier value, which is null if no earlier call succeeded.
            AmazonAnalyticsExtensionContext.analyticsManager = MobileAnalyticsManager.getOrCreateInstance(
                    this.getActivity().getApplicationContext(),
                    appId, 
                    cognitoIdentity             
                    );
            } catch(Exception e) {
                AmazonAnalyticsExtension.log("Failed to initialize Amazon Mobile Analytics");
                AmazonAnalyticsExtension.log(e.getMessage());
        }
    }

    public void pauseSession() {
        if(analyticsManager == null) {
            AmazonAnalyticsExtension.log("AnalyticsManager has not been initialized.");
        } else {
            analyticsManager.getSessionClient().pauseSession();
        }
    }

    public void resumeSession() {
        if(analyticsManager == null) {
            AmazonAnalyticsExtension.log("AnalyticsManager has not been initialized.");
        } else {
            analyticsManager.getSessionClient().resumeSession();
        }
    }

    public void recordEvent(final String eventName, String eventAttributes) {
        if(analyticsManager != null) {
            AmazonAnalyticsExtension.log("Creating event : " + eventName);
            // eventAttributes must not be null, because split is called on it below.
            AnalyticsEvent event = analyticsManager.getEventClient().createEvent(eventName);

            // Attributes arrive as "name:value" pairs separated by commas; a part without a colon,
            // as in an empty string, is no pair and is skipped.
            final String[] eventAttributesSplit = eventAttributes.split(",");
            for(int i = 0; i < eventAttributesSplit.length; i++) {
                // For "level:3,mode:hard" the loop adds level=3 and mode=hard; for "a:b:c" only
                // a=b is added, because parts after the second colon are dropped.
                final String[] eventValues = eventAttributesSplit[i].split(":");
                if(eventValues.length < 2) {
                    continue;
                }
                event.addAttribute(eventValues[0], eventValues[1]);

                AmazonAnalyticsExtension.log("Adding Event Attribute :" + eventValues[0] +  " with value :" + eventValues[1]);
            }
            analyticsManager.getEventClient().recordEvent(event);
        } else {
            AmazonAnalyticsExtension.log("AnalyticsManager has not been initialized.");
        }
    }

    public void recordMonetizationEvent(String productId, String currency, Double price) {
        if(analyticsManager == null) {
            AmazonAnalyticsExtension.log("AnalyticsManager has not been initialized.");
        } else {
            AmazonAnalyticsExtension.log("Creating Monetization Event for Product : " + productId);
            // The builder writes to the same event client that recordEvent uses, so these events
            // are sent by the same submitEvents call.
            final CustomMonetizationEventBuilder monetizationEventBuilder = CustomMonetizationEventBuilder.create(analyticsManager.getEventClient());

            // Quantity is always 1 and the store label is fixed, so each call records exactly one
            // unit at the given price.
            AnalyticsEvent event = monetizationEventBuilder
                .withProductId(productId)
                .withItemPrice(price)
                .withCurrency(currency)
                .withQuantity(1.0)
                .withStore("NCIS_STORE")
                .build();

            analyticsManager.getEventClient().recordEvent(event);
        }            
    }

    public void submitEvents() {
        if(analyticsManager == null) {
            AmazonAnalyticsExtension.log("AnalyticsManager has not been initialized.");
        } else {
            // Failures are logged and swallowed, so the caller never sees whether submission
            // succeeded.
            try { 
                analyticsManager.getEventClient().submitEvents();
            } catch (Exception e) {
                AmazonAnalyticsExtension.log(e.getMessage());
                e.printStackTrace();
            }
        }

    }
}

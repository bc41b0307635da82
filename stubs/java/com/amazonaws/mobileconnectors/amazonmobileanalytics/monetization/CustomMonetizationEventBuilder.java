// Stand-in for Amazon's Mobile Analytics SDK (not served): builds a purchase event.
package com.amazonaws.mobileconnectors.amazonmobileanalytics.monetization;

import com.amazonaws.mobileconnectors.amazonmobileanalytics.AnalyticsEvent;
import com.amazonaws.mobileconnectors.amazonmobileanalytics.EventClient;

public class CustomMonetizationEventBuilder {

    private final AnalyticsEvent event;

    private CustomMonetizationEventBuilder(EventClient eventClient) {
        event = eventClient.createEvent("_monetization.purchase");
    }

    public static CustomMonetizationEventBuilder create(EventClient eventClient) {
        return new CustomMonetizationEventBuilder(eventClient);
    }

    public CustomMonetizationEventBuilder withProductId(String productId) {
        return with("productId", productId);
    }

    public CustomMonetizationEventBuilder withItemPrice(Double price) {
        return with("itemPrice", price);
    }

    public CustomMonetizationEventBuilder withCurrency(String currency) {
        return with("currency", currency);
    }

    public CustomMonetizationEventBuilder withQuantity(Double quantity) {
        return with("quantity", quantity);
    }

    public CustomMonetizationEventBuilder withStore(String store) {
        return with("store", store);
    }

    public AnalyticsEvent build() {
        return event;
    }

    private CustomMonetizationEventBuilder with(String name, Object value) {
        event.addAttribute(name, String.valueOf(value));
        return this;
    }
}

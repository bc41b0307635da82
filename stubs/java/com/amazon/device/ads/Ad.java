// Stand-in for Amazon's mobile ads SDK (an ad service, not on the registry): an ad.
package com.amazon.device.ads;

public interface Ad {
}

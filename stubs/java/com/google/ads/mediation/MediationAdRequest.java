// Stand-in for the Google ads mediation adapter API (not on the registry): a mediation request.
package com.google.ads.mediation;

public class MediationAdRequest {
}

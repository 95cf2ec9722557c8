/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad server is reached. */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /**
     * The stand-in's answer to a load for adUnitId: null (filled) for any non-empty id, else the
     * error that the load fails with.
     */
    public static LoadAdError check(String adUnitId) {
        // Any non-empty id fills here; the SDK asks a server.
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Invalid request: no ad unit id") : null;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for the mobile ads SDK: an ad request, made by its Builder. Every ad this stand-in
// serves is a test ad, so the test devices change nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder addTestDevice(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

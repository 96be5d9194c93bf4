// Stand-in for the mobile ads SDK: an ad request, made by its builder a_2. Every ad this stand-in
// serves is a test ad, so the test devices change nothing.
package com.google.android.gms.ads;

public class d_2 {
    private d_2() {
    }

    public static class a_2 {
        public a_2 b(String testDevice) {
            return this;
        }

        public d_2 a() {
            return new d_2();
        }
    }
}

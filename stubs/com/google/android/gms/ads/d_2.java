// Stand-in for the ads library's request builder, under the shrunk name the app uses.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class d_2 {

    private final Set<String> testDevices = new HashSet<>();

    /** Adds a test device. */
    public d_2 b(String device) {
        testDevices.add(device);
        return this;
    }

    /** Builds the request. */
    public b_2 a() {
        return new b_2(testDevices);
    }
}

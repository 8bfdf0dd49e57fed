// Stand-in for the ads library's ad request, under the shrunk name the app uses. It holds the
// test devices it was built with.
package com.google.android.gms.ads;

import java.util.Set;

public class b_2 {

    /** The emulator's test device id. */
    public static final String a = "emulator";

    public final Set<String> testDevices;

    b_2(Set<String> testDevices) {
        this.testDevices = testDevices;
    }
}

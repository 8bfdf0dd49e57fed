// Stand-in for the ads library's ad request and its builder. It holds the test devices it was
// built with.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {

    /** The emulator's test device id. */
    public static final String DEVICE_ID_EMULATOR = "emulator";

    public final Set<String> testDevices;

    AdRequest(Set<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {

        private final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String device) {
            testDevices.add(device);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}

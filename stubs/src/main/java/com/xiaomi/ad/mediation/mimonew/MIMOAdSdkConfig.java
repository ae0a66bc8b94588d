// Stand-in for Xiaomi's ad SDK: how the SDK is set up.
package com.xiaomi.ad.mediation.mimonew;

/**
 * Init here ignores it; debug, staging change nothing.
 */
public class MIMOAdSdkConfig {
    public boolean debug;
    public boolean staging;

    public static class Builder {
        private final MIMOAdSdkConfig config = new MIMOAdSdkConfig();

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder setStaging(boolean staging) {
            config.staging = staging;
            return this;
        }

        public MIMOAdSdkConfig build() {
            return config;
        }
    }
}

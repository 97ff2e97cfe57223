// Part of the stand-in for the ad mediation SDK: the settings its init is given.
package com.xiaomi.ad.mediation.mimonew;

public class MIMOAdSdkConfig {

    public final boolean personalizedAdEnabled;

    MIMOAdSdkConfig(boolean personalizedAdEnabled) {
        this.personalizedAdEnabled = personalizedAdEnabled;
    }

    public static class Builder {

        private boolean personalizedAdEnabled = true;

        public Builder setPersonalizedAdEnabled(boolean enabled) {
            personalizedAdEnabled = enabled;
            return this;
        }

        public MIMOAdSdkConfig build() {
            return new MIMOAdSdkConfig(personalizedAdEnabled);
        }
    }
}

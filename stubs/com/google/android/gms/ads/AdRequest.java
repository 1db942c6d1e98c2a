// Stand-in for the ads SDK's AdRequest, which is not served here: the stand-in serves no ad, so a
// request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The code a load reports when no ad is served. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        /**
         * The builder's setters here discard their arguments, while the SDK's builder records them
         * in the request.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public Builder setIsDesignedForFamilies(boolean designedForFamilies) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Firebase Analytics AnalyticsConnectorRegistrar: its component-factory lambda.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(f6.t_2 container) {
        // Always null; Firebase's factory builds the AnalyticsConnector from the container.
        return null;
    }
}

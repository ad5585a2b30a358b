// Stand-in for Chartboost's start callback.
package com.chartboost.sdk.callbacks;

public interface StartCallback {
}

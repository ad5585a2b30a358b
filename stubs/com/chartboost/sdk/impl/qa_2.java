// Stand-in for a Chartboost SDK internal: loads and shows no ad.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

public class qa_2 {
    public static void a(StartCallback callback, StartError error) {}
}

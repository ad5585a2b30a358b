// Stand-in for a Chartboost ad view type.
package com.chartboost.sdk.impl;

public class ya {
}

// Stand-in for AnyThink's splash ad data.
package com.anythink.expressad.splash.data;

public class SplashAdData {
}

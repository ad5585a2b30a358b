// Stand-in for ironSource's error type.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}

// Stand-in for the InMobi SDK's ad metadata.
package com.inmobi.ads;

public class AdMetaInfo {
}

// Stand-in for the InMobi SDK's unified-id callback.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}

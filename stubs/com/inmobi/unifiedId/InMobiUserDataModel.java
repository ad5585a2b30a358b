// Stand-in for the InMobi SDK's user data model.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}

// Stand-in for Play Core's review error (R8 name): an ApiException carrying the review status.
package com.google.android.play.core.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class a extends ApiException {
    public a(Status status) {
        super(status);
    }
}

// Stand-in for Play Core's review manager (R8 name): with no Play Store installed, every request fails.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class d_2 implements ReviewManager {
    public final f_2 a;

    public d_2(f_2 service) {
        this.a = service;
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forException(new ReviewException(-1));
    }

    /**
     * Fails every time here, unlike Play Core, whose task succeeds once the flow ends.
     */
    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forException(new ReviewException(-1));
    }
}

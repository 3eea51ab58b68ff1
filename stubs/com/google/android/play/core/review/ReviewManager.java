// Stand-in for Play Core's in-app review manager: the request succeeds and the review sheet closes at once.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public final class ReviewManager {
    /** How many review sheets were launched in this process. */
    public static int launched;

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        launched++;
        return Task.forResult(null);
    }
}

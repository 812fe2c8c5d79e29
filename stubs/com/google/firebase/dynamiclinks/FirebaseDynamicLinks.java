/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), a link
 * service that no registry serves here. It resolves the dynamic link that an intent carries
 * to its deep link, the way a long dynamic link names it: the deep link is the `link` query
 * parameter of the intent's data (https://example.page.link/?link=<deep link>&apn=...).
 * An intent without such a link gives a null result, as the service does.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static synchronized FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null || !data.isHierarchical()) {
            return Tasks.forResult(null);
        }
        String link = data.getQueryParameter("link");
        if (link == null || link.isEmpty()) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(link)));
    }
}

// Stand-in for the ads library's banner view, under the shrunk names the app uses. Ads are not
// rebuilt: it fetches nothing and only keeps the request it was given and its pause and destroy
// state, so a run can see them.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public b_2 request;
    public boolean paused;
    public boolean destroyed;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a request. */
    public void a(b_2 adRequest) {
        request = adRequest;
    }

    /** Pauses. */
    public void b() {
        paused = true;
    }

    /** Resumes. */
    public void c() {
        paused = false;
    }

    /** Destroys. */
    public void a() {
        destroyed = true;
    }
}

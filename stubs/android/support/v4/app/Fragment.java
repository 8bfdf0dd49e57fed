// Stand-in for the support library's Fragment, with the shrunk member names the app calls. It
// hands on to the framework's Fragment, whose lifecycle calls d, g, h and k.
package android.support.v4.app;

import android.app.Activity;
import android.os.Bundle;

public class Fragment extends android.app.Fragment {

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        d(savedInstanceState);
    }

    @Override
    public final void onResume() {
        g();
    }

    @Override
    public final void onPause() {
        h();
    }

    @Override
    public final void onDestroy() {
        k();
    }

    /** The activity was created. */
    public void d(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /** Resume. */
    public void g() {
        super.onResume();
    }

    /** Pause. */
    public void h() {
        super.onPause();
    }

    /** Destroy. */
    public void k() {
        super.onDestroy();
    }

    /** The activity this fragment is attached to. */
    public final Activity e() {
        return getActivity();
    }
}

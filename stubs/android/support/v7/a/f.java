// Stand-in for the support library's activity base class, under the shrunk name the app uses.
// It adds nothing to the framework's Activity.
package android.support.v7.a;

import android.app.Activity;

public class f extends Activity {
}

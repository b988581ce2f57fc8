// Stand-in for a helper library that keeps the application context (outside code not served here).
package g.a;

import android.content.Context;

public class a_2 {
    static Context context;

    public static void a(Context c) {
        context = c.getApplicationContext();
    }
}

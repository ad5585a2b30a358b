// Stand-in for a crash SDK facade: records nothing.
package u.w.o.d.x;

import android.content.Context;

public class DivStorageFacade {
    public static final DivStorageFacade instance = new DivStorageFacade();
    public void stp_t(Context context, Thread thread, Throwable throwable) {}
}

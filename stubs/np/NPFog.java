/*
 * Stand-in for np.NPFog, the runtime of a tool that hid the app's resource ids. The ids given to
 * it are already the real ones here (res/values/public.xml pins them), so it returns them as they
 * are. It decodes nothing.
 */
package np;

public final class NPFog {
    private NPFog() {
    }

    public static int d(int id) {
        return id;
    }
}

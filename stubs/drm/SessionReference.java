// Stand-in for the bundled media player's preacquired DRM session reference.
package drm;

public class SessionReference {
    public com.google.android.exoplayer2.drm.b_2 manager;
    public Object eventDispatcher;
    public Object session;
    public boolean released;
}

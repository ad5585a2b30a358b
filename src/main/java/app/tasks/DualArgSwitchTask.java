/*
 * Runs one of twenty-nine numbered two-argument static calls, or a default one, across several
 * bundled libraries, choosing it by the integer mode given at construction. Both arguments are
 * stored as Object and cast in run() to the types that mode expects, so whoever creates the task
 * must pair each mode with matching target and arg types. A mismatch surfaces only when run()
 * executes, as a ClassCastException on whatever thread runs the task. Since the mode number is the
 * only link between a creator and the call, inserting or renumbering cases changes what every
 * existing mode does.
 */
package app.tasks;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.inmobi.media.A4;
import com.inmobi.media.J1;
import com.inmobi.media.Kb;
import com.inmobi.media.L7;
import com.inmobi.media.N0;
import com.inmobi.media.N1;
import com.inmobi.media.O7;
import com.inmobi.media.S9;
import com.inmobi.media.V6;
import com.inmobi.media.W7;
import com.inmobi.media.X0;
import com.inmobi.media.X5;
import com.inmobi.media.Y1;
import com.inmobi.media.b2_2;
import com.inmobi.media.i1_2;
import com.inmobi.media.i5_2;
import com.inmobi.media.j7_2;
import com.inmobi.media.ja_2;
import com.inmobi.media.k0;
import com.inmobi.media.k3_2;
import com.inmobi.media.k7_2;
import com.inmobi.media.k_2;
import com.inmobi.media.kc;
import com.inmobi.media.ma_2;
import com.inmobi.media.qb_2;
import com.inmobi.media.t5_2;
import com.inmobi.media.x8_2;
import com.inmobi.media.y5_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sdk.controller.v_2;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class DualArgSwitchTask implements Runnable {
    /**
     * 0 to 28 pick an explicit case, while negative values and anything above 28 fall to the
     * BaseAdLoader default.
     */
    public final int mode;
    /**
     * First argument of the chosen call; case 14 passes it on uncast as Object.
     */
    public final Object target;
    public final Object arg;

    /**
     * Unlike most tasks in this package, mode comes first here, ahead of target and arg.
     */
    public DualArgSwitchTask(int mode, Object target, Object arg) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object arg = this.arg;
        Object target = this.target;
        switch (mode) {
            case 0:
                Kb.a((Kb) target, (byte[]) arg);
                break;
            case 1:
                // Cases 1 and 18 take a Context as target and the N0 or w0_2 instance as arg,
                // reversing the usual object-first pairing.
                N0.a((Context) target, (N0) arg);
                break;
            case 2:
                S9.a((S9) target, (String) arg);
                break;
            case 3:
                V6.a((V6) target, (kc) arg);
                break;
            case 4:
                X0.b((k_2) target, (String) arg);
                break;
            case 5:
                X5.a((X5) target, (Context) arg);
                break;
            case 6:
                Y1.a((N1) target, (A4) arg);
                break;
            case 7:
                b2_2.a((b2_2) target, (ViewGroup) arg);
                break;
            case 8:
                i1_2.a((i1_2) target, (RelativeLayout) arg);
                break;
            case 9:
                i5_2.a((i5_2) target, (k0) arg);
                break;
            case 10:
                ja_2.a((ja_2) target, (ma_2) arg);
                break;
            case 11:
                // Cases 11 to 13 all call into k3_2 with a Context arg; the overload is fixed at
                // compile time by the cast, so modes 11, 12 and 13 need a Map, an Integer and a
                // WindowInsets target respectively.
                k3_2.a((Map) target, (Context) arg);
                break;
            case 12:
                k3_2.a((Integer) target, (Context) arg);
                break;
            case 13:
                k3_2.b((WindowInsets) target, (Context) arg);
                break;
            case 14:
                k7_2.a(target, (k7_2) arg);
                break;
            case 15:
                com.inmobi.media.o0_2.a((j7_2) target, (com.inmobi.media.w0_2) arg);
                break;
            case 16:
                t5_2.a((t5_2) target, (W7) arg);
                break;
            case 17:
                // Cases 17 to 19 share the name w0_2.a; which overload runs is decided by these
                // casts, not by the runtime types of target or arg.
                com.inmobi.media.w0_2.a((com.inmobi.media.w0_2) target, (JSONObject) arg);
                break;
            case 18:
                com.inmobi.media.w0_2.a((Context) target, (com.inmobi.media.w0_2) arg);
                break;
            case 19:
                com.inmobi.media.w0_2.a((com.inmobi.media.w0_2) target, (qb_2) arg);
                break;
            case 20:
                x8_2.a((L7) target, (O7) arg);
                break;
            case 21:
                y5_2.a((y5_2) target, (J1) arg);
                break;
            case 22:
                InMobiSdk.c((SdkInitializationListener) target, (String) arg);
                break;
            case 23:
                IronSourceThreadManager.b((Runnable) target, (CountDownLatch) arg);
                break;
            case 24:
                com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd.b(
                        (LevelPlayNativeAd) target,
                        (IronSourceError) arg);
                break;
            case 25:
                v_2.i((v_2) target, (String) arg);
                break;
            case 26:
                v_2.r_2.a((v_2.r_2) target, (String) arg);
                break;
            case 27:
                com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1.e(
                        (com.vungle.ads.internal.BannerAdImpl) target, (VungleError) arg);
                break;
            case 28:
                com.vungle.ads.internal.VungleInitializer.a(
                        (com.vungle.ads.internal.VungleInitializer) target, (VungleError) arg);
                break;
            // An unexpected mode is not ignored: it runs this call, or throws ClassCastException
            // if target is not a BaseAdLoader.
            default:
                com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1.b(
                        (BaseAdLoader) target,
                        (DownloadRequest) arg);
                break;
        }
    }
}

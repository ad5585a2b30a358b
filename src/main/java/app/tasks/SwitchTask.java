/*
 * Runs one of twenty-nine numbered single-argument static calls, or a default one, on a target
 * stored as Object, choosing by the mode passed to the constructor. run() casts target to the type
 * that mode expects, so a creator must pair each mode with a matching object; a mismatch throws
 * ClassCastException only when the task runs, on whatever thread runs it. Because creators
 * identify calls purely by number, inserting, removing or reordering cases changes the behaviour
 * of existing mode values.
 */
package app.tasks;

import android.webkit.WebView;

import com.inmobi.media.A2;
import com.inmobi.media.C1;
import com.inmobi.media.G0;
import com.inmobi.media.N;
import com.inmobi.media.Q3;
import com.inmobi.media.S1;
import com.inmobi.media.S9;
import com.inmobi.media.W9;
import com.inmobi.media.X0;
import com.inmobi.media.b1_2;
import com.inmobi.media.b_2;
import com.inmobi.media.bc;
import com.inmobi.media.f0_2;
import com.inmobi.media.g0_2;
import com.inmobi.media.i1_2;
import com.inmobi.media.k1_2;
import com.inmobi.media.k_2;
import com.inmobi.media.l2_2;
import com.inmobi.media.t6_2;
import com.inmobi.media.u9_2;
import com.inmobi.media.vc;
import com.inmobi.media.wc;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.monetization.ads.mediation.banner.d_2;
import com.monetization.ads.mediation.banner.e_2;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class SwitchTask implements Runnable {
    /**
     * 0 to 28 match explicit cases; negatives and values above 28 fall to the UnclosedAdDetector
     * call.
     */
    public final int mode;

    /**
     * Held as Object so one class can serve every case; a null target survives any cast and
     * reaches the callee as null.
     */
    public final Object target;

    public SwitchTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.mode) {

            case 0:
                A2.a((A2) target);
                break;
            case 1:
                C1.a((C1) target);
                break;
            case 2:
                G0.a((G0) target);
                break;
            case 3:
                N.a((N) target);
                break;
            case 4:
                Q3.a((Q3) target);
                break;
            case 5:
                // The callee here takes a platform WebView rather than an object of its own class.
                S1.a((WebView) target);
                break;
            case 6:
                S9.a((S9) target);
                break;
            case 7:
                W9.a((W9) target);
                break;
            case 8:
                // Cases 8 and 9 both call X0.b; the cast to k_2 or String selects the overload at
                // compile time.
                X0.b((k_2) target);
                break;
            case 9:
                X0.b((String) target);
                break;
            case 10:
                b_2.b((b_2) target);
                break;
            case 11:
                b1_2.a((b1_2) target);
                break;
            case 12:
                bc.a((bc) target);
                break;
            case 13:
                // The call lives on f0_2 while the target must be a g0_2.
                f0_2.a((g0_2) target);
                break;
            case 14:
                i1_2.a((i1_2) target);
                break;
            case 15:
                k1_2.a((k1_2) target);
                break;
            case 16:
                // Case 16 receives a raw List, so element types are unchecked.
                l2_2.a((List) target);
                break;
            case 17:
                t6_2.a((t6_2) target);
                break;
            case 18:
                u9_2.b((JSONObject) target);
                break;
            case 19:
                // As in case 13, the called class (vc) and the target type (wc) differ.
                vc.a((wc) target);
                break;
            case 20:
                InMobiUnifiedIdService.a((InMobiUserDataModel) target);
                break;
            case 21:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) target);
                break;
            case 22:
                IronSourceThreadManager.c((CountDownLatch) target);
                break;
            case 23:
                com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd.d((LevelPlayNativeAd) target);
                break;
            case 24:
                e_2.b((d_2) target);
                break;
            case 25:
                AnalyticsClient.c((VungleThreadPoolExecutor) target);
                break;
            case 26:
                BaseAd.b((BaseAd) target);
                break;
            case 27:
                BaseAdLoader.a((BaseAdLoader) target);
                break;
            case 28:
                OMInjector.a((OMInjector) target);
                break;
            // An unexpected mode is not ignored: it runs this call, or throws ClassCastException
            // if target is not an UnclosedAdDetector.
            default:
                UnclosedAdDetector.a((UnclosedAdDetector) target);
                break;

        }
    }
}

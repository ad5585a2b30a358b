// Stand-in for Play Core's review error texts, keyed by error code (only the no-store code is used).
package n5;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrorMessages {
    public static final Map<Integer, String> messages = new HashMap<>();
    public static final Map<Integer, String> codeNames = new HashMap<>();

    static {
        messages.put(-1, "The Play Store app is either not installed or not the official version.");
        codeNames.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}

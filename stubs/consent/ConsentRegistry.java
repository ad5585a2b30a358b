// Stand-in for an analytics consent registry: keeps the flag on this machine.
package consent;

public class ConsentRegistry {
    public static ConsentRegistry instance;
    public final Setting a = new Setting();
    public static final class Setting {
        public boolean enabled;
        public void zza(boolean enabled) {
            this.enabled = enabled;
        }
    }
}

// Stand-in for the bundled media player's internal listener, bound to its player.
package player;

public class PlayerListener {
    public PlayerCore player;
}

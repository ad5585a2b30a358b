// Stand-in for a firebase event handler type.
package consent;

public interface ConsentListener {
}

// Stand-in for appcompat's action bar animation listener, which holds its action bar.
package ui;

public class AppCompatAnimation {
    public Object owner;
}

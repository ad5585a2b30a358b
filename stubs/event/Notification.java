// Stand-in for firebase-components' event.
package event;

public class Notification {
    public Object payload;
}

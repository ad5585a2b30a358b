// Stand-in for a futures library's link that relays one result into another.
package relay;

public class ResultHolder {
    public ResultRelay source;
}

// Stand-in for the VPN SDK's exception (outside code not served here).
package c.a.i.m;

public class o extends Exception {
    public o(String message) {
        super(message);
    }
}

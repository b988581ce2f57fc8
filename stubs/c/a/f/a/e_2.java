// Stand-in for the partner backend's exception (outside code not served here).
package c.a.f.a;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}

// Stand-in for the partner backend's exception (outside code not served here).
package c.a.f.a;

public class PartnerApiException extends Exception {
    public PartnerApiException(String message) {
        super(message);
    }
}

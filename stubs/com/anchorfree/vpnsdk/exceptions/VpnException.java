// Stand-in for the VPN SDK's exception (outside code not served here).
package com.anchorfree.vpnsdk.exceptions;

public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}

// Stand-in for the VPN SDK's result callback (outside code not served here).
package com.anchorfree.vpnsdk.callbacks;

import com.anchorfree.vpnsdk.exceptions.VpnException;

public interface Callback<T> {
    void failure(VpnException exception);

    void success(T result);
}

// Stand-in for the partner backend's result callback (outside code not served here).
package com.anchorfree.partner.api.e;

import c.a.f.a.PartnerApiException;

public interface Callback<T> {
    void failure(PartnerApiException cause);

    void success(T result);
}

// Stand-in for the partner backend's result callback (outside code not served here).
package com.anchorfree.partner.api.e;

import c.a.f.a.e_2;

public interface b_2<T> {
    void a(e_2 cause);

    void b(T result);
}

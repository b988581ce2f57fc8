// Stand-in for the VPN SDK's result callback (outside code not served here).
package c.a.i.j;

import c.a.i.m.o;

public interface b_2<T> {
    void a(o exception);

    void b(T result);
}

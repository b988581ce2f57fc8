// Stand-in for the VPN SDK's completion callback (outside code not served here).
package c.a.i.j;

import c.a.i.m.o;

public interface c_2 {
    /** Does nothing on completion or failure. */
    c_2 a = new c_2() {
        @Override
        public void complete() {
        }

        @Override
        public void error(o e) {
        }
    };

    void complete();

    void error(o e);
}

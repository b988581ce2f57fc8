// Stand-in for the partner backend's country entry (outside code not served here).
package com.anchorfree.partner.api.f;

public class d_2 {
    private final String code;
    private final int servers;

    public d_2(String code, int servers) {
        this.code = code;
        this.servers = servers;
    }

    /** The country code. */
    public String a() {
        return code;
    }

    /** The number of servers in the country. */
    public int b() {
        return servers;
    }

    @Override
    public String toString() {
        return code + " (" + servers + " servers)";
    }
}

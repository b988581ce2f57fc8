// Stand-in for the partner backend's country entry (outside code not served here).
package com.anchorfree.partner.api.data;

public class Country {
    private final String country;
    private final int servers;

    public Country(String country, int servers) {
        this.country = country;
        this.servers = servers;
    }

    /** The country code. */
    public String getCountry() {
        return country;
    }

    /** The number of servers in the country. */
    public int getServers() {
        return servers;
    }

    @Override
    public String toString() {
        return country + " (" + servers + " servers)";
    }
}

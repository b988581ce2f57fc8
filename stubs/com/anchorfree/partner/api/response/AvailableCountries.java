// Stand-in for the partner backend's list of available countries (outside code not served here).
package com.anchorfree.partner.api.response;

import com.anchorfree.partner.api.data.Country;

import java.util.List;

public class AvailableCountries {
    private final List<Country> countries;

    public AvailableCountries(List<Country> countries) {
        this.countries = countries;
    }

    public List<Country> getCountries() {
        return countries;
    }
}

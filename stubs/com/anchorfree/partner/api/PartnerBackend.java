// Stand-in for the VPN partner backend (a server not reachable here): it serves a small country
// list of its own and answers on the main looper, as a network answer would.
package com.anchorfree.partner.api;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.partner.api.data.Country;
import com.anchorfree.partner.api.response.AvailableCountries;
import com.anchorfree.vpnsdk.callbacks.Callback;

import java.util.Arrays;
import java.util.List;

public class PartnerBackend {
    private final List<Country> countries = Arrays.asList(new Country("US", 3), new Country("DE", 2), new Country("JP", 0));

    public void countries(final Callback<AvailableCountries> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.success(new AvailableCountries(countries)));
    }

    /** The country to connect to: the given one, or for none the first with servers. */
    public Country find(String code) {
        for (Country country : countries) {
            if (code == null || code.isEmpty() ? country.getServers() > 0 : country.getCountry().equalsIgnoreCase(code)) {
                return country;
            }
        }
        return null;
    }
}

// Stand-in for the VPN partner backend (a server not reachable here): it serves a small country
// list of its own and answers on the main looper, as a network answer would.
package com.anchorfree.partner.api;

import android.os.Handler;
import android.os.Looper;

import c.a.i.j.b_2;

import com.anchorfree.partner.api.f.d_2;
import com.anchorfree.partner.api.i.a_2;

import java.util.Arrays;
import java.util.List;

public class PartnerBackend {
    private final List<d_2> countries = Arrays.asList(new d_2("US", 3), new d_2("DE", 2), new d_2("JP", 0));

    /** Answers the available countries. */
    public void b(final b_2<a_2> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2(countries)));
    }

    /** The country to connect to: the given one, or for none the first with servers. */
    public d_2 find(String code) {
        for (d_2 country : countries) {
            if (code == null || code.isEmpty() ? country.b() > 0 : country.a().equalsIgnoreCase(code)) {
                return country;
            }
        }
        return null;
    }
}

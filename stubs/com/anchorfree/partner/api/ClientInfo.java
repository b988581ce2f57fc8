// Stand-in for the VPN partner backend's client info (outside code not served here).
package com.anchorfree.partner.api;

public class ClientInfo {
    final String baseUrl;
    final String carrierId;

    ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static b_2 newBuilder() {
        return new b_2();
    }

    public static class b_2 {
        private String baseUrl;
        private String carrierId;

        /** Sets the backend's base URL. */
        public void c(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        /** Sets the carrier id. */
        public void e(String carrierId) {
            this.carrierId = carrierId;
        }

        public ClientInfo d() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}

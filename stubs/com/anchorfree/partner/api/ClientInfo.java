// Stand-in for the VPN partner backend's client info (outside code not served here).
package com.anchorfree.partner.api;

public class ClientInfo {
    final String baseUrl;
    final String carrierId;

    ClientInfo(String baseUrl, String carrierId) {
        this.baseUrl = baseUrl;
        this.carrierId = carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String baseUrl;
        private String carrierId;

        public void baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void carrierId(String carrierId) {
            this.carrierId = carrierId;
        }

        public ClientInfo build() {
            return new ClientInfo(baseUrl, carrierId);
        }
    }
}

/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.ixvidor.com.ads;

public interface VpnStateListener {
}

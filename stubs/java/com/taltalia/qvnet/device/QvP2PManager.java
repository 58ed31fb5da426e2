package com.taltalia.qvnet.device;

/**
 * Stand-in for the P2P link of the maker's network library: up when the stand-in registry says
 * the P2P service is reachable.
 */
public class QvP2PManager {
    private static final QvP2PManager instance = new QvP2PManager();

    public static QvP2PManager getInstance() {
        return instance;
    }

    public boolean isConnectUst() {
        return QvStandInRegistry.isP2pServiceUp();
    }

    public String getAddress() {
        return isConnectUst() ? "127.0.0.1" : "";
    }
}

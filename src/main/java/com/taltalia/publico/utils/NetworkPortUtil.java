package com.taltalia.publico.utils;

import com.taltalia.qvplayer.jni.QvJniApi;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Local ports that reach devices through the P2P service, one for the stream and one for CGI
 * calls, kept per device until they are deleted or reset.
 */
public class NetworkPortUtil {
    private static final Map<String, Integer> streamPorts = new HashMap<>();
    private static final Map<String, Integer> cgiPorts = new HashMap<>();

    /**
     * What a failed port lookup means: whether trying again may help, and otherwise its code.
     */
    public static class PortInfo {
        private final boolean canRetry;
        private final int code;

        PortInfo(boolean canRetry, int code) {
            this.canRetry = canRetry;
            this.code = code;
        }

        public boolean isCanRetry() {
            return canRetry;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * The stream port, or null while none was found.
     */
    public static Integer getDevicePort(String uid, boolean isP2pOnline) {
        return getPort(streamPorts, uid, false);
    }

    public static Integer getDevCgiPort(String uid, boolean isP2pOnline) {
        return getPort(cgiPorts, uid, true);
    }

    private static synchronized Integer getPort(Map<String, Integer> cache, String uid, boolean cgi) {
        Integer port = cache.get(uid);
        if (port == null) {
            int opened = QvJniApi.getDevicePort(uid, cgi);
            if (opened > 0) {
                cache.put(uid, opened);
            }
            // 0 or below is a final answer for this try; the caller reads it with parseGetPortRet.
            port = opened;
        }
        return port;
    }

    public static synchronized void deletePort(String uid) {
        streamPorts.remove(uid);
    }

    public static synchronized void deleteCgiPort(String uid) {
        cgiPorts.remove(uid);
    }

    /**
     * Drops both ports, for a device whose network changed.
     */
    public static synchronized void resetPort(String uid) {
        streamPorts.remove(uid);
        cgiPorts.remove(uid);
    }

    /**
     * 0 means the device offers no such port, -1 that it is not reachable yet and -2 that the
     * P2P service is down: each may work on a later try or another way. Any other value is a
     * final code.
     */
    public static PortInfo parseGetPortRet(int port) {
        if (port == 0 || port == -1 || port == -2) {
            return new PortInfo(true, -10007);
        }
        return new PortInfo(false, port);
    }

    /**
     * The address of a host name, or null when it does not resolve.
     */
    public static String queryDomainParsedIp(String remoteAddr, boolean ipv6, boolean useCache) {
        try {
            return InetAddress.getByName(remoteAddr).getHostAddress();
        } catch (Exception e) {
            LogUtil.e("can't resolve " + remoteAddr + ": " + e);
            return null;
        }
    }
}

package com.taltalia.qvnet.device;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the cameras and door stations, which can't be had here. The devices are read from
 * a JSON data file named by the system property {@value #FILE_PROPERTY} (by default
 * stubs/devices.json): for each device its uid, auth code, kind, channels, abilities, P2P and LAN
 * reachability, recordings and a "state" object of settings keyed by name, each shaped like the
 * SDK bean that reads it. Set calls change that state in memory and get calls read it back. The
 * stand-in API classes, the online helper and the port lookups all answer from here.
 */
public class QvStandInRegistry {
    public static final String FILE_PROPERTY = "qvfun.devices";
    private static final Gson gson = new Gson();

    private static String loadedPath;
    private static Data data = new Data();

    /**
     * The whole file.
     */
    public static class Data {
        /** Whether the P2P service is reachable. */
        public boolean p2p = true;
        public List<Device> devices = new ArrayList<>();
    }

    public static class Device {
        public String uid;
        public String authCode = "";
        public String name;
        public int type;
        public int model;
        public int channels = 1;
        public boolean p2pOnline = true;
        public boolean lanOnline;
        public String lanIp = "127.0.0.1";
        public int lanPort;
        /** HS devices are reached over CGI; https picks its scheme. */
        public boolean https;
        public String unlockPassword = "";
        public String secret = "";
        public List<Integer> abilities = new ArrayList<>();
        public List<Record> records = new ArrayList<>();
        public JsonObject state = new JsonObject();
        /** Seconds a TF-card format or a firmware upgrade takes. */
        public int taskSeconds = 2;
        public transient long formatStart;
        public transient long upgradeStart;
    }

    /**
     * One recording on the device's card. Times are "yyyy-MM-dd HH:mm:ss"; file is relative to
     * the data file's folder.
     */
    public static class Record {
        public int channel = 1;
        /** 1 video, 2 picture. */
        public int mediaType = 1;
        /** 1 continuous, 2 alarm. */
        public int recordType = 1;
        public String start;
        public String end;
        public String file;
    }

    private static String path() {
        return System.getProperty(FILE_PROPERTY, "stubs/devices.json");
    }

    /**
     * The data, read again when the property names another file.
     */
    private static Data data() {
        String path = path();
        if (!path.equals(loadedPath)) {
            loadedPath = path;
            data = new Data();
            File file = new File(path);
            if (file.isFile()) {
                try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    Data read = gson.fromJson(reader, Data.class);
                    if (read != null) {
                        data = read;
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Can't read " + file, e);
                }
            }
        }
        return data;
    }

    /**
     * Forgets all changes and reads the file again on the next call.
     */
    public static synchronized void reload() {
        loadedPath = null;
    }

    public static synchronized boolean isP2pServiceUp() {
        return data().p2p;
    }

    public static synchronized Device find(String uid) {
        for (Device device : data().devices) {
            if (device.uid != null && device.uid.equals(uid)) {
                return device;
            }
        }
        return null;
    }

    public static synchronized Device findByLan(String ip, int port) {
        for (Device device : data().devices) {
            if (device.lanOnline && device.lanIp.equals(ip) && device.lanPort == port) {
                return device;
            }
        }
        return null;
    }

    public static synchronized List<Device> all() {
        return new ArrayList<>(data().devices);
    }

    public static synchronized int indexOf(Device device) {
        return data().devices.indexOf(device);
    }

    public static File dataFolder() {
        File parent = new File(path()).getAbsoluteFile().getParentFile();
        return parent != null ? parent : new File(".");
    }

    /**
     * A setting of the device, or null when it has none.
     */
    public static synchronized <T> T get(Device device, String key, java.lang.reflect.Type type) {
        JsonElement element = device.state.get(key);
        return element == null || element.isJsonNull() ? null : gson.fromJson(element, type);
    }

    public static synchronized void put(Device device, String key, Object value) {
        device.state.add(key, gson.toJsonTree(value));
    }
}

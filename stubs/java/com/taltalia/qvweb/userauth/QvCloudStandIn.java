package com.taltalia.qvweb.userauth;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.taltalia.publico.common.SDKVariates;
import com.taltalia.publico.utils.QvEncrypt;
import com.taltalia.qvnet.device.QvStandInRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the account and device cloud (a sign-in service, which is not rebuilt here). It
 * serves the JSON requests of UserAuthRequestHelper from a small store of accounts, bindings,
 * shares and alarm messages, kept as JSON in the app's files and first read from the file that
 * the system property {@value #FILE_PROPERTY} names (by default stubs/cloud.json). A bind checks
 * the device's auth code against the stand-in cameras of QvStandInRegistry. Errors are the
 * cloud's codes: 100100002 no such account, 100100003 wrong password, 100152002 bound to another
 * account, 100152003 wrong device auth code, 100152004 no such device, 100152005 never online.
 */
public class QvCloudStandIn {
    public static final String FILE_PROPERTY = "qvfun.cloud";
    private static final Gson gson = new GsonBuilder().serializeNulls().create();
    private static Store store;

    /**
     * The store as saved.
     */
    public static class Store {
        public List<Account> accounts = new ArrayList<>();
        public List<Binding> bindings = new ArrayList<>();
        public List<Share> shares = new ArrayList<>();
        public List<JsonObject> alarms = new ArrayList<>();
        public JsonObject codes = new JsonObject();
        public JsonObject visibility = new JsonObject();
        /** Alarm switches by "uid/channel". */
        public JsonObject alarmStatus = new JsonObject();
        public int nextId = 1000;
    }

    public static class Account {
        public String id;
        public String account;
        /** SHA-256 of the password. */
        public String pwd;
        public String nickName;
        public String email;
        public String mobile;
        public String token;
        public String region = "1";
    }

    public static class Binding {
        public String account;
        public String uid;
        public String name;
        public String memo;
    }

    /**
     * A device that its owner shares with another account; state 1 once accepted.
     */
    public static class Share {
        public String owner;
        public String account;
        public String uid;
        public int state;
        public String powers = "0,1,2,3";
    }

    /**
     * An answer: a cloud code, and the content of a successful one.
     */
    public static class Answer {
        public final int code;
        public final JsonElement content;

        public Answer(int code, JsonElement content) {
            this.code = code;
            this.content = content;
        }
    }

    private static File savedFile() {
        return new File(SDKVariates.applicationContext.getFilesDir(), "qv_cloud_standin.json");
    }

    public static synchronized Store store() {
        if (store == null) {
            File saved = savedFile();
            File seed = new File(System.getProperty(FILE_PROPERTY, "stubs/cloud.json"));
            File from = saved.isFile() ? saved : seed;
            store = new Store();
            if (from.isFile()) {
                try (Reader reader = new InputStreamReader(new FileInputStream(from), StandardCharsets.UTF_8)) {
                    Store read = gson.fromJson(reader, Store.class);
                    if (read != null) {
                        store = read;
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Can't read " + from, e);
                }
            }
        }
        return store;
    }

    public static synchronized void save() {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(savedFile()), StandardCharsets.UTF_8)) {
            gson.toJson(store(), writer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Forgets the saved store; the next call reads the seed file again.
     */
    public static synchronized void reset() {
        savedFile().delete();
        store = null;
    }

    public static synchronized Account findAccount(String account) {
        for (Account a : store().accounts) {
            if (a.account.equals(account) || (a.mobile != null && a.mobile.equals(account)) || (a.email != null && a.email.equals(account))) {
                return a;
            }
        }
        return null;
    }

    /**
     * The account when the password (its SHA-256) fits, else a cloud code.
     */
    public static synchronized Answer login(String account, String pwd) {
        Account a = findAccount(account);
        if (a == null) {
            return new Answer(100100002, null);
        }
        if (!a.pwd.equals(pwd)) {
            return new Answer(100100003, null);
        }
        return new Answer(0, gson.toJsonTree(a));
    }

    public static synchronized Answer tokenLogin(String account, String token) {
        Account a = findAccount(account);
        if (a == null) {
            return new Answer(100100002, null);
        }
        return a.token != null && a.token.equals(token) ? new Answer(0, gson.toJsonTree(a)) : new Answer(100101119, null);
    }

    /**
     * The uids of the account's own devices and of those shared with it.
     */
    public static synchronized java.util.Set<String> devicesOf(String account) {
        java.util.Set<String> uids = new java.util.HashSet<>();
        for (Binding binding : store().bindings) {
            if (binding.account.equals(account)) {
                uids.add(binding.uid);
            }
        }
        for (Share share : store().shares) {
            if (share.account.equals(account)) {
                uids.add(share.uid);
            }
        }
        return uids;
    }

    private static List<Binding> bindingsOf(String uid) {
        List<Binding> list = new ArrayList<>();
        for (Binding binding : store().bindings) {
            if (binding.uid.equals(uid)) {
                list.add(binding);
            }
        }
        return list;
    }

    private static Binding binding(String account, String uid) {
        for (Binding binding : bindingsOf(uid)) {
            if (binding.account.equals(account)) {
                return binding;
            }
        }
        return null;
    }

    private static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Answer ok(JsonElement content) {
        return new Answer(0, content);
    }

    /**
     * Serves one request for the logged-in account (null when nobody is).
     */
    public static synchronized Answer serve(String request, String account) {
        JsonObject body = gson.fromJson(request, JsonObject.class);
        String method = str(body, "method");
        Answer answer = serve(method, body, account);
        if (answer.code == 0) {
            save();
        }
        return answer;
    }

    private static Answer serve(String method, JsonObject body, String account) {
        switch (method) {
            case "register":
                return register(str(body, "account"), str(body, "pwd"), str(body, "nickName"), str(body, "email"), str(body, "via"));
            case "third-register": {
                Answer registered = register(str(body, "account"), QvEncrypt.sha256(str(body, "pwd")), str(body, "nickName"), null, "email");
                if (registered.code != 0) {
                    return registered;
                }
                JsonObject content = new JsonObject();
                content.addProperty("accountId", findAccount(str(body, "account")).id);
                return ok(content);
            }
            case "send-code": {
                String code = String.valueOf(100000 + Math.abs(UUID.randomUUID().hashCode()) % 900000);
                store().codes.addProperty(str(body, "account"), code);
                return ok(null);
            }
            case "reset-pwd":
                return findAccount(str(body, "account")) == null ? new Answer(100100002, null) : ok(null);
            case "reset-pwd-verify": {
                Account a = findAccount(str(body, "account"));
                if (a == null) {
                    return new Answer(100100002, null);
                }
                JsonElement code = store().codes.remove(str(body, "account"));
                if (code == null || !code.getAsString().equals(str(body, "code"))) {
                    return new Answer(100101112, null);
                }
                a.pwd = str(body, "newPwd");
                return ok(null);
            }
            case "free-register":
                return freeRegister(body);
            default:
                break;
        }
        if (account == null) {
            return new Answer(-10005, null);
        }
        Account me = findAccount(account);
        switch (method) {
            case "modify-pwd":
                if (!me.pwd.equals(str(body, "oldPwd"))) {
                    return new Answer(100100003, null);
                }
                me.pwd = str(body, "newPwd");
                return ok(null);
            case "nickname":
                me.nickName = str(body, "nickName");
                return ok(null);
            case "dev-list":
                return ok(new com.google.gson.JsonPrimitive(deviceListXml(me)));
            case "bind":
                return bind(me, body);
            case "bind-status":
                return bindStatus(str(body, "uid"));
            case "unbind": {
                Binding binding = binding(me.account, str(body, "uid"));
                if (binding == null) {
                    return new Answer(100152004, null);
                }
                store().bindings.remove(binding);
                store().shares.removeIf(share -> share.uid.equals(binding.uid) && share.owner.equals(me.account));
                return ok(null);
            }
            case "share-unbind": {
                List<String> uids = new ArrayList<>();
                for (JsonElement uid : body.getAsJsonArray("uids")) {
                    uids.add(uid.getAsString());
                }
                boolean removed = store().shares.removeIf(share -> share.account.equals(me.account) && uids.contains(share.uid));
                return removed ? ok(null) : new Answer(100152004, null);
            }
            case "rename":
            case "memo": {
                Binding binding = binding(me.account, str(body, "uid"));
                if (binding == null) {
                    return new Answer(100152004, null);
                }
                if (method.equals("rename")) {
                    binding.name = str(body, "name");
                } else {
                    binding.memo = str(body, "name");
                }
                return ok(null);
            }
            case "sub-devices":
                return subDevices(me, body.getAsJsonArray("uids"));
            case "sub-visibility": {
                String uid = str(body, "uid");
                if (binding(me.account, uid) == null) {
                    return new Answer(100152004, null);
                }
                JsonObject visible = new JsonObject();
                for (JsonElement channel : body.getAsJsonArray("channelList")) {
                    visible.add(channel.getAsJsonObject().get("id").getAsString(), channel.getAsJsonObject().get("visibility"));
                }
                store().visibility.add(uid, visible);
                return ok(null);
            }
            case "share-accept": {
                // Accepting keeps the share as taken; refusing removes it.
                for (Share share : store().shares) {
                    if (share.account.equals(me.account) && share.uid.equals(str(body, "uid"))) {
                        if (body.get("accept").getAsBoolean()) {
                            share.state = 1;
                        } else {
                            store().shares.remove(share);
                        }
                        return ok(null);
                    }
                }
                return new Answer(100152004, null);
            }
            case "share-link": {
                // The link carries a one-time code that the cloud remembers for the account.
                String code = UUID.randomUUID().toString().replace("-", "");
                store().codes.addProperty("share:" + code, me.account);
                return ok(new com.google.gson.JsonPrimitive("qvshare://" + me.id + "/" + code));
            }
            case "update-device":
                return binding(me.account, str(body, "uid")) == null ? new Answer(100152004, null) : ok(null);
            default:
                return new Answer(-10020, null);
        }
    }

    private static Answer register(String account, String pwd, String nickName, String email, String via) {
        if (account == null || account.isEmpty()) {
            return new Answer(100000000, null);
        }
        if (findAccount(account) != null) {
            return new Answer("auth-mobile".equals(via) ? 100101102 : 100101100, null);
        }
        if ("auth-mobile".equals(via)) {
            // The verification code travels in the e-mail field of a phone registration.
            JsonElement code = store().codes.remove(account);
            if (code == null || !code.getAsString().equals(email)) {
                return new Answer(100101112, null);
            }
        }
        Account a = new Account();
        a.id = String.valueOf(store().nextId++);
        a.account = account;
        a.pwd = pwd;
        a.nickName = nickName;
        if ("auth-mobile".equals(via)) {
            a.mobile = account;
        } else {
            a.email = email;
        }
        store().accounts.add(a);
        return ok(null);
    }

    /**
     * No-login mode: a new free account with its password's hash, holding the device that is
     * being bound.
     */
    private static Answer freeRegister(JsonObject body) {
        Account a = new Account();
        a.id = String.valueOf(store().nextId++);
        a.account = "free" + a.id;
        a.pwd = str(body, "pwd");
        Answer bound = bind(a, body);
        if (bound.code != 0) {
            return bound;
        }
        store().accounts.add(a);
        JsonObject content = bound.content.getAsJsonObject();
        content.addProperty("account", a.account);
        content.add("transparentbasedata", content.remove("transparentBasedata"));
        return ok(content);
    }

    private static JsonObject deviceContent(QvStandInRegistry.Device device) {
        JsonObject content = new JsonObject();
        content.addProperty("dynamicPwd", QvEncrypt.EncodeDevicePassword(device.authCode));
        content.addProperty("pwdExpired", "");
        content.addProperty("dataEncodeKey", device.secret);
        content.addProperty("isDefaultOutAuthcode", 0);
        content.addProperty("defaultOutAuthCode", "");
        content.addProperty("transparentBasedata", abilities(device));
        content.addProperty("authCode", QvEncrypt.EncodeDevicePassword(device.authCode));
        content.addProperty("type", String.valueOf(device.type));
        content.addProperty("model", String.valueOf(device.model));
        content.addProperty("channelNum", String.valueOf(device.channels));
        return content;
    }

    private static String abilities(QvStandInRegistry.Device device) {
        JsonObject data = new JsonObject();
        data.add("ability", gson.toJsonTree(device.abilities));
        return data.toString();
    }

    private static Answer bind(Account me, JsonObject body) {
        String uid = str(body, "uid");
        QvStandInRegistry.Device device = QvStandInRegistry.find(uid);
        if (device == null) {
            return new Answer(100152004, null);
        }
        if (!device.p2pOnline && !device.lanOnline) {
            return new Answer(100152005, null);
        }
        String authCode = str(body, "authCode");
        if (!QvEncrypt.EncodeDevicePassword(device.authCode).equals(authCode)) {
            return new Answer(100152003, null);
        }
        Binding mine = binding(me.account, uid);
        List<Binding> others = bindingsOf(uid);
        others.remove(mine);
        if (!others.isEmpty()) {
            // A weak-bind device changes hands when the binder proves it with the reset code.
            String resetCode = str(body, "resetCode");
            Boolean weakBind = QvStandInRegistry.get(device, "weakBind", Boolean.class);
            String deviceResetCode = QvStandInRegistry.get(device, "resetCode", String.class);
            if (weakBind == null || !weakBind || resetCode == null || !resetCode.equals(deviceResetCode)) {
                return new Answer(100152002, null);
            }
            store().bindings.removeAll(others);
        }
        if (mine == null) {
            mine = new Binding();
            mine.account = me.account;
            mine.uid = uid;
            store().bindings.add(mine);
        }
        String name = str(body, "name");
        mine.name = name != null ? name : device.name;
        return ok(deviceContent(device));
    }

    private static Answer bindStatus(String uid) {
        QvStandInRegistry.Device device = QvStandInRegistry.find(uid);
        JsonObject content = new JsonObject();
        int current = bindingsOf(uid).size();
        content.addProperty("current", current);
        content.addProperty("limits", 1);
        content.addProperty("status", current >= 1 ? 1 : 0);
        if (device != null) {
            Boolean weakBind = QvStandInRegistry.get(device, "weakBind", Boolean.class);
            content.addProperty("isRegistered", 1);
            content.addProperty("isSupportWeakBind", weakBind != null && weakBind ? 1 : 0);
        }
        return ok(content);
    }

    private static Answer subDevices(Account me, JsonArray uids) {
        JsonArray list = new JsonArray();
        for (JsonElement element : uids) {
            String uid = element.getAsString();
            QvStandInRegistry.Device device = QvStandInRegistry.find(uid);
            if (device == null || binding(me.account, uid) == null) {
                continue;
            }
            JsonObject attachment = QvStandInRegistry.get(device, "attachmentInfo", JsonObject.class);
            if (attachment == null) {
                // Without saved attachment info the device lists its channels alone.
                JsonArray channels = new JsonArray();
                for (int id = 1; id <= device.channels; id++) {
                    JsonObject channel = new JsonObject();
                    channel.addProperty("id", id);
                    channel.addProperty("type", 0);
                    channels.add(channel);
                }
                attachment = new JsonObject();
                attachment.add("channelList", channels);
            }
            JsonObject visible = store().visibility.getAsJsonObject(uid);
            for (JsonElement channel : attachment.getAsJsonArray("channelList")) {
                JsonObject sub = channel.getAsJsonObject();
                JsonElement seen = visible == null ? null : visible.get(sub.get("id").getAsString());
                sub.addProperty("visibility", seen == null || seen.getAsBoolean());
            }
            attachment.addProperty("uid", uid);
            list.add(attachment);
        }
        JsonObject content = new JsonObject();
        content.add("devList", list);
        return ok(content);
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The account's devices in the cloud's XML: its own, then those shared with it. A device the
     * account both owns and has been shared appears twice, the shared copy marked so.
     */
    private static String deviceListXml(Account me) {
        StringBuilder xml = new StringBuilder("<response><result>0</result><devices>");
        for (Binding binding : store().bindings) {
            if (binding.account.equals(me.account)) {
                appendDevice(xml, binding.uid, binding.name, 0, null);
            }
        }
        for (Share share : store().shares) {
            if (share.account.equals(me.account)) {
                Binding owner = binding(share.owner, share.uid);
                appendDevice(xml, share.uid, owner == null ? share.uid : owner.name, 1, share);
            }
        }
        return xml.append("</devices></response>").toString();
    }

    private static void appendDevice(StringBuilder xml, String uid, String name, int fromShare, Share share) {
        QvStandInRegistry.Device device = QvStandInRegistry.find(uid);
        xml.append("<device><id>").append(escape(uid)).append("</id><name>").append(escape(name)).append("</name>");
        if (device != null) {
            xml.append("<dynamic-password>").append(QvEncrypt.EncodeDevicePassword(device.authCode)).append("</dynamic-password>")
                    .append("<out-auth-code>").append(QvEncrypt.EncodeDevicePassword(device.authCode)).append("</out-auth-code>")
                    .append("<transparent-basedata>").append(escape(abilities(device))).append("</transparent-basedata>")
                    .append("<channel-num>").append(device.channels).append("</channel-num>")
                    .append("<auth-chans>");
            for (int i = 1; i <= device.channels; i++) {
                xml.append("<item><channel>").append(i).append("</channel><name>CH").append(i).append("</name></item>");
            }
            xml.append("</auth-chans>");
        }
        xml.append("<from-share>").append(fromShare).append("</from-share>");
        if (share != null) {
            xml.append("<share-state>").append(share.state).append("</share-state>")
                    .append("<powers>").append(escape(share.powers)).append("</powers>");
        }
        xml.append("</device>");
    }
}

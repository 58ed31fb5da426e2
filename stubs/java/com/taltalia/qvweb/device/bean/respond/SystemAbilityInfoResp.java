package com.taltalia.qvweb.device.bean.respond;

import com.google.gson.JsonElement;

/**
 * Stand-in for the device library's system-ability reply: an error code and, under
 * content.system, the device's ability description.
 */
public class SystemAbilityInfoResp {
    private Body body;

    public SystemAbilityInfoResp() {
    }

    public Body getBody() {
        return body;
    }

    /** The reply body: the device error code and the content. */
    public static class Body {
        private int error;
        private Content content;

        public Body() {
        }

        public int getError() {
            return error;
        }

        public Content getContent() {
            return content;
        }
    }

    /** The reply content, holding the system part. */
    public static class Content {
        private SystemInfo system;

        public Content() {
        }

        public SystemInfo getSystem() {
            return system;
        }
    }

    /** The system part, holding the ability description as the device sent it. */
    public static class SystemInfo {
        private JsonElement ability;

        public SystemInfo() {
        }

        public JsonElement getAbility() {
            return ability;
        }
    }
}

package com.taltalia.publico;

/**
 * Reset information a device reports: the reset code that a weak bind sends to the server.
 */
public class QvResetInfo {
    private String code;

    public String getCode() {
        return code;
    }
}

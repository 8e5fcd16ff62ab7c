/*
 * Maps numeric codes from the login and activation server to named constants. The codes fall into
 * the ranges 100xx, 101xx, 102xx and 109xx, plus 20005.
 */
package com.dorravik.iatv.http;

public enum HttpLoginState {
    ERR_REQUEST_ERROR(10001),
    ERR_PARAM_ERROR(10002),
    ERR_RATE_LIMIT(10006),

    ERR_ACTIVE_CODE_INVALID(10101),
    ERR_ACTIVE_CODE_USED(10102),
    ERR_ACTIVE_CODE_USED_BY_SELF(10103),
    ERR_RESET_CODE_INVALID(10104),

    ERR_MAC_EMPTY(10201),
    ERR_MAC_UNAUTHORIZED(10202),
    ERR_MAC_USED_BY_OTHER(10203),
    ERR_MAC_CONFLICT(10204),

    ERR_SYSTEM_UNKNOWN(10901),
    ERR_DB_ERROR(10902),
    ERR_TRIAL_ACTIVE_ERROR(10903),
    ERR_QUERY_AUTH_ERROR(10904),
    ERR_QUERY_CODE_ERROR(10905),
    ERR_ACTIVE_FAILED(10906),
    ERR_TRANSACTION_ERROR(10907),

    ERR_UNAUTHORIZED(20005);

    private final int code;

    HttpLoginState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The text holds only the number, for example "ERROR_CODE:10202".
     */
    public String getMessage() {
        return "ERROR_CODE:" + code;
    }

    /**
     * Linear scan over all constants. An unmapped code such as 99999 returns ERR_SYSTEM_UNKNOWN,
     * so callers cannot tell it apart from a real 10901.
     */
    public static HttpLoginState fromCode(int code) {
        for (HttpLoginState state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return ERR_SYSTEM_UNKNOWN;
    }
}

/*
 * Maps numeric result codes from the content API to named constants, each with Chinese text.
 * getByCode turns a raw code into a constant. isSuccess and isError classify it, and getErrorType
 * names the thousand-range the code falls in.
 */
package com.dorravik.iatv.http;

// 错误码枚举类
public enum HttpState {
    // 通用错误类 (1000-1999)
    CODE_SUCCESS(0, "成功"),
    CODE_INVALID_REQUEST(1001, "请求格式错误"),
    CODE_DECRYPT_ERROR(1002, "解密错误"),
    CODE_JSON_PARSE_ERROR(1003, "JSON解析错误"),
    CODE_INVALID_PARAMS(1004, "参数错误"),
    CODE_TOKEN_VALIDATE_ERROR(1005, "Token验证失败"),

    // VOD服务专业错误类 (2000-2999)
    CODE_VOD_SERVICE_NOT_FOUND(2001, "VOD服务不存在"),
    CODE_VOD_PACKAGE_NOT_FOUND(2002, "VOD包不存在"),
    CODE_VOD_CATEGORY_NOT_FOUND(2003, "VOD分类不存在"),
    CODE_VOD_MOVIE_NOT_FOUND(2004, "VOD电影不存在"),
    CODE_VOD_DATA_NOT_READY(2005, "VOD数据未就绪"),

    // 参数验证错误类 (3000-3999)
    CODE_MISSING_PKG(3001, "缺少pkg参数"),
    CODE_MISSING_CATEGORY_ID(3002, "缺少category_id参数"),
    CODE_MISSING_MOVIE_ID(3003, "缺少movie_id参数"),
    CODE_MISSING_DEVICE_ID(3004, "缺少device_id参数"),
    CODE_MISSING_TOKEN(3005, "缺少token参数"),

    // 业务逻辑错误类 (4000-4999)
    CODE_CATEGORY_DELETED(4001, "分类已删除"),
    CODE_MOVIE_DELETED(4002, "电影已删除"),
    CODE_NO_RECOMMEND_DATA(4003, "无推荐数据"),
    CODE_DATA_EXPIRED(4004, "数据已过期"),

    // 系统错误类 (5000-5999)
    CODE_DATABASE_ERROR(5001, "数据库错误"),
    CODE_CACHE_ERROR(5002, "缓存错误"),
    CODE_INTERNAL_ERROR(5003, "内部错误"),
    CODE_SERVICE_BUSY(5004, "服务繁忙"),
    CODE_RATE_LIMIT_ERROR(5005, "请求频率限制"),

    // 默认错误码
    CODE_UNKNOWN_ERROR(-1, "UNKNOWN_ERROR");

    private final int code;
    /**
     * The Chinese text is stored per constant, but getMessage builds its string from the code
     * alone, for example "ERROR_CODE:2004".
     */
    private final String message;

    HttpState(int code, String message) {
        this.code = code;
        this.message = message;
    }

    // 获取错误码
    public int getCode() {
        return code;
    }

    // 获取错误消息
    public String getMessage() {
        return "ERROR_CODE:"+code;
    }

    // 检查是否为错误
    public boolean isError() {
        // Exact opposite of isSuccess. CODE_UNKNOWN_ERROR, and therefore any unmapped code passed
        // through getByCode, counts as an error.
        return this != CODE_SUCCESS;
    }

    // 检查是否为成功
    public boolean isSuccess() {
        return this == CODE_SUCCESS;
    }

    // 获取错误类型
    public String getErrorType() {
        // The ranges are inclusive and tested in order. For example, 3002 returns the
        // parameter-validation type, while -1 matches no range and falls through to the unknown
        // type.
        if (code == CODE_SUCCESS.getCode()) return "成功";
        if (code >= 1000 && code <= 1999) return "通用错误";
        if (code >= 2000 && code <= 2999) return "VOD服务错误";
        if (code >= 3000 && code <= 3999) return "参数验证错误";
        if (code >= 4000 && code <= 4999) return "业务逻辑错误";
        if (code >= 5000 && code <= 5999) return "系统错误";
        return "未知错误类型";
    }

    // 根据错误码获取枚举值
    public static HttpState getByCode(int code) {
        // Linear scan over all constants. A code not listed, such as 6001, becomes
        // CODE_UNKNOWN_ERROR.
        for (HttpState state : HttpState.values()) {
            if (state.code == code) {
                return state;
            }
        }
        return CODE_UNKNOWN_ERROR;
    }
}

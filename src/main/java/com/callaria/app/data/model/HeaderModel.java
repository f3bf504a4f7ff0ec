package com.callaria.app.data.model;

/**
 * Response header. FResponse.isSuccess checks code for emptiness, and FException copies code and
 * message.
 */
public class HeaderModel {
    /**
     * 전송 시간
     */
    public String requestTime;
    /**
     * 결과 코드, 비어 있을 경우 정상
     */
    public String code;
    /**
     * 응답 시간
     */
    public String responseTime;
    /**
     * 에러 메세지
     */
    public String message;

    @Override
    public String toString() {
        return "HeaderModel{" +
                "requestTime='" + requestTime + '\'' +
                ", code='" + code + '\'' +
                ", responseTime='" + responseTime + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
